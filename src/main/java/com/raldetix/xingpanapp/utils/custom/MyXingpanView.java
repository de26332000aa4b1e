package com.raldetix.xingpanapp.utils.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView for the chart pictures (SVG pages) and the app's own web pages: JavaScript and DOM
 * storage on, pages fitted to the width and zoomable, transparent background, links kept inside
 * the view. setWebViewClient replaces the default client.
 */
public class MyXingpanView extends WebView {

    public MyXingpanView(Context context) {
        super(context);
        init();
    }

    public MyXingpanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyXingpanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setBackgroundColor(Color.TRANSPARENT);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        super.setWebViewClient(new WebViewClient());
    }
}
