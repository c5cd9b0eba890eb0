/*
 * Shows a web page in a WebView with JavaScript and DOM storage turned on, taking its title and
 * URL from the intent extras. The back key steps back through the page's history and closes the
 * screen only when there is no history left.
 */
package com.symetor.activity.pub.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity;

/**
 * Web page screen: loads extra "address" under the title from extra "title".
 */
public class LegalInformationActivity extends BaseActivity {

    protected WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        setRightGone();
        mWebView = (WebView) findViewById(R.id.web_view);
        // A plain WebViewClient keeps link taps loading inside this WebView.
        mWebView.setWebViewClient(new WebViewClient());
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        load(getIntent().getStringExtra("title"), getIntent().getStringExtra("address"));
    }

    /**
     * A null title is shown as empty, and a null or empty URL loads nothing; subclasses can call
     * this with their own values.
     */
    protected void load(String title, String url) {
        setTitleTitle(title == null ? "" : title);
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
