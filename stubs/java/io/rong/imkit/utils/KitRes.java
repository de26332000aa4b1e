// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers (stand-in internals): the kit's resources (stubs/res, rc_* files) are merged into the
// app's R, so the kit finds them by name.
package io.rong.imkit.utils;

import android.content.Context;

public class KitRes {
    public static int id(Context c, String name) {
        return c.getResources().getIdentifier(name, "id", c.getPackageName());
    }

    public static int layout(Context c, String name) {
        return c.getResources().getIdentifier(name, "layout", c.getPackageName());
    }

    public static int drawable(Context c, String name) {
        return c.getResources().getIdentifier(name, "drawable", c.getPackageName());
    }

    public static String string(Context c, String name) {
        int id = c.getResources().getIdentifier(name, "string", c.getPackageName());
        return id == 0 ? name : c.getString(id);
    }

    public static int dp(Context c, float dp) {
        return Math.round(dp * c.getResources().getDisplayMetrics().density);
    }
}
