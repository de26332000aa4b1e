// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: sending, media too (stored in memory per conversation, handed to the receive listeners and the
// open conversation/list views), inserting incoming messages, the stand-in's entry for a message
// the server would deliver (receiveMessage: receive listeners + notification), pinning, removing,
// and the conversation click listener.
package io.rong.imkit;

import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.notification.NotificationCenter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private static ConversationClickListener conversationClickListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<KitEventListener> kitListeners = new CopyOnWriteArrayList<>();

    /** What the kit's views listen to: a message stored in a conversation, or the list changed. */
    public interface KitEventListener {
        void onMessageStored(Message message);

        void onConversationsChanged();
    }

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public void addKitEventListener(KitEventListener l) {
        if (!kitListeners.contains(l)) kitListeners.add(l);
    }

    public void removeKitEventListener(KitEventListener l) {
        kitListeners.remove(l);
    }

    public void notifyConversationsChanged() {
        for (KitEventListener l : kitListeners) l.onConversationsChanged();
    }

    private void stored(Message m) {
        for (KitEventListener l : kitListeners) l.onMessageStored(m);
    }

    /**
     * Stores the message as sent by the current user. Not connected: it is stored as FAILED and the
     * callback gets onError(RC_NET_UNAVAILABLE). Connected: SENT, handed to the receive listeners,
     * then onSuccess. pushContent/pushData only matter to a push server, which there is none of.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (message == null || message.getContent() == null || message.getTargetId() == null) {
            if (callback != null) callback.onError(message, RongIMClient.ErrorCode.PARAMETER_ERROR);
            return;
        }
        RongCoreClient core = RongCoreClient.getInstance();
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(core.getCurrentUserId());
        message.setSentStatus(Message.SentStatus.SENDING);
        core.saveMessage(message);
        if (callback != null) callback.onAttached(message);
        if (!core.isConnected()) {
            message.setSentStatus(Message.SentStatus.FAILED);
            stored(message);
            if (callback != null) callback.onError(message, RongIMClient.ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        message.setSentStatus(Message.SentStatus.SENT);
        core.dispatchReceived(message, 0, false);
        stored(message);
        if (callback != null) callback.onSuccess(message);
    }

    /**
     * Sends a message whose content holds a local file. There is no upload server, so the local URI
     * is what the receivers get, and the rest is {@link #sendMessage}.
     */
    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        sendMessage(message, pushContent, pushData, callback);
    }

    /** Inserts a message as received from senderId, without notification. */
    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      RongIMClient.ResultCallback<Message> callback) {
        if (type == null || targetId == null || content == null) {
            if (callback != null) main.post(() -> callback.onError(RongIMClient.ErrorCode.PARAMETER_ERROR));
            return;
        }
        Message m = Message.obtain(targetId, type, content);
        m.setSenderUserId(senderId);
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setSentStatus(Message.SentStatus.RECEIVED);
        if (receivedStatus != null) m.setReceivedStatus(receivedStatus);
        m.setSentTime(sentTime);
        RongCoreClient.getInstance().saveMessage(m);
        stored(m);
        if (callback != null) main.post(() -> callback.onSuccess(m));
    }

    /**
     * The stand-in's entry for a message a server would deliver from another user: stored as
     * received, handed to the receive listeners, then the notification config is asked (its
     * interceptor first) whether to show a notification.
     */
    public Message receiveMessage(Message message) {
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSentStatus(Message.SentStatus.RECEIVED);
        if (message.getSenderUserId() == null) message.setSenderUserId(message.getTargetId());
        RongCoreClient.getInstance().saveMessage(message);
        RongCoreClient.getInstance().dispatchReceived(message, 0, false);
        stored(message);
        NotificationCenter.onMessageArrived(message);
        return message;
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean top, boolean needCreate,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        boolean ok = RongCoreClient.getInstance().setConversationToTop(type, targetId, top, needCreate);
        if (ok) notifyConversationsChanged();
        if (callback != null) {
            main.post(() -> {
                if (ok) callback.onSuccess(true);
                else callback.onError(RongIMClient.ErrorCode.RC_CONVERSATION_NOT_FOUND);
            });
        }
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        boolean ok = RongCoreClient.getInstance().removeConversation(type, targetId);
        notifyConversationsChanged();
        if (callback != null) main.post(() -> callback.onSuccess(ok));
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        RongCoreClient.getInstance().clearUnread(type, targetId);
        notifyConversationsChanged();
    }
}
