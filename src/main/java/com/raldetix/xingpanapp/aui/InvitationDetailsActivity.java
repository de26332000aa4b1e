/*
 * Lists the user's invitations in a RecyclerView from a single unpaged request. initView builds
 * the adapter with a text empty view and turns off load-more. getData runs once on start, with a
 * progress dialog, and again on each pull to refresh, replacing the whole list each time.
 */
package com.raldetix.xingpanapp.aui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.adapter.InvitationListAdapter;
import com.raldetix.xingpanapp.aui.bean.InvitationListBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActInvitationDetailsBinding;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 邀请明细: the friends the user invited (share/share_list), newest as the server orders them.
 * The list is not paged; pull to refresh reloads it.
 */
public class InvitationDetailsActivity extends BaseVBActivity<ActInvitationDetailsBinding> {

    private InvitationListAdapter adapter;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, InvitationDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.include.tvTitle.setText("邀请明细");

        adapter = new InvitationListAdapter(R.layout.item_invitation_list);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(adapter);
        TextView empty = new TextView(mContext);
        empty.setText("暂无邀请记录");
        empty.setTextColor(Y.getColor(R.color.color_9));
        empty.setPadding(0, Y.dp2px(40), 0, Y.dp2px(40));
        empty.setGravity(android.view.Gravity.CENTER);
        // The adapter shows this whenever the list it holds is empty, including when the response
        // had no list.
        adapter.setEmptyView(empty);

        // Only pull to refresh is offered, since the list is not paged.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        // The spinner appears only on the first load; refreshes use the pull indicator instead.
        showProgressDialog();
        getData();
    }

    private void getData() {
        MyHttpUtil.shareList(new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                InvitationListBean bean = JSON.parseObject(data, InvitationListBean.class);
                // A null response or list becomes an empty list, so the empty view appears. The
                // copy gives the adapter a list of its own.
                adapter.setNewInstance(bean == null || bean.data == null ? new ArrayList<>() : new ArrayList<>(bean.data));
            }

            @Override
            public void onFinish(String msg) {
                // Ends both indicators, whichever of them started this load.
                dismissProgressDialog();
                binding.smartRefresh.finishRefresh();
            }

            @Override
            public void onError(String msg) {
                // On error the list already shown stays on screen.
                Y.t(msg);
            }
        });
    }
}
