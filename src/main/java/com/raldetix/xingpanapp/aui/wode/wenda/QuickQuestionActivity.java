/*
 * Lets the user write a question, keeps a draft across pauses and submits it. initView loads intro
 * and example texts from the server, caps the input length from app config and listens for the
 * close event. sure validates the text and posts it, then opens WendaSelectActivity with the
 * returned order type and type ids. The draft lives under the k_wen preference: onPause writes it,
 * onResume restores it and a successful submit removes it. After payment, a closeWenti event with
 * the is_pay_status flag set clears the form and offers a jump to WendaActivity.
 */
package com.raldetix.xingpanapp.aui.wode.wenda;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.home.bean.ProblemContentBean;
import com.raldetix.xingpanapp.aui.wode.wenda.bean.WendaTijiaoBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ActQuickQuestionBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.LxsHttpUtil;

import java.util.HashMap;
import java.util.Map;

import per.goweii.layer.dialog.DialogLayer;

/**
 * Function：快问 提问
 */
public class QuickQuestionActivity extends BaseVBActivity<ActQuickQuestionBinding> {
    /**
     * Holds the text from the last successful submit. After a submit the draft is removed and
     * WendaSelectActivity opens; the resulting onPause sees the same text and does not save it
     * back.
     */
    private String submittedText;
    @Override
    public boolean isShowBar() {
        return true;
    }

    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, QuickQuestionActivity.class);
        // Needed when the caller passes a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("情感快问");
        binding.include.rlBack.setOnClickListener(v -> finish());
        binding.btnSure.setOnClickListener(v -> sure());
        int max = CommonAppConfig.getInstance().getQqInputNum();
        // A cap of zero or less keeps the input's own limit.
        if (max > 0) {
            binding.edInput.setMaxCount(max);
        }
        getData();
        initEvent();

    }

    private void sure() {
        if (binding.edInput.getContentText().trim().isEmpty()) {
            Y.t("请输入当前遇到的问题");
        } else {
            // Emptiness is checked on trimmed text, but this length counts the raw text, so
            // leading or trailing spaces count toward the 50 characters.
            if (binding.edInput.getContentText().length() < 50) {
                Y.t("问题不能少于50个字");
                KeyboardUtils.hideSoftInput(this);
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("question", binding.edInput.getContentText().trim());
                // Privacy is sent as "1" when the input's isShowQiao reports true, else "0".
                map.put("is_privacy", binding.edInput.isShowQiao() ? "1" : "0");


                LxsHttpUtil.questionAllCreate2(map, new HttpCallback() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        // Clearing the draft here keeps onResume from putting a sent question back
                        // into the box.
                        SPUtils.getInstance().remove("k_wen");
                        submittedText = binding.edInput.getContentText();
                        WendaTijiaoBean wendaTijiaoBean = JSON.parseObject(json, WendaTijiaoBean.class);
                        WendaSelectActivity.actionStart(mContext, wendaTijiaoBean.data.order_type, wendaTijiaoBean.data.typeids, "0");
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
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only non-empty text that differs from the last submitted question is saved. Clearing the
        // box does not erase an earlier draft, so that draft comes back on the next resume.
        String text = binding.edInput.getContentText();
        if (!text.isEmpty() && !text.equals(submittedText)) {
            SPUtils.getInstance().put("k_wen", binding.edInput.getContentText());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SPUtils returns an empty string when the key is missing, so without a draft the box is
        // left as it is.
        String kw = SPUtils.getInstance().getString("k_wen");
        if (!kw.isEmpty()) {
            binding.edInput.setContentText(kw);
        }
    }

    private void initEvent() {
        EventMainModel.getInstance().closeWenti.observe(this, event -> {
            // Only reacts when the flag is set; removing the flag afterwards stops later
            // closeWenti events from clearing the form and showing the dialog again.
            boolean is_pay_status = SPUtils.getInstance().getBoolean("is_pay_status");
            if (is_pay_status) {
                binding.edInput.setContentText("");
                binding.edInput.setCheckBoxStatus(false);
                SPUtils.getInstance().remove("is_pay_status");
                new DialogLayer(this)
                        .setContentView(R.layout.dialog_quick_quest)
                        .setBackgroundDimDefault()
                        .setCancelableOnTouchOutside(true)
                        .setCancelableOnKeyBack(true)
                        .addOnClickToDismissListener(R.id.iv_close)
                        .addOnClickListener((targetLayer, view) -> {
                            // The confirm button opens the question list and hides the keyboard
                            // before closing the dialog.
                            WendaActivity.actionStart(mContext);
                            KeyboardUtils.hideSoftInput(this);
                            targetLayer.dismiss();
                        }, R.id.btn_sure)
                        .show();

            }
        });
    }

    private void getData() {
        showProgressDialog();
        LxsHttpUtil.requestQuestionAll(new HttpCallback() {
            @Override
            public void onSuccess(String json, String msg) {
                ProblemContentBean bean = JSON.parseObject(json, ProblemContentBean.class);
                // Each text replaces the layout default only when the server value is non-empty.
                if (!bean.data.getKuaiwen_emo_des().isEmpty()) {
                    binding.tvTop.setText(bean.data.getKuaiwen_emo_des());
                }
                if (!bean.data.getKuaiwen_example().isEmpty()) {
                    binding.tvBtm.setText(bean.data.getKuaiwen_example());
                }
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                // Closes the progress dialog opened at the start of getData.
                dismissProgressDialog();
            }
        });
    }
}
