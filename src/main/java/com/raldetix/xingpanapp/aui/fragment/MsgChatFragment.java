package com.raldetix.xingpanapp.aui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.base.ABaseActivity;
import com.raldetix.xingpanapp.base.BaseVBFragment;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.FragMsgChatBinding;
import com.raldetix.xingpanapp.ext.VoiceKt;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.model.Conversation;

/**
 * 消息页
 */
public class MsgChatFragment extends BaseVBFragment<FragMsgChatBinding> implements ConversationListBehaviorListener {


    @Override
    protected void initView() {

        RongIM.getInstance().enableUnreadMessageIcon(true);
        MyConversationListFragment listFragment = new MyConversationListFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, listFragment);
        fragmentTransaction.commit();
//消息点击事件
        RongIM.setConversationListBehaviorListener(this);

    }

    // The list listener is shared by every conversation list, so the screen on top takes it
    // back when it shows again, and one that goes away lets go of it only if it still holds it.
    @Override
    public void onResume() {
        super.onResume();
        RongIM.setConversationListBehaviorListener(this);
    }

    @Override
    public void onDestroyView() {
        if (RongConfigCenter.conversationListConfig().getListener() == this) {
            RongIM.setConversationListBehaviorListener(null);
        }
        super.onDestroyView();
    }

    @Override
    public boolean onConversationLongClick(Context context, View view, BaseUiConversation uiConversation) {
        return false;
    }

    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId) {
        return false;
    }

    @Override
    public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId) {
        return false;
    }

    @Override
    public boolean onConversationClick(Context context, View view, BaseUiConversation uiConversation) {
        //聊天列表中的某一项为点击事件
        if (uiConversation != null) {
            String lable = uiConversation.mCore.getTargetId();
            String userName = uiConversation.mCore.getConversationTitle();
            if (TextUtils.isEmpty(lable)) return true;
            if (TextUtils.isEmpty(userName)) return true;

            String uid = CommonAppConfig.getInstance().getUid();
            VoiceKt.requestIsBlack((ABaseActivity) getContext(), userName, uid, lable);
        }
        return true;
    }

}
