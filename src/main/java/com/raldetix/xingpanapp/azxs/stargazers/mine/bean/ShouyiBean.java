/*
 * Holds a status code, a message, total strings and a page whose data is grouped by date. Each
 * group has a subtotal_price and its own list of entries with ids, get_money, times, type codes
 * and a title.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.bean;

import java.util.List;

/**
 * Does not implement Serializable.
 */
public class ShouyiBean {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String total;
        public String total_price;
        public String yijie_count;
        /**
         * current_page is a String while last_page and per_page are Integer values.
         */
        public String current_page;
        public Integer last_page;
        public Integer per_page;
        public List<ShouyiListBean> data;

        public static class ShouyiListBean {

            public String date;
            public String subtotal_price;
            public List<ListBean> list;

            public static class ListBean {

                public Integer order_id;
                public Integer stargazer_id;
                public Integer question_reply_id;
                public String get_money;
                /**
                 * create_time is a boxed Integer but rtn_time is a String, so the two times need
                 * different handling.
                 */
                public Integer create_time;
                public String rtn_time;
                public Integer shouyi_id;
                public int question_type;
                public int jie_type;
                public String question_title;

            }
        }
    }
}
