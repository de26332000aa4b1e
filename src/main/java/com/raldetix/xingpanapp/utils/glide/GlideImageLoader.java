package com.raldetix.xingpanapp.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.raldetix.xingpanapp.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader backed by Glide. The path is whatever the banner was given (here URL
 * strings); app_logo stands in while loading and when the image fails.
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .placeholder(R.mipmap.app_logo)
                .error(R.mipmap.app_logo)
                .centerCrop()
                .into(imageView);
    }
}
