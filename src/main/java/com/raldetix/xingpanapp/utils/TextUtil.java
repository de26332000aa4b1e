/*
 * Small string helpers that map empty text to display placeholders, build colored HTML snippets
 * and mask nicknames.
 */
package com.raldetix.xingpanapp.utils;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * 操作文本的工具类
 */
public class TextUtil {

    /**
     * 判断是否为空文本
     */
    public static boolean isNull(String text) {
        // The literal text "null" also counts as empty.
        return text == null || text.length() == 0 || text.equals("null");
    }

    public static String replaceEmpty(String text) {
        if (TextUtils.isEmpty(text)) {
            return "-";
        }
        return text;
    }


    public static String replaceEmptyNULL(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text;
    }


    public static String replaceEmptyNumValue(String text) {
        if (TextUtils.isEmpty(text)) {
            return "0";
        }
        return text;
    }


    public static Spanned getHtmlTextview(Context context, String color, String preText, String content,
                                          String tailText) {
        // Parts are joined without escaping, so markup in any argument is parsed; e.g. ("#FF0000",
        // "共", "3", "条") colors only the 3.
        Spanned from = Html.fromHtml(preText + "<font color='" + color + "'>" + content + "</font>" + tailText);
        return from;
    }

    /**
     * 将昵称设置成匿名
     */
    public static String setAnonymityName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }else {
            // Keeps the first character and always adds five stars, e.g. "张三" becomes "张*****".
            return name.substring(0, 1) + "*****";
        }
    }

}
