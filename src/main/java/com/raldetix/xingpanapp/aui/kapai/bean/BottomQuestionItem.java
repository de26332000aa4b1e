/*
 * Question entry in a bottom list: its title, a selection flag and a string question_id.
 */
package com.raldetix.xingpanapp.aui.kapai.bean;

public class BottomQuestionItem {
    public String title;
    public boolean isSelect;
    public String question_id;
}
