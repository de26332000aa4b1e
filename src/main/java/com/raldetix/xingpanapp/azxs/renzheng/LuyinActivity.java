/*
 * A screen that hosts LuyinViewHolder inside fl_luyin and passes it an optional audio_path extra.
 * It closes itself once a getVoice event arrives, and playback is stopped when the screen is
 * destroyed.
 */
package com.raldetix.xingpanapp.azxs.renzheng;

import android.content.Context;
import android.content.Intent;

import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ZxsActLuyinBinding;
import com.raldetix.xingpanapp.event.EventMainModel;

public class LuyinActivity extends BaseVBActivity<ZxsActLuyinBinding> {

    private LuyinViewHolder viewHolder;
    /**
     * Sets no audio_path extra, so a screen opened here gets a null path and the 录制语音 title.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LuyinActivity.class);
        // NEW_TASK lets a non-Activity context, such as the application context, start this
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private String selectPath = "";

    @Override
    protected void initView() {

        selectPath = getIntent().getStringExtra("audio_path");
        binding.include.tvTitle.setText(selectPath == null ? "录制语音" : "上传录音");

        binding.include.rlBack.setOnClickListener(v -> {
            finish();
        });

        initConfig();

        viewHolder = new LuyinViewHolder(mContext, binding.flLuyin);
        viewHolder.setSelectPath(selectPath);
        viewHolder.addToParent();
        initEvent();
    }

    private void initConfig() {

    }

    private void initEvent() {
        EventMainModel.getInstance().getVoice.observe(this, event -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView has created the holder.
        if (viewHolder != null) viewHolder.stopPlayVoice();
    }
}
