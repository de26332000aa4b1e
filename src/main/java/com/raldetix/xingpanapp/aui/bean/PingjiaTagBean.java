/*
 * Serializable response holder whose data keeps one list of tag strings per star level, star_1 to
 * star_5; a list stays null when the JSON leaves it out.
 */
package com.raldetix.xingpanapp.aui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单评价标签
 */
public class PingjiaTagBean implements Serializable {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<String> star_1;
        public List<String> star_2;
        public List<String> star_3;
        public List<String> star_4;
        public List<String> star_5;
    }
}
