package com.raldetix.xingpanapp.aui.adapter;

import java.util.List;

/**
 * Response of zixun_list/top_index: the consultation tab's banner, its filter titles and the strip of
 * recommended stargazers.
 */
public class ZixunTujianBean {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public long free_minute = 0;
        public List<String> shai_title;
        public List<BannerArrBean> banner_arr;
        public List<StargazerArrBean> stargazer_arr;

        /**
         * A banner picture. stargazer_id / goods_id: 0 no target, -1 the invitation page, else the
         * stargazer to open; title and web_url are used by the stargazer-side home banner.
         */
        public static class BannerArrBean {
            public String picurl;
            public int stargazer_id;
            public int goods_id;
            public String title;
            public String web_url;

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }
        }

        public static class StargazerArrBean {
            public String stargazer_id;
            public String avatar;
            public String nickname;
            public List<String> tag_title_arr;
            public String tag_title_long;
            public int wenti_count;
        }
    }
}
