// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: registering the app's conversation activity and routing to it with the extras it reads
// ("targetId", "ConversationType", plus the caller's bundle, e.g. "title").
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import io.rong.imlib.model.ConversationIdentifier;

import java.util.EnumMap;
import java.util.Map;

public class RouteUtils {
    public static final String TARGET_ID = "targetId";
    public static final String CONVERSATION_TYPE = "ConversationType";
    public static final String DISABLE_SYSTEM_EMOJI = "disableSystemEmoji";

    public enum RongActivityType {ConversationActivity, ConversationListActivity, SubConversationListActivity}

    private static final Map<RongActivityType, Class<? extends Activity>> activities = new EnumMap<>(RongActivityType.class);

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        activities.put(type, activity);
    }

    public static Class<? extends Activity> getActivity(RongActivityType type) {
        return activities.get(type);
    }

    /** The intent that opens the registered conversation activity, or null if none is registered. */
    public static Intent conversationIntent(Context context, ConversationIdentifier id, Bundle bundle) {
        Class<? extends Activity> cls = activities.get(RongActivityType.ConversationActivity);
        if (cls == null) return null;
        Intent intent = new Intent(context, cls);
        if (bundle != null) intent.putExtras(bundle);
        intent.putExtra(TARGET_ID, id.getTargetId());
        intent.putExtra(CONVERSATION_TYPE, id.getType().getName());
        return intent;
    }

    public static void routeToConversationActivity(Context context, ConversationIdentifier id, boolean disableSystemEmoji, Bundle bundle) {
        Intent intent = conversationIntent(context, id, bundle);
        if (intent == null) {
            Log.e("RouteUtils", "no ConversationActivity registered");
            return;
        }
        intent.putExtra(DISABLE_SYSTEM_EMOJI, disableSystemEmoji);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
