// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: which conversation types the list shows, which are gathered, and filtering.
package io.rong.imkit.config;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface DataProcessor<T> {
    Conversation.ConversationType[] supportedTypes();

    boolean isGathered(Conversation.ConversationType type);

    List<T> filtered(List<T> data);
}
