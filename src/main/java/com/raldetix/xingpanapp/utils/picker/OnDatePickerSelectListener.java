/*
 * Listener called with the selected date as one string.
 */
package com.raldetix.xingpanapp.utils.picker;

public interface OnDatePickerSelectListener {
    void onSelect(String date);
}
