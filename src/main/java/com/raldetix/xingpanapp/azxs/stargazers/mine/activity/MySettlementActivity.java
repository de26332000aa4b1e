/*
 * Shows paged settlement records from MyHttpUtil.getJiesuan. jiesuanList is handed to the adapter
 * once and then cleared or appended in place, each time followed by notifyDataSetChanged. getData
 * restarts at page 1 on first show and on pull-to-refresh. LordData fetches the following page on
 * load-more and steps the counter back if that request fails.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.mine.adapter.MySettlementAdapter;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.JiesuanBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActMyJiesuanBinding;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 结算记录
 */
public class MySettlementActivity extends BaseVBActivity<ActMyJiesuanBinding> {

    /**
     * Page last asked for: set to 1 by getData and raised by LordData before each request.
     */
    private int page;
    private MySettlementAdapter adapter;
    /**
     * List shared with the adapter through setNewInstance. initView creates it before initAdapter,
     * so the adapter never receives null.
     */
    private List<JiesuanBean.DataBean.JiesuanDataBean> jiesuanList;

    /**
     * FLAG_ACTIVITY_NEW_TASK allows launching from a Context that is not an Activity.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MySettlementActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

        binding.top.rlBack.setOnClickListener(v -> finish());
        binding.top.tvTitle.setText("结算记录");

        jiesuanList = new ArrayList<>();
        // Closed in getData's onFinish, so it covers the first load only; later refreshes rely on
        // the pull indicator.
        showProgressDialog("");
        initAdapter();

        getData();

        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                LordData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    // 获取结算数据
    private void getData() {
        page = 1;
        // Clearing and redrawing before the request empties the screen at once. If the request
        // then fails, the list stays empty and the empty view shows.
        jiesuanList.clear();
        adapter.notifyDataSetChanged();
        MyHttpUtil.getJiesuan(page, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                JiesuanBean bean = JSON.parseObject(data, JiesuanBean.class);
                List<JiesuanBean.DataBean.JiesuanDataBean> datas = bean.data.data;
                // A null page list adds nothing; the redraw below still runs, so the empty view
                // appears.
                if (datas != null) {
                    jiesuanList.addAll(datas);//结算数据
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
                binding.smartRefresh.finishRefresh();
            }
        });
    }

    // 加载更多数据
    private void LordData() {
        // For example, after a refresh page is 1. The first load-more asks for 2; if that fails,
        // onError puts page back to 1 and the next pull asks for 2 again.
        ++page;
        MyHttpUtil.getJiesuan(page, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                JiesuanBean bean = JSON.parseObject(data, JiesuanBean.class);
                List<JiesuanBean.DataBean.JiesuanDataBean> datas = bean.data.data;
                // A null or empty later page is neither appended nor redrawn; page keeps the
                // number just asked for.
                if (datas != null && datas.size() > 0) {
                    jiesuanList.addAll(datas);//结算数据
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                --page;
            }

            @Override
            public void onFinish(String msg) {
                // Only the load-more indicator is closed here.
                binding.smartRefresh.finishLoadMore();
            }
        });

    }


    private void initAdapter() {
        adapter = new MySettlementAdapter(R.layout.item_my_settlement);
        View view = View.inflate(mContext, R.layout.zxs_view_no_data, null);
        TextView textView = view.findViewById(R.id.tv_text);
        textView.setText("暂无结算记录~");
        adapter.setEmptyView(view);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
        adapter.setNewInstance(jiesuanList);

    }
}
