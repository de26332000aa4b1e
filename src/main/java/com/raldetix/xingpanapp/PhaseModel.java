package com.raldetix.xingpanapp;

/**
 * One cell of the aspect table in DatiActivity: its position (x row, y column), the text shown and its
 * colour ("#ffffff" for the header cells).
 */
public class PhaseModel {

    public int x;
    public int y;
    public String title;
    public String color;
}
