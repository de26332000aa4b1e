/*
 * Plain holder for a response made of a code, a message and a data block of per-category counts
 * and money totals. Every value is kept as a string, so no number conversion happens here.
 */
package com.raldetix.xingpanapp.azxs.bean;

public class AllDataBean {
    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {

        /**
         * Fields mostly come in count/money pairs per category; the mai group adds a total time,
         * and the gift group pairs a count with a received amount.
         */
        public String zhuiwen_count;
        public String zhuiwen_money;
        public String shuang_count;
        public String shuang_money;
        public String single_count;
        public String single_money;
        public String kuaiwen_count;
        public String kuaiwen_money;
        public String dan_count;
        public String dan_money;
        public String taluo_count;
        public String taluo_money;
        public String shaizi_count;
        public String shaizi_money;
        public String mai_get_money;
        public String mai_count;
        public String mai_total_time;
        public String gift_get_money;
        public String gift_count;
    }
}
