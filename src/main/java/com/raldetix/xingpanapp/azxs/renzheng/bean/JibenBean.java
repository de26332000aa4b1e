/*
 * Response shape for a user's basic profile: a code and message wrapping one DataBean, with public
 * fields filled directly by the JSON parser and Serializable throughout.
 */
package com.raldetix.xingpanapp.azxs.renzheng.bean;

import java.io.Serializable;
import java.util.List;

public class JibenBean implements Serializable {

    public Integer code;
    public String message;
    public DataBean data;

    public static class DataBean implements Serializable {

        public Integer user_id;
        public String nickname;
        public String age;
        public String intro;
        public String email;
        public String mobile;
        public String wechat_number;
        public String city;
        public Integer create_time;
        public List<String> picarr;
        /**
         * Primitive, so it reads 0 when absent, while the Integer fields stay null.
         */
        public int state;
    }
}
