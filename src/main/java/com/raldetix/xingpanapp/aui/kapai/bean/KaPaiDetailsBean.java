/*
 * Details reply for a card reading. It carries the asker's nickname and avatar, the question, its
 * tags, creation time, several ids, an svg_url and a KapaiBean holding three cards. Numeric fields
 * are boxed Integer values, so any of them can be null.
 */
package com.raldetix.xingpanapp.aui.kapai.bean;

import java.util.List;

public class KaPaiDetailsBean {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String tags;
        public String question;
        public String nickname;
        public String avatar;
        public String create_time ;
        public KapaiBean kapai;
        /**
         * Because planet is declared as List<?>, its elements have no fixed type and must be
         * checked before use.
         */
        public List<?> planet;
        public Integer typeids;
        public String svg_url;
        public Integer user_id;
        public Integer record_id;
        public Integer is_new;
        public Integer order_id;
        public String tag_title;
        public Integer order_type;

        /**
         * The three cards sit in fields numbered card1_ to card3_, each with a title, picture URL,
         * content and negative value. Here question is an Integer, while the outer DataBean holds
         * question as a String.
         */
        public static class KapaiBean {

            public Integer id;
            public Integer user_id;
            public Integer question;
            public String card1_title;
            public String card1_picurl;
            public String card1_content;
            public Integer card1_negative;
            public String card2_title;
            public String card2_picurl;
            public String card2_content;
            public Integer card2_negative;
            public String card3_title;
            public String card3_picurl;
            public String card3_content;
            public Integer card3_negative;
        }
    }
}
