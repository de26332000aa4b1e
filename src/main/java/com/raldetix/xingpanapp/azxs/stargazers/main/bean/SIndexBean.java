/*
 * Holds a response whose data carries profile text, per-category String xinyong values, int show
 * flags and counters, and a banner list typed as ZixunTujianBean.DataBean.BannerArrBean.
 */
package com.raldetix.xingpanapp.azxs.stargazers.main.bean;

import com.raldetix.xingpanapp.aui.adapter.ZixunTujianBean;

import java.util.List;

public class SIndexBean {

    public DataBean data;
    public String message;
    public Integer code;

    public static class DataBean {

        public String nickname;
        public String avatar;
        public String shaizi_xinyong;
        public String hepan_xinyong;
        public String kuaiwen_xinyong;
        public String xingpan_xinyong;
        public String kapai_xinyong;
        public String good_lv;
        public String intro;
        /**
         * These int fields stay 0 when never assigned, while the Integer code can stay null.
         */
        public int huiping_count;
        public int shaizi_show;
        public int xingpan_show;
        public int kapai_show;
        public int kuaiwen_show;
        public int qiang_check_sec;
        public int red_visit;
        public int red_miss;
        public int state;
        public int web_btn_time;
        public int is_can_zizhi;
        public int line_status;
        public int qiang_type;
        public int qiang_dai_count;

        /**
         * The element type is shared with ZixunTujianBean, so a change there changes this list
         * too.
         */
        public List<ZixunTujianBean.DataBean.BannerArrBean> banner_arr;
    }
}
