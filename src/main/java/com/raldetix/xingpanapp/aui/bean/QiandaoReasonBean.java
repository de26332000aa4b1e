/*
 * Response holder whose payload is a plain list of strings next to the code and message.
 */
package com.raldetix.xingpanapp.aui.bean;

import java.util.List;

public class QiandaoReasonBean {

    public Integer code;
    public String message;
    public List<String> data;

}
