// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: a list entry that gathers every conversation of one type.
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

public class GatheredConversation extends BaseUiConversation {
    public GatheredConversation(Conversation core) {
        super(core);
    }
}
