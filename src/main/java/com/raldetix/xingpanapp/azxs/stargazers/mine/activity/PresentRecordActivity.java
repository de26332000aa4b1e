/*
 * Shows a paged list of the user's gift records. Pull-to-refresh and load-more both go through
 * getData, which calls WtHttpUtil.myGift and parses the JSON into GiftBean. The first page
 * replaces the adapter's list, and later pages are appended to it. The page field is the state
 * shared by both gestures and the error callback. Tapping a row opens UserInfoActivity for that
 * record's user.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.mine.adapter.PresentRecordAdapter;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.GiftBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActPresentRecordBinding;
import com.raldetix.xingpanapp.utils.AppUtils2;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.bugly.crashreport.CrashReport;

public class PresentRecordActivity extends BaseVBActivity<ActPresentRecordBinding> {
    PresentRecordAdapter adapter;
    /**
     * One-based page counter. The load-more and refresh listeners move it, and onError may step it
     * back.
     */
    private int page = 1;

    @Override
    protected void initView() {
        binding.top.rlBack.setOnClickListener(v -> finish());
        binding.top.tvTitle.setText("礼物记录");
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter advances before the request is sent. If page 3 fails, onError
                // returns it to 2, so the next load-more asks for 3 again.
                page++;
                getData(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess replace the list instead of appending to it.
                page = 1;
                getData(page);
            }
        } );
        // The adapter must exist before the first getData, because both callbacks write to it.
        initAdapter();
        getData(page);
    }

    /**
     * The parameter shadows the field. The callbacks use the parameter for the page that was
     * requested, and reach the field through PresentRecordActivity.this.page.
     */
    private void getData(int page) {
        WtHttpUtil.myGift(page, new HttpCallback() {
            @Override
            public void onSuccess(String response, String msg) {
                GiftBean giftBean = JSON.parseObject(response, GiftBean.class);
                // true when the page came back empty
                boolean hasNext = false;
                if (giftBean.data.data != null && !giftBean.data.data.isEmpty()) {
                    hasNext = false;
                } else {
                    hasNext = true;
                }
                // An empty later page shows the toast and appends nothing. An empty first page
                // clears the list, so the empty view from initAdapter appears.
                if (page>1){
                    if (hasNext)AppUtils2.showToast("没有更多了");
                    adapter.addData(giftBean.data.data);
                } else adapter.setNewInstance(giftBean.data.data);
                // Both finish calls run, so whichever indicator started the request is stopped.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }

            // The rollback applies only while the field still equals the failed page, so a refresh
            // that set it to 1 in the meantime is kept.
            @Override
            public void onError(String msg) {
                // Step the page counter back so a retry asks for the same page again.
                if (page > 1 && PresentRecordActivity.this.page == page) PresentRecordActivity.this.page--;
                AppUtils2.showToast(msg);
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }

            @Override
            public void onFinish(String response) {

            }
        });
    }

    private void initAdapter() {
        adapter = new PresentRecordAdapter(R.layout.item_present_record);
        // The inflated view becomes the adapter's empty view, with its text replaced.
        View view = View.inflate(mContext, R.layout.zxs_view_no_data,null);
        ( (TextView) view.findViewById( R.id.tv_text )).setText( "暂无礼物记录~" );
        adapter.setEmptyView(view);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's current list, whose items are GiftBean record
                // rows.
                GiftBean.DataBeanX.DataBean dataBean = (GiftBean.DataBeanX.DataBean)adapter.getData().get(position);
                UserInfoActivity.actionStart(CrashReport.getContext(),String.valueOf(dataBean.user_id),String.valueOf(dataBean.stargazer_id));
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, PresentRecordActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the caller passes a non-Activity
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
