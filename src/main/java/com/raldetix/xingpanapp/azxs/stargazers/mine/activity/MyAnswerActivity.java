/*
 * Shows a paged list of the user's answer records, optionally filtered by a start and an end date
 * chosen in a date picker. Refresh, load more, the show-all button and a date pick each set the
 * shared page counter and then call getData. getData sends the page and both date strings to
 * WtHttpUtil.myReply. Page 1 replaces the adapter's list and later pages are appended, and
 * onFinish stops whichever refresh or load-more animation is running. A date pick stores the day
 * both as label text and as the yyyy-MM-dd value sent in the request.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.mine.adapter.MyAnswerAdapter;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.ReplyBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActMyAnswerBinding;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;
import com.raldetix.xingpanapp.utils.picker.OnItemViewClickCallBack;
import com.raldetix.xingpanapp.utils.picker.PickerViewTool;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * @Description: 我的--答题记录
 */
public class MyAnswerActivity extends BaseVBActivity<ActMyAnswerBinding> {
    private MyAnswerAdapter adapter;
    /**
     * An empty string means that bound is unset; it is still sent, so an unfiltered request
     * carries empty start_date and end_date.
     */
    private String timeStrat = "", timeEnd = "";
    /**
     * One-based page of the latest request; load more increments it before fetching, and a failed
     * load more rolls it back.
     */
    private int page;

    @Override
    protected void initView() {
        binding.top.tvTitle.setText("答题记录");

        binding.top.rlBack.setOnClickListener(v -> {
            finish();
        });

        binding.llTimeStrat.setOnClickListener(v -> {
            time1(1, timeStrat);
        });
        binding.llTimeEnd.setOnClickListener(v -> {
            time1(2, timeEnd);
        });
        // Clears both bounds and their labels and restarts at page 1, so the next response
        // replaces the list.
        binding.tvAll.setOnClickListener(v -> {
            page = 1;
            timeStrat = "";
            timeEnd = "";
            binding.tvTimeStrat.setText("请选择起始日期");
            binding.tvTimeEnd.setText("请选择终止日期");
            getData(page);
        });

        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increment first so getData asks for the next page; after pages 1 and 2 have
                // loaded, this requests 3.
                page++;
                getData(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(page);
            }
        });

        page = 1;
        getData(1);
        initAdapter();
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MyAnswerActivity.class);
        // NEW_TASK lets callers start this screen from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    /**
     * 列表数据
     */
    private void getData(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("start_date", timeStrat);
        map.put("end_date", timeEnd);
        WtHttpUtil.myReply(map, new HttpCallback() {
            @Override
            public void onSuccess(String result, String msg) {
                ReplyBean buleBean = JSON.parseObject(result, ReplyBean.class);
                // A null or empty list marks the end of paging.
                boolean empty = buleBean.data.data == null || buleBean.data.data.isEmpty();
                // Pages after the first are appended, with the no-more message when they bring no
                // rows; page 1 replaces what was shown, including after a filter change.
                if (page > 1) {
                    if (empty) {
                        Y.t("没有更多了");
                    }
                    adapter.addData(buleBean.data.data);
                } else {
                    adapter.setNewInstance(buleBean.data.data);
                }
            }

            @Override
            public void onError(String msg) {
                // Roll back only a failed load more, and only if no newer request has moved page
                // meanwhile; if page went from 2 to 3 and request 3 fails, page returns to 2, so
                // the next load more asks for 3 again.
                if (page > 1 && MyAnswerActivity.this.page == page) MyAnswerActivity.this.page--;
                Y.t(msg);
            }

            @Override
            public void onFinish(String result) {
                // Both calls run after success and after error, so the indicator stops either way.
                binding.smartRefresh.finishRefresh();
                binding.smartRefresh.finishLoadMore();
            }
        });
    }

    private void initAdapter() {
        adapter = new MyAnswerAdapter(R.layout.item_my_answer);
        // The adapter shows this view, with its own text, when the list has no rows.
        View v = View.inflate(mContext, R.layout.zxs_view_no_data, null);
        ((TextView) v.findViewById(R.id.tv_text)).setText("暂无解答记录~");
        adapter.setEmptyView(v);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * i chooses the bound, 1 for start and any other value for end; time is that bound's current
     * value and becomes the picker's initial date, with Y.getData(new Date()) used when it is
     * empty.
     */
    private void time1(int i, String time) {
        boolean[] boo = {true, true, true, false, false, false};
        PickerViewTool.getInstance().onShowDatePickerView(mContext, "2020-01-01", Y.getData(new Date()), "time", TextUtils.isEmpty(time) ? Y.getData(new Date()) : time, boo, new OnItemViewClickCallBack() {
            @Override
            public void onItemViewClickCallBack(int type, String dateStr, Object obj) {
                // A pick resets to page 1 so the filtered result replaces the list.
                page = 1;
                getDataText(i, (Date) obj);
                getData(page);
            }
        });
    }

    /**
     * Formats the same Date twice in fixed GMT+08, once for the label and once as yyyy-MM-dd for
     * the request, so both show the same calendar day whatever the device zone; an instant at
     * 20:00 UTC falls on the next day in both.
     */
    public void getDataText(int i, Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String time = formatter.format(date);
        if (i == 1) {
            binding.tvTimeStrat.setText(time);
        } else {
            binding.tvTimeEnd.setText(time);
        }

        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
        formatter1.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        if (i == 1) {
            timeStrat = formatter1.format(date);
        } else {
            timeEnd = formatter1.format(date);
        }
    }
}
