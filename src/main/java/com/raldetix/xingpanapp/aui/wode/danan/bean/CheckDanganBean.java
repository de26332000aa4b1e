/*
 * Result of checking a profile: status code, message and profile summary; profile_id starts empty
 * and title starts as "自己" until the payload sets them.
 */
package com.raldetix.xingpanapp.aui.wode.danan.bean;

import java.io.Serializable;

/**
 * Function：验证资料
 */
public class CheckDanganBean implements Serializable {
    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String profile_id = "";
        public int profile_count;
        public String avatar;
        public String nickname;
        public String title = "自己";
        public String constellation;
    }
}
