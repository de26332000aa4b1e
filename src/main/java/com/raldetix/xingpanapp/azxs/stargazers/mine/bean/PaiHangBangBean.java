/*
 * One entry with a String stargazer_id, an avatar, a nickname and a boxed Integer wenti_count.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.bean;

import java.io.Serializable;

public class PaiHangBangBean implements Serializable {

    public Integer wenti_count;
    public String stargazer_id;
    public String avatar;
    public String nickname;
}
