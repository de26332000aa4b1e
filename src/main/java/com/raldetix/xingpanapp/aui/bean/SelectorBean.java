package com.raldetix.xingpanapp.aui.bean;

/**
 * One question type in the question screen's type selector: its icon and title.
 */
public class SelectorBean {

    public int res;
    public String title;

    public SelectorBean(int res, String title) {
        this.res = res;
        this.title = title;
    }

    public int getRes() {
        return res;
    }

    public String getTitle() {
        return title;
    }
}
