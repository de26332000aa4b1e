/*
 * Shows a paged list of MyLianBean records fetched through WtHttpUtil.myLian. Pull-to-refresh
 * resets the shared page counter to 1, and load-more raises it before each request. getData parses
 * the reply with fastjson and either replaces the adapter's rows (page 1) or appends them; on
 * failure it steps the counter back so the same page is asked for again. Row child clicks open a
 * blacklist-checked private chat or the user's profile, or toggle follow through requestFollow,
 * which then updates every row of that user. initView builds the adapter before the first getData
 * because every callback writes to it.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.mine.adapter.MyChattingAdapter;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.MyLianBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActMyChattingBinding;
import com.raldetix.xingpanapp.ext.VoiceKt;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.LxsHttpUtil;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @Description: 连麦记录
 */
public class MyChattingActivity extends BaseVBActivity<ActMyChattingBinding> {


    /**
     * Next page to ask for: 1 at start and after a refresh, raised by one on each load-more before
     * the request goes out.
     */
    private int page = 1;
    MyChattingAdapter adapter;

    @Override
    protected void initView() {
        binding.top.rlBack.setOnClickListener(v -> finish());
        binding.top.tvTitle.setText("连麦记录");
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(page);
            }
        });
        initAdapter();
        // The first load asks for page 1, so its reply takes the replace path, not the append
        // path.
        getData(page);
    }

    /**
     * The parameter shadows the field. Callbacks read this captured value, so each reply is
     * handled by the page it asked for even if the field has changed since.
     */
    private void getData(int page) {
        WtHttpUtil.myLian(page, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                MyLianBean lianBean = JSON.parseObject(data, MyLianBean.class);
                // A null or empty list on a later page only triggers the toast below; page is not
                // stepped back and the append adds nothing.
                boolean is_no_more = lianBean.data.data == null || lianBean.data.data.isEmpty();
                //加载更多时
                if (page > 1) {
                    if (is_no_more) {
                        Y.t("没有更多了");
                    }
                    // addData appends below the rows already shown. On page 1, setNewInstance
                    // swaps the whole list instead, so a refresh drops every earlier page.
                    adapter.addData(lianBean.data.data);
                } else {
                    //初次加载时
                    adapter.setNewInstance(lianBean.data.data);
                }
                // Both indicators are closed so whichever gesture started the request stops
                // spinning. onError closes them as well.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
                // Only a failed load-more is undone. For example, the field was 3, onLoadMore made
                // it 4, the request failed, and the field returns to 3 so the next pull asks for 4
                // again. A failed refresh leaves it at 1.
                if (page > 1) {
                    MyChattingActivity.this.page = page - 1;
                }
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }

            @Override
            public void onFinish(String msg) {
            }
        });
    }

    private void initAdapter() {
        adapter = new MyChattingAdapter(R.layout.item_my_chatting);
        // BaseQuickAdapter shows this view whenever its list is empty, including after a refresh
        // that returns no rows.
        View view = View.inflate(mContext, R.layout.zxs_view_no_data, null);
        ((TextView) view.findViewById(R.id.tv_text)).setText("暂无连麦记录~");
        // Only these three ids reach the child click listener; taps elsewhere in a row go to the
        // item click listener below, which does nothing.
        adapter.addChildClickViewIds(R.id.btn_follow, R.id.btn_private, R.id.iv_head);
        adapter.setEmptyView(view);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current list, which holds the DataBean rows put
                // there by getData.
                MyLianBean.DataBeanX.DataBean dataBean = (MyLianBean.DataBeanX.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btn_private://私聊
                        // The chat target is built by StringUtil.contact from the "user_" prefix
                        // and the user id; the stargazer id goes along as a string.
                        VoiceKt.requestIsBlack(MyChattingActivity.this, dataBean.nickname, StringUtil.contact("user_", String.valueOf(dataBean.user_id)), String.valueOf(dataBean.stargazer_id));
                        break;
                    case R.id.btn_follow:
                        requestFollow(dataBean);
                        break;
                    case R.id.iv_head:
                        UserInfoActivity.actionStart(MyChattingActivity.this, String.valueOf(dataBean.user_id), String.valueOf(dataBean.stargazer_id));
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Posts the user and stargazer ids and, on success, flips is_attention_him locally instead of
     * reading a new state from the reply: 0 becomes 1, and any other value becomes 0.
     */
    public void requestFollow(MyLianBean.DataBeanX.DataBean item) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", String.valueOf(item.user_id));
        map.put("stargazer_id", String.valueOf(item.stargazer_id));
        LxsHttpUtil.requestAttentionUser(map, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                if (item.is_attention_him == 0) {
                    item.setIs_attention_him(1);
                    Y.t("关注成功");
                } else {
                    item.setIs_attention_him(0);
                    Y.t("取消关注");
                }

                // One user can appear in several records, so every row with the same user_id gets
                // the new flag and is redrawn at its own index. For example, if rows 0 and 3 share
                // a user, both follow buttons change together.
                List<MyLianBean.DataBeanX.DataBean> list = adapter.getData().stream().filter(data1 -> data1.user_id == item.user_id).collect(Collectors.toList());
                if (!list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setIs_attention_him(item.is_attention_him);
                        adapter.notifyItemChanged(adapter.getData().indexOf(list.get(i)));
                    }
                }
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

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MyChattingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
