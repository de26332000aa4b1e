// Stand-in for RongCloud Push (io.rong.push): no push service can be reached; it keeps the config and listener it is given.
// Covers: the plugin's init (remembers it was done).
package io.rong.push;

import android.content.Context;

public class RongPushPlugin {
    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
