/*
 * Response holder whose data is a list of entries, each with id, avatar, username and creation
 * time, plus is_fan and sun_count kept as strings.
 */
package com.raldetix.xingpanapp.aui.bean;

import java.util.List;

/**
 * 邀请列表
 */
public class InvitationListBean {

    public Integer code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String avatar;
        public String username;
        public String create_time;
        public String is_fan;
        public String sun_count;
    }
}
