/*
 * Lists gift records. initView sets the title, builds the adapter with a "no records" empty view
 * and loads the data. A successful load replaces the list; a failed load swaps in a retry view
 * whose tap builds a new adapter and loads again. Tapping a row opens ZixunDetailActivity for that
 * record's stargazer_id.
 */
package com.raldetix.xingpanapp.aui.dashang;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.ZixunDetailActivity;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActLiwuJiluBinding;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

import java.util.List;

public class LiwujiluActivity extends BaseVBActivity<ActLiwuJiluBinding> {

    private LiwujiluAdapter liwujiluAdapter;
    /**
     * The same list handed to the adapter; the row click handler indexes it, and it is null until
     * the first successful load.
     */
    private List<LiwujiluBean.DataBean.GiftRecordBean> recordBeans;


    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context.
     */
    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, LiwujiluActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("打赏记录");
        binding.include.rlBack.setOnClickListener(v -> {
            finish();
        });
        initAdapter();
        getData();
    }

    private void getData() {
        // onFinish closes the dialog. An error shows a tap-to-retry view while the list is empty.
        showProgressDialog();
        MyHttpUtil.getDashangJilu(new HttpCallback() {
            @Override
            public void onSuccess(String data, String dataJson) {
                LiwujiluBean response = JSON.parseObject(data, LiwujiluBean.class);
                // The records sit in the nested field data.data; the paging fields are not read,
                // and no page number is passed to the request.
                recordBeans = response.data.data;
                liwujiluAdapter.setNewInstance(recordBeans);
            }

            @Override
            public void onFinish(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String msg) {
                View errorView = View.inflate(mContext, R.layout.view_no_data, null);
                ((TextView) errorView.findViewById(R.id.tv_text)).setText("加载失败，点击重试");
                errorView.setOnClickListener(v -> {
                    // A fresh adapter brings back the "no records" empty view before retrying, so
                    // a successful retry with no rows shows that text and not the error.
                    initAdapter();
                    getData();
                });
                // The empty view shows only while the adapter has no items.
                liwujiluAdapter.setEmptyView(errorView);
            }
        });
    }

    private void initAdapter() {
        liwujiluAdapter = new LiwujiluAdapter(R.layout.item_dashang_jilu);
        View view = View.inflate(mContext, R.layout.view_no_data, null);
        TextView tvText = view.findViewById(R.id.tv_text);
        tvText.setText("暂无打赏记录~");
        liwujiluAdapter.setEmptyView(view);

        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(liwujiluAdapter);

        liwujiluAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The position indexes recordBeans, the list the adapter was given.
            LiwujiluBean.DataBean.GiftRecordBean bean = recordBeans.get(position);

            ZixunDetailActivity.actionStart(mContext, bean.stargazer_id);
        });
    }

}
