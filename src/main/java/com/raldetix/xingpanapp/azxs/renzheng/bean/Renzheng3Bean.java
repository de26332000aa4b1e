/*
 * Holds two start/end time pairs and two file URLs, all strings.
 */
package com.raldetix.xingpanapp.azxs.renzheng.bean;

public class Renzheng3Bean {

    public String startTime1;
    public String endTime1;
    public String startTime2;
    public String endTime2;

    public String fileUrl1;
    public String fileUrl2;
}
