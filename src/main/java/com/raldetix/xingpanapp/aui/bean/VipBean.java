package com.raldetix.xingpanapp.aui.bean;

/**
 * One VIP package of vip_goods/index.
 */
public class VipBean {

    public int vip_goods_id;
    public String title = "";
    public String price = "";
    /** Price after the discount, the amount paid. */
    public String real_price = "";
    public String discount_title = "";
    /** Amount given back after buying; 0 none. */
    public int yg_price;
}
