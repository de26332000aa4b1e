// Stand-in for RongCloud CallLib (io.rong.calllib), a host service: a placed call is reported outgoing, then connected (the other side answers at once) and ended on hang-up, through the registered listener; no audio flows.
// Covers: the client, the current session (null when no call), starting and hanging up a call.
package io.rong.calllib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.RongCoreClient;

import java.util.UUID;

public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private IRongCallListener listener;
    private RongCallSession session;

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    public void setVoIPCallListener(IRongCallListener listener) {
        this.listener = listener;
    }

    public IRongCallListener getVoIPCallListener() {
        return listener;
    }

    public RongCallSession getCallSession() {
        return session;
    }

    /**
     * Makes the session and reports it outgoing; then, on the main thread, reports it connected
     * (onCallConnected), as when the other side answers. Returns the session.
     */
    public RongCallSession startCall(String targetId, RongCallCommon.CallMediaType mediaType) {
        RongCallSession s = new RongCallSession(UUID.randomUUID().toString(), targetId,
                RongCoreClient.getInstance().getCurrentUserId(), mediaType);
        session = s;
        if (listener != null) listener.onCallOutgoing(s, null);
        main.post(() -> {
            if (session == s && listener != null) listener.onCallConnected(s, null);
        });
        return s;
    }

    /** Ends the call: clears the session and reports onCallDisconnected(HANGUP). */
    public void hangUpCall() {
        RongCallSession s = session;
        if (s == null) return;
        session = null;
        s.setEndTime(System.currentTimeMillis());
        if (listener != null) listener.onCallDisconnected(s, RongCallCommon.CallDisconnectedReason.HANGUP);
    }
}
