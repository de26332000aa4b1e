package com.raldetix.xingpanapp.aui.bean;

import com.raldetix.xingpanapp.aui.adapter.UserBean;

import java.util.List;

/**
 * Response of vip_goods/index (page url, user and packages) and of vip_goods/create_vip_order
 * (order_number and total_amount).
 */
public class VipDataBean {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public String web_url = "";
        public UserBean user;
        public List<VipBean> vip_goods;
        public String order_number;
        public String total_amount;
    }
}
