// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: what decides the plugin board of a conversation.
package io.rong.imkit.conversation.extension;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IExtensionConfig {
    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId);
}
