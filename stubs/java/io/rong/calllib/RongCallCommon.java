// Stand-in for RongCloud CallLib (io.rong.calllib): no RTC service can be reached, so a call is made, reported outgoing, then ended (NETWORK_ERROR) through the registered listener.
// Covers: media types, end reasons, error codes.
package io.rong.calllib;

public class RongCallCommon {
    public enum CallMediaType {AUDIO, VIDEO}

    public enum CallDisconnectedReason {CANCEL, REJECT, HANGUP, BUSY_LINE, NO_RESPONSE, NETWORK_ERROR, REMOTE_CANCEL, REMOTE_REJECT, REMOTE_HANGUP, REMOTE_NO_RESPONSE, REMOTE_NETWORK_ERROR}

    public enum CallErrorCode {ENGINE_NOT_FOUND, NETWORK_UNAVAILABLE, ENGINE_ERROR, SIGNAL_ERROR}
}
