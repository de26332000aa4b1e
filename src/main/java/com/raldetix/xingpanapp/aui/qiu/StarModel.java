/*
 * One tag-cloud entry: id, label title and picture URL.
 */
package com.raldetix.xingpanapp.aui.qiu;

import java.io.Serializable;

public class StarModel implements Serializable {
    public String id;
    public String title;
    public String picurl;
}
