/*
 * Shows paged income records from MyHttpUtil.getShouyi, along with a count summary and a total
 * amount taken from each refresh reply. beanList is handed to the adapter once in initAdapter and
 * afterwards only changed in place, so refresh and load-more just edit that list and call
 * notifyDataSetChanged. getData restarts at page 1 and rebuilds the list and the summary; LordData
 * appends the following page. initView creates the list and the adapter before getData, which
 * clears the list and redraws through the adapter.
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
import com.raldetix.xingpanapp.azxs.stargazers.mine.adapter.MyIncomeAdapter;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.ShouyiBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActMyIncomeBinding;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我的收益
 */
public class MyIncomeActivity extends BaseVBActivity<ActMyIncomeBinding> {
    /**
     * Backing list shared with the adapter. Assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<ShouyiBean.DataBean.ShouyiListBean> beanList;
    private MyIncomeAdapter adapter;
    /**
     * Page last asked for; 0 until getData sets it to 1.
     */
    private int page;

    @Override
    protected void initView() {

        binding.top.rlBack.setOnClickListener(v -> finish());
        binding.top.tvTitle.setText("我的收益");

        beanList = new ArrayList<>();
        // Closed in getData's onFinish, so it covers only the first load; later refreshes use the
        // pull indicator.
        showProgressDialog();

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

    //刷新数据
    private void getData() {
        // A refresh always starts from page 1 and empties the shared list before the request is
        // sent. The old rows disappear from the screen at once.
        page = 1;
        beanList.clear();
        adapter.notifyDataSetChanged();
        MyHttpUtil.getShouyi(page, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                ShouyiBean bean = JSON.parseObject(data, ShouyiBean.class);
                ShouyiBean.DataBean dataBean = bean.data;
                if (dataBean.data != null) {
                    // A null page list leaves the list empty, so the empty view from initAdapter
                    // shows.
                    beanList.addAll(dataBean.data);//收益数据
                }
                adapter.notifyDataSetChanged();

                // For example, total 12 and yijie_count 5 give "共12笔，已结算5笔".
                String str = "共" + dataBean.total + "笔" + "，已结算" + dataBean.yijie_count + "笔";
                binding.tvBishu.setText(str);
                // total_price is shown as received, with no formatting.
                binding.tvMoney.setText(dataBean.total_price);
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                // The refresh indicator and the progress dialog are both closed here, not in
                // onSuccess or onError.
                binding.smartRefresh.finishRefresh();
                dismissProgressDialog();
            }
        });

    }

    //加载数据
    private void LordData() {
        // page is advanced before the request and stepped back on error, so a later load-more
        // asks for the next page after this one only when this one succeeded.
        ++page;
        MyHttpUtil.getShouyi(page, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                ShouyiBean bean = JSON.parseObject(data, ShouyiBean.class);
                ShouyiBean.DataBean dataBean = bean.data;
                // An empty later page appends nothing and skips the redraw; page stays at the
                // number just asked for.
                if (dataBean.data != null && dataBean.data.size() > 0) {
                    beanList.addAll(dataBean.data);//收益数据
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                // Undoes the advance, so the next load-more asks for the same page again. No
                // message is shown, unlike a failed refresh.
                --page;
            }

            @Override
            public void onFinish(String msg) {
                // Only the load-more indicator is closed; the progress dialog plays no part in
                // paging.
                binding.smartRefresh.finishLoadMore();
            }
        });

    }


    private void initAdapter() {
        adapter = new MyIncomeAdapter(R.layout.item_my_income);
        View view = View.inflate(mContext, R.layout.zxs_view_no_data, null);
        TextView textView = view.findViewById(R.id.tv_text);
        textView.setText("暂无收益记录~");
        adapter.setEmptyView(view);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.smoothScrollToPosition(0);
        // setNewInstance keeps this same list object, which getData and LordData later clear and
        // fill in place.
        adapter.setNewInstance(beanList);

    }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context start this screen.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MyIncomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
