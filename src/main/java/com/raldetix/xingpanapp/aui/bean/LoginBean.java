/*
 * Login response holder; the nested record carries the user id, a state, two token strings and
 * stargazer fields, with stargazer_state as a primitive int.
 */
package com.raldetix.xingpanapp.aui.bean;

public class LoginBean {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String user_id;
        public String state;
        public String srongyun_token;
        public String rongyun_token;
        public int stargazer_state;
        public String stargazer_id;
    }
}
