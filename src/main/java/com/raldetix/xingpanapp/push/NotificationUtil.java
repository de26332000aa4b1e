/*
 * One shared instance posts chat notifications. setUserInfo and IS_SERVICE hold state that each
 * later show reads to pick the sender's extras, so they must be set before show is called. Each
 * show makes sure the channel exists on Android O and later, builds the tap intent and posts under
 * a new id.
 */
package com.raldetix.xingpanapp.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.raldetix.xingpanapp.R;

import io.rong.imlib.model.UserInfo;

/**
 * Shows chat notifications through NotificationManager. A tap opens the given activity with the
 * sender as the conversation ("targetId", "title").
 */
public class NotificationUtil {
    private static final String CHANNEL_ID = "chat_message";
    /**
     * Created on the first getInstance call; the synchronized method keeps two threads from making
     * two instances.
     */
    private static NotificationUtil instance;

    /** True when the message comes from the service account rather than a user. */
    public boolean IS_SERVICE = false;
    private UserInfo userInfo;
    private final Context context;
    /**
     * Starts at 1 and goes up once per show.
     */
    private int nextId = 1;

    private NotificationUtil(Context context) {
        // Holds the application context where there is one, so the long-lived singleton does not
        // keep an activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized NotificationUtil getInstance(Context context) {
        // Only the first caller's context is kept; contexts passed on later calls are not used.
        if (instance == null) {
            instance = new NotificationUtil(context);
        }
        return instance;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** Posts one notification; returns its id. */
    public int show(Context context, String title, String content, Class<?> target) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notifications need a channel from Android O on; calling this again with the same id
            // does not add a second channel.
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_HIGH));
        }
        Intent intent = new Intent(context, target);
        // NEW_TASK is needed to start an activity from a context that is not an activity;
        // CLEAR_TOP brings back an existing instance of the target.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Without a known sender, or for the service account, the target opens with no
        // conversation extras.
        if (userInfo != null && !IS_SERVICE) {
            intent.putExtra("targetId", userInfo.getUserId());
            intent.putExtra("title", userInfo.getName());
        }
        // The same id serves as the PendingIntent request code and the notification id. Each
        // notification therefore keeps its own extras under FLAG_UPDATE_CURRENT and does not
        // replace the one before it.
        int id = nextId++;
        PendingIntent pi = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification n = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_head)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pi)
                .build();
        nm.notify(id, n);
        return id;
    }
}
