/*
 * Public-field holder for a paged response: code and message wrap a DataBean whose page counters
 * describe the CesuanItemBean rows in its data list.
 */
package com.raldetix.xingpanapp.aui.wode.a.bean;

import java.util.List;

public class CesuanBean {
    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public Integer current_page;
        public Integer total;
        public Integer per_page;
        public Integer last_page;
        public List<CesuanItemBean> data;

        public static class CesuanItemBean {
            public String goods_order_id;
            public String money;
            /**
             * A primitive int, so it defaults to 0 when unset, while the Integer fields default to
             * null.
             */
            public int status;
            public String order_title;
            public Integer order_type;
            public String order_type_title;
            public String create_time;
            public String typeids;
        }
    }
}
