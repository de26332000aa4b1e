/*
 * Holds the current user's profile and account values, mostly strings that start empty, so reads
 * give "" rather than null unless null is stored later. Fields are public and many also have
 * getter/setter pairs, but not all: vip_end_time, is_vip, left_days and is_message have none and
 * are read only as fields. my_attention_list is the one private field, so its accessor pair is the
 * only way to reach it.
 */
package com.raldetix.xingpanapp.aui.adapter;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets an instance be written with Java serialization; the write
 * succeeds only if every FollowBean in my_attention_list is serializable too.
 */
public class UserBean implements Serializable {
    public String nickname = "";
    public String card_id = "";
    public String avatar = "";
    public String vip_end_time = "";
    public String free_minute = "";
    /**
     * The int fields (is_vip, left_days, is_message, stargazer_state, profile_count) default to 0
     * when never set, whereas the String fields default to "".
     */
    public int is_vip;
    public String username = "";
    public String rongyun_token = "";
    public String zuan_integral = "";
    public String zuan_price = "";
    public int left_days;
    public String constellation = "";
    /**
     * Starts as null, not an empty list, so callers of getMy_attention_list must check for null
     * before iterating.
     */
    private List<FollowBean> my_attention_list;
    public int  is_message;
    public int  stargazer_state;
    public int  profile_count;
    public String stargazer_id = "";
    public String srongyun_token = "";
    public String message_red = "";

    public List<FollowBean> getMy_attention_list() {
        return my_attention_list;
    }

    public void setMy_attention_list(List<FollowBean> my_attention_list) {
        this.my_attention_list = my_attention_list;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    public String getFree_minute() {
        return free_minute;
    }

    public void setFree_minute(String free_minute) {
        this.free_minute = free_minute;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRongyun_token() {
        return rongyun_token;
    }

    public void setRongyun_token(String rongyun_token) {
        this.rongyun_token = rongyun_token;
    }

    public String getZuan_integral() {
        return zuan_integral;
    }

    public void setZuan_integral(String zuan_integral) {
        this.zuan_integral = zuan_integral;
    }

    public String getZuan_price() {
        return zuan_price;
    }

    public void setZuan_price(String zuan_price) {
        this.zuan_price = zuan_price;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public int getStargazer_state() {
        return stargazer_state;
    }

    public void setStargazer_state(int stargazer_state) {
        this.stargazer_state = stargazer_state;
    }

    public int getProfile_count() {
        return profile_count;
    }

    public void setProfile_count(int profile_count) {
        this.profile_count = profile_count;
    }

    public String getStargazer_id() {
        return stargazer_id;
    }

    public void setStargazer_id(String stargazer_id) {
        this.stargazer_id = stargazer_id;
    }

    public String getSrongyun_token() {
        return srongyun_token;
    }

    public void setSrongyun_token(String srongyun_token) {
        this.srongyun_token = srongyun_token;
    }

    public String getMessage_red() {
        return message_red;
    }

    public void setMessage_red(String message_red) {
        this.message_red = message_red;
    }
}
