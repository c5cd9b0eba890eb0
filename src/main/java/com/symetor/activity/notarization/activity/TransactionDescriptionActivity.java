/*
 * Shows an HTML string, passed in the launching intent under the key "content", inside a WebView
 * with JavaScript enabled and a fixed title. The Back key first walks the WebView's own history
 * and only then falls through to the normal activity handling. onDestroy clears, detaches and
 * destroys the WebView so no page content outlives the activity.
 */
package com.symetor.activity.notarization.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity;
import com.symetor.util.MyWebViewClient;

//事项说明界面
public class TransactionDescriptionActivity extends BaseActivity {

    @BindView(R.id.transaction_description_webview)
    WebView mTranDesWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_description);
        ButterKnife.bind(this);
        String formatHtmlStr = getIntent().getStringExtra("content");
        init();
        // initWebView needs the WebView that ButterKnife.bind filled in above.
        initWebView(formatHtmlStr);
    }

    private void init() {
        setTitleTitle("事项说明");
        setRightGone();
    }

    protected void initWebView(String formatHtmlStr){
        mTranDesWebView.setWebViewClient(new MyWebViewClient(mTranDesWebView));
        WebSettings webSettings = mTranDesWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The HTML is loaded from the string as UTF-8 text rather than fetched from a URL; base
        // and history URLs are both null.
        mTranDesWebView.loadDataWithBaseURL(null, formatHtmlStr, "text/html","utf-8", null);
    }

    private void loadData() {

    }

    private void event() {
        mTranDesWebView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 当需要从一个网页跳转到另一个网页时，我们希望目标网页仍然在当前WebView中显示，而不是打开系统浏览器。此时需要调用view.loadUrl(url)方法.
                view.loadUrl(url);
                return true;
            }
        });
        mTranDesWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                System.out.println("标题在这里");
                //设置网页标题为页面标题
                setTitleTitle(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }
        });
        // A WebView holds a single WebViewClient, so this call replaces the client set a few lines
        // above.
        mTranDesWebView.setWebViewClient(new WebViewClient() {
            //开始加载网页
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                System.out.println("开始加载了");
            }
            //网页加载完毕
            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true after goBack consumes the key, so the activity stays open while there is
        // page history to go back through.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && mTranDesWebView.canGoBack()) {
            mTranDesWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mTranDesWebView != null) {
            // Loading empty content and clearing history happen before the view is detached and
            // destroyed; the cast assumes the parent is a ViewGroup.
            mTranDesWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mTranDesWebView.clearHistory();

            ((ViewGroup) mTranDesWebView.getParent()).removeView(mTranDesWebView);
            mTranDesWebView.destroy();
            mTranDesWebView = null;
        }
        super.onDestroy();
    }
}
