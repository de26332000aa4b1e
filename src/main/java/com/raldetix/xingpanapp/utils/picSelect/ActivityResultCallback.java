/*
 * Base for activity-result callbacks: subclasses must implement onSuccess, and onResult and
 * onFailure do nothing by default.
 */
package com.raldetix.xingpanapp.utils.picSelect;

import android.content.Intent;

public abstract class ActivityResultCallback {
    public void onResult(int resultCode, Intent intent) {
    }

    public abstract void onSuccess(Intent intent);

    public void onFailure() {
    }
}
