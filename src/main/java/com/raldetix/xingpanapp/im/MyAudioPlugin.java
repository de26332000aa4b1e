package com.raldetix.xingpanapp.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.base.ABaseActivity;
import com.raldetix.xingpanapp.ext.VoiceKt;

import io.rong.callkit.RongCallKit;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

/**
 * Voice-call plugin that replaces the call kit's AudioPlugin: a call to a stargazer goes through
 * the app's own voice check (minutes and price) first; any other target is called directly.
 */
public class MyAudioPlugin implements IPluginModule {
    private final String targetId;

    public MyAudioPlugin(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.xz_type_lianmai);
    }

    @Override
    public String obtainTitle(Context context) {
        return "语音连麦";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        // "stargazer_42" -> "42", the id check_voice expects.
        if (targetId != null && targetId.startsWith("stargazer_") && currentFragment.getActivity() instanceof ABaseActivity) {
            VoiceKt.check_voice((ABaseActivity) currentFragment.getActivity(), targetId.substring("stargazer_".length()));
        } else {
            RongCallKit.startSingleCall(currentFragment.requireContext(), targetId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
