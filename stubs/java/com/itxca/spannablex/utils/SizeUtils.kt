// Stand-in for SpannableX (com.itxca.spannablex.utils): dp to pixel conversion used with textAppearance sizes.
package com.itxca.spannablex.utils

import android.content.res.Resources

/** [value] dp in pixels, rounded, at the system display density. */
fun getDp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
