/*
 * Dice detail response: status, message and data. The data holds a name, picture URL and content
 * lines for each of constellation, house and planet, plus an integer question field.
 */
package com.raldetix.xingpanapp.aui.qiu;

import java.util.List;

public class TouziDetailBean {

    public Integer code;
    public String message;

    public DataBean data;

    public static class DataBean {
        public String constellation;
        public String constellation_picurl;
        public List<String> constellation_content;
        public String house;
        public String house_picurl;
        public List<String> house_content;
        public String planet;
        public String planet_picurl;
        public List<String> planet_content;
        public Integer question;
    }
}
