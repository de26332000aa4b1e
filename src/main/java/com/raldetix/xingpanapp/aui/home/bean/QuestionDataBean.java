/*
 * One question row: type picks the source label shown in AllAskingAdapter, and alnum over num
 * forms its answered status.
 */
package com.raldetix.xingpanapp.aui.home.bean;

import java.io.Serializable;

public class QuestionDataBean implements Serializable {

    public int type;
    public String question;
    public String create_time;
    public int all_id;
    public int alnum;
    public int num;
}
