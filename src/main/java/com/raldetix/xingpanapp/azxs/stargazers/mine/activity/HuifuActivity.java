/*
 * Shows and saves the greeting-reply setting: a toggle for whether replies are on, and a
 * single-choice list of reply texts. getData loads the current setting once, sets the toggle from
 * hui_state, and fills list with a leading pseudo-entry whose id is "-1", followed by the server's
 * entries. Tapping a row makes it the only checked one. The confirm button turns the toggle and
 * the checked row into the three strings sent to dazhaohu_setting, and closes the screen on
 * success.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.mine.adapter.HuifuAdapter;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.DaZhaoHuBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ZxsActHuifuBinding;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class HuifuActivity extends BaseVBActivity<ZxsActHuifuBinding> {

    /**
     * Mirrors the toggle: true shows the selected icon and llWenan, and is sent as "1". It is
     * first set from the server's hui_state, where only 1 counts as on.
     */
    private boolean state = false;
    /**
     * Row 0 is the "-1" pseudo-entry built in getData, and the rest come from the server. The row
     * with is_check == 1 is the chosen one.
     */
    List<DaZhaoHuBean.DataData.StargazerHuiData> list = new ArrayList<>();
    HuifuAdapter adapter;

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("打招呼");
        binding.include.rlBack.setOnClickListener((v)->finish());

        initAdapter();
        getData();

        binding.ivDazhaohu.setOnClickListener((v)->{
            state = !state;
            binding.ivDazhaohu.setImageResource(state?R.mipmap.dazhohui_sel:R.mipmap.dazhohui_nor);
            binding.llWenan.setVisibility(state?View.VISIBLE:View.GONE);
        });

        binding.tvConfirm.setOnClickListener((v)->{
            String is_suiji = "";
            String stargazer_hui_id = "";
            // If several rows are checked, the last one wins; if none is, both strings stay empty.
            // Example: the "-1" row checked gives is_suiji "1" and an empty id, while a row with
            // id "7" gives is_suiji "0" and "7".
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).is_check==1){
                    if (list.get(i).stargazer_hui_id.equals("-1")){
                        is_suiji = "1";
                        stargazer_hui_id = "";
                    }else {
                        is_suiji = "0";
                        stargazer_hui_id = list.get(i).stargazer_hui_id;
                    }
                }
            }
            WtHttpUtil.dazhaohu_setting(state?"1":"0",is_suiji, stargazer_hui_id, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    Y.t("成功");
                    finish();
                }

                @Override
                public void onError(String msg) {
                    Y.t(msg);
                }

                @Override
                public void onFinish(String msg) {

                }
            });
        });
    }

    private void getData() {
        WtHttpUtil.dazhaohu(new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                DaZhaoHuBean daZhaoHuBean = JSON.parseObject(data, DaZhaoHuBean.class);
                state = daZhaoHuBean.data.hui_state == 1;
                binding.ivDazhaohu.setImageResource(state ? R.mipmap.dazhohui_sel:R.mipmap.dazhohui_nor);
                binding.llWenan.setVisibility(state?View.VISIBLE:View.GONE);

                // The pseudo-entry stands for random display, and its check state comes from
                // is_suiji, so the saved choice shows again on reload.
                DaZhaoHuBean.DataData.StargazerHuiData bean1 = new DaZhaoHuBean.DataData.StargazerHuiData();
                bean1.content = "以下内容随机展示";
                bean1.stargazer_hui_id = "-1";
                bean1.is_check = daZhaoHuBean.data.is_suiji;
                list.add(bean1);
                list.addAll(daZhaoHuBean.data.stargazer_hui);
                adapter.setNewInstance(list);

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
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a Context that is not an Activity.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, HuifuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void initAdapter() {
        adapter = new HuifuAdapter(R.layout.item_hui_fu);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);

        // Clears every row and checks only the tapped one, so at most one row is checked when
        // confirm runs. The whole list is then redrawn.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).is_check = 0;
            }
            list.get(position).is_check = 1;
            this.adapter.notifyDataSetChanged();
        });
    }
}
