/*
 * Shows a paged list fetched with MyHttpUtil.getMiss. getData reloads page 1 into dataWeijies, and
 * LordData appends the next page. Pull-to-refresh, each emission of the shared refresh LiveData
 * and a successful follow all call getData, while load-more calls LordData. The rows are changed
 * in place on the list passed to setNewInstance, never replaced, and the adapter is then notified.
 * Taps on a row's chat button, follow button or avatar are routed by view id to a chat request, a
 * follow request or the user's profile screen.
 */
package com.raldetix.xingpanapp.azxs.stargazers.main;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.main.adapter.WeijieAdapter;
import com.raldetix.xingpanapp.azxs.stargazers.main.bean.WeijieBean;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.UserInfoActivity;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ZxsActWeijieBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.ext.VoiceKt;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.LxsHttpUtil;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeijieActivity extends BaseVBActivity<ZxsActWeijieBinding> {



    private WeijieAdapter weijieAdapter;
    private List<WeijieBean.DataBean.Weijie> dataWeijies;
    private WeijieBean.DataBean.Weijie item = null;

    /**
     * The last page requested. getData resets it to 1, and it is raised before each load-more
     * request and lowered again when that request fails.
     */
    private int page;


    public static void actionStart(Context context){
        Intent intent = new Intent(context, WeijieActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as an application context,
        // start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {

        binding.include.tvTitle.setText("我的未接");
        binding.include.rlBack.setOnClickListener(v->finish());

        initAdapter();
        initSM();

        // Shown once here and dismissed in the onFinish of whichever request ends first.
        showProgressDialog();

        getData();
        // LiveData sends an already-set value to a new observer, so if refresh already holds a
        // value, the list is fetched a second time right away.
        EventMainModel.getInstance().refresh.observe(this,integer -> {
            getData();
        });


    }


    private void initSM(){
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

    private void getData(){
        // Resets the paging state before the request. The request itself always asks for page 1,
        // so later load-mores continue from 2.
        page=1;
        MyHttpUtil.getMiss(1, new HttpCallback() {
            @Override
            public void onSuccess(String code, String msg) {

                WeijieBean weijieBean = JSON.parseObject(code,WeijieBean.class);
                List<WeijieBean.DataBean.Weijie> list = weijieBean.data.data;



                // Clearing happens only on success, so a failed refresh leaves the old rows in
                // place.
                dataWeijies.clear();
                if(list!=null && list.size()>0){
                    dataWeijies.addAll(list);
                }
                weijieAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
                binding.smartRefresh.finishRefresh();
            }
        });

    }

    private void LordData(){

        // The page is raised before the request so the callback already sees the page being
        // loaded. For example, going from 1 to 2 and then failing brings it back to 1, and the
        // next load-more asks for 2 again.
        page=page+1;
        MyHttpUtil.getMiss(page, new HttpCallback() {
            @Override
            public void onSuccess(String code, String msg) {

                WeijieBean weijieBean = JSON.parseObject(code,WeijieBean.class);
                List<WeijieBean.DataBean.Weijie> list = weijieBean.data.data;
                // An empty or null page adds nothing but still leaves page raised, so the next
                // load-more asks for the page after it.
                if(list!=null && list.size()>0){
                    dataWeijies.addAll(list);
                }
                weijieAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(String msg) {
                page=page-1;
            }

            @Override
            public void onFinish(String msg) {
                // Closes the initial dialog too, in case load-more finishes before the first
                // getData.
                dismissProgressDialog();
                binding.smartRefresh.finishLoadMore();
            }
        });
    }


    private void initAdapter(){
        dataWeijies = new ArrayList<>();

        weijieAdapter = new WeijieAdapter(R.layout.zxs_item_lianmai_cg);
        weijieAdapter.addChildClickViewIds(R.id.btn_chat);
        weijieAdapter.addChildClickViewIds(R.id.btn_follow);
        weijieAdapter.addChildClickViewIds(R.id.iv_av);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(weijieAdapter);

        weijieAdapter.setOnItemChildClickListener((a, view, position) -> {
            // The position indexes dataWeijies directly, which relies on this being the same list
            // the adapter shows.
            item = dataWeijies.get(position);
            int touchType = view.getId();

            if(touchType == R.id.btn_chat){
                // The user id is joined onto "user_"; for example, user_id 42 gives "user_42".
                VoiceKt.requestIsBlack(WeijieActivity.this,item.nickname,StringUtil.contact("user_",String.valueOf(item.user_id)),String.valueOf(item.stargazer_id));

            }else if(touchType == R.id.btn_follow) {

                requestFollow(position,String.valueOf(item.user_id),String.valueOf(item.stargazer_id));

            }else if (touchType == R.id.iv_av) {
                UserInfoActivity.actionStart(mContext,String.valueOf(item.user_id),String.valueOf(item.stargazer_id));
            }
        });

        // Hands over the list that getData and LordData later fill in place.
        weijieAdapter.setNewInstance(dataWeijies);

    }

    public void requestFollow(int position,String user_id,String stargazer_id){

        Map<String,String> maps = new HashMap();
        maps.put("user_id",user_id);
        maps.put("stargazer_id",stargazer_id);
        LxsHttpUtil.requestAttentionUser(maps, new HttpCallback() {
            @Override
            public void onSuccess(String code, String msg) {
                // A successful follow reloads only page 1, so rows from later pages drop out until
                // load-more runs again.
                getData();
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {

            }
        });

    }

}
