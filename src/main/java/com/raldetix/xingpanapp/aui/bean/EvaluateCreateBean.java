/*
 * Serializable response holder whose payload is a list of strings next to the code and message.
 */
package com.raldetix.xingpanapp.aui.bean;

import java.io.Serializable;
import java.util.List;

public class EvaluateCreateBean implements Serializable {

    public Integer code;
    public String message;
    public List<String> data;

}
