/*
 * Holds a paged message response: the outer code and message, then a page block with page numbers,
 * totals and the message list that ZxsMsgAdapter binds row by row.
 */
package com.raldetix.xingpanapp.azxs.bean;

import java.util.List;

public class ZxsMsgBean {
    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public Integer current_page;
        public List<Msg> data;
        public Integer last_page;
        public Integer total;
        public Integer per_page;

        public static class Msg {
            public String title;
            public String content;
            /**
             * A primitive int, so a missing value reads as 0 rather than null.
             */
            public int is_read;
            public String create_time;
            public String type;
            public String message_id;
            public String ids;
        }
    }
}
