// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: the message item providers (asked in the order added) and the "more" click switch.
package io.rong.imkit.config;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

public class ConversationConfig {
    /** Whether a long-press "more" action is offered on messages. */
    public boolean showMoreClickAction = true;
    private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>();

    public void addMessageProvider(BaseMessageItemProvider<?> provider) {
        if (provider != null && !providers.contains(provider)) providers.add(provider);
    }

    public List<BaseMessageItemProvider<?>> getMessageProviders() {
        return providers;
    }

    /** The first provider that shows this content, or null. */
    public BaseMessageItemProvider<?> findProvider(MessageContent content) {
        for (BaseMessageItemProvider<?> p : providers) if (p.isItemViewType(content)) return p;
        return null;
    }
}
