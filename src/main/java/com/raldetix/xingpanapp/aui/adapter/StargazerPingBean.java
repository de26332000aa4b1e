/*
 * Carries one page of a paged list response whose entries hold author details, text, a star count,
 * tags and a VIP flag, beside the response's status code and message.
 */
package com.raldetix.xingpanapp.aui.adapter;

import java.util.List;

public class StargazerPingBean {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public Integer current_page;
        public Integer last_page;
        public Integer per_page;
        public Integer total;
        public List<StargazerPing> data;

        public static class StargazerPing {

            public String user_id;
            public String nickname;
            public String avatar;
            public String content;
            public String create_time;
            public String eid;
            public int mai_count;
            public int star_num;
            public String tags;
            public int is_vip;// vip状态
            
            /**
             * Unlike the other fields, these two start as empty strings, so an instance where they
             * are never set yields "" rather than null.
             */
            public String zhui_name = "";
            public String zhui_content = "";
        }
    }
}
