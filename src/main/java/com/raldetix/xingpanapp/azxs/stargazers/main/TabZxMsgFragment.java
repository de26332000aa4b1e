/*
 * Message tab with two pages in a ViewPager that cannot be swiped, switched only by the two tab
 * buttons, which also recolour their labels and underlines. The title's right text opens the
 * system notification screen. Two unread badges are kept up to date: tvMsgCount follows the shared
 * getMsgCount LiveData, and tvMsgCounts is set from a server fetch that runs at start and again
 * whenever getMsgCount2 emits.
 */
package com.raldetix.xingpanapp.azxs.stargazers.main;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.ZxsMsgActivity;
import com.raldetix.xingpanapp.azxs.bean.ZxsMsgBean;
import com.raldetix.xingpanapp.base.BaseVBFragment;
import com.raldetix.xingpanapp.databinding.FragTabMsgZxBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.custom.MyVpAdapter;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class TabZxMsgFragment extends BaseVBFragment<FragTabMsgZxBinding> {
    @Override
    protected void initView() {

        binding.include.tvTitle.setText("消息");
        binding.include.rlBack.setVisibility(View.INVISIBLE);
        binding.include.tvTitleRight.setText("系统通知");
        binding.include.tvTitleRight.setVisibility(View.VISIBLE);

        binding.include.tvTitleRight.setOnClickListener(v-> ZxsMsgActivity.actionStart(getContext()));

        // Selects page 1, which is MsgZxRenFragment, the second fragment added in initVpg.
        binding.btnTabMsg.setOnClickListener(v->{
            binding.tvTabMsg.setTextColor(Y.getColor(R.color.color_main_zxs));
            binding.lineTabMsg.setVisibility(View.VISIBLE);

            binding.tvTabChat.setTextColor(Y.getColor(R.color.color_3));
            binding.lineTabChat.setVisibility(View.GONE);
            binding.vpgContent.setCurrentItem(1);
        });

        // Selects page 0, the MsgZxChatFragment.
        binding.btnTabChat.setOnClickListener(v->{
            binding.tvTabChat.setTextColor(Y.getColor(R.color.color_main_zxs));
            binding.lineTabChat.setVisibility(View.VISIBLE);

            binding.tvTabMsg.setTextColor(Y.getColor(R.color.color_3));
            binding.lineTabMsg.setVisibility(View.GONE);
            binding.vpgContent.setCurrentItem(0);
        });

        initVpg();
        getMsgCount();
        getMsgCountXT();
        // The emitted value is ignored; any emission only triggers a new fetch.
        EventMainModel.getInstance().getMsgCount2.observe(this,integer -> {
            getMsgCountXT();
        });
    }

    private void getMsgCountXT(){

        MyHttpUtil.getMsgZxs(1, new HttpCallback(){

            @Override
            public void onSuccess(String code, String msg) {
                ZxsMsgBean sxMsgBean = JSON.parseObject(code,ZxsMsgBean.class);
                // INVISIBLE rather than GONE keeps the badge's space in the title bar, so the
                // layout does not shift when the total drops to 0.
                binding.include.tvMsgCounts.setVisibility(sxMsgBean.data.total > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinish(String msg) {
            }
        });

    }

    /**
     * Observes with the fragment as lifecycle owner, so updates stop while the fragment is not at
     * least started.
     */
    private void getMsgCount(){
        EventMainModel.getInstance().getMsgCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.tvMsgCount.setText(String.valueOf(integer));
                // The count text is set even when it is 0 or less, but the view is then hidden.
                binding.tvMsgCount.setVisibility(integer > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    private void initVpg(){
        //构建适配器
        List<Fragment> mFragments =new ArrayList<>();
        MsgZxChatFragment msgZxChatFragment = new MsgZxChatFragment();
        MsgZxRenFragment msgZxRenFragment = new MsgZxRenFragment();

        mFragments.add(msgZxChatFragment);
        mFragments.add(msgZxRenFragment);

        MyVpAdapter mAdapter = new MyVpAdapter(getChildFragmentManager(), mFragments);

        // A limit of 2 keeps both pages in memory, so switching tabs does not rebuild them.
        binding.vpgContent.setOffscreenPageLimit(2);
        // Pages follow list order, so the tab button handlers depend on chat being index 0.
        binding.vpgContent.setAdapter(mAdapter);
        //禁用左右滑动
        binding.vpgContent.setCanScroll(false);
    }
}
