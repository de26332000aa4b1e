package com.raldetix.xingpanapp.utils.picker;

/**
 * Renaming a constant changes name(), and reordering constants changes ordinal(). Code that relies
 * on either must be updated.
 */
public enum  PickerType {
    IDENTITY,  //身份
    SEX,//性别
    AGE,//年龄
    HEIGHT,//身高
    WEIGHT,//体重
    EMOTION,//感情
    CROWD,//人群
    DISTANCE,//里程
}
