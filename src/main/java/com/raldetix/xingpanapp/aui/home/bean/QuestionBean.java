/*
 * Paged reply: DataBeanX carries the current page, last page, page size and total count, together
 * with that page's QuestionDataBean rows.
 */
package com.raldetix.xingpanapp.aui.home.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionBean implements Serializable {

    public int code;
    public String message;
    public DataBeanX data;

    public static class DataBeanX implements Serializable {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<QuestionDataBean> data;
    }

}
