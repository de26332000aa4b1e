/*
 * Holds a response with code, message and a DataBean of profile fields: counts, voice info, block
 * flags, prices, lists of skill pictures, photos, medals and gift records. The outer class and
 * every nested class implement Serializable, which Java serialization needs for the whole object
 * graph to be written.
 */
package com.raldetix.xingpanapp.aui.adapter;

import com.raldetix.xingpanapp.utils.Y;

import java.io.Serializable;
import java.util.List;

public class StargazerDetailBean implements Serializable{

    public Integer code;
    public DataBean data;
    public String message;

    public static class DataBean implements Serializable {

        public String avatar;
        public String nickname;
        public String stargazer_id;
        public String good_lv;
        public String user_id;
        public int is_attention;
        public String fans_count;
        public int help_count;
        public String tag_title;
        public String congye;
        public String wechat_number;
        public String mai_count;
        public int voice_seconds;
        /**
         * Starts as an empty string rather than null until it is assigned.
         */
        public String voice_url = "";
        public int is_black;
        public int bei_black;
        public String zuan_price;
        public String free_minute;
        public String dashang_count;
        public String discription;
        public int sex;
        public String hou;
        public String index_web;
        public String constellation;
        public int s_attention_set;
        public int s_fans_set;

        /**
         * Converts the free_minute text through Y.getDouble, and the int cast truncates toward
         * zero. For example, if getDouble yields 12.9, this returns 12.
         */
        public int getFree_minute(){
            return (int)Y.getDouble(free_minute);
        }

        public int has_qt_cpn;
        public int good_ping;
        public List<GoodSkBean> tag_picurl_arr;
        public List<String> picarr;
        public List<MedalBean> medal_arr;
        public List<GiftRecordArrBean> gift_record_arr;

        public List<GoodSkBean> getTag_picurl_arr() {
            return tag_picurl_arr;
        }

        /**
         * One gift record, holding the giver's avatar and user_id.
         */
        public static class GiftRecordArrBean implements Serializable{

            public String avatar;
            public Integer user_id;
        }
    }

    /**
     * A picture URL with a title, used for tag_picurl_arr. MedalBean has the same shape but is a
     * separate type for medal_arr.
     */
    public static class GoodSkBean implements Serializable{
        private String picurl;
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }
    }

    public static class MedalBean implements Serializable{

        private String picurl;
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }
    }
}
