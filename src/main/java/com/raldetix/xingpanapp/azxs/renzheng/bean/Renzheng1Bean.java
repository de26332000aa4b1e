package com.raldetix.xingpanapp.azxs.renzheng.bean;

public class Renzheng1Bean {
    public String nickname;//昵称
    public String sex;
    public String intro;//个人简介
    public String picarr;//形象照图片
    public String voice_url;//语音url
    /**
     * Stays 0 unless set, since it is a primitive int.
     */
    public int voice_seconds;//语音时常
}
