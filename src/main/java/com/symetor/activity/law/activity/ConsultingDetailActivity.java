/*
 * Shows one news item. It reads the title, id, business code and header image URL from the
 * starting intent, fetches the full record from the server on every resume, and fills the date,
 * publisher, area, view count, HTML body and header image once the reply arrives. The collect and
 * like buttons send requests through base-class helpers. Replies come back through Response(code,
 * object), keyed by integer result codes, and update both mConsultDeatilBean and the buttons.
 * completeResponse() re-enables the collect button that onClick disabled. The bean stays null
 * until the first detail reply, so the handlers that touch it check for null or depend on that
 * reply having arrived.
 */
package com.symetor.activity.law.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.law.bean.ConsultDeatilBean;
import com.symetor.activity.law.bean.ThereStateBean;
import com.symetor.base.BaseActivity;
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
 * 资讯详情界面
 */
public class ConsultingDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.consulting_details_view_data)
    TextView consultingDetailsViewData;
    @BindView(R.id.consulting_details_view_publicsher)
    TextView consultingDetailsViewPublicsher;
    @BindView(R.id.consulting_details_view_industry)
    TextView consultingDetailsViewIndustry;
    @BindView(R.id.consulting_details_view_area)
    TextView consultingDetailsViewArea;
    @BindView(R.id.consulting_details_view_see)
    TextView consultingDetailsViewSee;
    @BindView(R.id.detail_title)
    TextView mTitle;
    @BindView(R.id.collect)
    ContentTextIconButton collect;
    @BindView(R.id.famous)
    ContentTextIconButton famous;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.linbottom)
    LinearLayout linbottom;
    @BindView(R.id.consulting_details_imageview)
    ImageView consultingDetailsImageview;

    /**
     * Title passed in by the caller. It is shown at once, before the detail loads, and reused as
     * the share title.
     */
    private  String mTitleStr;
    /**
     * Null until the 20013 reply is parsed. collectFamousTreadInitUi, onClick and the share
     * handler check for null, but the 10005 branch does not.
     */
    ConsultDeatilBean mConsultDeatilBean;
    private  String consultId;
    private  String mBusinessCode;
    private String imageViewStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consulting_detail);
        // Binding must come before any bound field is used, which is why mTitle is set only after
        // this call.
        ButterKnife.bind(this);
        setTitleTitle("详情");
        mTitleStr = getIntent().getStringExtra("consultTitle");
        mTitle.setText(mTitleStr);
        getDeWidthHight();
        consultId = getIntent().getStringExtra("consultId");
        mBusinessCode = getIntent().getStringExtra("businessCode");
        imageViewStr = getIntent().getStringExtra("imageView");
        // Business code "3" hides the industry line. Any other code, including a missing one,
        // leaves it visible.
        if ("3".equals(mBusinessCode)) {
           consultingDetailsViewIndustry.setVisibility(View.GONE);
        }
        collect.setOnClickListener(this);
        famous.setOnClickListener(this);
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    protected void initWebView(String formatHtmlStr) {
        webView.setWebViewClient(new MyWebViewClient(webView));
        WebSettings mSettings = webView.getSettings();
        mSettings.setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL( null,formatHtmlStr,"text/html", "utf-8",null );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs on every resume, not only on create, so the counts and button states are
        // refreshed when the user returns, for example from sharing. It also means several detail
        // requests can run during one activity's life.
        initHttpDate(consultId);
    }

    /**
     * The request is a map with paramBody (the item id and business code) and pubParam (the base
     * class's shared parameters). The success consumer tags the reply with 20013, and Response
     * routes on that code. Work runs on the io scheduler and results are delivered on the main
     * thread, so the UI can be updated directly in Response.
     */
    public void initHttpDate(String contentId) {
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mbodyHashMap = new HashMap<>();
        mbodyHashMap.put("newsDetailID", contentId);
        mbodyHashMap.put("businessCode", mBusinessCode);
        mHashMap.put("paramBody", mbodyHashMap);
        mHashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().queryInformationNewsDetail(mHashMap).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSuccessConsumer(20013, this, this),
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
                // Writing the untyped reply back to JSON and parsing that as the bean turns
                // whatever generic structure the consumer delivered into the typed class.
                mConsultDeatilBean = gson.fromJson(gson.toJson(object), ConsultDeatilBean.class);
                initUI();
                break;
            case 10002:
                // Codes 10002 and 10003 both copy the server's collect and like flags, but only
                // the first passes 0, the one value that increases the like count.
                collectFamousTreadInitUi(gson.fromJson(gson.toJson(object), ThereStateBean.class), 0);
                break;
            case 10005:
                // This branch uses the bean without a null check, so it relies on the detail reply
                // having arrived first.
                mConsultDeatilBean.setCollect(false);
                collect.setChecked(mConsultDeatilBean.isCollect());
                break;
            case 10003:
                collectFamousTreadInitUi(gson.fromJson(gson.toJson(object), ThereStateBean.class), 2);
                break;
        }
    }

    private void initUI() {
        // An empty publish time is shown as epoch 0. Otherwise the string must be numeric
        // milliseconds, or Long.parseLong throws.
        consultingDetailsViewData.setText(DateUtil.StringToDateFormat(TextUtils.isEmpty(mConsultDeatilBean.getPubishTime()) ? 0 : Long.parseLong(mConsultDeatilBean.getPubishTime()), "yyyy/MM/dd"));
        consultingDetailsViewPublicsher.setText(mConsultDeatilBean.getPublicPersonName());
        consultingDetailsViewIndustry.setText(mConsultDeatilBean.getDepTypeName());
        // Province, city and county are joined with no separator, so a null part appears as the
        // text "null".
        consultingDetailsViewArea.setText(mConsultDeatilBean.getProviceName() + mConsultDeatilBean.getCityName() + mConsultDeatilBean.getCountryName());
        consultingDetailsViewSee.setText(" " + PublicUtil.getNumString(mConsultDeatilBean.getViewNum()));
        initWebView(mConsultDeatilBean.getContent());
        ViewGroup.LayoutParams mLayoutParams = consultingDetailsImageview.getLayoutParams();
        mLayoutParams.width = screenWidth;
        // The header image is full screen width at a 2:1 ratio, for example a width of 1080 gives
        // a height of 540. The same size is passed to the image loader.
        mLayoutParams.height = mLayoutParams.width / 2;
        consultingDetailsImageview.setLayoutParams(mLayoutParams);
        ShowImageUtil.showImageView(this, imageViewStr, consultingDetailsImageview, mLayoutParams.width, mLayoutParams.height);
        collect.setChecked(mConsultDeatilBean.isCollect());
        famous.setText(PublicUtil.getNumString(mConsultDeatilBean.getFamousNum()));
        famous.setIconPadding(20);
        famous.setChecked(mConsultDeatilBean.isFamous());
        // Once the item is liked, the button is disabled, so a user can like an item only once
        // from this screen.
        famous.setEnabled(!mConsultDeatilBean.isFamous());


    }

    /**
     * This copies the server's collect and like flags into the bean and the buttons. When i is 0
     * it also adds one to the local like count rather than refetching it. With any other value the
     * count is only redrawn.
     */
    private void collectFamousTreadInitUi(ThereStateBean mThereStateBean, int i) {
        if (mConsultDeatilBean == null) {
            return;
        }
        mConsultDeatilBean.setCollect(mThereStateBean.isCollect());
        mConsultDeatilBean.setFamous(mThereStateBean.isFamous());

        famous.setChecked(mConsultDeatilBean.isFamous());
        collect.setChecked(mConsultDeatilBean.isCollect());
        famous.setEnabled(!mConsultDeatilBean.isFamous());
        switch (i) {
            case 0:
                mConsultDeatilBean.setFamousNum(mConsultDeatilBean.getFamousNum() + 1);
                break;
        }
        famous.setText(PublicUtil.getNumString(mConsultDeatilBean.getFamousNum()));
        famous.setIconPadding(20);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collect:
                if (mConsultDeatilBean == null) {
                    break;
                }
                // The collect button stays disabled until completeResponse(), so repeated taps
                // cannot send overlapping collect or cancel requests.
                collect.setEnabled(false);
                if (mConsultDeatilBean.isCollect()) {
                    // Clicking a checkable button toggles it, so it is forced back to the stored
                    // state. The checkbox then changes only when the server's reply updates the
                    // bean.
                    collect.setChecked(true);
                    cancekCollect(consultId);
                } else {
                    collect.setChecked(false);
                    initCollect(consultId, "0", mBusinessCode);
                 }
                break;
            case R.id.famous:
                // There is no null check here, since the like button is disabled only after a
                // reply has marked the item liked. The request uses the id from the intent, not
                // the bean.
                famous.setChecked(false);
                clickLike(consultId, "0", mBusinessCode);
                break;
        }
    }

    @Override
    public void OnRightClickImage(View view) {
        super.OnRightClickImage(view);
        if (mConsultDeatilBean != null) {
            // Sharing is ignored until the detail has loaded, because the share URL comes from the
            // fetched bean.
            ShareUtil.share( this,mConsultDeatilBean.getUrl(),mTitleStr,imageViewStr,this);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to the share library so that it can complete share or login
        // flows it started through other activities.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void completeResponse() {
        super.completeResponse();
        // This re-enables the collect button that onClick disabled, after any request on this
        // screen finishes.
        collect.setEnabled(true);
    }
}
