// Stand-in for RongCloud IMLib (io.rong.imlib), a host service with no reachable server: a local, in-memory IM.
// Covers: the hardware-resource question asked before recording. No extension module (call, live)
// holds the microphone or camera here unless a call is going on.
package io.rong.imlib;

import io.rong.imlib.model.HardwareResource;

public class IMLibExtensionModuleManager {
    private static final IMLibExtensionModuleManager INSTANCE = new IMLibExtensionModuleManager();
    private volatile boolean resourceBusy;

    public static IMLibExtensionModuleManager getInstance() {
        return INSTANCE;
    }

    /** True when a module (a call) holds the resource, so the caller must not use it. */
    public boolean onRequestHardwareResource(HardwareResource.ResourceType type) {
        return resourceBusy;
    }

    /** Set by a call module while it holds the microphone/camera. */
    public void setHardwareResourceBusy(boolean busy) {
        resourceBusy = busy;
    }
}
