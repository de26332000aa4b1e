/*
 * Pairs a tag title with a mutable selected flag that starts as false.
 */
package com.raldetix.xingpanapp.aui.bean;

public class PingjiaTagSelectBean {
    public String title;
    public boolean select;
}
