/*
 * Response holder whose nested record carries a share URL, the strings yiyaoqing and get_zuan, and
 * a list of title and content pairs in gun_arr.
 */
package com.raldetix.xingpanapp.aui.bean;

import java.util.List;

public class InvitationBean {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String share_url;
        public String yiyaoqing;
        public String get_zuan;
        /**
         * Each entry holds only a title and a content string; the list is null when the JSON has
         * no gun_arr.
         */
        public List<GunArrBean> gun_arr;

        public static class GunArrBean {

            public String title;
            public String content;
        }
    }
}
