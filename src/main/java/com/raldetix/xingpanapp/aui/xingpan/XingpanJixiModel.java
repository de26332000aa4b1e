/*
 * Response model: a code, a message and a list of interpretation title/content items.
 */
package com.raldetix.xingpanapp.aui.xingpan;

import java.util.List;

public class XingpanJixiModel {

    public Integer code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public String title;
        public String content;
    }
}
