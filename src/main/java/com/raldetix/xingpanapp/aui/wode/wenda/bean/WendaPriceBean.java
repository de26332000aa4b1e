/*
 * Holds a code, a message and a list of price entries; unlike the other beans here, data is a
 * list, and the amounts are Strings.
 */
package com.raldetix.xingpanapp.aui.wode.wenda.bean;

import java.util.List;

public class WendaPriceBean {

    public Integer code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {

        public int is_new;
        public String money;
        public String new_money;
        public String old_money;
        public String quiz_price_id;
        public String stargazer_count;
        public int type;
        public int user_is_new;
    }
}
