/*
 * Resolves string resource ids through the application Resources loaded once in a static block; id
 * 0 returns an empty string.
 */
package com.raldetix.xingpanapp.newliyin;

import android.content.res.Resources;

import com.raldetix.xingpanapp.base.CommonAppContext;

public class WordUtil {
    private static Resources sResources;

    public WordUtil() {
    }

    public static String getString(int id) {
        return id == 0 ? "" : sResources.getString(id);
    }

    static {
        sResources = CommonAppContext.getInstance().getResources();
    }
}
