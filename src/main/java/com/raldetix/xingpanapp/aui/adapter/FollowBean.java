/*
 * Serializable model for a paged follow-list response: code, message, and data holding the paging
 * counters and the Stargazer rows that the follow, fan and block adapters bind.
 */
package com.raldetix.xingpanapp.aui.adapter;

import java.io.Serializable;
import java.util.List;

public class FollowBean implements Serializable {
    /**
     * code : 200
     * message : 请求成功
     */

    public Integer code;
    public DataBean data;
    public String message;
    /**
     * These top-level profile fields start as empty strings rather than null.
     */
    public String stargazer_id = "";
    public String nickname = "";
    public String avatar = "";

    public static class DataBean implements Serializable {
        public Integer current_page;
        public Integer last_page;
        public Integer per_page;
        public Integer total;
        public List<Stargazer> data;
        public static class Stargazer implements Serializable{
            public String stargazer_id;
            public String nickname;
            public String avatar;
            /**
             * FollowAdapter reads isUnFollow for its button text, while FansAdapter reads
             * is_attention_him.
             */
            public boolean isUnFollow;
            public int is_vip;
            public int is_attention_him;
        }
    }
}
