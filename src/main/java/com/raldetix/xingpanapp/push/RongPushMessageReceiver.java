/*
 * Decides for each clicked push notification whether the app claims the click, using only the
 * channel that delivered it.
 */
package com.raldetix.xingpanapp.push;

import android.content.Context;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class RongPushMessageReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) {
        // Returns true for the four listed channels and for RONG. Any other channel, or a null
        // type, returns false.
        if (pushType == PushType.XIAOMI) {
            return true;
        } else if (pushType == PushType.MEIZU) {
            return true;
        } else if (pushType == PushType.VIVO) {
            return true;
        } else if (pushType == PushType.GOOGLE_FCM) {
            return true;
        }
        return pushType == PushType.RONG;
    }
}
