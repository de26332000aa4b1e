/*
 * Carries a response code and a DataBean holding a single orderString value.
 */
package com.raldetix.xingpanapp.aui.wode.a.bean;

public class PayZhifubao {
    public Integer code;
    public DataBean data;

    public static class DataBean {
        public String orderString;
    }
}
