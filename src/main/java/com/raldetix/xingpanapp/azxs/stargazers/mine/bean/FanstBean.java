/*
 * Wraps one page of FansItemBean entries together with a status code, a message and the paging
 * counters current_page, last_page, per_page and total.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.bean;

import java.io.Serializable;
import java.util.List;

public class FanstBean implements Serializable {

    public int code;
    public String message;
    public DataBeanX data;

    public static class DataBeanX implements Serializable {

        public int current_page;
        public int total;
        public int last_page;
        public int per_page;
        public List<FansItemBean> data;

    }
}
