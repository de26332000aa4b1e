// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: a watcher told when the send button sends a message.
package io.rong.imkit.feature.mention;

import io.rong.imlib.model.Message;

public interface IExtensionEventWatcher {
    void onSendToggleClick(Message message);
}
