// Stand-in for DslAdapter (com.angcyo.dsladapter) Kotlin helpers written from the app's callers:
// `dpi`, the screen density as a whole-number px-per-dp factor (at least 1), so `dpi * 15` is
// about 15dp in px.
package com.angcyo.dsladapter

import android.content.res.Resources
import kotlin.math.roundToInt

val Any.dpi: Int
    get() = Resources.getSystem().displayMetrics.density.roundToInt().coerceAtLeast(1)
