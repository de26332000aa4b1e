/*
 * Holds the parsed reply for one answer detail: code and message wrap a DataBean with order, asker
 * and chart fields, plus a list of PlanetBean rows. Each class in the tree implements
 * Serializable, so the whole object can be written as one unit, for instance into an Intent extra.
 * Any list placed in it must also be serializable for that to succeed. XingAdapter reads
 * planet_chinese, speed, sign.sign_chinese, house_deg and house_id from each PlanetBean.
 */
package com.raldetix.xingpanapp.azxs.dati.bean;

import java.io.Serializable;
import java.util.List;

public class DatiDetailBean implements Serializable {

    /**
     * code : 200
     * message : 获取成功
     */

    public Integer code;
    public String message;
    public DataBean data;

    /**
     * Numeric fields use boxed types, so an absent value stays null instead of 0; is_new is the
     * only primitive int and stays 0 when never set.
     */
    public static class DataBean implements Serializable {

        public Integer order_type;
        public Integer record_id;
        public String question;
        public String money;
        public String da_type;
        public String create_time;
        public Integer order_id;
        public Integer user_id;
        public String order_title;
        public String svg_url;
        public String parent_question;
        public String profile_id;
        public String fu_profile_id;
        public String fu_nickname;
        public Integer fu_sex;
        public String fu_avatar;
        public String transitday;
        public Integer typeids;
        public Integer xingpan_kind;
        public Integer cha_second;
        public String nickname;
        public String avatar;
        public String tags;
        public String xingpan_tags;
        public String fu_xingpan_tags;
        public String long_tags;
        public String fu_long_tags;
        public String xingpan_type_dft;
        public int is_new;
        public List<PlanetBean> planet;
        /**
         * The element type of shaizi and kapai is left open, so their entries must be cast before
         * use.
         */
        public List<?> shaizi;
        public List<?> kapai;

        /**
         * One planet's placement: its house, a degree-minute-second position within it, the
         * SignBean it sits in, a signed speed string and a list of PlanetAllowDegreeBean entries.
         */
        public static class PlanetBean implements Serializable {
            /**
             * house_id : 6
             * planet_font : C
             * house_deg : 13
             * house_min : 20
             * sign : {"sign_id":3,"sign_chinese":"双子","sign_font":"C","sign_english":"GEMINI","deg":0,"min":0,"sec":0}
             * planet_chinese : 火星
             * planet_english : MARS
             * house_number : 13
             * planet_allow_degree : [{"planet_number":1,"planet_chinese":"太阳","planet_font":"O","planet_english":"SUN","min":41,"deg":2,"sec":0,"in_out":"出界","allow":0,"current_longitude":"41","code_name":"sun"},{"planet_number":2,"planet_chinese":"月亮","planet_font":"E","planet_english":"MOON","min":7,"deg":2,"sec":0,"in_out":"出界","allow":0,"current_longitude":"7","code_name":"moon"},{"planet_number":3,"planet_chinese":"水星","planet_font":"P","planet_english":"MERCURY","min":39,"deg":1,"sec":0,"in_out":"出界","allow":0,"current_longitude":"39","code_name":"mercury"},{"planet_number":4,"planet_chinese":"金星","planet_font":"Q","planet_english":"VENUS","min":7,"deg":0,"sec":0,"in_out":"出界","allow":0,"current_longitude":"7","code_name":"venus"},{"planet_number":5,"planet_chinese":"火星","planet_font":"C","planet_english":"MARS","min":21,"deg":1,"sec":0,"in_out":"出界","allow":1,"current_longitude":"21","code_name":"mars"},{"planet_number":6,"planet_chinese":"木星","planet_font":"D","planet_english":"JUPITER","min":29,"deg":2,"sec":0,"in_out":"出界","allow":1,"current_longitude":"29","code_name":"jupiter"},{"planet_number":7,"planet_chinese":"土星","planet_font":"F","planet_english":"SATURN","min":26,"deg":2,"sec":0,"in_out":"出界","allow":1,"current_longitude":"26","code_name":"saturn"},{"planet_number":14,"planet_chinese":"凯龙","planet_font":"G","planet_english":"CHIRON","min":17,"deg":2,"sec":0,"in_out":"出界","allow":0,"current_longitude":"17","code_name":"chiron"}]
             * house_sec : 0
             * speed : +17
             * longitude : 83.35
             * z_x : 700
             * z_y : 300
             * house_longitude : null
             * code_name : mars
             */

            public Integer house_id;
            public String planet_font;
            public Integer house_deg;
            public Integer house_min;
            public SignBean sign;
            public String planet_chinese;
            public String planet_english;
            /**
             * house_number is text while house_id is an Integer; the sample gives 13 here and 6
             * for house_id, so the two do not hold the same value.
             */
            public String house_number;
            public Integer house_sec;
            /**
             * Kept as a string with its sign, such as +17; XingAdapter treats a value below zero
             * as the 逆 case.
             */
            public String speed;
            public Double longitude;
            public Double z_x;
            public Double z_y;
            /**
             * Boxed Double, so it can hold the null shown in the sample.
             */
            public Double house_longitude;
            public String code_name;
            public List<PlanetAllowDegreeBean> planet_allow_degree;

            /**
             * The sign a planet sits in, with its id, names and a degree-minute-second offset that
             * is all zero in the sample.
             */
            public static class SignBean implements Serializable {
                /**
                 * sign_id : 3
                 * sign_chinese : 双子
                 * sign_font : C
                 * sign_english : GEMINI
                 * deg : 0
                 * min : 0
                 * sec : 0
                 */

                public Integer sign_id;
                public String sign_chinese;
                public String sign_font;
                public String sign_english;
                public Integer deg;
                public Integer min;
                public Integer sec;
            }

            /**
             * One entry per listed body; in the sample, allow is 0 or 1 and in_out is a text
             * label.
             */
            public static class PlanetAllowDegreeBean implements Serializable {
                /**
                 * planet_number : 1
                 * planet_chinese : 太阳
                 * planet_font : O
                 * planet_english : SUN
                 * min : 41
                 * deg : 2
                 * sec : 0
                 * in_out : 出界
                 * allow : 0
                 * current_longitude : 41
                 * code_name : sun
                 */

                public Integer planet_number;
                public String planet_chinese;
                public String planet_font;
                public String planet_english;
                public Integer min;
                public Integer deg;
                public Integer sec;
                public String in_out;
                public Integer allow;
                /**
                 * The text form of a number; in each sample entry it equals min, for instance 41
                 * and "41" for the first.
                 */
                public String current_longitude;
                public String code_name;
            }
        }
    }

}
