/*
 * Loads counts, durations and earnings for a date range and shows each one as a labelled text
 * line. The start and end bounds are kept in timeStrat and timeEnd as yyyy-MM-dd strings, and both
 * start empty, so the first request made from initView carries no dates. Tapping either date row
 * opens a picker. getDataText then stores the chosen day in that field and shows it in the
 * matching label, and getData fetches again with both current bounds.
 */
package com.raldetix.xingpanapp.azxs;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.azxs.bean.AllDataBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActAllDataBinding;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.picker.PickerViewTool;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class AllDataActivity extends BaseVBActivity<ActAllDataBinding> {

    /**
     * Request bounds in yyyy-MM-dd form, written only by getDataText; an empty string is sent as
     * is until a date is picked.
     */
    private String timeStrat = "";
    private String timeEnd = "";
    private String time;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AllDataActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("数据");

        binding.include.rlBack.setOnClickListener(v -> finish());

        getData();

        binding.llTimeStrat.setOnClickListener(v -> {
            time1(1, timeStrat);
        });
        binding.llTimeEnd.setOnClickListener(v -> {
            time1(2, timeEnd);
        });

    }


    /**
     * Opens the picker for one bound: time1 is 1 for the start and any other value for the end,
     * and time2 is that bound's current value. The earliest selectable day is 2020-01-01; the
     * later limit, and the initial selection while time2 is empty, come from Y.getData(new
     * Date()).
     */
    private void time1(int time1, String time2) {
        boolean[] zs = new boolean[]{true, true, true, false, false, false};
        PickerViewTool.getInstance().onShowDatePickerView(mContext, "2020-01-01", Y.getData(new Date()), "time", TextUtils.isEmpty(time2) ? Y.getData(new Date()) : time2, zs,
                (options1, option2, option3) -> {
                    // The third callback argument is cast to Date, and the reload runs at once, so
                    // picking only a start date already requests with an empty end.
                    getDataText(time1, (Date) option3);
                    getData();
                });
    }

    private void getData() {
        // The dialog opened here is closed in onFinish.
        showProgressDialog();
        MyHttpUtil.getZxsData(timeStrat, timeEnd, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // Each label joins a prefix, the server value and a unit, e.g. a mai_count of 3
                // gives 次数:3次.
                AllDataBean bean = JSON.parseObject(data, AllDataBean.class);

                String lianmaiShu = "次数:" + bean.data.mai_count + "次";
                String lianmaiTime = "时长:" + bean.data.mai_total_time + "分钟";
                String lianmaiMoney = "收益:" + bean.data.mai_get_money + "元";
                binding.tvLianmai1.setText(lianmaiShu);
                binding.tvLianmai2.setText(lianmaiTime);
                binding.tvLianmai3.setText(lianmaiMoney);

                String shaiziShu = "骰子:" + bean.data.shaizi_count + "题";
                String shaiziMoney = "骰子收益:" + bean.data.shaizi_money + "元";
                binding.tvWendaTouzi1.setText(shaiziShu);
                binding.tvWendaTouzi2.setText(shaiziMoney);

                String taluoShu = "塔罗:" + bean.data.taluo_count + "题";
                String taluoMoney = "塔罗收益:" + bean.data.taluo_money + "元";
                binding.tvWendaKapai1.setText(taluoShu);
                binding.tvWendaKapai2.setText(taluoMoney);

                String danShu = "单人星盘:" + bean.data.dan_count + "题";
                String danMoney = "单人星盘收益:" + bean.data.dan_money + "元";
                binding.tvWendaDanpan1.setText(danShu);
                binding.tvWendaDanpan2.setText(danMoney);

                String shuangShu = "双人星盘:" + bean.data.shuang_count + "题";
                String shuangMoney = "双人星盘收益:" + bean.data.shuang_money + "元";
                binding.tvWendaShuangpan1.setText(shuangShu);
                binding.tvWendaShuangpan2.setText(shuangMoney);

                String kuaiwenShu = "快问:" + bean.data.kuaiwen_count + "题";
                String kuaiwenMoney = "快问收益:" + bean.data.kuaiwen_money + "元";
                binding.tvWendaKuaiwen1.setText(kuaiwenShu);
                binding.tvWendaKuaiwen2.setText(kuaiwenMoney);

                //礼物个数 礼物收益
                String liwuShu = "礼物个数:" + bean.data.gift_count + "个";
                String liwuMoney = "礼物收益:" + bean.data.gift_get_money + "元";
                binding.tvLiwu1.setText(liwuShu);
                binding.tvLiwu2.setText(liwuMoney);

                // 单人提问收益 追问收益 条数
                binding.tvWendaSingle.setText(StringUtil.contact("单人提问:", bean.data.single_count, "题"));
                binding.tvWendaSingleIncome.setText(StringUtil.contact("单人提问收益:", bean.data.single_money, "元"));

                binding.tvWendaQuick.setText(StringUtil.contact("追问:", bean.data.zhuiwen_count, "题"));
                binding.tvWendaQuickValue.setText(StringUtil.contact("追问收益:", bean.data.zhuiwen_money, "元"));
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String msg) {
                // On error only the message is shown, and the labels keep their previous values.
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Formats the picked Date twice in GMT+08, once in year-month-day form with Chinese characters
     * for the label and once as yyyy-MM-dd for the request field. Using one zone keeps both on the
     * same day, e.g. an instant at 18:00 UTC on day D falls on day D+1 in both strings.
     */
    public void getDataText(int index, Date now) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        // 设置时区
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String time = sdf.format(now);
        // Index 1 targets the start; any other index, not only 2, targets the end.
        if (index == 1) {
            binding.tvTimeStrat.setText(time);
        } else {
            binding.tvTimeEnd.setText(time);
        }
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        sdf2.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        if (index == 1) {
            timeStrat = sdf2.format(now);
        } else {
            timeEnd = sdf2.format(now);
        }
    }
}
