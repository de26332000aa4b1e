/*
 * Callback for an image result: a beforeCamera hook, a File on success, and a failure hook.
 */
package com.raldetix.xingpanapp.utils.picSelect;

import java.io.File;

public interface ImageResultCallback {

    void beforeCamera();

    void onSuccess(File file);

    public void onFailure();

}
