/*
 * Pairs two flags, isShouchong and haveYouhui, set once through the constructor and kept as public
 * fields.
 */
package com.raldetix.xingpanapp.aui.wode.a.bean;

public class ChongzhiBean {
    public boolean isShouchong;
    public boolean haveYouhui;

    public ChongzhiBean(boolean isShouchong, boolean haveYouhui) {
        this.isShouchong = isShouchong;
        this.haveYouhui = haveYouhui;
    }
}
