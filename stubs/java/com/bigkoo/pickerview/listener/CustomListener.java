/*
 * Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): called once with the custom layout
 * given to setLayoutRes, after it is inflated into the picker, so the caller can bind its views.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
