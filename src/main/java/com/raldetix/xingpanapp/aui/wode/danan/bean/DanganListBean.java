/*
 * Paged profile list response: data.data holds the rows, alongside current page, last page, page
 * size and total.
 */
package com.raldetix.xingpanapp.aui.wode.danan.bean;

import java.util.List;

public class DanganListBean {
    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public String current_page;
        public List<DanganItemBean> data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
