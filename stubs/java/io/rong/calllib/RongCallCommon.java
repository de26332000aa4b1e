// Stand-in for RongCloud CallLib (io.rong.calllib), a host service: a placed call is reported outgoing, then connected (the other side answers at once) and ended on hang-up, through the registered listener; no audio flows.
// Covers: media types, end reasons, error codes.
package io.rong.calllib;

public class RongCallCommon {
    public enum CallMediaType {AUDIO, VIDEO}

    public enum CallDisconnectedReason {CANCEL, REJECT, HANGUP, BUSY_LINE, NO_RESPONSE, NETWORK_ERROR, REMOTE_CANCEL, REMOTE_REJECT, REMOTE_HANGUP, REMOTE_NO_RESPONSE, REMOTE_NETWORK_ERROR}

    public enum CallErrorCode {ENGINE_NOT_FOUND, NETWORK_UNAVAILABLE, ENGINE_ERROR, SIGNAL_ERROR}
}
