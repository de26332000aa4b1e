/*
 * Serializable response holder whose payload is a single string next to the code and message.
 */
package com.raldetix.xingpanapp.aui.bean;

import java.io.Serializable;

public class CouponAppCheckModel implements Serializable {

    public Integer code;
    public String message;
    public String data;


}
