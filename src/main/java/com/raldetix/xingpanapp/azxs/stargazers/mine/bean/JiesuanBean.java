/*
 * Holds a status code, a message and a page of records, each with a year, a month, money amounts
 * kept as strings, an int status and bank details.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.bean;

import java.util.List;

/**
 * Does not implement Serializable, unlike most of the beans in this package.
 */
public class JiesuanBean {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {

        /**
         * current_page is a String while last_page is an Integer, so comparing them needs a parse,
         * and the boxed fields may be null.
         */
        public String current_page;
        public Integer last_page;
        public Integer per_page;
        public Integer total;
        public List<JiesuanDataBean> data;

        public static class JiesuanDataBean {

            public int jiesuan_id;
            public String year;
            public String shishou;
            public String cut_money;
            public String cut_reason;
            public int status;
            public String month;
            public String shoukuan;
            public String shouyi;
            public String sever_price;
            public String bank_nickname;
            public String bank_account;
            public String remake;
        }
    }
}
