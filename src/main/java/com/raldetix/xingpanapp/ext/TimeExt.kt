/*
 * Formats a millisecond duration as HH:MM:SS with two-digit fields and logs both the parts and the
 * result.
 */
package com.raldetix.xingpanapp.ext

import android.util.Log
import java.text.DecimalFormat

fun formatDateTime(milliseconds: Long): String {
    val sb = StringBuilder()
    val second = milliseconds / 1000
    // Hours wrap every 24 h and leftover milliseconds are dropped. For example, 3725999 ms gives
    // 01:02:05, and 90000000 ms gives 01:00:00.
    val hours = second % 86400 / 3600
    val minutes = second % 3600 / 60
    val seconds = second % 60
    val format: DecimalFormat = DecimalFormat("00")

    Log.d("Time", "--hours:" + hours + "--minutes:" +
            minutes + "--seconds:" + seconds)
    if (hours > 0) {
        sb.append(format.format(hours))
        sb.append(":")
        sb.append(format.format(minutes))
        sb.append(":")
        sb.append(format.format(seconds))
    } else {
        sb.append("00:")
        sb.append(format.format(minutes))
        sb.append(":")
        sb.append(format.format(seconds))
    }
    Log.d("Time", "--data:$sb")
    return sb.toString()
}
