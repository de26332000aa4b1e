/*
 * Shows a screen titled 提交资料 whose only behaviour is a back button that finishes it; actionStart
 * adds FLAG_ACTIVITY_NEW_TASK so a context that is not an activity can open it.
 */
package com.raldetix.xingpanapp.azxs.renzheng;

import android.content.Context;
import android.content.Intent;

import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ZxsActRenzhengEmptyBinding;

public class RenzhengEmptyActivity extends BaseVBActivity<ZxsActRenzhengEmptyBinding> {
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RenzhengEmptyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("提交资料");
        binding.include.rlBack.setOnClickListener(v -> finish());
    }

}
