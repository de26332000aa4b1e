// Stand-in for RongCloud IMLib (io.rong.imlib), a host service with no reachable server: a local, in-memory IM.
// Covers: connect callback and codes, result callback and error codes, message-type registration,
// conversation lookup, typing status, connection status. Backed by RongCoreClient's store.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_NET_UNAVAILABLE(30002, "not connected"),
        RC_CONVERSATION_NOT_FOUND(34007, "conversation not found");

        public final int code;
        public final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public enum ConnectionErrorCode {
        UNKNOWN(-1), RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_TOKEN_EXPIRE(31020), RC_CONNECTION_EXIST(34001);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus {DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR}

    public interface ConnectionStatusListener {
        enum ConnectionStatus {CONNECTED, CONNECTING, UNCONNECTED, SIGN_OUT, TOKEN_INCORRECT, NETWORK_UNAVAILABLE}

        void onChanged(ConnectionStatus status);
    }

    public static abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public static void connect(String token, ConnectCallback callback) {
        RongCoreClient.getInstance().connect(token, callback);
    }

    /** Registers the content classes by their @MessageTag object names. */
    public static void registerMessageType(List<Class<? extends MessageContent>> classes) {
        RongCoreClient.getInstance().registerMessageType(classes);
    }

    public void disconnect() {
        RongCoreClient.getInstance().disconnect();
    }

    public void logout() {
        RongCoreClient.getInstance().disconnect();
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongCoreClient.getInstance().getCurrentConnectionStatus();
    }

    public String getCurrentUserId() {
        return RongCoreClient.getInstance().getCurrentUserId();
    }

    /** The stored conversation, or null (onSuccess) when there is none yet. */
    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Conversation c = RongCoreClient.getInstance().getConversation(type, targetId);
        if (callback != null) main.post(() -> callback.onSuccess(c));
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        List<Conversation> list = RongCoreClient.getInstance().getConversationList();
        if (callback != null) main.post(() -> callback.onSuccess(list));
    }

    /** Typing state is only shown to the other side, which no server delivers to here. */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
    }
}
