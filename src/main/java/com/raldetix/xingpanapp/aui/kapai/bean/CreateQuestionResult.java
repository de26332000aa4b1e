/*
 * Reply to creating a question: code, message, and data holding order_type and typeids as strings.
 */
package com.raldetix.xingpanapp.aui.kapai.bean;

public class CreateQuestionResult {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String order_type;
        public String typeids;
    }
}
