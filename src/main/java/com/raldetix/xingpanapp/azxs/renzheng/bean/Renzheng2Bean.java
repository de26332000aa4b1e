/*
 * Plain string holder for contact, identity, education and ID-card photo fields, with no
 * validation or defaults, so every field starts null.
 */
package com.raldetix.xingpanapp.azxs.renzheng.bean;

public class Renzheng2Bean {
    public String address;
    public String email;
    public String mobile;
    public String wechat_number;

    public String idCard;
    public String truename;//真实姓名
    public String education;//学历
    public String school;
    public String zhuanye;//专业
    public String discription;//职位描述
    public String idcard_true;//身份证人像面照片
    public String idcard_false;//身份证国徽面照片
    public String idcard_hand;//个人手持身份证照片
}
