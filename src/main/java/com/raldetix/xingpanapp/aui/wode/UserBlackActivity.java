/*
 * Lists the users on the current user's blacklist, with pull-to-refresh and load-more paging, and
 * lets each row be removed from it. The rows live in the stargazers field: getData replaces it
 * with page 1, LordData extends it with the next page, and both hand it to the adapter. Row taps
 * and the remove button look up users in that same list by position. The page field starts at 1 on
 * each reload and is stepped back when a load-more fails. Tapping a row opens that user's detail
 * screen.
 */
package com.raldetix.xingpanapp.aui.wode;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.ZixunDetailActivity;
import com.raldetix.xingpanapp.aui.adapter.BlackAdapter;
import com.raldetix.xingpanapp.aui.adapter.FollowBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActMineFollowBinding;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class UserBlackActivity extends BaseVBActivity<ActMineFollowBinding> {
    private BlackAdapter fansAdapter;
    /**
     * Backing list for the rows; click positions index into it. It is replaced on every reload.
     */
    private List<FollowBean.DataBean.Stargazer> stargazers = new ArrayList<>();

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, UserBlackActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Last requested page. getData resets it to 1 and LordData pre-increments it.
     */
    private int page;

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("我的黑名单");
        binding.include.rlBack.setOnClickListener(l -> {
            finish();
        });
        // This first progress dialog is closed in getData's onFinish.
        showProgressDialog();
        initAdapter();
        initSM();
        getData();
    }


    private void initAdapter() {
        fansAdapter = new BlackAdapter(R.layout.item_mine_follow);
        View noDataView = View.inflate(mContext, R.layout.view_no_data, null);
        TextView tv_text = noDataView.findViewById(R.id.tv_text);
        tv_text.setText("暂无黑名单记录~");
        fansAdapter.setEmptyView(noDataView);
        // Registering btn_follow is what routes its taps to the child click listener below.
        fansAdapter.addChildClickViewIds(R.id.btn_follow);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(fansAdapter);
        fansAdapter.setOnItemClickListener((adapter, view, position) -> {
            ZixunDetailActivity.actionStart(mContext, stargazers.get(position).stargazer_id);
        });
        fansAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FollowBean.DataBean.Stargazer stargazer = stargazers.get(position);
            switch (view.getId()) {
                case R.id.btn_follow:
                    // Removes this user from the blacklist. On success the clicked user's row
                    // is dropped and the whole list is redrawn.
                    WtHttpUtil.myBlackUserU(stargazer.stargazer_id, new HttpCallback() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            stargazers.remove(stargazer);
                            fansAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(String msg) {

                        }

                        @Override
                        public void onFinish(String msg) {
                            dismissProgressDialog();
                        }
                    });
                    break;
            }

        });
    }

    private void initSM() {
        // Load-more stays on for the whole screen, since nothing in this class turns it off.
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LordData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    private void getData() {
        // page is reset before the request, so the next load-more asks for page 2.
        page = 1;
        MyHttpUtil.getUserBlack(1, new HttpCallback() {
            @Override
            public void onSuccess(String roomList, String msg) {
                // If the response has no list, a new empty list is kept, so the adapter shows its
                // empty view.
                stargazers = new ArrayList<>();
                FollowBean bean = JSON.parseObject(roomList, FollowBean.class);
                if (bean.data.data != null) {
                    stargazers = bean.data.data;
                }
                fansAdapter.setNewInstance(stargazers);
            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onFinish(String msg) {
                binding.smartRefresh.finishRefresh();
                dismissProgressDialog();
            }
        });
    }

    private void LordData() {
        // Pre-increment: with page 1 this requests page 2 and leaves page at 2.
        MyHttpUtil.getUserBlack(++page, new HttpCallback() {
            @Override
            public void onSuccess(String roomList, String msg) {
                FollowBean bean = JSON.parseObject(roomList, FollowBean.class);
                // A null or empty page leaves the list as it was, but it is still handed back to
                // the adapter.
                if (bean.data.data != null && bean.data.data.size() > 0) {
                    stargazers.addAll(bean.data.data);
                }
                fansAdapter.setNewInstance(stargazers);
                fansAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // Step back so the next load-more requests the same page again.
                page--;
            }

            @Override
            public void onFinish(String msg) {
                // Only the load-more indicator is stopped; the refresh indicator is handled by
                // getData.
                binding.smartRefresh.finishLoadMore();
            }
        });
    }
}
