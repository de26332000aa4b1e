package io.rong.callkit.event;

import io.rong.calllib.RongCallCommon;

/**
 * An ended call: the other party and why it ended.
 */
public class ConnectPair {
    public final String targetId;
    public final RongCallCommon.CallDisconnectedReason reason;

    public ConnectPair(String targetId, RongCallCommon.CallDisconnectedReason reason) {
        this.targetId = targetId;
        this.reason = reason;
    }
}
