/*
 * Shows a list of agreements fetched from the server, and tapping one opens it in WebActivity with
 * its title and URL. initView builds the adapter first and then requests the list, because the
 * response callback hands the data to that adapter. The same dataBeans list backs both the adapter
 * and the click handler, so a tapped position indexes the matching entry.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.mine.adapter.TheAgreementAdapter;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.AgreementBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActTheAgreementBinding;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class TheAgreementActivity extends BaseVBActivity<ActTheAgreementBinding> {
    TheAgreementAdapter adapter;
    /**
     * Passed to the adapter by setNewInstance in the success callback, so the click handler's
     * index i reads the item shown at that row.
     */
    private List<AgreementBean.DataBean> dataBeans = new ArrayList<>();
    @Override
    protected void initView() {
        binding.top.rlBack.setOnClickListener(view -> {finish();});
        binding.top.tvTitle.setText(" 相关协议");
        // This must come before the request, because the callback calls adapter.setNewInstance and
        // would fail on a null adapter.
        initAdapter();
        // Errors and completion are ignored, so a failed request just leaves the list empty, with
        // no message shown.
        WtHttpUtil.webList(null, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                AgreementBean agreementBean = JSON.parseObject(data, AgreementBean.class);
                // addAll appends to the list. On this single load the list starts empty, so it
                // ends up holding exactly the server's entries.
                dataBeans.addAll(agreementBean.data);
                adapter.setNewInstance(dataBeans);
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinish(String info) {

            }
        });
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, TheAgreementActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void initAdapter() {
        adapter = new TheAgreementAdapter(R.layout.item_the_agreement);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Opens the tapped agreement's web_url, with its title passed as the page title.
                WebActivity.actionStart(mContext,dataBeans.get(i).title,dataBeans.get(i).web_url);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
    }
}
