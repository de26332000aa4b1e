/*
 * Serializable result of a three-card reading. Each card has a title, a picture URL, a negative
 * marker and an Explain object. Unlike TowerCreateBean, the negative markers are strings, and all
 * three cards share one content type.
 */
package com.raldetix.xingpanapp.aui.kapai.bean;

import java.io.Serializable;

public class TowerResultBean implements Serializable {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean implements Serializable {

        /** 是否opp */
        public boolean oppp_flag;
        /**
         * Card fields repeat in three numbered groups, card1_ through card3_, all with the same
         * shape.
         */
        public String card1_title;
        public String card1_picurl;
        public Explain card1_content;
        public String card1_negative;
        public String tarot_id;
        public String card2_title;
        public String card2_picurl;
        public Explain card2_content;
        public String card2_negative;
        public String card3_title;
        public String card3_picurl;
        public Explain card3_content;
        public String card3_negative;
    }
    /**
     * Shared by all three cards, Explain holds readings for affection, love, work and friend, plus
     * a general explain text.
     */
    public static class Explain implements Serializable {
        public String affection;
        public String love;
        public String work;
        public String friend;
        public String explain;
    }
}
