/*
 * Holds two flags, isYuyin and haveHuida, set through the constructor and left public.
 */
package com.raldetix.xingpanapp.aui.wode.wenda.bean;

public class WendaItemBean {
    public boolean isYuyin;
    public boolean haveHuida;

    public WendaItemBean(boolean isYuyin, boolean haveHuida) {
        this.isYuyin = isYuyin;
        this.haveHuida = haveHuida;
    }
}
