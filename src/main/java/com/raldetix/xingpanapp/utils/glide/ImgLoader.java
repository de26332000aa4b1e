package com.raldetix.xingpanapp.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldetix.xingpanapp.R;

/**
 * Image loading through Glide.
 */
public class ImgLoader {

    /**
     * The model is what Glide loads: a url text, a File or a resource id.
     */
    public static void display(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * A head image: the default head while loading and when the url is empty or fails.
     */
    public static void displayHead(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_head).error(R.mipmap.ic_head))
                .into(imageView);
    }

    public static void displayWithError(Context context, String url, ImageView imageView, int errorRes) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(errorRes).error(errorRes)).into(imageView);
    }

    /**
     * Shows the bitmap at the view's width, with the height that keeps the bitmap's proportions.
     */
    public static void autoWh(Activity activity, Bitmap bitmap, ImageView imageView) {
        if (bitmap == null || imageView == null) {
            return;
        }
        int width = imageView.getWidth() > 0 ? imageView.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        if (lp != null && bitmap.getWidth() > 0) {
            lp.height = width * bitmap.getHeight() / bitmap.getWidth();
            imageView.setLayoutParams(lp);
        }
        imageView.setImageBitmap(bitmap);
    }
}
