/*
 * Converts between dp and pixels using the display density, and reads the default display's pixel
 * size. All methods are static and keep no state.
 */
package com.raldetix.xingpanapp.aui.onekeylogin;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AppUtils {
    /**
     * dp=>px
     */
    public static int dp2px(Context context, float dpVal) {
        float scale = 0;
        try {
            // Any failure while reading the density, such as a null context, returns the input
            // unchanged, as if the density were 1.
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dpVal;
        }
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dpVal * scale + 0.5f);
    }

    /**
     * px=>dp
     */
    public static int px2dp(Context context, float pxVal) {
        float scale = 0;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) pxVal;
        }
        return (int) (pxVal / scale + 0.5f);
    }

    public static int getPhoneWidthPixels(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Without a WindowManager the fresh metrics stay unfilled, and the width or height
        // returned is 0.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }

    public static int getPhoneHeightPixels(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.heightPixels;
    }
}
