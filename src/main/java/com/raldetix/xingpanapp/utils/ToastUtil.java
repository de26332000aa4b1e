package com.raldetix.xingpanapp.utils;

/**
 * Short toast, the same as Y.t.
 */
public class ToastUtil {
    public static void show(String msg) {
        Y.t(msg);
    }
}
