/*
 * Sets a TextView's text to str in bold at 20 dp, between fixed leading and trailing text.
 */
package com.raldetix.xingpanapp.ext

import android.graphics.Typeface
import android.widget.TextView
import com.itxca.spannablex.spannable
import com.itxca.spannablex.utils.getDp

fun TextView.f(str: String) {
    text = spannable {
        text("你们是  ")
        textAppearance(str, Typeface.BOLD, getDp(20))
        text("  的关系")

    }
}
