// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: how the conversation view frames a provider's content (bubble, portrait, name).
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean showContentBubble = true;
    public boolean showPortrait = true;
    public boolean showSummaryContent = true;
}
