/*
 * Keeps the agreement flag in shared preferences, read false until set.
 */
package com.raldetix.xingpanapp.ext

import com.blankj.utilcode.util.SPStaticUtils

object Cache {
    var is_agree: Boolean
        set(value) = SPStaticUtils.put("is_agree", value)
        get() = SPStaticUtils.getBoolean("is_agree")
}
