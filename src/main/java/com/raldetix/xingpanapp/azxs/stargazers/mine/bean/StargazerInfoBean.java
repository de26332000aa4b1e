/*
 * Holds a status code, a message and one profile record with an avatar, a nickname, counts, a
 * level, a tag title and an intro.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.bean;

public class StargazerInfoBean {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String avatar;
        public String nickname;
        public String card_id;
        public int renqi;
        public int is_ban;
        public int ban_days;
        /**
         * These counts are strings, while renqi and wanshan_bi are ints that read 0 when unset.
         */
        public String fensi_count;
        public String attention_count;
        public String stargazer_deng_level;
        public String black_count;
        public String tag_title;
        public String intro;
        public int wanshan_bi;
    }
}
