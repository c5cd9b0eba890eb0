package com.symetor.activity.law.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.law.bean.ConsultDeatilBean;
import com.symetor.activity.law.bean.ThereStateBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.DateUtil;
import com.symetor.util.MyWebViewClient;
import com.symetor.util.PublicUtil;
import com.symetor.util.ShareUtil;
import com.symetor.util.ShowImageUtil;
import com.symetor.view.ContentTextIconButton;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * News detail of the study-law module: ConsultingDetailActivity on the exam services, with the
 * exam variants of like and collect.
 */
public class NewConsultingDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView mData, mPublisher, mIndustry, mArea, mSee;
    private ContentTextIconButton collect, famous;
    private WebView webView;
    private ImageView mImageView;
    private String mTitleStr, consultId, mBusinessCode, imageViewStr;
    private ConsultDeatilBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consulting_detail);
        ButterKnife.bind(this);
        setTitleTitle("详情");
        mData = (TextView) findViewById(R.id.consulting_details_view_data);
        mPublisher = (TextView) findViewById(R.id.consulting_details_view_publicsher);
        mIndustry = (TextView) findViewById(R.id.consulting_details_view_industry);
        mArea = (TextView) findViewById(R.id.consulting_details_view_area);
        mSee = (TextView) findViewById(R.id.consulting_details_view_see);
        collect = (ContentTextIconButton) findViewById(R.id.collect);
        famous = (ContentTextIconButton) findViewById(R.id.famous);
        webView = (WebView) findViewById(R.id.webView);
        mImageView = (ImageView) findViewById(R.id.consulting_details_imageview);
        getDeWidthHight();
        mTitleStr = getIntent().getStringExtra("consultTitle");
        consultId = getIntent().getStringExtra("consultId");
        mBusinessCode = getIntent().getStringExtra("businessCode");
        imageViewStr = getIntent().getStringExtra("imageView");
        ((TextView) findViewById(R.id.detail_title)).setText(mTitleStr);
        collect.setOnClickListener(this);
        famous.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initHttpDate();
    }

    private void initHttpDate() {
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> body = new HashMap<>();
        body.put("newsDetailID", consultId);
        body.put("businessCode", mBusinessCode);
        mHashMap.put("paramBody", body);
        mHashMap.put("pubParam", getPubMap());
        NetFactory.getExamServicesInstance().queryInformationNewsDetail(Rufa.getApplication().getHeadMap(), mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(20013, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson = new Gson();
        switch (code) {
            case 20013:
                mBean = gson.fromJson(gson.toJson(object), ConsultDeatilBean.class);
                initUI();
                break;
            case 10002:
                updateState(gson.fromJson(gson.toJson(object), ThereStateBean.class), true);
                break;
            case 10003:
                updateState(gson.fromJson(gson.toJson(object), ThereStateBean.class), false);
                break;
            case 10005:
                mBean.setCollect(false);
                collect.setChecked(false);
                break;
        }
    }

    private void initUI() {
        mData.setText(DateUtil.StringToDateFormat(TextUtils.isEmpty(mBean.getPubishTime()) ? 0 : Long.parseLong(mBean.getPubishTime()), "yyyy/MM/dd"));
        mPublisher.setText(mBean.getPublicPersonName());
        mIndustry.setText(mBean.getDepTypeName());
        mArea.setText(mBean.getProviceName() + mBean.getCityName() + mBean.getCountryName());
        mSee.setText(" " + PublicUtil.getNumString(mBean.getViewNum()));
        webView.setWebViewClient(new MyWebViewClient(webView));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL(null, mBean.getContent(), "text/html", "utf-8", null);
        ViewGroup.LayoutParams lp = mImageView.getLayoutParams();
        lp.width = screenWidth;
        lp.height = lp.width / 2;
        mImageView.setLayoutParams(lp);
        ShowImageUtil.showImageView(this, imageViewStr, mImageView, lp.width, lp.height);
        collect.setChecked(mBean.isCollect());
        famous.setText(PublicUtil.getNumString(mBean.getFamousNum()));
        famous.setIconPadding(20);
        famous.setChecked(mBean.isFamous());
        famous.setEnabled(!mBean.isFamous());
    }

    private void updateState(ThereStateBean state, boolean liked) {
        mBean.setCollect(state.isCollect());
        mBean.setFamous(state.isFamous());
        if (liked) {
            mBean.setFamousNum(mBean.getFamousNum() + 1);
        }
        collect.setChecked(mBean.isCollect());
        famous.setChecked(mBean.isFamous());
        famous.setEnabled(!mBean.isFamous());
        famous.setText(PublicUtil.getNumString(mBean.getFamousNum()));
        famous.setIconPadding(20);
    }

    @Override
    public void onClick(View v) {
        if (mBean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.collect:
                collect.setEnabled(false);
                collect.setChecked(mBean.isCollect());
                if (mBean.isCollect()) {
                    newCancekCollect(consultId);
                } else {
                    newInitCollect(consultId, "0", mBusinessCode);
                }
                break;
            case R.id.famous:
                famous.setChecked(false);
                newClickLike(consultId, "0", mBusinessCode);
                break;
        }
    }

    @Override
    public void OnRightClickImage(View view) {
        super.OnRightClickImage(view);
        if (mBean != null) {
            ShareUtil.share(this, mBean.getUrl(), mTitleStr, imageViewStr, this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void completeResponse() {
        super.completeResponse();
        collect.setEnabled(true);
    }
}
