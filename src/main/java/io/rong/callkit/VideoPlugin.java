/*
 * Supplies the chat extension board's entry for a video call, built like AudioPlugin. A click
 * passes the conversation's target id to RongCallKit.startSingleCall with the video type, which
 * BaseCallActivity turns into a VIDEO call.
 */
package io.rong.callkit;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.raldetix.xingpanapp.R;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

/**
 * Extension-board plugin that calls the conversation's target (视频通话).
 */
public class VideoPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.xz_type_lianmai);
    }

    @Override
    public String obtainTitle(Context context) {
        return "视频通话";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        // requireContext throws when the fragment is no longer attached, so the click must come
        // from a live conversation screen.
        RongCallKit.startSingleCall(currentFragment.requireContext(), extension.getTargetId(), RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
