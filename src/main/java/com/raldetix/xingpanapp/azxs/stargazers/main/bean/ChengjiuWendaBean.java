/*
 * Holds a response whose data splits counts and money into month, week and today parts. Each part
 * is its own class with the same nine String fields, so every value needs parsing before any
 * arithmetic.
 */
package com.raldetix.xingpanapp.azxs.stargazers.main.bean;

public class ChengjiuWendaBean {

    public DataBean data;
    public String message;
    /**
     * Here code is a String, unlike the Integer code in the other beans, so checks on it must
     * compare strings.
     */
    public String code;

    public static class DataBean {

        public MonthBean month;

        public WeekBean week;

        public TodayBean today;

        /**
         * MonthBean, WeekBean and TodayBean are separate types with matching fields, so a field
         * added to one does not appear in the others.
         */
        public static class MonthBean {
            public String kuaiwen_count;
            public String dan_count;
            public String zhuiwen_count;
            public String total_count;
            public String taluo_count;
            public String shuang_count;
            public String single_count;
            public String shaizi_count;
            public String total_money;
        }

        public static class WeekBean {
            public String kuaiwen_count;
            public String dan_count;
            public String zhuiwen_count;
            public String total_count;
            public String taluo_count;
            public String shuang_count;
            public String single_count;
            public String shaizi_count;
            public String total_money;
        }

        public static class TodayBean {
            public String kuaiwen_count;
            public String dan_count;
            public String zhuiwen_count;
            public String total_count;
            public String taluo_count;
            public String shuang_count;
            public String single_count;
            public String shaizi_count;
            public String total_money;
        }
    }
}
