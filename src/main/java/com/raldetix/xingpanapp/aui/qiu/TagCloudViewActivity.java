/*
 * Full-screen page that shows tags loaded from the server in a 3D tag cloud and sends a typed
 * question to the dice endpoint. initView wires the controls, builds the adapter, subscribes to
 * the close event, fetches the tags and records the cloud's height. When the question request
 * succeeds, the raw response string goes to TouziActivity, which parses it. A closeWenti event
 * finishes this page, as it does TouziActivity.
 */
package com.raldetix.xingpanapp.aui.qiu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ActivityTagCloudViewBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TagCloudViewActivity extends BaseVBActivity<ActivityTagCloudViewBinding> {

    private TagCloudViewAdapter mTagCloudViewAdapter;
    private int imageHeight;

    @Override
    public void initBar() {
        mImmersionBar = ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .navigationBarEnable(false)
                .keyboardEnable(true)
                .fullScreen(true);
        mImmersionBar.init();
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, TagCloudViewActivity.class);
        // NEW_TASK lets callers start this page from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {


        binding.include.tvTitle.setText("骰子");
        binding.include.rlBack.setOnClickListener(v -> finish());

        binding.parentView.setOnClickListener(v -> {
            hideSoftInput();
        });

        binding.bottomBtn.setOnClickListener(v -> {
            clickBottom();
        });

        // initViews must run before getData so the adapter exists when the tag list arrives.
        initViews();
        initEvent();
        getData();
        iniScrollview();
    }

    private void iniScrollview() {
        binding.mTagCloudView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call, so the height is read once, after the cloud's first
                // layout pass.
                binding.mTagCloudView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = binding.mTagCloudView.getHeight();

            }
        });
    }

    private void initEvent() {
        EventMainModel.getInstance().closeWenti.observe(this, s -> {
            finish();
        });
    }

    private void getData() {
        showProgressDialog();
        MyHttpUtil.getTouziIndex(new HttpCallback() {
            @Override
            public void onSuccess(String msg1, String msg2) {
                // The parsed list replaces the adapter's list and redraws the cloud; onFinish
                // closes the progress dialog after success or error.
                TouziBean touziBean = JSON.parseObject(msg1, TouziBean.class);
                mTagCloudViewAdapter.setNewData(touziBean.data);
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }

    private void clickBottom() {
        String question = binding.contentEt.getContentText().trim();
        // An empty or blank question shows the input's hint as a toast and sends nothing.
        if (TextUtils.isEmpty(question)) {
            Toast.makeText(this, binding.contentEt.getHintText(), Toast.LENGTH_LONG).show();
            return;
        }
        // The cloud is reset before the request goes out.
        binding.mTagCloudView.reset();

        showProgressDialog();

        Map<String, String> map = new HashMap<>();
        map.put("question", question);
        // is_privacy is "1" when the input's isShowQiao is true, otherwise "0".
        map.put("is_privacy", binding.contentEt.isShowQiao() ? "1" : "0");
        MyHttpUtil.getTouziQuestion(map, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // Hands over the raw success string; the progress dialog is dismissed in onFinish.
                TouziActivity.actionStart(mContext, data);
            }

            @Override
            public void onKeyLogin() {
                super.onKeyLogin();

            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });


    }

    private void initViews() {
        mTagCloudViewAdapter = new TagCloudViewAdapter(this, new ArrayList<StarModel>());
        binding.mTagCloudView.setAdapter(mTagCloudViewAdapter);
        // Tapping any tag only hides the keyboard.
        binding.mTagCloudView.setOnTagClickListener((parent, view, position) -> {
            hideSoftInput();
        });
        int inputNum = CommonAppConfig.getInstance().getCardInputNum();
        // A configured limit of zero or less keeps the input's own maximum length.
        if (inputNum > 0) {
            binding.contentEt.setMaxCount(inputNum);
        }
    }

    private void hideSoftInput() {
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void onKeyboardVisibilityChange(boolean isKeyboardVisible, int keyboardHeight) {
        super.onKeyboardVisibilityChange(isKeyboardVisible, keyboardHeight);
        if (isKeyboardVisible) {
            // Dims the content with black at alpha 0xAA (170 of 255) while the keyboard shows, and
            // clears it when the keyboard hides.
            binding.childView.setBackgroundColor(Color.parseColor("#AA000000"));
        } else {
            binding.childView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

}
