/*
 * Lists the fans of another account, either a user or a stargazer, as chosen by the isUser extra.
 * getData and LordData each branch to a pair of methods that call getUserOtherFans or
 * getStargazerOhterFans with the current page and the id extra. A first load or refresh makes the
 * parsed reply list the stargazers field and hands it to the adapter. Load-more appends to that
 * list and hands it over again. The title, id and isUser are read from the Intent in initView
 * before any request.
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
import com.raldetix.xingpanapp.aui.adapter.FansOtherAdapter;
import com.raldetix.xingpanapp.aui.adapter.FollowBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActMineFollowBinding;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 他人的粉丝
 */
public class OtherFansActivity extends BaseVBActivity<ActMineFollowBinding> {


    /**
     * Page counter shared by both branches: set to 1 by a refresh and raised by load-more before
     * the request.
     */
    private int page;
    private FansOtherAdapter fansAdapter;
    /**
     * After a successful first load this field points at the list parsed from the reply, not the
     * one made here, so later appends land in that parsed list.
     */
    private List<FollowBean.DataBean.Stargazer> stargazers = new ArrayList<>();
    /**
     * True selects the user endpoints. False, which is also the default when the extra is missing,
     * selects the stargazer endpoints.
     */
    private boolean isUser;
    private String id;

    /**
     * name only feeds the title and id is the account whose fans are listed.
     * FLAG_ACTIVITY_NEW_TASK permits a non-Activity Context.
     */
    public static void actionStart(Context context, String id, String name,boolean isUser) {
        Intent intent = new Intent(context, OtherFansActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id",id);
        intent.putExtra("name",name);
        intent.putExtra("isUser",isUser);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        String name = getIntent().getStringExtra("name");
        binding.include.tvTitle.setText(name+"的粉丝");
        binding.include.rlBack.setOnClickListener(v -> finish());
        isUser=getIntent().getBooleanExtra("isUser",false);
        id=getIntent().getStringExtra("id");
        // The adapter is built before getData because every callback writes to fansAdapter.
        initAdapter();

        initSM();

        getData();

    }
    /**
     * Both gestures reuse getData and LordData, so the isUser branch read at start decides every
     * later request.
     */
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

    private void LordData() {
        if(isUser){
            LordUserFans();
        }else {
            LordStargazerFans();
        }
    }

    private void getData() {
        if(isUser){
            getUserFans();
        }else {
            getStargazerFans();
        }
    }

    // 获取星探粉丝数据
    private void getStargazerFans() {
        page = 1;
        MyHttpUtil.getStargazerOhterFans(page, id,new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // If the reply carries no list, the cleared old list is handed back below and the
                // adapter shows its empty view.
                stargazers.clear();
                FollowBean bean = JSON.parseObject(data, FollowBean.class);
                if(bean.data.data != null){
                    // The parsed list replaces the field rather than being copied into the old
                    // one.
                    stargazers= bean.data.data;
                }
                fansAdapter.setNewInstance(stargazers);
            }

            @Override
            public void onError(String msg) {
                --page;
            }

            @Override
            public void onFinish(String msg) {
                binding.smartRefresh.finishRefresh();
            }
        });
    }

    // 加载更多星探数据
    private void LordStargazerFans() {
        // Raised before the request, so each load-more asks for the page after the last one asked
        // for.
        ++page;
        MyHttpUtil.getStargazerOhterFans(page, id,new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                FollowBean bean = JSON.parseObject(data, FollowBean.class);
                // A null or empty page leaves the list unchanged, but the adapter is still handed
                // the list and redrawn.
                if (bean.data.data != null && bean.data.data.size()>0 ) {
                    stargazers.addAll(bean.data.data) ;
                }
                // Passing the same list again and notifying redraws every row, earlier pages
                // included.
                fansAdapter.setNewInstance(stargazers);
                fansAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onFinish(String msg) {
                binding.smartRefresh.finishLoadMore();
            }
        });

    }
    // 获取C端粉丝数据
    private void getUserFans() {
        // Same flow as getStargazerFans, but against the user endpoint with the same id.
        page = 1;
        MyHttpUtil.getUserOtherFans(page, id,new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                stargazers.clear();
                FollowBean bean = JSON.parseObject(data, FollowBean.class);
                if(bean.data.data != null){
                    stargazers= bean.data.data;
                }
                fansAdapter.setNewInstance(stargazers);
            }

            @Override
            public void onError(String msg) {
                --page;
            }

            @Override
            public void onFinish(String msg) {
                binding.smartRefresh.finishRefresh();
            }
        });
    }

    // 加载更多C端数据
    private void LordUserFans() {
        // Same flow as LordStargazerFans, against the user endpoint.
        ++page;
        MyHttpUtil.getUserOtherFans(page, id,new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                FollowBean bean = JSON.parseObject(data, FollowBean.class);
                if (bean.data.data != null && bean.data.data.size()>0 ) {
                    stargazers.addAll(bean.data.data) ;
                }
                fansAdapter.setNewInstance(stargazers);
                fansAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onFinish(String msg) {
                binding.smartRefresh.finishLoadMore();
            }
        });

    }


    private void initAdapter() {
        fansAdapter = new FansOtherAdapter(R.layout.item_mine_follow);
        // This empty view uses a different layout from the other screens. It shows whenever the
        // list is empty, such as when a first load returns nothing.
        View view = View.inflate(mContext, R.layout.view_no_data, null);
        TextView textView = view.findViewById(R.id.tv_text);
        textView.setText("他还没有粉丝~");
        fansAdapter.setEmptyView(view);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(fansAdapter);

    }


}
