/*
 * Stand-in for Rudeness (com.bulong.rudeness), which no registry serves: screen adaptation to a
 * design width given in pt. activate() keeps the design width; pt2px converts a design pt value to
 * pixels of the current screen (screen width / design width).
 */
package com.bulong.rudeness;

import android.app.Application;
import android.content.Context;

public class RudenessScreenHelper {
    private static float designWidth = 750f;
    private final Application application;
    private final float width;

    public RudenessScreenHelper(Application application, int designWidth) {
        this.application = application;
        this.width = designWidth;
    }

    public void activate() {
        designWidth = width;
    }

    public static float pt2px(Context context, float value) {
        return value * context.getResources().getDisplayMetrics().widthPixels / designWidth;
    }
}
