/*
 * Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): receives the three column indexes of
 * an OptionsPickerView when returnData() runs (confirm).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
