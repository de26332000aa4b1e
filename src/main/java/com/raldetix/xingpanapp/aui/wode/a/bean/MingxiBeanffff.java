/*
 * Bundles a type code, an isAdd flag and a num string, all set by the constructor and exposed as
 * public fields.
 */
package com.raldetix.xingpanapp.aui.wode.a.bean;

public class MingxiBeanffff {
    public int type;
    public boolean isAdd;
    public String num;

    public MingxiBeanffff(int type, boolean isAdd, String num) {
        this.type = type;
        this.isAdd = isAdd;
        this.num = num;
    }
}
