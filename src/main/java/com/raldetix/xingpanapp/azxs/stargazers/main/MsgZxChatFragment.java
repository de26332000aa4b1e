package com.raldetix.xingpanapp.azxs.stargazers.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.fragment.MyConversationListFragment;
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
 * 达人端 消息 - 聊天: the stargazer's conversation list (RongCloud). A tap checks the block state with
 * the user ("user_<id>" target) and this stargazer, then opens the conversation.
 */
public class MsgZxChatFragment extends BaseVBFragment<FragMsgChatBinding> implements ConversationListBehaviorListener {

    @Override
    protected void initView() {
        // the message tab draws its own title
        binding.titleBar.setVisibility(View.GONE);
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
    public boolean onConversationClick(Context context, View view, BaseUiConversation uiConversation) {
        if (uiConversation != null) {
            String targetId = uiConversation.mCore.getTargetId();
            String title = uiConversation.mCore.getConversationTitle();
            if (TextUtils.isEmpty(targetId)) return true;
            if (TextUtils.isEmpty(title)) title = targetId;
            VoiceKt.requestIsBlack((ABaseActivity) requireActivity(), title, targetId,
                    CommonAppConfig.getInstance().getStargazer_id());
        }
        return true;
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
}
