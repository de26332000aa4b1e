package com.raldetix.xingpanapp.newliyin;

import android.content.Context;
import android.media.AudioManager;

import com.raldetix.xingpanapp.base.CommonAppContext;
import com.raldetix.xingpanapp.utils.Y;

/**
 * Tells whether the microphone and speaker are free for recording or playing a voice clip: they
 * are not while a phone or voice call (the floating call window) is going on.
 */
public class FloatWindowHelper {

    /**
     * Returns true when no call holds the audio. When one does, returns false and, with showTip,
     * says so in a toast.
     */
    public static boolean checkVoice(boolean showTip) {
        boolean inCall = false;
        try {
            AudioManager am = (AudioManager) CommonAppContext.getInstance().getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                int mode = am.getMode();
                inCall = mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (inCall && showTip) {
            Y.t("正在通话中，请稍后再试");
        }
        return !inCall;
    }
}
