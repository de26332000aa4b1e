/*
 * Mutable holder read by RadarView when it draws: icon is a drawable resource id where 0 means
 * none, and title may be null.
 */
package com.raldetix.xingpanapp.utils.custom;

/**
 * One axis of a RadarView: an icon, a title and a score (0-100).
 */
public class TitleList {
    private int icon;
    private String title;
    /**
     * Stored as given; RadarView clamps the value to 0..100 only when plotting it.
     */
    private int accuracy;

    public TitleList(int icon, String title, int accuracy) {
        this.icon = icon;
        this.title = title;
        this.accuracy = accuracy;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }
}
