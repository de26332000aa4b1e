/*
 * Shows the user's level as five tiles plus status texts, and lets them apply for a price
 * adjustment. initView triggers getData, whose success stores the response in the level field and
 * repaints the tiles through lianLevel. It then switches between the active panel and the
 * requirements panel and enables or disables the main button. Both buttons call shenLian, which
 * sends the application and, on success, calls getData again so the screen shows the server's new
 * state. Each network call shows a progress dialog and dismisses it in onFinish.
 */
package com.raldetix.xingpanapp.azxs.stargazers.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.main.bean.LevelBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ZxsActChengjiuLevelBinding;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

/**
 * 成就
 */
public class ChengjiuLevelActivity extends BaseVBActivity<ZxsActChengjiuLevelBinding> {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, such as the application
     * context.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ChengjiuLevelActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("您所处等级");
        binding.include.rlBack.setOnClickListener(v -> finish());
        getData();
        binding.btnTiaozheng.setOnClickListener(v -> shenLian());
        binding.btnTiaozheng2.setOnClickListener(v -> shenLian());
    }

    /**
     * Last loaded level data; null until the first getData success, replaced on every reload, and
     * read by lianLevel and shenLian.
     */
    private LevelBean.DataBean level;

    private void getData() {
        showProgressDialog();
        MyHttpUtil.getLevel(new HttpCallback() {
            @Override
            public void onSuccess(String result, String msg) {
                // Assigned before lianLevel runs, because lianLevel and the branches below read
                // the field rather than a local.
                level = JSON.parseObject(result, LevelBean.class).data;
                lianLevel();
                // A can_lian of 1 shows the active panel and hides the requirements panel; any
                // other value does the reverse.
                if (level.can_lian == 1) {
                    binding.llYouwu.setVisibility(View.VISIBLE);
                    binding.llBottom.setVisibility(View.GONE);
                    binding.tvQuanxianMain.setText(StringUtil.contact("已生效：正常接麦(", level.zuan_price, "/分钟)"));

                    binding.tvQuanxian.setText(level.can_lian == 1 ? "已生效" : "未生效");
                    binding.tvQuanxian2.setText(level.can_lian != 1 ? "未生效" : "已生效");

                } else {
                    binding.llYouwu.setVisibility(View.GONE);
                    binding.llBottom.setVisibility(View.VISIBLE);
                    // Texts are built from server values; for example, lianmai_haopinglv 90 and
                    // good_lv 85 give 需满足好评率90%（当前：85%）.
                    binding.tvHaoping.setText("需满足好评率" + level.lianmai_haopinglv + "%（当前：" + level.good_lv + "%" + "）");
                    binding.tvDati.setText("需满足好评率" + level.lianmai_ti + "%（当前：" + level.dati_count + "%" + "）");
                    // A lian_state of 2 marks a pending application: the second button shows 申请中,
                    // and shenLian ignores taps while this holds.
                    if (level.lian_state == 2) {
                        binding.btnTiaozheng2.setText("申请中");
                    }

                }

                if (level.is_can_shen == 1) {
                    binding.btnTiaozheng.setBackgroundResource(R.drawable.bg_mainzxs_radius_30);
                    binding.btnTiaozheng.setText("申请调整连麦价格");
                    // Clickability is set both ways on each load, so a later load can re-enable a
                    // button that an earlier load disabled.
                    binding.btnTiaozheng.setClickable(true);
                    if (level.lian_state == 2) {
                        binding.btnTiaozheng.setText("申请中");
                    }
                } else {
                    binding.btnTiaozheng.setBackgroundResource(R.drawable.zxs_chengjiu_btn_nor);
                    binding.btnTiaozheng.setText("不可申请调整连麦价格");
                    binding.btnTiaozheng.setClickable(false);
                }
            }

            // Errors show nothing here; level and the views keep the values from the last
            // successful load.
            @Override
            public void onError(String error) {
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }

    private void shenLian() {
        // Skips the request before the first load has succeeded and while an application is
        // pending (lian_state 2), so repeated taps send nothing.
        if (level == null || level.lian_state == 2) {
            return;
        }

        showProgressDialog();
        MyHttpUtil.getShenlian(new HttpCallback() {
            @Override
            public void onSuccess(String result, String msg) {
                // Reloads so the buttons and panels reflect the state after the application, then
                // passes the server message to Y.t.
                getData();
                Y.t(msg);

            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Reset all five tiles before highlighting, because the views are reused across
     * refreshes. A lower level would otherwise keep earlier highlights.
     */
    private void lianLevel() {
        binding.tvLevel1.setBackgroundResource(R.mipmap.zxs_chengjiu_level_nor);
        binding.tvLevel2.setBackgroundResource(R.mipmap.zxs_chengjiu_level_nor);
        binding.tvLevel3.setBackgroundResource(R.mipmap.zxs_chengjiu_level_nor);
        binding.tvLevel4.setBackgroundResource(R.mipmap.zxs_chengjiu_level_nor);
        binding.tvLevel5.setBackgroundResource(R.mipmap.zxs_chengjiu_level_nor);


        // Tiles below the level get zxs_chengjiu_level, and the tile at the level gets
        // zxs_chengjiu_level2. For example, lian_level 3 marks tiles 1 and 2, highlights tile 3
        // and leaves tiles 4 and 5 reset. A value outside 1 to 5 leaves every tile reset and
        // tvZuan unchanged.
        switch (level.lian_level) {
            case 1:
                binding.tvLevel1.setBackgroundResource(R.mipmap.zxs_chengjiu_level2);
                binding.tvZuan.setText("您所处的等级为试用，连麦金额为" + level.zuan_price + "元");

                break;
            case 2:
                binding.tvLevel1.setBackgroundResource(R.mipmap.zxs_chengjiu_level);
                binding.tvLevel2.setBackgroundResource(R.mipmap.zxs_chengjiu_level2);
                binding.tvZuan.setText("您所处的等级为初级，连麦金额为" + level.zuan_price + "元");

                break;
            case 3:
                binding.tvLevel1.setBackgroundResource(R.mipmap.zxs_chengjiu_level);
                binding.tvLevel2.setBackgroundResource(R.mipmap.zxs_chengjiu_level);
                binding.tvLevel3.setBackgroundResource(R.mipmap.zxs_chengjiu_level2);
                binding.tvZuan.setText("您所处的等级为中级，连麦金额为" + level.zuan_price + "元");

                break;
            case 4:
                binding.tvLevel1.setBackgroundResource(R.mipmap.zxs_chengjiu_level);
                binding.tvLevel2.setBackgroundResource(R.mipmap.zxs_chengjiu_level);
                binding.tvLevel3.setBackgroundResource(R.mipmap.zxs_chengjiu_level);
                binding.tvLevel4.setBackgroundResource(R.mipmap.zxs_chengjiu_level2);
                binding.tvZuan.setText("您所处的等级为高级，连麦金额为" + level.zuan_price + "元");

                break;
            case 5:
                binding.tvLevel1.setBackgroundResource(R.mipmap.zxs_chengjiu_level);
                binding.tvLevel2.setBackgroundResource(R.mipmap.zxs_chengjiu_level);
                binding.tvLevel3.setBackgroundResource(R.mipmap.zxs_chengjiu_level);
                binding.tvLevel4.setBackgroundResource(R.mipmap.zxs_chengjiu_level);
                binding.tvLevel5.setBackgroundResource(R.mipmap.zxs_chengjiu_level2);
                binding.tvZuan.setText("您所处的等级为高级，连麦金额为" + level.zuan_price + "元");

                break;
        }
    }
}
