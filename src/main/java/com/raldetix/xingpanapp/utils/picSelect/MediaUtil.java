/*
 * Picks a picture from the camera or the gallery and turns it into a saved JPEG file. The public
 * entry points choose the source and a target size: CROP_SIZE for square avatars, 0 for scaling
 * only. They then hand off to camera() or album(), which start an activity for a result. On
 * success, process() decodes the image on its own thread, crops or scales it, writes it with
 * save() and posts onSuccess or onFailure through MAIN. The camera path writes into a MediaStore
 * entry it creates first and deletes that entry once the result is processed or cancelled.
 */
package com.raldetix.xingpanapp.utils.picSelect;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.FragmentActivity;

import com.raldetix.xingpanapp.base.CommonAppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes a picture with the camera app or picks one from the gallery, and hands the result to an
 * ImageResultCallback as a JPEG file under CommonAppConfig.CAMERA_IMAGE_PATH (turned upright by
 * its EXIF orientation). With crop set the picture is cut to its centred square and scaled to at
 * most 800 px (avatars); otherwise, and for ID cards, it is scaled to at most 1600 px on the long
 * side. onSuccess/onFailure come on the main thread; beforeCamera just before the camera opens.
 */
public class MediaUtil {
    /**
     * Side of the square avatar; 0 passed as cropSize in its place means no crop.
     */
    private static final int CROP_SIZE = 800;
    /**
     * Limit on the long side for uncropped pictures, and the size decode() samples down toward.
     */
    private static final int MAX_SIDE = 1600;
    /**
     * Main-looper handler that process() posts its result through, since its work runs on a
     * separate thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void getImageByCamera(FragmentActivity activity, boolean crop, ImageResultCallback callback) {
        camera(activity, crop ? CROP_SIZE : 0, callback);
    }

    public static void getImageByAlumb(FragmentActivity activity, boolean crop, ImageResultCallback callback) {
        album(activity, crop ? CROP_SIZE : 0, callback);
    }

    /** ID-card photo: no square crop, kept at readable size. */
    public static void getShenfenzhengByCamera(FragmentActivity activity, ImageResultCallback callback) {
        camera(activity, 0, callback);
    }

    public static void getShenfenzhengByAlumb(FragmentActivity activity, ImageResultCallback callback) {
        album(activity, 0, callback);
    }

    /**
     * A null activity returns without calling the callback at all.
     */
    private static void camera(FragmentActivity activity, int cropSize, ImageResultCallback callback) {
        if (activity == null) {
            return;
        }
        // The capture flow runs only from onAllGranted, once CAMERA is granted; this code calls
        // the callback from no other branch of the request.
        PermissionUtil.request(activity, new PermissionCallback() {
            @Override
            public void onAllGranted() {
                if (callback != null) {
                    callback.beforeCamera();
                }
                // Null when the insert fails; the camera then gets no EXTRA_OUTPUT, and only its
                // small "data" thumbnail comes back.
                final Uri output = createCameraUri(activity);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (output != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
                    // The grant flags let the camera app write into this app's MediaStore entry.
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                ActivityResultUtil.startActivityForResult(activity, intent, new ActivityResultCallback() {
                    @Override
                    public void onSuccess(Intent data) {
                        // The thumbnail is only a fallback: process() uses it when the full image
                        // at output can't be decoded.
                        Bitmap thumb = null;
                        if (data != null && data.getExtras() != null) {
                            Object extra = data.getExtras().get("data");
                            if (extra instanceof Bitmap) {
                                thumb = (Bitmap) extra;
                            }
                        }
                        // deleteSource is true here: the temporary MediaStore entry is removed
                        // after processing, leaving only the JPEG under CAMERA_IMAGE_PATH.
                        process(activity.getContentResolver(), output, thumb, cropSize, true, callback);
                    }

                    @Override
                    public void onFailure() {
                        // A cancelled capture still leaves the created entry behind, so it is
                        // deleted before failure is reported.
                        deleteUri(activity.getContentResolver(), output);
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                });
            }
        }, Manifest.permission.CAMERA);
    }

    private static void album(FragmentActivity activity, int cropSize, ImageResultCallback callback) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // When no app handles ACTION_PICK, this falls back to the document picker;
        // CATEGORY_OPENABLE keeps to Uris that openInputStream can read.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        ActivityResultUtil.startActivityForResult(activity, intent, new ActivityResultCallback() {
            @Override
            public void onSuccess(Intent data) {
                Uri uri = data != null ? data.getData() : null;
                if (uri == null) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    return;
                }
                // deleteSource is false: the picked Uri is the user's own picture and is only
                // read.
                process(activity.getContentResolver(), uri, null, cropSize, false, callback);
            }

            @Override
            public void onFailure() {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /** A MediaStore entry for the camera to write into (no FileProvider needed), or null. */
    private static Uri createCameraUri(FragmentActivity activity) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // IS_PENDING 0 keeps the entry visible to other apps at once on Android 10 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
            }
            return activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void deleteUri(ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return;
        }
        try {
            resolver.delete(uri, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void process(ContentResolver resolver, Uri uri, Bitmap fallback, int cropSize,
                                boolean deleteSource, ImageResultCallback callback) {
        // A fresh thread per call does the decoding, scaling and writing; the callback never runs
        // on it.
        new Thread(() -> {
            File file = null;
            try {
                // A null or undecodable uri falls back to the camera thumbnail; with neither, file
                // stays null and onFailure follows.
                Bitmap bitmap = uri != null ? decode(resolver, uri) : null;
                if (bitmap == null) {
                    bitmap = fallback;
                }
                if (bitmap != null) {
                    // For example, cropSize 800 with a 3000x2000 picture gives an 800x800 square,
                    // while cropSize 0 with 2000x1500 gives 1600x1200.
                    bitmap = cropSize > 0 ? cropSquare(bitmap, cropSize) : scaleDown(bitmap, MAX_SIDE);
                    file = save(bitmap);
                }
            } catch (Exception e) {
                // Any exception while decoding, scaling or saving ends as onFailure.
                e.printStackTrace();
                file = null;
            }
            // Placed after the catch so that the camera entry is removed even when processing
            // failed; deleteUri ignores a null uri.
            if (deleteSource) {
                deleteUri(resolver, uri);
            }
            final File result = file;
            // With a null callback the file is still saved, but no one is told.
            MAIN.post(() -> {
                if (callback == null) {
                    return;
                }
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure();
                }
            });
        }, "media-util").start();
    }

    /**
     * The stream is opened three times, for bounds, pixels and EXIF, because a consumed stream
     * can't be rewound.
     */
    private static Bitmap decode(ContentResolver resolver, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only outWidth and outHeight, without allocating pixels.
        bounds.inJustDecodeBounds = true;
        try (InputStream is = resolver.openInputStream(uri)) {
            if (is == null) {
                return null;
            }
            BitmapFactory.decodeStream(is, null, bounds);
        }
        // Content that isn't a decodable image has no positive size here, and the null sends
        // process() to the fallback.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Doubles the sample while halving once more still keeps the long side at or above
        // MAX_SIDE. For 4000 px: 4000/2=2000 gives sample 2, then 4000/4=1000 stops, so it decodes
        // at 2000 and scaleDown does the rest. For 1600 px, 800 stops it at once with sample 1.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream is = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(is, null, opts);
        }
        if (bitmap == null) {
            return null;
        }
        int degrees = 0;
        try (InputStream is = resolver.openInputStream(uri)) {
            if (is != null) {
                // Unreadable or missing EXIF leaves 0 degrees, and the image stays as decoded.
                degrees = new ExifInterface(is).getRotationDegrees();
            }
        } catch (Exception ignored) {
        }
        if (degrees != 0) {
            Matrix m = new Matrix();
            m.postRotate(degrees);
            // Rotating after sampling works on the smaller bitmap; 90 or 270 degrees swap width
            // and height before the crop or scale.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        }
        return bitmap;
    }

    private static Bitmap cropSquare(Bitmap src, int size) {
        int side = Math.min(src.getWidth(), src.getHeight());
        // The offsets centre the square: 3000x2000 gives side 2000, x=(3000-2000)/2=500, y=0.
        Bitmap square = Bitmap.createBitmap(src, (src.getWidth() - side) / 2, (src.getHeight() - side) / 2, side, side);
        // Squares at or under size are kept as they are, never enlarged.
        return side > size ? Bitmap.createScaledBitmap(square, size, size, true) : square;
    }

    private static Bitmap scaleDown(Bitmap src, int maxSide) {
        int longSide = Math.max(src.getWidth(), src.getHeight());
        if (longSide <= maxSide) {
            return src;
        }
        // Float division keeps the ratio; for example, 2000x1500 gives scale 0.8, rounded to
        // 1600x1200.
        float scale = maxSide / (float) longSide;
        return Bitmap.createScaledBitmap(src, Math.round(src.getWidth() * scale), Math.round(src.getHeight() * scale), true);
    }

    private static File save(Bitmap bitmap) throws IOException {
        File dir = new File(CommonAppConfig.CAMERA_IMAGE_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Named by the current time in milliseconds, in the same form the camera entry uses.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Always JPEG at quality 90, whatever the source format; a gallery original is never
            // written to.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        }
        return file;
    }
}
