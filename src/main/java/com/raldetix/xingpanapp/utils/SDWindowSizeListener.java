/*
 * Watches the visible window frame of a view, or of an activity's content view, on every global
 * layout pass and reports width and height changes separately through an SDSizeListener, with the
 * new size, the previous size and their difference.
 */
package com.raldetix.xingpanapp.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SDWindowSizeListener {

    private int width;
    private int height;
    private Rect rect = new Rect();
    private View view;
    private SDSizeListener<View> listener;

    private void reset() {
        // Starting from zero makes the first layout pass report both sizes as changes, with the
        // difference equal to the full size.
        this.width = 0;
        this.height = 0;
    }

    public void listen(Activity activity, SDSizeListener<View> listener) {
        View view = activity.findViewById(android.R.id.content);
        listen(view, listener);
    }

    public void listen(View view, SDSizeListener<View> listener) {
        this.view = view;
        this.listener = listener;
        reset();
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                process();
            }
        });
    }

    private void process() {
        int oldWidth = width;
        int oldHeight = height;
        view.getWindowVisibleDisplayFrame(rect);
        int currentWidth = rect.width();
        int currentHeight = rect.height();
        int diffWidth = currentWidth - oldWidth;
        int diffHeight = currentHeight - oldHeight;
        // Callbacks fire only when a value differs; passes with an unchanged frame stay silent.
        if (currentWidth != oldWidth) {
            width = currentWidth;
            if (listener != null) {
                listener.onWidthChanged(currentWidth, oldWidth, diffWidth, view);
            }
        }
        if (currentHeight != oldHeight) {
            height = currentHeight;
            if (listener != null) {
                listener.onHeightChanged(currentHeight, oldHeight, diffHeight, view);
            }
        }
    }

}
