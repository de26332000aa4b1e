/*
 * Holds a parsed response: a numeric code, a message and a nested DataBean whose public fields
 * carry one record's values, such as truename, mobile, bank_account and the xin_, hunyin_ and
 * voice_ entries, each read and written directly with no logic of its own.
 */
package com.raldetix.xingpanapp.azxs.wanshan.bean;

public class InfoBean {

    public Integer code;
    public DataBean data;
    public String message;

    public static class DataBean {

        public Integer status;
        public String picarr;
        public String intro;
        public String truename;
        public String id_card;
        public String sex;
        public String user_id;
        public String idcard_true;
        public String idcard_false;
        public String idcard_hand;
        public Integer state;
        public String nickname;
        public String wechat_number;
        public String email;
        public String education;
        public String mobile;
        public String school;
        public String zhuanye;
        public String address;
        public String xin_url;
        public String xin_begin;
        public String xin_end;
        public String discription;
        public String hunyin_url;
        public String hunyin_begin;
        public String hunyin_end;
        public String voice_url;
        /**
         * Unlike the Integer fields above, voice_seconds is a primitive, so it reads 0 rather than
         * null when no value was set.
         */
        public int voice_seconds;
        public String bank_account;
        public String bank_nickname;
        public String bank_idcard;
        public String bank_phone;
        public String bank_name;
    }
}
