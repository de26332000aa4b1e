/*
 * Entry screen for the card flow. It sets up a full-screen bar, titles the page, closes on the
 * back button, and opens TowerNextActivity from the start button. It also subscribes to the shared
 * closeWenti event and finishes when that event fires, so another screen can close it.
 */
package com.raldetix.xingpanapp.aui.kapai;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActKapaiBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.gyf.immersionbar.ImmersionBar;

public class KapaiActivity extends BaseVBActivity<ActKapaiBinding> {
    @Override
    public void initBar() {
        // Sets a transparent status bar with light font and full screen, with keyboard handling
        // enabled. The chained settings take effect only when init() runs.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar()
                .statusBarDarkFont(false)
                .navigationBarEnable(false)
                .keyboardEnable(true).fullScreen(true);
        mImmersionBar.init();
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, KapaiActivity.class);
        // NEW_TASK lets callers start this screen from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("卡牌");
        binding.include.rlBack.setOnClickListener(v -> {
            finish();
        });
        binding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, TowerNextActivity.class));
            }
        });
        initEvent();
    }

    private void initEvent() {
        // The observer is registered with this activity as its owner, and any delivered value
        // simply finishes the screen.
        EventMainModel.getInstance().closeWenti.observe(this, data -> finish());
    }
}
