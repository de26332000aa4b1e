// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers (stand-in internals): showing a notification for an arrived message through
// NotificationManager, after asking the configured interceptor.
package io.rong.imkit.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.ConversationListAdapter;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.ConversationIdentifier;

public class NotificationCenter {
    public static final String CHANNEL_ID = "rc_notification_id";

    /** Returns the id of the notification shown, or -1 when none was. */
    public static int onMessageArrived(Message message) {
        Context ctx = RongCoreClient.getInstance().getContext();
        NotificationConfig.Interceptor interceptor = RongConfigCenter.notificationConfig().getInterceptor();
        if (interceptor != null && interceptor.isNotificationIntercepted(message)) return -1;
        if (ctx == null) return -1;
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return -1;
        boolean high = interceptor != null && interceptor.isHighPriorityMessage(message);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "消息通知",
                    high ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT);
            if (interceptor != null) channel = interceptor.onRegisterChannel(channel);
            if (channel != null) nm.createNotificationChannel(channel);
        }
        UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        String title = sender != null && sender.getName() != null ? sender.getName() : message.getTargetId();
        Intent intent = RouteUtils.conversationIntent(ctx,
                new ConversationIdentifier(message.getConversationType(), message.getTargetId()), null);
        PendingIntent pi = null;
        if (intent != null) {
            intent.putExtra("title", title);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pi = PendingIntent.getActivity(ctx, message.getMessageId(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        if (interceptor != null) pi = interceptor.onPendingIntent(pi, intent);
        Notification.Builder b = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(ctx, CHANNEL_ID) : new Notification.Builder(ctx);
        b.setSmallIcon(ctx.getApplicationInfo().icon != 0 ? ctx.getApplicationInfo().icon : android.R.drawable.sym_action_chat)
                .setContentTitle(title)
                .setContentText(ConversationListAdapter.summaryOf(ctx, message.getContent()))
                .setAutoCancel(true)
                .setWhen(message.getSentTime());
        if (pi != null) b.setContentIntent(pi);
        int id = message.getMessageId();
        nm.notify(id, b.build());
        return id;
    }
}
