/*
 * Holds a response with a status code and message around a titled result: a score record with
 * several scores kept as strings, a date, a mood field and a type number, plus a list of content
 * lines.
 */
package com.raldetix.xingpanapp.aui.adapter;

import java.util.List;

public class YunshiBean {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String title;
        public ScoreBean score;
        public List<String> content;

        public static class ScoreBean {

            public String user_id;
            public String aq_score;
            public String cf_score;
            public String zh_score;
            public String search_date;
            public String sy_score;
            public String emo;
            public Integer type;
        }
    }
}
