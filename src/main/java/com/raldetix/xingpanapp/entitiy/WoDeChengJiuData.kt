/*
 * Holds one set of achievement figures as a mutable data class; every property has a default, so
 * it can be built empty and filled field by field.
 */
package com.raldetix.xingpanapp.entitiy

/**
 * Ints default to 0 and Strings to empty; the four *_show flags are Ints, not Booleans.
 */
data class WoDeChengJiuData constructor(
    /**
     * 安全积分
     */
    var anquan_integral: Int = 0,
    /**
     * 快问星星数
     */
    var kuaiwen_xing: Int = 0,
    /**
     * 快问等级信用
     */
    var kuaiwen_xinyong: String =  "",
    /**
     * 恋爱脑等级
     */
    var lian_level: Int = 0,
    /**
     * 骰子星数
     */
    var shaizi_xing: Int = 0,
    /**
     * 骰子信用
     */
    var shaizi_xinyong:String = "",
    /**
     * 观星者段位等级
     */
    var stargazer_deng_level: Int = 0,
    /**
     * 塔罗星数
     */
    var taluo_xing: Int = 0,
    /**
     * 塔罗信用
     */
    var taluo_xinyong: String = "",
    /**
     * 星盘星数
     */
    var xingpan_xing: Int = 0,
    /**
     * 星盘评价信用
     */
    var xingpan_xinyong: String = "",
    /**
     * 是否已经开启星盘信用成就
     */
    var xingpan_show: Int = 0,
    var shaizi_show: Int = 0,
    var taluo_show: Int = 0,
    var kuaiwen_show: Int = 0
)
