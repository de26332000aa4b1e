/*
 * Model for the home screen response: sign-in, new-user and VIP flags, per-feature limits,
 * banners, questions, service and web fields, and a nested user info block.
 */
package com.raldetix.xingpanapp.aui.adapter;

import com.raldetix.xingpanapp.aui.home.bean.QuestionDataBean;

import java.util.List;

public class HomeBeen {
    /**
     * code : 200
     * message : 请求成功
     */

    public Integer code;
    public DataBean data;
    public String message;

    public static class DataBean {

        public int is_sign;
        public int is_new;
        public InfoBean info;
        public int xingpan_lmt_num;
        public int kuaiwen_lmt_num;
        public int dice_tarot_lmt_num;
        public int is_vip;
        public boolean huawei_flag;
        public List<ZixunTujianBean.DataBean.BannerArrBean> banner_arr;
        public List<QuestionDataBean> question;
        public String service_ass_wx;
        /**
         * These two strings start empty rather than null.
         */
        public String index_web="";
        public String xingpan_logo_text="";
        /**
         * DataBean and InfoBean each hold their own free_minute, and both start at 0.
         */
        public long free_minute = 0;


        /**
         * Only banner_arr has an accessor pair; the other fields are read directly.
         */
        public List<ZixunTujianBean.DataBean.BannerArrBean> getBanner_arr() {
            return banner_arr;
        }

        public void setBanner_arr(List<ZixunTujianBean.DataBean.BannerArrBean> banner_arr) {
            this.banner_arr = banner_arr;
        }

        public static class InfoBean {
            public String avatar = "";
            public String nickname = "";
            public String constellation = "";
            public long free_minute = 0;
        }
    }
}
