/*
 * Holds a status code, a message and a page of entries, each with a user id, a stargazer id,
 * profile fields, a total_time and an int is_attention_him with its own accessors.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.bean;

import java.io.Serializable;
import java.util.List;

public class MyLianBean implements Serializable {

    public int code;
    public String message;
    public DataBeanX data;

    public static class DataBeanX implements Serializable {

        public int current_page;
        public int total;
        public int last_page;
        public int per_page;
        public List<DataBean> data;

        public static class DataBean implements Serializable {
            /**
             * Stored as a double, so fractional values are kept.
             */
            public double total_time;
            /**
             * An int here, whereas FansItemBean keeps a field of the same name as a String
             * defaulting to "1"; code that handles both must convert between them.
             */
            public int is_attention_him;
            public int stargazer_id;
            public String avatar;
            public String nickname;
            public String create_time;
            public int user_id;
            public String user_tag;
            public int sex;//性别[0保密1男2女3无]

            public int getIs_attention_him() {
                return is_attention_him;
            }

            public void setIs_attention_him(int is_attention_him) {
                this.is_attention_him = is_attention_him;
            }
        }
    }
}
