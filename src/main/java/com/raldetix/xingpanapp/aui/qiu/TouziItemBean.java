/*
 * Row data that TouziItemAdapter reads: an image URL, a title and message lines.
 */
package com.raldetix.xingpanapp.aui.qiu;

import java.util.List;

public class TouziItemBean {
    public String picurl;
    public String name;
    public List<String> content;
}
