/*
 * Describes one page of stargazer listings: a status code and message, page counters, and
 * per-stargazer records holding profile, pricing, a voice sample, tags, stats, flags and medals.
 * ZixuanStargazerAdapter renders each record as one card.
 */
package com.raldetix.xingpanapp.aui.adapter;

import java.util.List;

public class ZixunStargazerBean {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public Integer current_page;
        public Integer last_page;
        public Integer per_page;
        public Integer total;
        public List<Stargazer> data;

        public static class Stargazer {

            public String stargazer_id;
            public String nickname;
            public long total_free_minutes;

            public String avatar;
            public String tag_title;
            public String voice_url;
            /**
             * Boxed Integer fields such as voice_seconds, good_ping and free_minute can hold null,
             * unlike the int flags, which default to 0.
             */
            public Integer voice_seconds;
            public List<String> tag_title_arr;
            public String zuan_price;
            public String mai_count;
            public String congye;
            public Integer good_ping;
            public String good_lv;
            public Integer free_minute;
            public int line_status;
            public String discriptions;
            public int has_qt_cpn;//是否有免费连麦券
            public int can_lian;
            public int is_star;
            public int is_hot;
            public List<StargazerDetailBean.MedalBean> medal_arr;//星主勋章

            public int bei_black;


        }
    }
}
