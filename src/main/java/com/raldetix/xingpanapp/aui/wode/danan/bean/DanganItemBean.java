/*
 * One profile row shown by DanganAdapter, with every server field kept as a String plus a local
 * selection flag.
 */
package com.raldetix.xingpanapp.aui.wode.danan.bean;

import java.io.Serializable;

public class DanganItemBean implements Serializable {
    public String b_area;
    public String b_city;
    public String b_prov;
    public String sex;
    public String l_type;
    public String is_my;
    public String b_f_place;
    public String l_city;
    public String l_area;
    public String birthday;
    public String nickname;
    public String l_f_place;
    public String l_prov;
    public String constellation;
    public String profile_id;
    public String b_type;
    public String avatar;
    public String title;

    /**
     * Picks the checked or unchecked icon while the adapter's select mode is on.
     */
    public boolean select;


}
