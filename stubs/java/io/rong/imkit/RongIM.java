// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: init, connect (empty token fails), logout/disconnect, the conversation-list behaviour
// listener, the unread-icon switch.
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private boolean unreadMessageIcon;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
        RongCoreClient.init(context, appKey);
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongCoreClient.getInstance().connect(token, callback);
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        RongConfigCenter.conversationListConfig().setBehaviorListener(listener);
    }

    /** Ends the session: no current user, status SIGN_OUT; the views show no conversations. */
    public void logout() {
        RongCoreClient.getInstance().disconnect();
        IMCenter.getInstance().notifyConversationsChanged();
    }

    public void disconnect() {
        logout();
    }

    public void enableUnreadMessageIcon(boolean enable) {
        unreadMessageIcon = enable;
    }

    public boolean isUnreadMessageIconEnabled() {
        return unreadMessageIcon;
    }
}
