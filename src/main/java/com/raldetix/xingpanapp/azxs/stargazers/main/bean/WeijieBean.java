/*
 * Holds one page of Weijie entries with paging totals, and WeijieAdapter binds the entries into
 * follow rows.
 */
package com.raldetix.xingpanapp.azxs.stargazers.main.bean;

import java.util.List;

public class WeijieBean {

    public DataBean data;
    public String message;
    public Integer code;

    public static class DataBean {

        public Integer total;
        public Integer per_page;
        public Integer current_page;
        public Integer last_page;
        public List<Weijie> data;

        public static class Weijie {

            /**
             * These ids are Integer, where RenZyBean uses Strings. The boxed fields can be null,
             * while is_attention_him stays 0 when unset.
             */
            public Integer user_id;
            public String nickname;
            public String avatar;
            public String user_tag;
            public Integer sex;
            public Integer stargazer_id;
            public String create_time;
            public int is_attention_him;

            /**
             * This is the only setter, and it lets callers flip the follow flag that WeijieAdapter
             * turns into the button label.
             */
            public void setIs_attention_him(int is_attention_him) {
                this.is_attention_him = is_attention_him;
            }
        }
    }
}
