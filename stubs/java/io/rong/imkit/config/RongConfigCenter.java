// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: the kit's config holders (notification, conversation, conversation list, feature).
package io.rong.imkit.config;

import io.rong.imkit.notification.NotificationConfig;

public class RongConfigCenter {
    private static final NotificationConfig NOTIFICATION = new NotificationConfig();
    private static final ConversationConfig CONVERSATION = new ConversationConfig();
    private static final ConversationListConfig CONVERSATION_LIST = new ConversationListConfig();
    private static final FeatureConfig FEATURE = new FeatureConfig();

    public static NotificationConfig notificationConfig() {
        return NOTIFICATION;
    }

    public static ConversationConfig conversationConfig() {
        return CONVERSATION;
    }

    public static ConversationListConfig conversationListConfig() {
        return CONVERSATION_LIST;
    }

    public static FeatureConfig featureConfig() {
        return FEATURE;
    }
}
