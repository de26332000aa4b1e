package io.rong.callkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import io.rong.callkit.event.ConnectPair;
import io.rong.callkit.event.EventViewModel;
import io.rong.calllib.RongCallCommon;
import io.rong.imlib.RongIMClient;

/**
 * Entry point for placing a one-to-one call. The call screen is the app's activity that extends
 * BaseCallActivity; it places the call and reports how it goes.
 */
public class RongCallKit {
    public static final String EXTRA_TARGET_ID = "targetId";
    public static final String EXTRA_MEDIA_TYPE = "mediaType";
    public static final String EXTRA_CALL_ACTION = "callAction";
    public static final String ACTION_OUTGOING_CALL = "ACTION_OUTGOING_CALL";

    public enum CallMediaType {
        CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO
    }

    /**
     * Opens the call screen to call targetId. Without an IM connection no call is possible: a toast
     * says so and the call is reported ended at once.
     */
    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType) {
        if (RongIMClient.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            Toast.makeText(context, "未连接服务器，无法通话", Toast.LENGTH_SHORT).show();
            EventViewModel.INSTANCE.getDisconnectLiveData().setValue(new ConnectPair(targetId, RongCallCommon.CallDisconnectedReason.NETWORK_ERROR));
            return;
        }
        Class<?> screen = findCallActivity(context);
        if (screen == null) {
            Toast.makeText(context, "无法发起通话", Toast.LENGTH_SHORT).show();
            EventViewModel.INSTANCE.getDisconnectLiveData().setValue(new ConnectPair(targetId, RongCallCommon.CallDisconnectedReason.NETWORK_ERROR));
            return;
        }
        Intent intent = new Intent(context, screen);
        intent.putExtra(EXTRA_TARGET_ID, targetId);
        intent.putExtra(EXTRA_MEDIA_TYPE, mediaType.name());
        intent.putExtra(EXTRA_CALL_ACTION, ACTION_OUTGOING_CALL);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The first activity of the app's manifest that extends BaseCallActivity, or null. */
    static Class<?> findCallActivity(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities == null) return null;
            for (ActivityInfo a : info.activities) {
                try {
                    Class<?> c = Class.forName(a.name);
                    if (BaseCallActivity.class.isAssignableFrom(c)) return c;
                } catch (ClassNotFoundException ignored) {
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }
}
