/*
 * Holds a status code, a message and one page of entries, each pairing a user id and a stargazer
 * id with a title, picture, price, count and total.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.bean;

import java.io.Serializable;
import java.util.List;

public class GiftBean implements Serializable {

    public int code;
    public String message;
    public DataBeanX data;

    public static class DataBeanX implements Serializable {

        public int current_page;
        public int last_page;
        public int per_page;
        /**
         * total is a String here while the other paging fields are int, so it must be parsed
         * before arithmetic.
         */
        public String total;
        public List<DataBean> data;

        public static class DataBean implements Serializable {

            public int stargazer_id;
            public String avatar;
            public String nickname;
            public String create_time;
            public String picurl;
            public String title;
            public int price;
            public int num;
            /**
             * Also a String, unlike the int price and num beside it.
             */
            public String total;
            public int user_id;
        }
    }
}
