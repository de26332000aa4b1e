/*
 * Holds a status code, a message and a page of entries, each with ids, question text, time
 * strings, earning strings and an int type with its title.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.bean;

import java.io.Serializable;
import java.util.List;

public class ReplyBean implements Serializable {

    public int code;
    public String message;
    public DataBeanX data;

    public static class DataBeanX implements Serializable {

        public int current_page;
        public int per_page;
        public int last_page;
        public int total;
        public List<DataBean> data;

        public static class DataBean implements Serializable {

            public int question_reply_id;
            public int order_id;
            public String question;
            public String create_time;
            /**
             * The get_ fields are strings while the ids and type are ints, so any numeric use
             * needs parsing.
             */
            public String get_money;
            public String get_jingyan;
            public String get_xinyong;
            public String get_star;
            public String month_time;
            public String type_title;
            public int type;
        }
    }
}
