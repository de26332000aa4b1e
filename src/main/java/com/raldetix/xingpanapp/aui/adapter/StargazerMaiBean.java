/*
 * Carries one page of a paged list response: a status code and message wrapping page counters and
 * entries, each holding the poster's id, name, avatar, text, creation time and a count.
 */
package com.raldetix.xingpanapp.aui.adapter;

import java.util.List;

public class StargazerMaiBean {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public Integer current_page;
        public Integer last_page;
        public Integer per_page;
        public Integer total;
        public List<StargazerMai> data;

        public static class StargazerMai {
            public String user_id;
            public String nickname;
            public String avatar;
            public String content;
            public String create_time;
            /**
             * Kept as a String here, while StargazerPing declares mai_count as int, so values
             * cannot move between the two without parsing.
             */
            public String mai_count;
        }
    }
}
