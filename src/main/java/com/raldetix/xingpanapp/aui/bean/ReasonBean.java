/*
 * Wraps one string with a selection flag; the constructor sets only the string, so select starts
 * false.
 */
package com.raldetix.xingpanapp.aui.bean;

public class ReasonBean {

    public String data;
    public boolean select;
    public ReasonBean(String data) {
        this.data = data;
    }
}
