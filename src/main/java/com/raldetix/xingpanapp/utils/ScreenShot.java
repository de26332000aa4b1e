package com.raldetix.xingpanapp.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.raldetix.xingpanapp.base.CommonAppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Screenshots of a single view: draws the view as laid out into a bitmap and keeps the last one as
 * a PNG under CommonAppConfig.CAMERA_IMAGE_PATH.
 */
public class ScreenShot {
    public static final String FILE_NAME = "screenshot.png";

    /**
     * Draws view into a new bitmap (a white background under transparent parts) and saves it as
     * {@link #getLastFile()}. Returns null when the view has no size yet.
     */
    public static Bitmap getBitmapByView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        savePic(bitmap, getLastFile());
        return bitmap;
    }

    public static File getLastFile() {
        return new File(CommonAppConfig.CAMERA_IMAGE_PATH, FILE_NAME);
    }

    /** Writes bitmap as PNG to file (folders created); returns whether it was written. */
    public static boolean savePic(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) {
            return false;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
