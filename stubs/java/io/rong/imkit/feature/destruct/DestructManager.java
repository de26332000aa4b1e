// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: whether burn-after-reading mode is on in the open conversation (off until set).
package io.rong.imkit.feature.destruct;

public class DestructManager {
    private static volatile boolean active;

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean on) {
        active = on;
    }
}
