/*
 * Shows a web page in a WebView, with the URL and title handed over as intent extras by start.
 */
package com.peldarix.MVPX.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.peldarix.MVPX.R;
import com.peldarix.MVPX.base.BaseActivity;

/**
 * 通用网页
 */
public class CommonWebActivity extends BaseActivity {

    private static final String URL = "url";
    private static final String TITLE = "title";

    /**
     * Opening the screen through here makes the extras use the keys initView reads.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_common_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra(TITLE));
        WebView webView = findViewById(R.id.webView);
        // JavaScript is enabled for every page loaded in this view.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        // The page loads asynchronously; initView returns before it finishes.
        webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
