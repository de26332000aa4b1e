/*
 * Permission callback: onAllGranted must be implemented, and onResult does nothing by default.
 */
package com.raldetix.xingpanapp.utils.picSelect;

import java.util.HashMap;

public abstract class PermissionCallback {

    public void onResult(HashMap<String, Boolean> result) {
    }

    public abstract void onAllGranted();

}
