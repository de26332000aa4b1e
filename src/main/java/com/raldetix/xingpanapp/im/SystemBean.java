/*
 * Response shape for a paged list of system messages: code and message wrap a DataBean holding
 * page counters (current_page, total, per_page, last_page) and the MsgBean entries.
 */
package com.raldetix.xingpanapp.im;

import java.util.List;

public class SystemBean {

    public int code;
    public DataBean data;
    public String message;

    public static class DataBean {

        public int current_page;
        public int total;
        public int per_page;
        public int last_page;
        public List<MsgBean> data;

        public static class MsgBean {

            public String message_id;
            public String ids;
            public String content;
            public int type;
            public String title;
            public String create_time;
            public int is_read;
        }
    }
}
