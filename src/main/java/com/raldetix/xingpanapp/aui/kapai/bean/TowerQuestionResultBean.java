/*
 * Adds a list of BottomQuestionItem entries to the fields that BaseDataResult carries.
 */
package com.raldetix.xingpanapp.aui.kapai.bean;

import com.raldetix.xingpanapp.base.BaseDataResult;

import java.util.List;

public class TowerQuestionResultBean extends BaseDataResult {
    public List<BottomQuestionItem> data;

}
