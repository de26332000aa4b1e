/*
 * Holds a numeric code, a message and a nested DataBean whose string fields name a house, a
 * constellation and a planet, each with a picture URL, plus id and type strings.
 */
package com.raldetix.xingpanapp.aui.qiu;

public class TouziMsgBean {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String house;
        public String constellation;
        public String planet;
        public String house_picurl;
        public String constellation_picurl;
        public String planet_picurl;
        public String typeids;
        public String dice_id;
        public String order_type;
    }
}
