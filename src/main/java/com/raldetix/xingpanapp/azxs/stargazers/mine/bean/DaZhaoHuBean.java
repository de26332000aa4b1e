/*
 * Holds a status code, a message and one data object whose two Integer flags and list of entries
 * (each with an id, content and is_check) form the payload.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.bean;

import java.io.Serializable;
import java.util.List;

public class DaZhaoHuBean implements Serializable {

    public Integer code;
    public String message;
    public DataData data;

    public static class DataData implements Serializable {

        /**
         * These are boxed Integer values, so an unset flag stays null and unboxing it into an int
         * throws NullPointerException.
         */
        public Integer hui_state;//1打招呼0不打招呼
        public Integer is_suiji;        //是否随机回复 1随机 0固定
        public List<StargazerHuiData>  stargazer_hui;

        public static class StargazerHuiData implements Serializable {

            public String stargazer_hui_id;
            public String content;
            public Integer is_check;
        }
    }
}
