/*
 * Binds call records with the name, time, call durations, a follow label and the avatar. It also
 * lets the user file a report through ReportDialog, and a confirmed report sends the user id and
 * the typed reason with WtHttpUtil.jubao.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.MyLianBean;
import com.raldetix.xingpanapp.databinding.ItemMyChattingBinding;
import com.raldetix.xingpanapp.dialog.ReportDialog;
import com.raldetix.xingpanapp.ext.TimeExtKt;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;

public class MyChattingAdapter extends BaseQuickAdapter<MyLianBean.DataBeanX.DataBean, BaseDataBindingHolder<ItemMyChattingBinding>> {
    public MyChattingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMyChattingBinding> holder, MyLianBean.DataBeanX.DataBean item) {
        ItemMyChattingBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvName.setText(item.nickname);
            dataBinding.tvTime.setText(item.create_time);
            // total_time is rounded and multiplied by 60 × 1000, so it is treated as minutes and
            // turned into milliseconds. For example, 2.6 rounds to 3, which gives 180000 for
            // formatDateTime. The 60L and 1000L keep the multiplication in long arithmetic.
            String formatTime = TimeExtKt.formatDateTime((Math.round(item.total_time)*60L*1000L));
            dataBinding.tvTonghua1.setText("实际通话时长\n" + formatTime );
           // The actual-duration and billed-duration labels both show the same formatted value.
           dataBinding.tvTonghua2.setText("计费通话时长\n" + formatTime );
            // is_attention_him 0 shows "关注" and any other number shows "取消关注". This label has no
            // click handler here.
            dataBinding.btnFollow.setText(item.is_attention_him == 0 ? "关注" : "取消关注");
            // When the avatar fails to load, dangan_head is shown instead.
            Glide.with(getContext()).load(item.avatar).error(R.mipmap.dangan_head).into(dataBinding.ivHead);
            dataBinding.tvJubao.setOnClickListener(v -> {
                new ReportDialog(getContext(), "请输入举报理由", new ReportDialog.TishiDialogListener() {
                    @Override
                    public void onDismiss(ReportDialog bottomDialog) {

                    }

                    @Override
                    public void onClickConfirm(View view, String tishiTitle, ReportDialog bottomDialog) {
                        // The text typed in the dialog is sent as the report reason. Nothing
                        // happens on success, and the error message is passed to Y.t.
                        WtHttpUtil.jubao(String.valueOf(item.user_id), tishiTitle, new HttpCallback() {
                            @Override
                            public void onSuccess(String result, String msg) {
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
                    @Override
                    public void onClickCancel(View view, ReportDialog bottomDialog) {
                    }

                }).show();
            });
        }
    }
}
