/*
 * Category tab: its title, category_id and isSelect, the flag that HomeClassifyTabAdapter reads to
 * style it.
 */
package com.raldetix.xingpanapp.aui.kapai.bean;

import java.io.Serializable;

public class ClassifyItem implements Serializable {
    public String title;
    public String category_id;
    public boolean isSelect;
}
