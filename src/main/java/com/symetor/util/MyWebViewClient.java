/*
 * Keeps link navigation inside the WebView. After each page load it runs a script that scales
 * images down to the page width.
 */
package com.symetor.util;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 在本 WebView 里打开链接，页面加载完后让图片适应屏幕宽度
 */
public class MyWebViewClient extends WebViewClient {

    private WebView mWebView;

    public MyWebViewClient(WebView webView) {
        this.mWebView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells WebView the load is handled here, since loadUrl has already started
        // it.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The script caps each image at 100% width and sets its height to auto so the aspect ratio
        // is kept.
        mWebView.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){imgs[i].style.maxWidth='100%';imgs[i].style.height='auto';}})()");
    }
}
