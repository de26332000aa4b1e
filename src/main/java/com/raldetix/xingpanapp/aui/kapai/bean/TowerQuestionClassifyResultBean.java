/*
 * Reply listing question categories as ClassifyItem entries.
 */
package com.raldetix.xingpanapp.aui.kapai.bean;

import java.util.List;

public class TowerQuestionClassifyResultBean {
    public int code;
    public String message;
    public List<ClassifyItem> data;
}
