/*
 * Notification interceptor for the IM kit that intercepts every message and points the
 * notification's click intent at MainActivity.
 */
package com.raldetix.xingpanapp.im;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.raldetix.xingpanapp.aui.MainActivity;

import io.rong.imkit.notification.DefaultInterceptor;
import io.rong.imlib.NativeClient;
import io.rong.imlib.model.Message;

public class MyNotificationInterceptor extends DefaultInterceptor {
    @Override
    public boolean isNotificationIntercepted(Message message) {

        // return false就是不拦截，否则拦截消息
        return true;
    }

    @Override
    public NotificationChannel onRegisterChannel(NotificationChannel channel) {
        return channel;
    }

    @Override
    public boolean isHighPriorityMessage(Message message) {
        return false;
    }

    @Override
    public PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent) {
        Log.e("onPendingIntent","onPendingIntent");
        // 设置通知栏的点击事件

        Intent intent2 = new Intent(NativeClient.getApplicationContext(), MainActivity.class);
        // The kit's pendingIntent and intent are ignored. Because request code 1 and the target
        // intent are the same each time, FLAG_UPDATE_CURRENT makes all notifications share and
        // refresh one PendingIntent.
        PendingIntent pendingIntent2 = PendingIntent.getActivity(NativeClient.getApplicationContext(),
                1, intent2, PendingIntent.FLAG_UPDATE_CURRENT);

        return pendingIntent2;
    }
}
