// Stand-in for SpannableX (com.itxca.spannablex): the small span DSL ext/TextExt.kt uses, `spannable { text(..);
// textAppearance(text, style, sizePx) }`, building a SpannableStringBuilder with StyleSpan and AbsoluteSizeSpan.
package com.itxca.spannablex

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

/** Builds a spannable text from the pieces [block] appends. */
fun spannable(block: SpanDsl.() -> Unit): SpannableStringBuilder = SpanDsl().apply(block).builder

class SpanDsl internal constructor() {
    internal val builder = SpannableStringBuilder()

    /** Appends [text] without styling. */
    fun text(text: CharSequence) {
        builder.append(text)
    }

    /** Appends [text] in the given [style] (a Typeface style) and, when [size] > 0, at [size] pixels. */
    fun textAppearance(text: CharSequence, style: Int = Typeface.NORMAL, size: Int = 0) {
        val start = builder.length
        builder.append(text)
        val end = builder.length
        if (style != Typeface.NORMAL) {
            builder.setSpan(StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (size > 0) {
            builder.setSpan(AbsoluteSizeSpan(size, false), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
