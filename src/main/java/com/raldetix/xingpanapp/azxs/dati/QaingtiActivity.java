/*
 * Dashboard for grabbing questions to answer. Each resume fetches the answerer's profile, stats,
 * earnings and open questions, and shows them in the header and the list. Each row counts down and
 * is removed when its timer ends. Give-up asks for confirmation, sends the request, then reloads
 * once the result dialog closes. Answer asks for audio and storage permission before opening
 * DatiActivity with the order id.
 */
package com.raldetix.xingpanapp.azxs.dati;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.dati.adapter.QiangtiAdapter;
import com.raldetix.xingpanapp.azxs.dati.bean.ZizhuBean;
import com.raldetix.xingpanapp.base.ABaseActivity;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ZxsActQiangtiBinding;
import com.raldetix.xingpanapp.dialog.TishiDialog;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.picSelect.PermissionCallback;
import com.raldetix.xingpanapp.utils.picSelect.PermissionUtil;

import java.util.List;

public class QaingtiActivity extends BaseVBActivity<ZxsActQiangtiBinding> {
    /**
     * The same list instance is handed to the adapter, so removals there shrink it too and click
     * positions index straight into it.
     */
    private List<ZizhuBean.DataBean.TiArrBean> ti_arr;
    private QiangtiAdapter qiangtiAdapter;


    public static void actionStart(Context context) {
        Intent intent = new Intent(context, QaingtiActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("答题");
        binding.include.rlBack.setOnClickListener(v -> finish());

        initAdapter();


        // The dialog shown here is dismissed in getData's onFinish.
        showProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching on every resume reloads the list each time the screen comes back, such as after
        // returning from DatiActivity.
        getData();
    }

    private void getData() {
        MyHttpUtil.qiangtizizhu(new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                ZizhuBean bean = JSON.parseObject(data, ZizhuBean.class);
                ZizhuBean.DataBean dataBean = bean.data;

                ImgLoader.display(mContext, dataBean.avatar, binding.ivHead);
                binding.tvName.setText(dataBean.nickname);
                // Joins the rating with a percent sign and the credit score, two spaces apart; for
                // example, good_lv 98 and xinyong 100 give the rating label, then 98%, two spaces,
                // then the credit label and 100.
                String s1 = "好评率" + dataBean.good_lv + "%" + "  " + "信用分" + dataBean.xinyong;
                String s2 = "昨日答题：" + dataBean.yesterday_ti + "  " + "今日答题：" + dataBean.today_ti;
                binding.tvMsg1.setText(s1);
                binding.tvMsg2.setText(s2);
                binding.tvShouyiZhou.setText(dataBean.shouyi_week);
                binding.tvShouyiYue.setText(dataBean.shouyi_month);
                binding.tvShouyiYueShang.setText(dataBean.shouyi_lastmonth);
                binding.tvLianmaiZhou.setText(dataBean.mai_week);
                binding.tvLianmaiYue.setText(dataBean.mai_month);
                binding.tvLianmaiYueShang.setText(dataBean.mai_lastmonth);

                // Replacing ti_arr before handing it over keeps the field and the adapter on one
                // list.
                ti_arr = dataBean.ti_arr;
                qiangtiAdapter.setNewInstance(ti_arr);
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String data) {
                // Closes the progress dialog opened in initView or fangqi.
                dismissProgressDialog();
            }
        });
    }

    private void initAdapter() {
        qiangtiAdapter = new QiangtiAdapter(R.layout.zxs_item_qiangti2);
        // 倒计时结束后移除该题
        qiangtiAdapter.setCountDownTimer(position -> {
            if (position < 0 || position >= qiangtiAdapter.getData().size()) {
                return;
            }
            qiangtiAdapter.removeAt(position);
            // After the last row goes, the adapter is reset with a fresh empty list, which redraws
            // the whole list.
            if (qiangtiAdapter.getData().size() == 0) {
                qiangtiAdapter.setNewInstance(null);
            }
        });
        // Only these two child ids reach the child click listener below.
        qiangtiAdapter.addChildClickViewIds(R.id.tv_give_up, R.id.tv_answer);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvContent.setAdapter(qiangtiAdapter);
        qiangtiAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Valid because ti_arr and the adapter share one list, so positions line up.
            ZizhuBean.DataBean.TiArrBean bean = ti_arr.get(position);
            switch (view.getId()) {
                case R.id.tv_give_up: {
                    qida(bean.order_id);
                }
                break;
                case R.id.tv_answer: {
                    // mContext must be an ABaseActivity, since PermissionUtil.request takes one.
                    ABaseActivity activity1 = (ABaseActivity) mContext;
                    PermissionUtil.request(activity1, new PermissionCallback() {
                                @Override
                                public void onAllGranted() {
                                    // Runs only when both permissions are granted; a denial leaves
                                    // the user on this screen.
                                    DatiActivity.actionStart(mContext, bean.order_id);
                                }
                            }, "android.permission.RECORD_AUDIO",
                            "android.permission.WRITE_EXTERNAL_STORAGE");
                }
                break;
            }
        });
    }

    /**
     * 弹窗确认是否放弃回答
     */
    private void qida(String order_id) {
        // Only confirm leads to fangqi; cancel and dismiss do nothing. setCancel sets the cancel
        // button text.
        DialogUtils.showTsClose(this, "确定要放弃回答该问题？", new TishiDialog.TishiDialogListener() {
            @Override
            public void onClickConfirm(View v, TishiDialog dialogFragment) {
                fangqi(order_id);
            }

            @Override
            public void onClickCancel(View v, TishiDialog dialogFragment) {

            }

            @Override
            public void onDismiss(TishiDialog dialogFragment) {

            }
        }).setCancel("取消");
    }

    /**
     * 放弃回答
     */
    private void fangqi(String orderId) {
        showProgressDialog();
        MyHttpUtil.qida(orderId, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // The server's message is shown in a dialog, and the list reloads only when that
                // dialog closes, so the given-up question vanishes after the user closes it.
                DialogUtils.showTsClose(QaingtiActivity.this, msg, new TishiDialog.TishiDialogListener() {
                    @Override
                    public void onClickConfirm(View v, TishiDialog dialogFragment) {

                    }

                    @Override
                    public void onClickCancel(View v, TishiDialog dialogFragment) {

                    }

                    @Override
                    public void onDismiss(TishiDialog dialogFragment) {
                        getData();
                    }
                });
            }

            @Override
            public void onError(String msg) {
                // On failure the list is not reloaded and keeps its current rows.
                Y.t(msg);
            }

            @Override
            public void onFinish(String data) {
                dismissProgressDialog();
            }
        });
    }
}
