// Stand-in for RongCloud CallLib (io.rong.calllib), a host service: a placed call is reported outgoing, then connected (the other side answers at once) and ended on hang-up, through the registered listener; no audio flows.
// Covers: one call (id, target, media type, caller, observers, times).
package io.rong.calllib;

import java.util.ArrayList;
import java.util.List;

public class RongCallSession {
    private final String callId;
    private final String targetId;
    private final String callerUserId;
    private final RongCallCommon.CallMediaType mediaType;
    private final List<String> observerUserList = new ArrayList<>();
    private final long startTime = System.currentTimeMillis();
    private long activeTime;
    private long endTime;

    public RongCallSession(String callId, String targetId, String callerUserId, RongCallCommon.CallMediaType mediaType) {
        this.callId = callId;
        this.targetId = targetId;
        this.callerUserId = callerUserId;
        this.mediaType = mediaType;
    }

    public String getCallId() {
        return callId;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getCallerUserId() {
        return callerUserId;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }

    public List<String> getObserverUserList() {
        return observerUserList;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getActiveTime() {
        return activeTime;
    }

    public long getEndTime() {
        return endTime;
    }

    void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
