/*
 * Adds an entry titled 邀请连麦 to the Rong IM chat extension panel; tapping it packs the host
 * activity and the chat's target ID into a map and sets it on EventViewSingle.invitationSend,
 * leaving the actual invitation to whatever observes that channel.
 */
package com.raldetix.xingpanapp.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.raldetix.xingpanapp.R;

import io.rong.callkit.event.EventViewSingle;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

import java.util.HashMap;
import java.util.Map;

public class FreeAlwaysAvailablePlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return  ContextCompat.getDrawable(context, R.drawable.ic_its);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int i) {
        Map<String,Object> map = new HashMap<>();
        // requireActivity throws IllegalStateException if the fragment is not attached, so the
        // event is sent only from a live screen.
        map.put("act",currentFragment.requireActivity());
        map.put("rongId",extension.getTargetId());
        EventViewSingle.getInstance().invitationSend.setValue(map);
    }

    @Override
    public String obtainTitle(Context context) {
        return "邀请连麦";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
