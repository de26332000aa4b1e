/*
 * Holds a response with a code, a message and a data part carrying one nickname and avatar.
 */
package com.raldetix.xingpanapp.azxs.stargazers.main.bean;

public class ChatInfoBean {

    public DataBean data;
    public String message;
    public Integer code;

    public static class DataBean {

        public String nickname;
        public String avatar;

    }
}
