/*
 * Renders text into a QR code bitmap with no quiet zone, black modules on a transparent
 * background, and can center a scaled logo over such a bitmap. createQRCodeBitmapLogo only
 * produces the plain square code; placing a logo is a separate call to addLogoToQRCode with that
 * bitmap.
 */
package com.raldetix.xingpanapp.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QRCodeDealUtils {


    public static Bitmap createQRCodeBitmapLogo(String url, int widthAndHeight){
        Bitmap bitmap;
        try {
            bitmap = generateQRCodeWithoutMargin(url, widthAndHeight, widthAndHeight);
        } catch (WriterException e) {
            // Encoding failure is rethrown unchecked, so callers get a RuntimeException rather
            // than a checked WriterException.
            throw new RuntimeException(e);
        }

        return bitmap;
    }


    // 生成无边距的二维码
    public static Bitmap generateQRCodeWithoutMargin(String content, int width, int height) throws WriterException {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.MARGIN, 0); // 设置无边距
        BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);

        // Filled row by row at index y * width + x, reading one matrix cell per pixel.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (bitMatrix.get(x, y)) {
                    pixels[y * width + x] = 0xFF000000; // 黑色
                } else {
                    // Alpha 0, so whatever lies behind shows through the light modules.
                    pixels[y * width + x] = 0x00000000; // 透明
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }


    public static Bitmap addLogoToQRCode(Bitmap qrBitmap, Bitmap logoBitmap, float logoWidthRatio) {
        // 计算 Logo 的目标宽度和高度
        int targetLogoWidth = Math.round(qrBitmap.getWidth() * logoWidthRatio);
        // Both sides use the same ratio of the QR size, so the logo takes the QR's aspect, not its
        // own: a 400x400 code with ratio 0.2 gets an 80x80 logo.
        int targetLogoHeight = Math.round(qrBitmap.getHeight() * logoWidthRatio);

        // 确保 Logo 尺寸不超过二维码尺寸
        if (targetLogoWidth > qrBitmap.getWidth() || targetLogoHeight > qrBitmap.getHeight()) {
            // Only ratios above 1 reach this.
            throw new IllegalArgumentException("Logo size is too large for the QR code.");
        }

        // 创建一个新的 Bitmap，用于绘制二维码和 Logo
        Bitmap.Config bitmapConfig = qrBitmap.getConfig();
        Bitmap resultBitmap = Bitmap.createBitmap(qrBitmap.getWidth(), qrBitmap.getHeight(), bitmapConfig);

        // 创建画布
        Canvas canvas = new Canvas(resultBitmap);

        // 绘制二维码
        canvas.drawBitmap(qrBitmap, 0f, 0f, null);

        // 缩放 Logo
        Matrix logoMatrix = new Matrix();
        float logoScaleX = (float) targetLogoWidth / logoBitmap.getWidth();
        float logoScaleY = (float) targetLogoHeight / logoBitmap.getHeight();
        // E.g. a 200x100 logo scales by 0.4 and 0.8 to reach 80x80.
        logoMatrix.postScale(logoScaleX, logoScaleY);


        // 计算 Logo 的绘制位置（居中）
        int left = (qrBitmap.getWidth() - targetLogoWidth) / 2;
        int top = (qrBitmap.getHeight() - targetLogoHeight) / 2;
        // Translation is applied after scaling, so it stays in QR pixels; (400 - 80) / 2 puts the
        // logo at 160,160.
        logoMatrix.postTranslate(left, top);

        // 绘制缩放后的 Logo
        canvas.drawBitmap(logoBitmap, logoMatrix, null);

        return resultBitmap;
    }

}
