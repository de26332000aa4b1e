/*
 * Shares a bitmap as an image message through the WeChat open SDK, keeping one request built from
 * the first bitmap until clean() drops it. sharePicture builds the image object, a 150x150 PNG
 * thumbnail and a timestamped transaction, then sends through WxApiWrapper's API with the chosen
 * scene.
 */
package com.raldetix.xingpanapp.utils;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.ByteArrayOutputStream;

public class ShotShareUtil {
    private static ShotShareUtil sInstance;

    private ShotShareUtil() {

    }

    public static ShotShareUtil getInstance() {
        if (sInstance == null) {
            synchronized (ShotShareUtil.class) {
                if (sInstance == null) {
                    sInstance = new ShotShareUtil();
                }
            }
        }

        return sInstance;
    }

    private final int THUMB_SIZE = 150;
    private WXImageObject imgObj = null;
    private SendMessageToWX.Req req = null;
    private Bitmap thumbBitmap = null;

    public void clean() {
        imgObj = null;
        req = null;
        if (null != thumbBitmap) {
            thumbBitmap.recycle();
        }
        thumbBitmap = null;
    }

    public void sharePicture(Bitmap bitmap, int wxSceneSession) {

        // Only the first call after clean() builds the request; later calls ignore the bitmap
        // argument and resend the cached message with a new scene.
        if (null == imgObj) {
            imgObj = new WXImageObject(bitmap);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;

            thumbBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            // The caller's bitmap is recycled here and must not be drawn again.
            bitmap.recycle();
            msg.thumbData = bmpToByteArray(thumbBitmap);

            req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("imgshareappdata");
            req.message = msg;
        }
        req.scene = wxSceneSession;
        WxApiWrapper.getInstance().getWxApi().sendReq(req);
    }

    public byte[] bmpToByteArray(final Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);

        return output.toByteArray();
    }

    public String buildTransaction(final String type) {
        // E.g. "imgshareappdata" becomes that text followed by the current millisecond count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
