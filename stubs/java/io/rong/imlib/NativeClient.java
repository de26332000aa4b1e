// Stand-in for RongCloud IMLib (io.rong.imlib), a host service with no reachable server: a local, in-memory IM.
// Covers: the application context the client was started with.
package io.rong.imlib;

import android.content.Context;

public class NativeClient {
    public static Context getApplicationContext() {
        return RongCoreClient.getInstance().getContext();
    }
}
