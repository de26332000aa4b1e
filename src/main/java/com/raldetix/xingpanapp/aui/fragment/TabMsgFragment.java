package com.raldetix.xingpanapp.aui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.adapter.UserBean;
import com.raldetix.xingpanapp.base.BaseVBFragment;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.FragTabMsgBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.custom.MyVpAdapter;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页Tab
 */
public class TabMsgFragment extends BaseVBFragment<FragTabMsgBinding> {



    @Override
    protected void initView() {
        binding.include.tvTitle.setText("消息");
        binding.include.rlBack.setVisibility(View.INVISIBLE);


        binding.btnTabMsg.setOnClickListener(v -> {
            binding.tvTabMsg.setTextColor(Y.getColor(R.color.color_main));
            binding.lineTabMsg.setVisibility(View.VISIBLE);
            binding.tvTabChat.setTextColor(Y.getColor(R.color.color_3));
            binding.lineTabChat.setVisibility(View.GONE);
            binding.vpgContent.setCurrentItem(1);

        });


        binding.btnTabChat.setOnClickListener(v -> {

            binding.tvTabChat.setTextColor(Y.getColor(R.color.color_main));
            binding.lineTabChat.setVisibility(View.VISIBLE);
            binding.tvTabMsg.setTextColor(Y.getColor(R.color.color_3));
            binding.lineTabMsg.setVisibility(View.GONE);
            binding.vpgContent.setCurrentItem(0);
        });

        initVpg();
        getMsgCount();

        //未读
        if (CommonAppConfig.getInstance().isLogin()) getMsgCounttTZ();


    }

    private void getMsgCount() {

        EventMainModel.getInstance().getMsgCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.tvMsgCount.setText(String.valueOf(integer));
                binding.tvMsgCount.setVisibility(integer > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        //消息未读
        EventMainModel.getInstance().getMsgCount3.observe(this, data -> {
            getMsgCounttTZ();
        });
    }

    /**
     * 消息红点
     */
    private void getMsgCounttTZ() {
        MyHttpUtil.getMine(new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {

                String sd = JSON.parseObject(data).getString("data");
                CommonAppConfig.getInstance().setUserBean(sd);
                UserBean user = JSON.parseObject(sd, UserBean.class);

                //未读消息数
                EventMainModel.getInstance().getMsgCount4.setValue(TextUtils.isEmpty(user.message_red) ? 0 : Integer.valueOf(user.message_red));

                if (TextUtils.isEmpty(user.message_red)) {
                    binding.tvNotCount.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvNotCount.setVisibility(View.VISIBLE);
                    binding.tvNotCount.setText(user.message_red);
                }


            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinish(String json) {

            }
        });

    }


    private void initVpg() {
        List<Fragment> list = new ArrayList<>();
        Fragment chatFragment = new MsgChatFragment();
        Fragment msgFragment = new MsgSysFragment();

        list.add(chatFragment);
        list.add(msgFragment);

        MyVpAdapter adapter = new MyVpAdapter(getChildFragmentManager(), list);
        binding.vpgContent.setOffscreenPageLimit(2);
        binding.vpgContent.setAdapter(adapter);
        binding.vpgContent.setCanScroll(false);


    }


}
