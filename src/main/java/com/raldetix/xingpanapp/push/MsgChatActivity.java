/*
 * Hosts the conversation list under a back-only title bar and routes list clicks through this
 * activity. initView places a MyConversationListFragment in the container and registers this
 * activity as the SDK-wide list behavior listener. onResume registers it again and onDestroy
 * removes it. Tapping a conversation sends its target id, its title and the current user's uid to
 * VoiceKt.requestIsBlack. Long clicks and portrait clicks go back to the SDK.
 */
package com.raldetix.xingpanapp.push;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.fragment.MyConversationListFragment;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.FragMsgChatBinding;
import com.raldetix.xingpanapp.ext.VoiceKt;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.model.Conversation;

public class MsgChatActivity extends BaseVBActivity<FragMsgChatBinding> implements ConversationListBehaviorListener {

    @Override
    protected void initView() {
        // Fitting system windows pads the content so the title bar does not sit under the status
        // bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .init();
        binding.titleBar.setVisibility(View.VISIBLE);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // The interface's default left-click handling runs first, then the screen closes.
                OnTitleBarListener.super.onLeftClick(titleBar);
                MsgChatActivity.this.finish();
            }
        });
        RongIM.getInstance().enableUnreadMessageIcon(true);
        MyConversationListFragment fragment = new MyConversationListFragment();
        FragmentManager fragmentManager;
        FragmentTransaction transaction;
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // replace, rather than add, removes any fragment already in the container before the new
        // list is attached.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
        // Without this call the list's clicks would go to the previous listener, and the check
        // below would never run.
        RongIM.setConversationListBehaviorListener(this);
    }

    // The list listener is shared by every conversation list, so this screen takes it back when it
    // shows again, and lets go of it at destroy only if it still holds it.
    @Override
    protected void onResume() {
        super.onResume();
        RongIM.setConversationListBehaviorListener(this);
    }

    @Override
    protected void onDestroy() {
        if (RongConfigCenter.conversationListConfig().getListener() == this) {
            RongIM.setConversationListBehaviorListener(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onConversationClick(Context context, View view, BaseUiConversation uiConversation) {

        // Nothing is sent unless the item exists and both its target id and title are non-empty.
        // For example, a conversation with an id but a blank title is ignored.
        if (uiConversation != null) {
            String conversationId = uiConversation.mCore.getTargetId();
            String conversationTitle = uiConversation.mCore.getConversationTitle();
            if (!TextUtils.isEmpty(conversationId) && !TextUtils.isEmpty(conversationTitle)) {
                VoiceKt.requestIsBlack(this,conversationTitle,CommonAppConfig.getInstance().getUid(),conversationId);
            }
        }
        // True is returned even when nothing was sent, so every tap is marked as handled here.
        return true;
    }

    @Override
    public boolean onConversationLongClick(Context context, View view, BaseUiConversation uiConversation) {
        // Returning false here and in both portrait callbacks leaves those gestures to the SDK's
        // own handling.
        return false;
    }

    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
        return false;
    }

    @Override
    public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
        return false;
    }
}
