/*
 * Card entry with a string id and a selection flag; TempData creates these blank.
 */
package com.raldetix.xingpanapp.aui.kapai.bean;

public class CardDataItem {
    public String id;
    public boolean isSelect;
}
