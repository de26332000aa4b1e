/*
 * Holds a response: integer code, message string and a DataBean of integer fields and one remark
 * string.
 */
package com.raldetix.xingpanapp.im;

public class MsgNumBean {
    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public int chart_number;
        public int is_sinc;
        public int is_black;
        public int is_attention;
        public int s_is_attention;
        public int s_is_black;
        public String stargazer_remark;
        public int s_is_important;
    }
}
