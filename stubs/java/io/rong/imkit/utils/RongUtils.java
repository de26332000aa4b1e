// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: whether a phone call holds the audio.
package io.rong.imkit.utils;

import android.content.Context;
import android.media.AudioManager;

public class RongUtils {
    public static boolean phoneIsInUse(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) return false;
        int mode = am.getMode();
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION;
    }
}
