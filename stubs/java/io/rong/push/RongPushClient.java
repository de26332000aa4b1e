// Stand-in for RongCloud Push (io.rong.push): no push service can be reached; it keeps the config and listener it is given.
// Covers: init, the push config and the push event listener (stored).
package io.rong.push;

import android.content.Context;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    private static String appKey;
    private static PushEventListener listener;
    private static PushConfig config;

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static void setPushEventListener(PushEventListener l) {
        listener = l;
    }

    public static PushEventListener getPushEventListener() {
        return listener;
    }

    public static void setPushConfig(PushConfig c) {
        config = c;
    }

    public static PushConfig getPushConfig() {
        return config;
    }

    public static String getAppKey() {
        return appKey;
    }
}
