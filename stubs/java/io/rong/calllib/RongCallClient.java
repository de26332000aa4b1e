// Stand-in for RongCloud CallLib (io.rong.calllib): no RTC service can be reached, so a call is made, reported outgoing, then ended (NETWORK_ERROR) through the registered listener.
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
     * Makes the session and reports it outgoing; then, since no RTC service answers, reports
     * onError(NETWORK_UNAVAILABLE) and onCallDisconnected(NETWORK_ERROR) on the main thread and
     * clears the session. Returns the session.
     */
    public RongCallSession startCall(String targetId, RongCallCommon.CallMediaType mediaType) {
        RongCallSession s = new RongCallSession(UUID.randomUUID().toString(), targetId,
                RongCoreClient.getInstance().getCurrentUserId(), mediaType);
        session = s;
        if (listener != null) listener.onCallOutgoing(s, null);
        main.post(() -> end(s, RongCallCommon.CallDisconnectedReason.NETWORK_ERROR, RongCallCommon.CallErrorCode.NETWORK_UNAVAILABLE));
        return s;
    }

    public void hangUpCall() {
        if (session != null) end(session, RongCallCommon.CallDisconnectedReason.HANGUP, null);
    }

    private void end(RongCallSession s, RongCallCommon.CallDisconnectedReason reason, RongCallCommon.CallErrorCode error) {
        if (session != s) return;
        session = null;
        s.setEndTime(System.currentTimeMillis());
        if (listener != null) {
            if (error != null) listener.onError(error);
            listener.onCallDisconnected(s, reason);
        }
    }
}
