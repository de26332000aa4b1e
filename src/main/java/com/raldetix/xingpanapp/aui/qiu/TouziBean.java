/*
 * Response shape for the tag list request: status code, message and StarModel list.
 */
package com.raldetix.xingpanapp.aui.qiu;

import java.util.List;

public class TouziBean {

    public Integer code;

    public String message;
    public List<StarModel> data;
}
