/*
 * Shows a paged, pull-to-refresh list of the users the current user follows, with four actions on
 * each row besides opening a detail screen. Loading works as in the fans list: getData resets page
 * to 1 and replaces stargazers, and LordData requests the next page and appends to that same list.
 * Child taps are dropped when CallKitUtils.isFastDoubleClick reports a rapid repeat. Otherwise
 * they are dispatched by view id to VoiceKt helpers or to the follow request, each reading the
 * row's entry from stargazers by position.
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
import com.raldetix.xingpanapp.aui.adapter.FollowAdapter;
import com.raldetix.xingpanapp.aui.adapter.FollowBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ActMineFollowBinding;
import com.raldetix.xingpanapp.ext.VoiceKt;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.rong.callkit.util.CallKitUtils;

import java.util.ArrayList;
import java.util.List;

public class UserFollowActivity extends BaseVBActivity<ActMineFollowBinding> {

    private FollowAdapter followAdapter;
    /**
     * Last page requested. It is reset to 1 on refresh, raised before each load-more, and lowered
     * again if that request errors.
     */
    private int page;
    /**
     * Backing list whose indexes match adapter positions. Item and child clicks both read from it.
     */
    private List<FollowBean.DataBean.Stargazer> stargazers=new ArrayList<>();

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, UserFollowActivity.class);
        // NEW_TASK lets callers pass a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("我的关注");
        binding.include.rlBack.setOnClickListener((it)-> {
            finish();
        });
        // Closed by dismissProgressDialog in getData's onFinish.
        showProgressDialog();
        initAdapter();
        initSM();
        getData();
    }

    private void initAdapter() {
        followAdapter = new FollowAdapter( R.layout.item_mine_follow);
        // Shown by the adapter while its list is empty.
        View emptyView = View.inflate(mContext, R.layout.view_no_data, null);
        ((TextView)emptyView.findViewById(R.id.tv_text)).setText("暂无关注记录~");
        followAdapter.setEmptyView(emptyView);
        // Each of the four ids must be registered, or taps on that view never reach the child
        // click listener below.
        followAdapter.addChildClickViewIds(R.id.btn_follow);
        followAdapter.addChildClickViewIds(R.id.tv_private);
        followAdapter.addChildClickViewIds(R.id.tv_questions);
        followAdapter.addChildClickViewIds(R.id.tv_mac);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(followAdapter);
        followAdapter.setOnItemClickListener((adapter, view, position) -> {
              ZixunDetailActivity.actionStart(mContext,stargazers.get(position).stargazer_id);
        });
        followAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A rapid second tap is ignored for all four actions, so one tap cannot, for example,
            // send the follow request twice.
            if (!CallKitUtils.isFastDoubleClick()){
                FollowBean.DataBean.Stargazer stargazer= stargazers.get(position);
                if (view.getId() == R.id.tv_private) {
                    // Passes the row's nickname, the current user's uid, and an id built by
                    // StringUtil.contact from the prefix "stargazer_" and the row's stargazer_id.
                    VoiceKt.requestIsBlack(this,stargazer.nickname, CommonAppConfig.getInstance().getUid(), StringUtil.contact("stargazer_",String.valueOf(stargazer.stargazer_id)));

                } else if (view.getId() == R.id.tv_questions) {
                  VoiceKt.isProFileIntent(this,stargazer.stargazer_id,"");
                } else if (view.getId() == R.id.tv_mac) {
                    VoiceKt.check_voice(this,String.valueOf(stargazer.stargazer_id));
                }
                 else  if (view.getId() == R.id.btn_follow) {
                    MyHttpUtil.guanzhu(stargazer.stargazer_id, new HttpCallback() {
                        @Override
                        public void onSuccess(String code, String msg) {
                            // The boolean flips locally on success without re-fetching the list,
                            // and only that row is redrawn.
                            stargazer.isUnFollow=!stargazer.isUnFollow;
                            followAdapter.notifyItemChanged(position);
                        }
                        @Override
                        public void onFinish(String msg) {
                            // Dismisses the shared progress dialog once the request ends.
                            dismissProgressDialog();
                        }
                        @Override
                        public void onError(String msg) {
                        }
                    });
                }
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
        // Always requests page 1, so the next load-more asks for page 2.
        MyHttpUtil.getUserFollow(1, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // Starting from a new empty list means a response with no list leaves an empty
                // list, and the empty view shows.
                stargazers = new ArrayList<>();
                FollowBean followBean = JSON.parseObject(data, FollowBean.class);
                // If the list is null, the fresh empty list stays and the empty view appears.
                if (followBean.data.data!=null){
                    stargazers= followBean.data.data;
                }
                followAdapter.setNewInstance(stargazers);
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
        // Pre-increment: after page 1 this asks for page 2. onError undoes it so the same page can
        // be retried.
        MyHttpUtil.getUserFollow(++page, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                FollowBean followBean = JSON.parseObject(data, FollowBean.class);
                // A null or empty page appends nothing, but load-more is still finished in
                // onFinish.
                if (followBean.data.data!=null&&followBean.data.data.size()>0){
                    stargazers.addAll(followBean.data.data);
                }
                // No new list is handed over here. The refresh depends on the adapter still
                // holding the list passed in getData, which addAll just extended.
                followAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish(String msg) {
                binding.smartRefresh.finishLoadMore();
            }

            @Override
            public void onError(String msg) {
                // Rolls back the increment. For example, with page 3, a failed request for 4
                // leaves page at 3, and the next load-more requests 4 again.
                page--;
            }
        });
    }



}
