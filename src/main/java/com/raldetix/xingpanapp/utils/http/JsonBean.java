package com.raldetix.xingpanapp.utils.http;

import com.raldetix.xingpanapp.base.BaseDataResult;

/**
 * The envelope of every backend answer ({code, message, data}), read by the http callbacks.
 */
public class JsonBean extends BaseDataResult {

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
