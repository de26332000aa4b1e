package com.raldetix.xingpanapp.aui.wode.wenda.bean;

/**
 * One price option of user_order/get_quiz_price as the pay-select screen shows it: the price fields
 * of WendaPriceBean.DataBean, the option's title and message, how many coupons fit it (cp_num), plus
 * the coupon the user applied to it and whether it is the checked option (both set by the screen).
 */
public class WendaPaySelectBean extends WendaPriceBean.DataBean {

    public String title;
    public String msg;
    public int cp_num;

    /** Coupon applied on this screen: user coupon id, its value and its type (1 free, 2 discount, 3 amount). */
    public String coupon_id;
    public String coupon_price;
    public int coupon_type;

    private boolean checked;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type = coupon_type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
