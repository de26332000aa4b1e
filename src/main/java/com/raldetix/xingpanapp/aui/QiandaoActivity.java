/*
 * Shows a monthly check-in calendar for mood entries. initView sets month and year to the current
 * ones and builds a seven-column grid, and getYM formats the month key and fetches that month's
 * sign log. The arrow buttons step month and year and refetch. getData fills the grid, records
 * today's entry in arrBean, and labels the main button by whether the signable days scanned all
 * have a task id. The main button opens the details screen for today's entry when logged in,
 * otherwise the login screen, and a qiandao event refetches the shown month.
 */
package com.raldetix.xingpanapp.aui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.adapter.QiandaoAdapter;
import com.raldetix.xingpanapp.aui.bean.QiandaoBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.base.HtmlUrl;
import com.raldetix.xingpanapp.databinding.ActQiandaoBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class QiandaoActivity extends BaseVBActivity<ActQiandaoBinding> {

    private int year, month;
    private QiandaoAdapter adapter;
    /**
     * Month key in year-MM form, rebuilt by getYM and read by getData. The qiandao observer reuses
     * it, so a refresh reloads whichever month is on screen.
     */
    public String day;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, QiandaoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("心情日记签到");
        binding.include.rlBack.setOnClickListener((view) -> {
            finish();
        });
        binding.btnLeft.setOnClickListener((view) -> {
            last();
        });
        binding.btnRight.setOnClickListener((view) -> {
            next();
        });

        month = Y.getInt(Y.getDataMonth(new Date()));
        year = Y.getInt(Y.getDataYear(new Date()));
        initAdapter();
        getYM();

        binding.btnSure.setOnClickListener((view) -> {
            if (CommonAppConfig.getInstance().isLogin()) {
                qiandao();
            } else {
                LoginActivity.actionStart(this);
            }
        });

        initData();
    }

    private void initData() {
        EventMainModel.getInstance().qiandao.observe(this, (value) -> {
            getData();

        });
        binding.webBtm.setWebViewClient(new WebViewClient());
        binding.webBtm.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        binding.webBtm.loadUrl(HtmlUrl.SING_IN_BTM);
    }

    private boolean isSign;
    /**
     * Today's entry from the last successful load, or null if none has matched yet; it is passed
     * as-is to the details screen.
     */
    private QiandaoBean.DataBean.ArrBean arrBean;

    private void qiandao() {
        QiandaoDetailsActivity.actionStart(mContext, arrBean);
    }

    private void initAdapter() {
        adapter = new QiandaoAdapter(R.layout.item_qiandao_log);

        binding.rvContent.setLayoutManager(new GridLayoutManager(mContext, 7));
        binding.rvContent.setAdapter(adapter);
    }

    private void getYM() {
        // Zero-pads single digits: month 3 gives "03", so the key becomes year-03 and the title
        // shows 03 after the year.
        String monthStr = month < 10 ? "0" + month : month + "";
        day = year + "-" + monthStr;
        String title = year + "年" + monthStr + "月";
        binding.tvDate.setText(title);

        getData();
    }

    private List<QiandaoBean.DataBean> data;

    private void getData() {
        MyHttpUtil.signLog(day, new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                QiandaoBean qiandaoBean = JSON.parseObject(json, QiandaoBean.class);
                data = qiandaoBean.data;
                // isSign starts true and turns false at the first entry that is signable
                // (is_can_qian 1) but has no sign_task_id. The loop then stops, so a today entry
                // after that point is not reached and arrBean keeps its earlier value.
                isSign = true;
                for (QiandaoBean.DataBean datum : data) {
                    if (TimeUtils.isToday(datum.date, new SimpleDateFormat("yyyy-MM-dd"))) {
                        arrBean = datum.arr;
                        LogUtils.d("=======================今天");
                    }
                    if (datum.is_can_qian == 1 && datum.arr.sign_task_id == null) {
                        isSign = false;
                        break;
                    }
                }

                binding.btnSure.setText((isSign ? "查看" : "记录") + "今日心情");

                adapter.setNewInstance(data);
                EventMainModel.getInstance().sendSign.postValue(true);
            }

            @Override
            public void onError(String msg) {
                // On failure the grid is emptied instead of keeping the previous month's days.
                data = null;
                adapter.setNewInstance(null);
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinish(String result) {

            }
        });
    }

    private void last() {
        // Wraps across years: stepping back from month 1 gives month 12 of the previous year, and
        // next does the reverse from 12 to 1.
        month--;
        if (month == 0) {
            month = 12;
            year--;
        }

        getYM();
    }

    private void next() {
        month++;
        if (month == 13) {
            month = 1;
            year++;
        }
        getYM();
    }
}
