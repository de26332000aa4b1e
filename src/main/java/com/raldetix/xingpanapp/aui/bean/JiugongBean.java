/*
 * Response holder whose nested record has a title, a qrcode string and a list of entries, each
 * with a title, a content string and separate up and down titles and pictures.
 */
package com.raldetix.xingpanapp.aui.bean;

import java.util.List;

public class JiugongBean {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String title;
        /**
         * This list shares the name data with the outer field, so entries are reached as
         * response.data.data.
         */
        public List<Jiugong> data;

        public static class Jiugong {

            public String title;
            public String content;
            public String up_title;
            public String down_picurl;
            public String down_title;
            public String picurl;
            public String up_picurl;
        }

        /**
         * Declared after the nested class, but qrcode is a field of DataBean beside title and the
         * list.
         */
        public String qrcode;
    }
}
