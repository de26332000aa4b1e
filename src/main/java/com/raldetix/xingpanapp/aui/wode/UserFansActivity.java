/*
 * Shows a paged, pull-to-refresh list of the users who follow the current user, where tapping a
 * row opens a detail screen and a button on the row sends a follow request. initView sets the
 * header, shows a progress dialog, wires the adapter and the refresh layout, then loads page 1.
 * getData resets page and replaces the shared stargazers list, while LordData advances page and
 * appends to that list. Both click listeners read stargazers by adapter position, so that list has
 * to match the rows the adapter shows.
 */
package com.raldetix.xingpanapp.aui.wode;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.ZixunDetailActivity;
import com.raldetix.xingpanapp.aui.adapter.FansAdapter;
import com.raldetix.xingpanapp.aui.adapter.FollowBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActMineFollowBinding;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class UserFansActivity extends BaseVBActivity<ActMineFollowBinding> {

    private FansAdapter fansAdapter;
    /**
     * Last page requested. It is reset to 1 by getData, raised before each load-more, and lowered
     * again if that request errors.
     */
    private int page;
    /**
     * Backing list for the rows. An adapter position is used directly as an index into it.
     */
    private List<FollowBean.DataBean.Stargazer> stargazers=new ArrayList<>();

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, UserFansActivity.class);
        // NEW_TASK lets this start from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("我的粉丝");
        binding.include.rlBack.setOnClickListener((it)-> {
            finish();
        });
        // Dismissed in getData's onFinish.
        showProgressDialog();
        initAdapter();
        initSM();
        getData();
    }

    private void initAdapter() {
        fansAdapter = new FansAdapter( R.layout.item_mine_follow);
        // Shown by the adapter while its list is empty, for example when the first page returns no
        // fans.
        View emptyView = View.inflate(mContext, R.layout.view_no_data, null);
        ((TextView)emptyView.findViewById(R.id.tv_text)).setText("暂无粉丝记录~");
        fansAdapter.setEmptyView(emptyView);
        // Only registered ids reach the child click listener, so a tap on btn_follow goes there
        // instead of opening the detail screen.
        fansAdapter.addChildClickViewIds(R.id.btn_follow);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(fansAdapter);
        fansAdapter.setOnItemClickListener((adapter, view, position) -> {
              ZixunDetailActivity.actionStart(mContext,stargazers.get(position).stargazer_id);
        });
        fansAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FollowBean.DataBean.Stargazer stargazer = stargazers.get(position);
            if (view.getId() == R.id.btn_follow) {
                // Same call whatever the current state. On success the flag flips locally with no
                // re-fetch: 1 becomes 0, and any other value becomes 1.
                MyHttpUtil.guanzhu(stargazer.stargazer_id, new HttpCallback() {
                    @Override
                    public void onSuccess(String code, String msg) {
                        if (stargazer.is_attention_him==1){
                            stargazer.is_attention_him=0;
                        }else {
                            stargazer.is_attention_him=1;
                        }
                        // Redraws only the tapped row so it reflects the flipped flag.
                        fansAdapter.notifyItemChanged(position);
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
        });
    }

    private void initSM() {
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

    private void getData(){
        page=1;
        // Always asks for page 1, matching the reset above, so the next load-more asks for page 2.
        MyHttpUtil.getUserFans(1, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // Starting from a new empty list means a response with no list leaves an empty
                // list, and the empty view shows.
                stargazers = new ArrayList<>();
                FollowBean followBean = JSON.parseObject(data, FollowBean.class);
                if (followBean.data.data!=null){
                    stargazers= followBean.data.data;
                }
                fansAdapter.setNewInstance(stargazers);
            }

            @Override
            public void onFinish(String msg) {
                // Ends both a pull refresh and the first load started from initView.
                binding.smartRefresh.finishRefresh();
                dismissProgressDialog();
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    private void LordData(){
        // Pre-increment, so after page 1 this requests page 2. A failed request is undone in
        // onError.
        MyHttpUtil.getUserFans(++page, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                FollowBean followBean = JSON.parseObject(data, FollowBean.class);
                // A null or empty page appends nothing, and load-more stays enabled.
                if (followBean.data.data!=null&&followBean.data.data.size()>0){
                    stargazers.addAll(followBean.data.data);
                }
                // Hands the adapter the same list again, now with the appended rows.
                fansAdapter.setNewInstance(stargazers);
                fansAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish(String msg) {
                binding.smartRefresh.finishLoadMore();
            }

            @Override
            public void onError(String msg) {
                // Rolls back the increment so a retry asks for the same page. For example, page 2,
                // then a request for 3 fails, page returns to 2, and the next load-more requests 3
                // again.
                page--;
            }
        });
    }



}
