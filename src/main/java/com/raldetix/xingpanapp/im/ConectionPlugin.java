/*
 * Adds an entry titled 我的星盘 with the rc_ic_files_selector icon to the Rong IM chat extension
 * panel; tapping it opens SelectXingpanMsgActivity through its actionStart helper, and activity
 * results are ignored.
 */
package com.raldetix.xingpanapp.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.danan.SelectXingpanMsgActivity;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class ConectionPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return  ContextCompat.getDrawable(context, R.drawable.rc_ic_files_selector);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int i) {
        // Uses getContext rather than requireContext, so a detached fragment passes null to
        // actionStart.
        SelectXingpanMsgActivity.actionStart(currentFragment.getContext());
    }

    @Override
    public String obtainTitle(Context context) {
        return "我的星盘";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
