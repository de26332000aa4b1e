package io.rong.callkit.event;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import java.util.Map;

/**
 * One instance per process: the coupon and invitation events shared by the chat screen, its
 * plugins and message providers.
 */
public class EventViewSingle {
    private static EventViewSingle instance;

    public static synchronized EventViewSingle getInstance() {
        if (instance == null) {
            instance = new EventViewSingle();
        }
        return instance;
    }

    /** A coupon claim (user_id, stargazer_id, voice_songmai_id) to send to the server. */
    public UnPeekLiveData<Map<String, String>> sendCoupon = new UnPeekLiveData<>();

    /** A claimed coupon, as the JSON of the claim map. */
    public UnPeekLiveData<String> receiveCoupon = new UnPeekLiveData<>();

    /** An invitation to a voice call: "act" the host activity, "rongId" the chat partner. */
    public UnPeekLiveData<Map<String, Object>> invitationSend = new UnPeekLiveData<>();
}
