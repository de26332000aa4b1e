// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: the notification config and its interceptor (stored; asked when a message arrives).
package io.rong.imkit.notification;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;

import io.rong.imlib.model.Message;

public class NotificationConfig {
    private Interceptor interceptor;

    public interface Interceptor {
        /** True: no notification is shown for this message. */
        boolean isNotificationIntercepted(Message message);

        boolean isHighPriorityMessage(Message message);

        NotificationChannel onRegisterChannel(NotificationChannel channel);

        PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent);
    }

    public void setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    public Interceptor getInterceptor() {
        return interceptor;
    }
}
