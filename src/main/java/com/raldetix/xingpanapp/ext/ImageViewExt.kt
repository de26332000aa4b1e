/*
 * Lets an ImageView load a URL by passing itself and its context to ImgLoader.displayHead.
 */
package com.raldetix.xingpanapp.ext

import android.widget.ImageView
import com.raldetix.xingpanapp.utils.glide.ImgLoader

fun ImageView.load(url: String) {
    ImgLoader.displayHead(context, url, this)
}
