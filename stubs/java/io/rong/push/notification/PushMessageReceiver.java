// Stand-in for RongCloud Push (io.rong.push): no push service can be reached; it keeps the config and listener it is given.
// Covers: the receiver base: a broadcast with action "io.rong.push.intent.MESSAGE_CLICKED" (or
// MESSAGE_ARRIVED), extras "pushType" (PushType name) and "message" (PushNotificationMessage), is
// handed to onNotificationMessageClicked / onNotificationMessageArrived.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        PushType type = null;
        String t = intent.getStringExtra("pushType");
        if (t != null) {
            try {
                type = PushType.valueOf(t);
            } catch (IllegalArgumentException ignored) {
            }
        }
        PushNotificationMessage message = (PushNotificationMessage) intent.getSerializableExtra("message");
        if (ACTION_CLICKED.equals(intent.getAction())) onNotificationMessageClicked(context, type, message);
        else if (ACTION_ARRIVED.equals(intent.getAction())) onNotificationMessageArrived(context, type, message);
    }

    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message) {
        return false;
    }

    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) {
        return false;
    }
}
