package com.raldetix.xingpanapp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * String helpers used across the screens.
 */
public class StringUtil {
    private static final Pattern AZ = Pattern.compile("[a-zA-Z]");
    private static final Random RANDOM = new Random();

    /**
     * Joins the parts in order; a null part adds nothing.
     */
    public static String contact(String... args) {
        StringBuilder sb = new StringBuilder();
        for (String s : args) {
            if (s != null) {
                sb.append(s);
            }
        }
        return sb.toString();
    }

    /**
     * A file name (without extension) from the current time and a random suffix.
     */
    public static String generateFileName() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date()) + RANDOM.nextInt(10000);
    }

    /**
     * True when the text holds a Latin letter.
     */
    public static boolean isFindAz(String text) {
        return text != null && AZ.matcher(text).find();
    }
}
