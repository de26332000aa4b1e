package com.raldetix.xingpanapp.aui.bean;

import java.util.List;

/**
 * Response of exchange_card/index (parsed with Gson, so the names are the JSON keys): one page of the
 * exchange cards the user redeemed.
 */
public class ExChangeBean {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public int last_page;
        public List<ExchangeItem> data;
    }

    public static class ExchangeItem {
        public int exchange_card_id;
        public String card_number;
        /** Lines naming the coupons the card gave. */
        public List<String> coupon_arr;
        public String use_time;
    }
}
