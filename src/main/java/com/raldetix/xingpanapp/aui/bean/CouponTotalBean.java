/*
 * Response holder with a primitive int code, so an absent code keeps the Java default 0 rather
 * than null, plus a nested record of five int totals.
 */
package com.raldetix.xingpanapp.aui.bean;

import java.io.Serializable;

public class CouponTotalBean implements Serializable{

    public int code;
    public String message;
    public DataData data;

    public static class DataData implements Serializable{

        public int total;
        public int xingpan_total;
        public int touzi_total;
        public int zhui_total;
        public int kapai_total;

    }

}
