/*
 * Builds web page URLs by appending a numeric page id to CommonAppConfig.HOST plus the web_detail
 * path; each constant selects one page.
 */
package com.raldetix.xingpanapp.base;

public class HtmlUrl {
    //h5 链接
    public static String WEB_URL = CommonAppConfig.HOST+"web/web_detail?id=";
    // 用户购买协议链接
    public static String YSZC = WEB_URL + "1";
    public static String YHXY = WEB_URL + "2";
    public static String GMXZ = WEB_URL + "3";
    // 邀请好友链接
    public static String INVITATION_URL = WEB_URL+"8";
    //注销账号
    public static String LOGIN_OFF_URL = WEB_URL+"9";
    //充值协议
    public static String TOP_UP_AGREEMENT = WEB_URL+"11";
    //会员中心协议
    public static String MEMBER_CENTER_AGREEMENT = WEB_URL+"22";
    //点击查看《星盘签到币说明》
    public static String SING_IN_BTM = WEB_URL+"19";
    //星盘介绍
    public static String XP_INTRODUCTION = WEB_URL+"21";

    /**
     * Ids 4, 5 and 6 are appended the same way, so TALENT_RULES ends in "id=6".
     */
    public static String TALENT_SET_IN = WEB_URL+"4";
    public static String TALENT_PRIVATE = WEB_URL+"5";
    public static String TALENT_RULES = WEB_URL+"6";


}
