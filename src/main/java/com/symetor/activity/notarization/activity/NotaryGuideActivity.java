/*
 * Sends one guide query on creation and shows the reply as HTML in a WebView, with an empty-state
 * text as fallback. The request runs on the io scheduler and the reply comes back on the main
 * thread to Response. There, code 100 is this request's success tag, and code 10001 only reveals
 * the empty text.
 */
package com.symetor.activity.notarization.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.notarization.bean.GuideBean;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 办事指南：extras activity_title (title) and type (business code).
 */
public class NotaryGuideActivity extends BaseActivity {

    private WebView mWebView;
    private TextView mEmptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notary_guide);
        ButterKnife.bind(this);
        mWebView = (WebView) findViewById(R.id.notary_guide_webview);
        mEmptyText = (TextView) findViewById(R.id.notary_guide_empty);
        setTitleTitle(getIntent().getStringExtra("activity_title"));
        setRightGone();
        queryGuideInfo(getIntent().getStringExtra("type"));
    }

    private void queryGuideInfo(String type) {
        // The request body goes under paramBody, and the shared parameters from getPubMap go under
        // pubParam.
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> body = new HashMap<>();
        body.put("businessCode", type);
        map.put("paramBody", body);
        map.put("pubParam", getPubMap());
        NetFactory.getInstance().queryGuideInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer<Object>(100, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object o) {
        super.Response(code, o);
        if (code == 10001) {
            mEmptyText.setVisibility(View.VISIBLE);
        } else if (code == 100) {
            StringBuilder html = new StringBuilder();
            // A string reply is taken as ready-made HTML and appended unchanged.
            if (o instanceof String) {
                html.append(o);
            } else {
                Gson gson = new Gson();
                // The reply arrives untyped, so it is written back to JSON and parsed again with
                // the needed type.
                String json = gson.toJson(o);
                // The reply may be one guide or a list of them.
                List<GuideBean> list = o instanceof List
                        ? gson.<List<GuideBean>>fromJson(json, new TypeToken<List<GuideBean>>() {}.getType())
                        : Collections.singletonList(gson.fromJson(json, GuideBean.class));
                for (GuideBean bean : list) {
                    // Titles become h3 headings and content is appended as is. For two guides the
                    // page reads heading, content, heading, content; a guide with neither adds
                    // nothing.
                    if (bean.getTitle() != null) {
                        html.append("<h3>").append(bean.getTitle()).append("</h3>");
                    }
                    if (bean.getContent() != null) {
                        html.append(bean.getContent());
                    }
                }
            }
            // Empty HTML shows the empty text. That happens for an empty string, an empty list, or
            // guides without title and content. The WebView is loaded anyway, which replaces any
            // earlier page.
            mEmptyText.setVisibility(html.length() == 0 ? View.VISIBLE : View.GONE);
            mWebView.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
        }
    }
}
