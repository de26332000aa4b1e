// Stand-in for RongCloud IMLib (io.rong.imlib), a host service with no reachable server: a local, in-memory IM.
// Covers: the client core: app context and key, the connection (status, current user), the
// in-memory store of conversations and messages (one per logged-in user), and the receive
// listeners every stored message is handed to.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();
    private static final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Store> stores = new HashMap<>();
    private final Map<String, Class<? extends MessageContent>> messageTypes = new LinkedHashMap<>();
    private Context context;
    private String appKey;
    private String currentUserId;
    private RongIMClient.ConnectionStatusListener.ConnectionStatus status =
            RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private int nextMessageId = 1;

    /** One user's conversations (in insertion order) and their messages. */
    private static class Store {
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final Map<String, List<Message>> messages = new HashMap<>();
    }

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) receiveListeners.add(listener);
    }

    public static boolean removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        return receiveListeners.remove(listener);
    }

    public static void init(Context context, String appKey) {
        INSTANCE.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        INSTANCE.appKey = appKey;
    }

    public Context getContext() {
        return context;
    }

    public String getAppKey() {
        return appKey;
    }

    // ---- connection ----

    /**
     * No server can be reached, so the token is not checked remotely: an empty token fails with
     * RC_CONN_TOKEN_INCORRECT; any other one connects as the user id it was issued for, which the
     * backend writes into the token as "token_" + id ("token_user_12" connects as "user_12").
     * Callbacks come on the main thread, after this call returns.
     */
    public void connect(String token, RongIMClient.ConnectCallback callback) {
        if (token == null || token.trim().isEmpty()) {
            synchronized (this) {
                status = RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT;
                currentUserId = null;
            }
            if (callback != null) main.post(() -> callback.onError(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
            return;
        }
        final String userId = token.trim().startsWith("token_") ? token.trim().substring("token_".length()) : token.trim();
        synchronized (this) {
            currentUserId = userId;
            status = RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
        }
        if (callback != null) {
            main.post(() -> {
                callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(userId);
            });
        }
    }

    public synchronized void disconnect() {
        status = RongIMClient.ConnectionStatusListener.ConnectionStatus.SIGN_OUT;
        currentUserId = null;
    }

    public synchronized RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public synchronized boolean isConnected() {
        return status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    // ---- message types ----

    public synchronized void registerMessageType(List<Class<? extends MessageContent>> classes) {
        if (classes == null) return;
        for (Class<? extends MessageContent> c : classes) {
            MessageTag tag = c.getAnnotation(MessageTag.class);
            if (tag == null) throw new IllegalArgumentException(c.getName() + " has no @MessageTag");
            messageTypes.put(tag.value(), c);
        }
    }

    public synchronized Map<String, Class<? extends MessageContent>> getRegisteredMessageTypes() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(messageTypes));
    }

    // ---- store ----

    private Store store() {
        String key = currentUserId == null ? "" : currentUserId;
        Store s = stores.get(key);
        if (s == null) {
            s = new Store();
            stores.put(key, s);
        }
        return s;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + ":" + targetId;
    }

    /**
     * Stores the message in its conversation (made on first use): gives it an id and times, makes
     * it the conversation's latest, and counts it unread when it came in.
     */
    public synchronized Message saveMessage(Message m) {
        if (m.getMessageId() == 0) m.setMessageId(nextMessageId++);
        long now = System.currentTimeMillis();
        if (m.getSentTime() == 0) m.setSentTime(now);
        if (m.getReceivedTime() == 0) m.setReceivedTime(now);
        Store s = store();
        String k = key(m.getConversationType(), m.getTargetId());
        List<Message> list = s.messages.get(k);
        if (list == null) {
            list = new ArrayList<>();
            s.messages.put(k, list);
        }
        list.add(m);
        Conversation c = s.conversations.get(k);
        if (c == null) {
            c = Conversation.obtain(m.getConversationType(), m.getTargetId(), m.getTargetId());
            s.conversations.put(k, c);
        }
        c.setLatestMessage(m);
        if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()) {
            c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
        }
        return m;
    }

    /** The messages of one conversation, oldest first (a copy). */
    public synchronized List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = store().messages.get(key(type, targetId));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public synchronized Conversation getConversation(Conversation.ConversationType type, String targetId) {
        return store().conversations.get(key(type, targetId));
    }

    /** Every conversation: pinned first, then the latest message first. */
    public synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>(store().conversations.values());
        Collections.sort(list, (a, b) -> {
            if (a.isTop() != b.isTop()) return a.isTop() ? -1 : 1;
            return Long.compare(b.getSentTime(), a.getSentTime());
        });
        return list;
    }

    /** Pins or unpins; with needCreate a missing conversation is made empty. False if none. */
    public synchronized boolean setConversationToTop(Conversation.ConversationType type, String targetId, boolean top, boolean needCreate) {
        Store s = store();
        Conversation c = s.conversations.get(key(type, targetId));
        if (c == null) {
            if (!needCreate) return false;
            c = Conversation.obtain(type, targetId, targetId);
            s.conversations.put(key(type, targetId), c);
        }
        c.setTop(top);
        return true;
    }

    /** Removes the conversation from the list (its messages stay, as the SDK does). */
    public synchronized boolean removeConversation(Conversation.ConversationType type, String targetId) {
        return store().conversations.remove(key(type, targetId)) != null;
    }

    public synchronized void clearUnread(Conversation.ConversationType type, String targetId) {
        Conversation c = store().conversations.get(key(type, targetId));
        if (c != null) c.setUnreadMessageCount(0);
        for (Message m : getMessages(type, targetId)) m.getReceivedStatus().setRead();
    }

    /** Hands a stored message to every receive listener. */
    public void dispatchReceived(Message m, int left, boolean offline) {
        ReceivedProfile profile = new ReceivedProfile(left, offline);
        for (OnReceiveMessageWrapperListener l : receiveListeners) l.onReceivedMessage(m, profile);
    }
}
