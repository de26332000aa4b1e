package com.raldetix.xingpanapp.aui.bean;

import java.util.List;

/**
 * Response of coupon/index: one page of the user's coupons. The names are the ones CouponActivity reads;
 * fastjson also matches the snake_case keys (last_page, card_id, ...) to them.
 */
public class CouponBean {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {
        /** Last page number; 0 when there is nothing to page. */
        public Integer lastPage;
        public List<CouponItem> data;
    }

    public static class CouponItem {
        public String cardId;
        public String userCouponId;
        /** Minutes, discount or amount, depending on type. */
        public String price;
        /** 0 minutes, 1 free question, 2 discount, 3 amount. */
        public int type;
        public String type_way_title;
        /** Which screen the coupon is used on (see utils.ActivityUtils.startActivity). */
        public int typeWay;
        /** 1 used, 2 expired, anything else usable. */
        public int status;
        public int leftDays;
        public String endTime;
    }
}
