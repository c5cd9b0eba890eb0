/*
 * Shows one mediation case passed in by the launching intent: its title, publisher, formatted
 * publish date, view and like counts, and its HTML body in a WebView. onCreate binds the views and
 * reads the case. Then init sets the header and loadData fills the fields, so both depend on the
 * case having been read first.
 */
package com.symetor.activity.mediation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symetor.activity.R;
import com.symetor.activity.mediation.bean.MediationCaseBean;
import com.symetor.base.BaseActivity;
import com.symetor.util.DateUtil;
import com.symetor.util.MyWebViewClient;
import com.symetor.util.PublicUtil;
import com.symetor.view.ContentTextIconButton;

public class MediationCaseDetailActivity extends BaseActivity {
    @BindView(R.id.mediation_case_detail_publisher)
    TextView mPublisher;
    @BindView(R.id.mediation_case_detail_publish_time)
    TextView mPublishTime;
    @BindView(R.id.mediation_case_detail_view_see)
    TextView mViewSee;
    @BindView(R.id.detail_title)
    TextView mTitle;
    @BindView(R.id.mediation_case_detail_webView)
    WebView mWebView;
    @BindView(R.id.mediation_case_detail_famous)
    ContentTextIconButton mFamous;
    @BindView(R.id.mediation_case_detail_collect)
    ContentTextIconButton mCollect;
    /**
     * Case read from the "mediation_case" serializable extra; init and loadData dereference it
     * without checks, so the extra is required.
     */
    private MediationCaseBean mCaseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediation_case_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null)
            mCaseBean = (MediationCaseBean) intent.getSerializableExtra("mediation_case");
        init();
        loadData();
    }

    private void init() {
        setTitleTitle("详情");
        mTitle.setText(mCaseBean.getTitle());
        setRightGone();
    }

    private void loadData() {
        initWebView(mCaseBean.getContent());
        mPublisher.setText(mCaseBean.getPublisher());
        try {
            // publishTime is parsed as a long; any failure, such as a null or non-numeric value,
            // falls to the catch, which formats 0L instead.
            mPublishTime.setText(DateUtil.StringToDateFormat(Long.parseLong(mCaseBean.getPublishTime()), "yyyy/MM/dd"));
        } catch (Exception e) {
            mPublishTime.setText(DateUtil.StringToDateFormat(0L, "yyyy/MM/dd"));
        }
        // Counts pass through PublicUtil.getNumString before display; the view count gets a
        // leading space and the like count does not.
        mViewSee.setText(" " + PublicUtil.getNumString(mCaseBean.getViewNum()));
        mFamous.setText(PublicUtil.getNumString(mCaseBean.getFamousNum()));
        mFamous.setChecked(mCaseBean.isFamous());
    }

    /**
     * 加载webview
     *
     * @param formatHtmlStr
     */
    protected void initWebView(String formatHtmlStr) {
        // The custom client is installed and JavaScript enabled before the HTML loads, so both
        // apply to this page; the null base URL leaves relative links in the HTML with no page URL
        // to resolve against.
        mWebView.setWebViewClient(new MyWebViewClient(mWebView));
        mWebView.getSettings().setJavaScriptEnabled(true);
        // 加载html文本
        mWebView.loadDataWithBaseURL(null, formatHtmlStr, "text/html", "utf-8", null);
    }

    @OnClick({R.id.mediation_case_detail_famous, R.id.mediation_case_detail_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mediation_case_detail_famous:
                break;
            case R.id.mediation_case_detail_collect:
                break;
        }
    }
}
