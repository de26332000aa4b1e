/*
 * Public-field holder for a paged response: code and message wrap a DataBean with page counters
 * and a list of Mingxi entries.
 */
package com.raldetix.xingpanapp.aui.wode.a.bean;

import java.util.List;

public class MingxiBean {
    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {
        /**
         * Typed as String here, unlike the Integer current_page in the other paged beans, so it is
         * read as text.
         */
        public String current_page;
        public Integer total;
        public Integer per_page;
        public Integer last_page;
        public List<Mingxi> data;

        public static class Mingxi {
            public String zuan_log_id;
            public int type;
            public String zuan;
            public String create_time;
            public int set_type;
            public String truename;
            public String title;
            public String about_id;
        }
    }
}
