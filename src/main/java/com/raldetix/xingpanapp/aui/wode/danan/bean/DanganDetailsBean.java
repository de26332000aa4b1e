/*
 * Envelope for one profile's full details: code, message and a data block with birth and living
 * places, coordinates, time zone, people category and timestamps.
 */
package com.raldetix.xingpanapp.aui.wode.danan.bean;

public class DanganDetailsBean {
    public Integer code;
    public String message;
    public DataBean data;

    /**
     * Field types differ from DanganItemBean: b_type and l_type are ints and is_my an Integer
     * here, while the list item keeps them as strings, so copying between the two needs
     * conversion.
     */
    public static class DataBean {
        public String constellation;
        public String tz_title;
        public Object delete_time;
        public Integer id;
        public String profile_id;
        public String nickname;
        public String sex;
        public String avatar;
        public String birthday;
        public String nong_birthday;
        public String b_city;
        public String b_prov;
        public String b_area;
        public String b_f_place;
        public int b_type;
        public String bd_type;
        public String longitude;
        public String latitude;
        public String l_city;
        public String l_prov;
        public String l_area;
        public int l_type;
        public String l_longitude;
        public String l_latitude;
        public String l_f_place;
        public Integer notice;
        public String tz;
        public String people;
        public String people_id;
        public String tz_id;
        public String create_time;
        public String update_time;
        public Integer user_id;
        public Integer is_my;
    }
}
