/*
 * Shows the order menu screen: back closes it, btn3 opens LianmaijiluActivity, btn2 opens
 * CesuanActivity, and the empty-state text is set.
 */
package com.raldetix.xingpanapp.aui.wode;

import android.content.Context;
import android.content.Intent;

import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActMineOrderBinding;

public class OrderActivity extends BaseVBActivity<ActMineOrderBinding> {
    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a non-Activity context.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("我的订单");
        binding.include.rlBack.setOnClickListener(l -> {
            finish();
        });
        binding.btn3.setOnClickListener(l -> LianmaijiluActivity.actionStart(mContext));
        binding.btn2.setOnClickListener(l -> CesuanActivity.actionStart(mContext));
        binding.no.tvText.setText("暂无测算订单~");

    }
}
