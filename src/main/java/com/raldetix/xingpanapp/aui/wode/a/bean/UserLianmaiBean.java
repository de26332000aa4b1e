/*
 * Paged response wrapper whose DataBean lists LianmaiBean records; each class here implements
 * Serializable, as does LianmaiBean, so a page with its items can be serialized.
 */
package com.raldetix.xingpanapp.aui.wode.a.bean;

import java.io.Serializable;
import java.util.List;

public class UserLianmaiBean implements Serializable {
    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean implements Serializable {
        public Integer current_page;
        public Integer total;
        public Integer per_page;
        public Integer last_page;
        public List<LianmaiBean> data;
    }
}
