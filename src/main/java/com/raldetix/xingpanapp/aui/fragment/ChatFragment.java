package com.raldetix.xingpanapp.aui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.base.CommonAppConfig;

import io.rong.imkit.conversation.ConversationFragment;

/**
 * 聊天、会话
 */
public class ChatFragment extends ConversationFragment {


    private ViewGroup rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        setViewListener();
        return rootView;
    }

    private void setViewListener() {

        View layoutBtm = rootView.findViewById(R.id.layout_btm);
        if (CommonAppConfig.getInstance().getShenfen().equals("1")) {
            layoutBtm.setVisibility(View.VISIBLE);
        } else {
            layoutBtm.setVisibility(View.GONE);
        }

        rootView.findViewById(R.id.tv_tw).setOnClickListener(v -> {
            if (mOnClickItemType != null) {
                mOnClickItemType.onClickType(1);
            }
        });
        rootView.findViewById(R.id.tv_mac).setOnClickListener(v -> {
            if (mOnClickItemType != null) {
                mOnClickItemType.onClickType(2);
            }

        });
        rootView.findViewById(R.id.tv_gift).setOnClickListener(v -> {
            if (mOnClickItemType != null) {
                mOnClickItemType.onClickType(3);
            }
        });

    }


    /**
     * 处理底部菜单栏点击事件
     */

    private OnClickItemType mOnClickItemType;

    public void setOnClickItemType(OnClickItemType onClickItemType) {
        this.mOnClickItemType = onClickItemType;
    }

    public interface OnClickItemType {
        void onClickType(int type);

    }

}
