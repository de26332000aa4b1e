/*
 * Shows a web page in a WebView under a title bar. The title and URL are both passed as intent
 * extras by actionStart. A plain WebViewClient keeps link navigation inside the view, and an extra
 * button is shown only for one specific title.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.databinding.ActWebBinding;

public class WebActivity extends BaseVBActivity<ActWebBinding> {
    @Override
    protected void initView() {
        binding.top.rlBack.setOnClickListener(view -> finish());
        binding.top.tvTitle.setText(getIntent().getStringExtra("title"));

        binding.web.setWebViewClient(new WebViewClient());
        binding.web.loadUrl(getIntent().getStringExtra("url"));
        binding.tvBut.setVisibility(getIntent().getStringExtra("title").equals("如何使用星盘?") ? View.VISIBLE : View.GONE);
    }

    public static void actionStart(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
