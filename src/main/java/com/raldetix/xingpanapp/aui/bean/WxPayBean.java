/*
 * Response holder whose nested record carries six strings: appid, partnerid, prepayid, noncestr,
 * timestamp and sign, with timestamp kept as text.
 */
package com.raldetix.xingpanapp.aui.bean;

public class WxPayBean {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
