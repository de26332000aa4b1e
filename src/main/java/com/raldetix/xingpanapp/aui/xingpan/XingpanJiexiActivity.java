/*
 * Shows the interpretation list for one chart record, whose id arrives in the start intent. The
 * list loads once in initView, and the confirm button posts true to the shared scrollBtm event
 * before closing.
 */
package com.raldetix.xingpanapp.aui.xingpan;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActXingpanJiexiBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

import java.util.List;

public class XingpanJiexiActivity extends BaseVBActivity<ActXingpanJiexiBinding> {
    private XingpanAdapter xingpanAdapter;
    private String xingpan_record_id;

    public static void actionStart(Context context, String xingpan_record_id) {
        Intent intent = new Intent(context, XingpanJiexiActivity.class);
        // The new-task flag lets callers start this screen from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("xingpan_record_id", xingpan_record_id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("解析");
        binding.include.rlBack.setOnClickListener(view -> {
            finish();
        });
        binding.btnSure.setOnClickListener(view -> {
            // The event is set before finish so that an observer can act on it once this screen
            // closes.
            EventMainModel.getInstance().scrollBtm.setValue(true);
            finish();
        });
        xingpan_record_id = getIntent().getStringExtra("xingpan_record_id");
        initAdapter();
        getData();
    }

    private void initAdapter() {
        xingpanAdapter = new XingpanAdapter(R.layout.item_xingpan);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(xingpanAdapter);
    }

    /**
     * A failed request leaves the list empty and shows no message, and the progress dialog is
     * dismissed whichever way the request ends.
     */
    private void getData() {
        MyHttpUtil.jiexiPan(xingpan_record_id, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                List<XingpanJixiModel.DataBean> list = JSON.parseObject(data, XingpanJixiModel.class).data;
                xingpanAdapter.setNewInstance(list);
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onFinish(String message) {
                dismissProgressDialog();
            }
        });
    }
}
