/*
 * Lists system notices page by page with pull-to-refresh and load-more, and opens a screen chosen
 * by the notice's type when it is tapped. msgList is the one list the adapter shows: getData
 * clears and refills it from page 1, lordData appends the next page, and both redraw the whole
 * adapter. Tapping an unread notice also asks the server to mark it read, redraws that row and
 * signals an unread-count update through EventMainModel.
 */
package com.raldetix.xingpanapp.azxs;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.adapter.ZxsMsgAdapter;
import com.raldetix.xingpanapp.azxs.bean.ZxsMsgBean;
import com.raldetix.xingpanapp.azxs.dati.QaingtiActivity;
import com.raldetix.xingpanapp.azxs.stargazers.home.ReviewListActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.WeijieActivity;
import com.raldetix.xingpanapp.azxs.wanshan.WanshanActivity;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActZxsMsgBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ZxsMsgActivity extends BaseVBActivity<ActZxsMsgBinding> {

    private ZxsMsgAdapter msgAdapter;
    /**
     * Handed to the adapter in initAdapter, so it must be changed in place and never replaced, or
     * the rows stop following it.
     */
    private final List<ZxsMsgBean.DataBean.Msg> msgList = new ArrayList<>();
    /**
     * Last page that loaded; getData sets it to 1 and lordData advances it.
     */
    private int page;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ZxsMsgActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("系统通知");
        binding.include.rlBack.setOnClickListener(v -> finish());

        initSM();

        initAdapter();

        // Only the first load shows the dialog; pull-to-refresh calls getData without it, yet
        // onFinish still dismisses.
        showProgressDialog();
        getData();
    }

    private void initAdapter() {
        msgAdapter = new ZxsMsgAdapter(R.layout.item_zxs_msg);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(msgAdapter);
        msgAdapter.setNewInstance(msgList);
        msgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position indexes msgList directly because the adapter shows that same list.
            ZxsMsgBean.DataBean.Msg msgBean = msgList.get(position);
            if (msgBean.is_read == 2) {
                //表示未读
                showProgressDialog();
                // The mark-read request and the navigation below start together; navigation
                // doesn't wait for the reply and happens even if the request fails.
                MyHttpUtil.setZxsMsgYidu(msgBean.message_id, new HttpCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Local state changes only after the server confirms, and only this row is
                        // redrawn before the count signal is sent.
                        msgBean.is_read = 1;
                        msgAdapter.notifyItemChanged(position);
                        //更新未读数
                        EventMainModel.getInstance().getMsgCount2.setValue("");
                    }

                    @Override
                    public void onFinish(String msg) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }

            //跳转页面
            if (msgBean.type.equals("1")) {
                //抢题
                QaingtiActivity.actionStart(mContext);
            } else if (msgBean.type.equals("2")) {
                //不跳转

            } else if (msgBean.type.equals("9")) {
                //完善信息
                WanshanActivity.actionStart(mContext);
            } else if (msgBean.type.equals("10")) {
                //微街
                WeijieActivity.actionStart(mContext);
            } else if (msgBean.type.equals("11")) {
                //微街
                WeijieActivity.actionStart(mContext);
            } else if (msgBean.type.equals("12")) {
                //审核列表
                ReviewListActivity.actionStart(mContext);
            }

        });
    }

    private void initSM() {
        // Pulling down reloads from page 1, and pulling past the end fetches the next page.
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                lordData();
            }
        });
    }


    private void getData() {
        // Page is reset before the request, so a refresh restarts from the first page even if it
        // fails.
        page = 1;
        MyHttpUtil.getMsgZxs(page, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                ZxsMsgBean bean = JSON.parseObject(data, ZxsMsgBean.class);
                // Clearing inside onSuccess keeps the old rows visible until the new page has
                // arrived.
                msgList.clear();
                msgList.addAll(bean.data.data);
                msgAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private void lordData() {
        // The next page is requested, and the page is advanced only once it has loaded.
        final int nextPage = page + 1;
        MyHttpUtil.getMsgZxs(nextPage, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                ZxsMsgBean bean = JSON.parseObject(data, ZxsMsgBean.class);
                // E.g. with page 2 loaded, a load-more asks for page 3, and page becomes 3 only on
                // success, so after a failure the next attempt asks for 3 again.
                page = nextPage;
                msgList.addAll(bean.data.data);
                msgAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
                // Both indicators are stopped here and in getData, so whichever gesture started
                // the request is ended.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
