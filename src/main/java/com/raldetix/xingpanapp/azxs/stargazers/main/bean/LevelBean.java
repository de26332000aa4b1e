/*
 * Holds a response whose data mixes int flags and levels with String rates, counts and a price for
 * the lian state.
 */
package com.raldetix.xingpanapp.azxs.stargazers.main.bean;

public class LevelBean {

    public DataBean data;
    public String message;
    public Integer code;

    public static class DataBean {

        public int can_lian;
        public int lian_level;
        public String lianmai_ti;
        public String lianmai_haopinglv;
        public String good_lv;
        public String dati_count;
        public String zuan_price;
        public int is_can_shen;
        public int lian_state;
    }
}
