/*
 * Backend stand-in: the dates and times it stamps, in the app's formats.
 */
package com.raldetix.xingpanapp.server;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class Clock {
    private Clock() {
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
