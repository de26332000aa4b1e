// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: the extension config in force and the extension event watchers.
package io.rong.imkit.conversation.extension;

import io.rong.imkit.feature.mention.IExtensionEventWatcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionEventWatcher> watchers = new CopyOnWriteArrayList<>();
    private IExtensionConfig extensionConfig = new DefaultExtensionConfig();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void setExtensionConfig(IExtensionConfig config) {
        extensionConfig = config == null ? new DefaultExtensionConfig() : config;
    }

    public IExtensionConfig getExtensionConfig() {
        return extensionConfig;
    }

    public void addExtensionEventWatcher(IExtensionEventWatcher watcher) {
        if (!watchers.contains(watcher)) watchers.add(watcher);
    }

    public void removeExtensionEventWatcher(IExtensionEventWatcher watcher) {
        watchers.remove(watcher);
    }

    public List<IExtensionEventWatcher> getExtensionEventWatcher() {
        return watchers;
    }
}
