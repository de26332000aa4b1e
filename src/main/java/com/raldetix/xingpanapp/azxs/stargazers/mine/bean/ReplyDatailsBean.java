/*
 * Holds a status code, a message and one detailed record in data. The record mixes scalar fields
 * with several nested shapes: a shaizi object, a kapai object, a loosely typed planet list, and
 * reply_arr, a list of replies in which each reply may carry a zhui_order. Only the outer class
 * implements Serializable, and the nested classes do not. Many counters are boxed Integer values
 * that may be null, while money and time values are mostly strings.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.bean;

import java.io.Serializable;
import java.util.List;

public class ReplyDatailsBean implements Serializable {

    public Integer code;
    public String message;
    public DataBean data;

    /**
     * Mixes int fields, which read 0 when unset, with Integer fields, which stay null, so check
     * the boxed ones before unboxing.
     */
    public static class DataBean {

        public int jie_type;
        public String month_time;
        public String create_time;
        public String money;
        public int num;
        public ShaiziBean shaizi;
        public kapai kapai;
        public Integer question_reply_id;
        /**
         * order_id is a String here, while ReplyBean holds it as an int.
         */
        public String order_id;
        public String question;
        public Integer type;
        public Integer stargazer_id;
        public String tag_title;
        public String svg_url;
        public int status;//是否能提醒接单0不能1能
        public int alnum;//4是选了倾诉类10是选了回复类 仅用户端提醒接单用
        /**
         * Typed as List<?>, so its elements carry no static type and must be cast or converted
         * before use.
         */
        public List<?> planet;
        public List<ReplyArrBean> reply_arr;

        /**
         * Describes one planet position: degree, minute and second parts, house fields,
         * longitudes, z_x and z_y values, a sign, and a list of allowed-degree entries.
         */
        public static class PlanetBean {

            public String planet_font;
            public Integer house_min;
            public Integer house_deg;
            public String planet_english;
            public String planet_chinese;
            public Integer house_id;
            public String house_number;
            public Double z_y;
            public String speed;
            public String code_name;
            public Integer house_sec;
            public Double house_longitude;
            public Double z_x;
            public Double longitude;
            public SignBean sign;
            public List<PlanetAllowDegreeBean> planet_allow_degree;

            /**
             * The sign position is split into deg, min and sec, alongside its font, names and id.
             */
            public static class SignBean {

                public Integer deg;
                public Integer min;
                public Integer sec;
                public String sign_font;
                public String sign_chinese;
                public String sign_english;
                public Integer sign_id;
            }

            public static class PlanetAllowDegreeBean {

                public Integer allow;// 是否在允许范围内
                public String code_name;
                public String in_out;//内外
                public Integer deg;
                public Integer min;
                public Integer sec;
                public String current_longitude;
                public String planet_font;
                public String planet_chinese;
                public String planet_english;
                public Integer planet_number;//星群id
            }
        }

        /**
         * Planet, constellation and house each have a name string, a content string and a picture
         * URL, while the times are Integer values.
         */
        public static class ShaiziBean {

            public String house_picurl;
            public String house_content;
            public String planet_picurl;
            public Integer create_time;
            public String planet;
            public String constellation;
            public String planet_content;
            public Integer update_time;
            public Integer user_id;
            public String house;
            public String rescult;
            public String constellation_content;
            public Integer id;
            public String constellation_picurl;
            public Integer question;
        }

        /**
         * The three cards follow one pattern: cardN_title, cardN_content, cardN_picurl and an
         * Integer cardN_negative, for N from 1 to 3.
         */
        public static class kapai {

            public String card1_title;
            public Integer card1_negative;
            public Integer question;
            public String card3_picurl;
            public Integer id;
            public String card3_content;
            public String card1_content;
            public String card2_title;
            public Integer create_time;
            public Integer user_id;
            public String card3_title;
            public String card1_picurl;
            public Integer update_time;
            public String card2_picurl;
            public String card2_content;
            public Integer card2_negative;
            public Integer card3_negative;
        }

        /**
         * One element of reply_arr; zhui_order stays null when the reply carries none.
         */
        public static class ReplyArrBean {

            public String evaluate_id;
            public String reply_voice_url;
            public String get_money;
            public String create_time;
            public int da_type;//1文字回复2语音回复
            /**
             * An int, so it reads 0 when not set.
             */
            public int reply_voice_seconds;
            public String user_evaluate;
            public Integer id;
            public String avatar;
            public String stargazer_id;
            public ZhunBean zhui_order;//追问订单显示 有表示为追问
            /**
             * zhui_content and tags start as empty strings, so they are non-null unless explicitly
             * set to null.
             */
            public String zhui_content = "";
            public String tags = "";
            public String nickname;
            /**
             * Stored as a float, so fractional values are kept.
             */
            public float star_num;
            public String order_id;
            public Integer record_id;//语音id
            public int is_can_listen;//0不能（用户端） 1能（用户端） 仅用于用户端快速回复是否可以播放
            public int is_attention;//0不能（用户端） 1能（用户端） 仅用于用户端快速回复用户是否关注这个星探

            /**
             * The shape held by zhui_order: question text, ids, an avatar and an int typeids.
             */
            public static class ZhunBean {

                public String question;
                public String zhui_stargazer;
                public String goods_order_id;
                public String avatar;
                public int typeids;
            }
        }
    }
}
