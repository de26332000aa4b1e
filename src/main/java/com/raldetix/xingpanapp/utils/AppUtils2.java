package com.raldetix.xingpanapp.utils;

import com.raldetix.xingpanapp.aui.onekeylogin.AppUtils;
import com.raldetix.xingpanapp.base.CommonAppContext;

/**
 * Context-free shortcuts over the application context. Colours, strings, numbers and toasts are
 * handed on to {@link Y}; dp2px to {@link AppUtils#dp2px}.
 */
public class AppUtils2 {

    public static int dp2px(int dp) {
        return AppUtils.dp2px(CommonAppContext.getInstance(), dp);
    }

    public static int getColor(int colorId) {
        return Y.getColor(colorId);
    }

    public static String getString(int id) {
        return Y.getString(id);
    }

    public static int getInt(String value) {
        return Y.getInt(value);
    }

    public static void showToast(String text) {
        Y.t(text);
    }
}
