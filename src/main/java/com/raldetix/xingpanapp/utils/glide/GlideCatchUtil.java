/*
 * Reports and clears Glide's image caches through a lazily created singleton. getCacheSize walks
 * Glide's photo cache directory recursively, sums the file lengths and formats the total with
 * formatSize. clearImageAllCache clears the memory cache and then the disk cache. Every Glide call
 * goes through the application context taken from CommonAppContext.
 */
package com.raldetix.xingpanapp.utils.glide;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.raldetix.xingpanapp.base.CommonAppContext;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of Glide's image cache (memory and disk), for the settings screens through
 * utils.Utils.getCacheSize()/clearCache().
 */
public class GlideCatchUtil {
    private static volatile GlideCatchUtil sInstance;

    private GlideCatchUtil() {
    }

    public static GlideCatchUtil getInstance() {
        // Double-checked locking; the volatile field makes the finished instance visible to other
        // threads once it is assigned.
        if (sInstance == null) {
            synchronized (GlideCatchUtil.class) {
                if (sInstance == null) {
                    sInstance = new GlideCatchUtil();
                }
            }
        }
        return sInstance;
    }

    private static Context context() {
        return CommonAppContext.getInstance().getApplicationContext();
    }

    /** Size of Glide's disk cache, formatted like "0.0Byte", "12.34KB" or "3.5MB". */
    public String getCacheSize() {
        try {
            File dir = Glide.getPhotoCacheDir(context());
            // A null directory counts as empty, and any exception is also reported as zero, so the
            // screen always gets a string.
            return formatSize(dir == null ? 0 : folderSize(dir));
        } catch (Exception e) {
            e.printStackTrace();
            return formatSize(0);
        }
    }

    /** Clears the memory cache now (main thread) and the disk cache on a worker thread. */
    public void clearImageAllCache() {
        clearImageMemoryCache();
        clearImageDiskCache();
    }

    public void clearImageMemoryCache() {
        // Glide requires clearMemory on the main thread; called from any other thread, this method
        // does nothing.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context()).clearMemory();
        }
    }

    public void clearImageDiskCache() {
        Runnable clear = () -> {
            try {
                Glide.get(context()).clearDiskCache();
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        // Glide forbids clearDiskCache on the main thread, so from there it moves to a new thread
        // and returns at once; from a worker thread it clears synchronously.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(clear, "glide-clear").start();
        } else {
            clear.run();
        }
    }

    private static long folderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null for an unreadable directory or an I/O error, and that branch then
        // counts as zero bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    /**
     * Each unit is 1024 of the one below. Because size is a double, bytes print with a decimal,
     * e.g. 500 gives "500.0Byte". 1536 gives kb 1.5, so "1.50KB". Double.toString keeps BigDecimal
     * from carrying the binary expansion before rounding half-up to two places.
     */
    public static String formatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return size + "Byte";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return new BigDecimal(Double.toString(kb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(Double.toString(mb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(Double.toString(gb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
