/*
 * Reply when a three-card draw is created: a tarot_id, and for each card a title, picture URL,
 * Integer negative value and a structured content object. Each card's content has its own class.
 * All three content classes share keywords, explain, id, negative and title, and only the third
 * adds affection.
 */
package com.raldetix.xingpanapp.aui.kapai.bean;

public class TowerCreateBean {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String card1_title;
        public String card1_picurl;
        /**
         * Card 1 content is a Card1ContentBean, so it must be read through that class rather than
         * as text.
         */
        public Card1ContentBean card1_content;
        public Integer card1_negative;
        public String tarot_id;
        public String card2_title;
        public String card2_picurl;
        public Card2ContentBean card2_content;
        public Integer card2_negative;
        public String card3_title;
        public String card3_picurl;
        public Card3ContentBean card3_content;
        public Integer card3_negative;

        public static class Card1ContentBean {

            public String keywords;
            public String explain;
            public Integer id;
            public Integer negative;
            public String title;
        }
        public static class Card2ContentBean {

            public String keywords;
            public String explain;
            public Integer id;
            public Integer negative;
            public String title;
        }
        /**
         * Card3ContentBean matches the other two content classes plus the affection field.
         */
        public static class Card3ContentBean {

            public String affection;
            public String keywords;
            public String explain;
            public Integer id;
            public Integer negative;
            public String title;
        }
    }
}
