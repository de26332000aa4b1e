// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: a conversation as the list shows it (mCore: the stored conversation).
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

public class BaseUiConversation {
    public Conversation mCore;

    public BaseUiConversation(Conversation core) {
        this.mCore = core;
    }
}
