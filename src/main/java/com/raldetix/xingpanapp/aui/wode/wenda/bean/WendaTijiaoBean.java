/*
 * Holds a code and message around a DataBean with order_type and typeids strings.
 */
package com.raldetix.xingpanapp.aui.wode.wenda.bean;

public class WendaTijiaoBean {

    public Integer code;
    public DataBean data;
    public String message;

    public static class DataBean {

        public String order_type;
        public String typeids;
    }
}
