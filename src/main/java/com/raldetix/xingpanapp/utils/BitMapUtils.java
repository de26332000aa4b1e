package com.raldetix.xingpanapp.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

/**
 * Bitmaps of scrolling content: the whole content of a scroll view, not only its visible part.
 */
public class BitMapUtils {

    /**
     * Draws every child of the scroll view (NestedScrollView, ScrollView or any ViewGroup) at full
     * height into one bitmap, on the view's background or white. Returns null when there is
     * nothing laid out to draw.
     */
    public static Bitmap captureScrollView(ViewGroup scrollView) {
        if (scrollView == null) {
            return null;
        }
        int width = scrollView.getWidth();
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            View child = scrollView.getChildAt(i);
            height = Math.max(height, child.getBottom());
            width = Math.max(width, child.getRight());
        }
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bg = scrollView.getBackground();
        if (bg != null) {
            bg.setBounds(0, 0, width, height);
            bg.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            View child = scrollView.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            int save = canvas.save();
            canvas.translate(child.getLeft(), child.getTop());
            child.draw(canvas);
            canvas.restoreToCount(save);
        }
        return bitmap;
    }

    /** Saves bitmap as PNG; see {@link ScreenShot#savePic}. */
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        return ScreenShot.savePic(bitmap, file);
    }
}
