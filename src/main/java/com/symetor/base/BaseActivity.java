/*
 * Serves as the shared base for the app's screens. It wraps each page layout in a common title
 * bar, records the last known location at creation, and sends every network call through one
 * pipeline. Request helpers build a body of paramBody plus pubParam, subscribe on an IO thread and
 * report back on the main thread through the NetSuccessLinten callbacks, each result tagged with
 * an integer code. Response first hands every result to the LoginHelper, then for code 30004
 * parses the online status and opens the chat page unless one is already open. Subclasses must
 * call setContentView before any title-bar setter, because those views are only looked up there.
 */
package com.symetor.base;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.pub.activity.LoginActivity;
import com.symetor.activity.pub.activity.SearchActivity;
import com.symetor.im.Bean.OnlineBean;
import com.symetor.im.activity.IMActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.net.NetSuccessLinten;
import com.symetor.util.AtyContainer;
import com.symetor.util.SecurityUrlUtil;
import com.symetor.util.SharePreferencesUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Activity 基类：标题栏、搜索栏、网络回调、登录、点赞收藏、在线咨询、图片上传
 */
public class BaseActivity extends AppCompatActivity implements NetSuccessLinten, UMShareListener {

    /**
     * 当前选择的城市与区县
     */
    public static String city = "湖南省";
    /**
     * Both this field and city are static, so a selection made on one screen is seen by every
     * screen in the process, not kept per page.
     */
    public static String country = "";

    protected TextView right_text;
    protected EditText mEditText;
    protected ProgressDialog mProgressDialog;
    /**
     * Stays 0 until getDeWidthHight is called; only the width is ever stored.
     */
    protected int screenWidth;
    protected String chId;
    protected String baseSttaId;
    /**
     * Set together with mLongitude by initLocation; both stay null when permission is missing or
     * no provider has a cached fix.
     */
    protected String mLatitude;
    protected String mLongitude;
    /**
     * Null until the first 30004 reply arrives in Response.
     */
    protected OnlineBean mOnlineBean;

    private TextView mTitleText;
    private ImageView mTitleImage;
    private ImageView mBackImage;
    private ImageView mRightImage;
    private LinearLayout mSearchLayout;
    /**
     * Staff ID chosen through setImID; when it is empty, the chat page gets the staff ID from the
     * online reply instead.
     */
    private String mImID;
    /**
     * Consult type from the last inOnline call, passed on unchanged to the chat page.
     */
    private String mConsultType;
    /**
     * Keeps chat from opening twice: inOnline clears it, toIMActivitry sets it, and the check
     * posted from Response opens chat only while it is still false.
     */
    private boolean mImStarted;
    /**
     * Created in onCreate; public parameters, login, IM registration and uploads all go through
     * it, so none of them may run before onCreate.
     */
    private LoginHelper mLoginHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is passed as both the context and the listener that receives the helper's
        // results.
        mLoginHelper = new LoginHelper(this, this);
        // Added to the shared activity container here and removed again in onDestroy and
        // OnLeftClick.
        AtyContainer.getInstance().addActivity(this);
        // Location is read once at creation and is not refreshed while the page is open.
        initLocation();
    }

    @Override
    protected void onDestroy() {
        AtyContainer.getInstance().removeActivity(this);
        // The dialog is dismissed before super.onDestroy so a showing dialog is not left on a
        // window that is going away.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 页面布局放在统一标题栏之下
     */
    @Override
    public void setContentView(int layoutResID) {
        // Inflates the base frame that holds the title bar, then attaches the page layout inside
        // base_content.
        super.setContentView(R.layout.activity_base);
        ViewGroup content = (ViewGroup) findViewById(R.id.base_content);
        LayoutInflater.from(this).inflate(layoutResID, content, true);
        // These lookups happen only here, so each title setter below hits a null field if it is
        // called before setContentView.
        mTitleText = (TextView) findViewById(R.id.title_content_text);
        mTitleImage = (ImageView) findViewById(R.id.title_content_image);
        mBackImage = (ImageView) findViewById(R.id.title_back);
        right_text = (TextView) findViewById(R.id.title_right_text);
        mRightImage = (ImageView) findViewById(R.id.title_right_image);
        mSearchLayout = (LinearLayout) findViewById(R.id.title_search_layout);
        mEditText = (EditText) findViewById(R.id.title_search_edittext);
    }

    private void initLocation() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Returns silently without fine-location permission; it never asks the user for
        // permission.
        if (manager == null || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Tries each enabled provider in the order the system lists them and keeps the first one
        // with a cached fix; no fresh fix is requested.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                mLatitude = String.valueOf(location.getLatitude());
                mLongitude = String.valueOf(location.getLongitude());
                return;
            }
        }
    }

    // ---------------------------------------------------------------- 标题栏

    public void setTitleTitle(String title) {
        // Text, image and search box share the title slot; each setter shows one and hides the
        // other two.
        mTitleImage.setVisibility(View.GONE);
        mSearchLayout.setVisibility(View.GONE);
        mTitleText.setVisibility(View.VISIBLE);
        mTitleText.setText(title);
    }

    /**
     * 标题位置显示标志图
     */
    public void setContentImageView() {
        mTitleText.setVisibility(View.GONE);
        mSearchLayout.setVisibility(View.GONE);
        mTitleImage.setVisibility(View.VISIBLE);
    }

    public void setRightText(String text) {
        // Right text and right image are exclusive in the same way; setRightGone hides both.
        mRightImage.setVisibility(View.GONE);
        right_text.setVisibility(View.VISIBLE);
        right_text.setText(text);
    }

    public void setRightImageView(int resId) {
        right_text.setVisibility(View.GONE);
        mRightImage.setVisibility(View.VISIBLE);
        mRightImage.setImageResource(resId);
    }

    public void setRightGone() {
        right_text.setVisibility(View.GONE);
        mRightImage.setVisibility(View.GONE);
    }

    public void setBackHide() {
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        mBackImage.setVisibility(View.INVISIBLE);
    }

    /**
     * 标题位置显示搜索框
     */
    public void setSearchLayoutShow(String hint) {
        mTitleText.setVisibility(View.GONE);
        mTitleImage.setVisibility(View.GONE);
        mSearchLayout.setVisibility(View.VISIBLE);
        mEditText.setHint(hint);
    }

    /**
     * 搜索框不可输入，点击后打开搜索页
     */
    public void setEditTextDisable() {
        // With focus off, a tap opens no keyboard and reaches onEditText instead, which opens the
        // search page.
        mEditText.setFocusable(false);
        mEditText.setCursorVisible(false);
    }

    @Optional
    @OnClick(R.id.title_back)
    public void OnLeftClick(View view) {
        AtyContainer.getInstance().removeActivity(this);
        finish();
    }

    /**
     * Empty hooks that subclasses override to handle the right-hand title button.
     */
    @Optional
    @OnClick(R.id.title_right_text)
    public void OnRightClickText(View view) {
    }

    @Optional
    @OnClick(R.id.title_right_image)
    public void OnRightClickImage(View view) {
    }

    /**
     * 打开搜索页，关键字以 "search" 在 onActivityResult(1000) 返回
     */
    @Optional
    @OnClick(R.id.title_search_edittext)
    public void onEditText(View view) {
        Intent intent = new Intent(this, SearchActivity.class);
        // The current text is passed so the search page starts with the same keyword.
        intent.putExtra("search", mEditText.getText().toString());
        startActivityForResult(intent, 1000);
    }

    public void getDeWidthHight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
    }

    public void hideKeyWord(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of the given view, so any view attached to the window will do.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void hideKeyWord(Activity activity) {
        // Nothing is focused when this is null, and then the keyboard is left alone.
        View view = activity.getCurrentFocus();
        if (view != null) {
            hideKeyWord(view);
        }
    }

    // ---------------------------------------------------------------- 网络

    public Map<String, Object> getPubMap() {
        return mLoginHelper.getPubMap();
    }

    public void setRufaPubParm() {
        mLoginHelper.setRufaPubParm();
    }

    /**
     * 登录，成功后以 10000 回调 Response
     */
    public void initLogin(String account, String password) {
        mLoginHelper.initLogin(account, password);
    }

    /**
     * 注册即时通讯账号，成功后启动 SmackServices
     */
    public void registerOfuser(String imLoginId, String name) {
        mLoginHelper.registerOfuser(imLoginId, name);
    }

    /**
     * 查询当前用户，以 code 回调 Response（UserBean）
     */
    public void queryLoginUser(int code) {
        // Even with no parameters, the request is still wrapped with pubParam through body.
        send(NetFactory.getInstance().queryLoginUser(body(new HashMap<String, Object>())), code);
    }

    /**
     * 查询行业字典的下一级
     */
    public void queryIndustry(String code) {
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("industryCode", code);
        send(NetFactory.getInstance().queryIndustryList(body(paramBody)), 1006);
    }

    public void clickLike(String id, String type, String businessCode) {
        // Like replies use 10002, collect 10003, cancel-collect 10005; the new* variants below
        // reuse the same codes, so a handler cannot tell which endpoint answered.
        send(NetFactory.getInstance().praiseFunction(body(content(id, type, businessCode))), 10002);
    }

    public void initCollect(String id, String type, String businessCode) {
        send(NetFactory.getInstance().collectFunction(body(content(id, type, businessCode))), 10003);
    }

    public void cancekCollect(String id) {
        send(NetFactory.getInstance().cancelCollectFunction(body(content(id, null, null))), 10005);
    }

    public void newClickLike(String id, String type, String businessCode) {
        // Same codes as the older calls, but sent to the exam service with the token header held
        // by Rufa.
        send(NetFactory.getExamServicesInstance().praiseFunction(Rufa.getApplication().getHeadMap(), body(content(id, type, businessCode))), 10002);
    }

    public void newInitCollect(String id, String type, String businessCode) {
        send(NetFactory.getExamServicesInstance().collectFunction(Rufa.getApplication().getHeadMap(), body(content(id, type, businessCode))), 10003);
    }

    public void newCancekCollect(String id) {
        send(NetFactory.getExamServicesInstance().cancelCollectFunction(Rufa.getApplication().getHeadMap(), body(content(id, null, null))), 10005);
    }

    public void newTreadFuciton(String id) {
        // Tread replies come back with code 10004.
        send(NetFactory.getExamServicesInstance().treadFunction(Rufa.getApplication().getHeadMap(), body(content(id, null, null))), 10004);
    }

    /**
     * Adds contentType and businessCode only for a non-null type: content("7", null, null) gives
     * {contentId=7}, while content("7", "a", "b") gives all three keys. A non-null type with a
     * null businessCode still stores that null.
     */
    private HashMap<String, Object> content(String id, String type, String businessCode) {
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("contentId", id);
        if (type != null) {
            paramBody.put("contentType", type);
            paramBody.put("businessCode", businessCode);
        }
        return paramBody;
    }

    /**
     * Produces {paramBody: given map, pubParam: getPubMap()}, the shape every request in this
     * class sends.
     */
    private HashMap<String, Object> body(HashMap<String, Object> paramBody) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("paramBody", paramBody);
        map.put("pubParam", getPubMap());
        return map;
    }

    private void send(Observable<ResultBean<Object>> observable, int code) {
        // Work runs on an IO thread and results arrive on the main thread; RxJava's four-argument
        // subscribe uses these consumers for next, error, completion and subscription, in that
        // order.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    // ---------------------------------------------------------------- 在线咨询

    /**
     * 记下要咨询的工作人员 ID
     */
    public void setImID(String imID) {
        mImID = imID;
    }

    /**
     * 查询工作人员是否在线（type: ZW 工作人员，ZP 机构，ZL 法律援助），以 30004 回调
     */
    public void inOnline(String id, String type) {
        // Clears mImStarted so the reply to this check may open chat once.
        mConsultType = type;
        mImStarted = false;
        // One timestamp reading is used for both the encrypted param and the plain timestamp
        // field.
        long curTime = System.currentTimeMillis();
        HashMap<String, Object> paramBody = new HashMap<>();
        // If encryption throws, the request is still sent, only without the param key.
        try {
            paramBody.put("param", SecurityUrlUtil.encrypt(curTime, (String) SharePreferencesUtil.getData(this, "im_login_id", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        paramBody.put("timestamp", curTime + "");
        paramBody.put("id", id);
        paramBody.put("type", type);
        send(NetFactory.getIMInstance().isOnline(body(paramBody)), 30004);
    }

    public void toIMActivitry(String consultId, String receiverName, String userId, String consultType) {
        // Set before starting the chat so the check posted from Response sees it is already open.
        mImStarted = true;
        Intent intent = new Intent(this, IMActivity.class);
        intent.putExtra("consultId", consultId);
        intent.putExtra("receiverName", receiverName);
        intent.putExtra("userId", userId);
        intent.putExtra("consultType", consultType);
        startActivity(intent);
    }

    // ---------------------------------------------------------------- 图片

    public void initUploadImageView(int code, String path) {
        // Same upload as the three-argument form with no material name.
        mLoginHelper.upload(code, path, null);
    }

    public void initUploadImageView(int code, String path, String materialName) {
        mLoginHelper.upload(code, path, materialName);
    }

    public ByteArrayOutputStream compressImage(String path) {
        return LoginHelper.compressImage(path);
    }

    // ---------------------------------------------------------------- 回调

    @Override
    public void Response(int code, Object object) {
        // LoginHelper sees every code first; a subclass that overrides this and calls super keeps
        // that order.
        mLoginHelper.handle(code, object);
        if (code == 30004) {
            Gson gson = new Gson();
            // The reply arrives untyped, so it is serialised back to JSON and read again as an
            // OnlineBean.
            mOnlineBean = gson.fromJson(gson.toJson(object), OnlineBean.class);
            // 页面自己在 Response(30004) 里打开聊天时不再重复打开
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    // Chat opens only when the reply has a ZW entry; the receiver ID prefers mImID
                    // and falls back to the staff ID from the reply.
                    if (!mImStarted && mOnlineBean.getZW() != null) {
                        toIMActivitry(mOnlineBean.getConsultId(), mOnlineBean.getZW().getWaiterName(),
                                TextUtils.isEmpty(mImID) ? mOnlineBean.getZW().getStaffId() : mImID, mConsultType);
                    }
                }
            });
        }
    }

    @Override
    public void errorEResponse(Object object) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // Timeouts are spotted by the exception class name in the object's text; anything else,
        // null included, gets the general network message.
        if (object != null && object.toString().contains("java.net.SocketTimeoutException")) {
            Toast.makeText(this, "请求超时，请重试！", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "网络异常，请稍后重试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void startResponse() {
        // Showing a dialog on an activity that is finishing can throw, so it returns early.
        if (isFinishing()) {
            return;
        }
        // One dialog is made lazily and reused for later requests; it is cancelable, and
        // cancelling it only hides it and leaves the request running.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(true);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMessage("正在加载中....");
        }
        mProgressDialog.show();
    }

    @Override
    public void errerFiveResponse(int code, String msg, String object) {
    }

    @Override
    public void completeResponse() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 登录失效：已登录过则用保存的账号重新登录（回复 10000），否则去登录页
     */
    @Override
    public void AutomaticLogin() {
        // The stored login flag defaults to false, so a user who never logged in is sent to the
        // login page.
        if (!(Boolean) SharePreferencesUtil.getData(this, "isLogin", false)) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            initLogin((String) SharePreferencesUtil.getData(this, "user_name", ""),
                    (String) SharePreferencesUtil.getData(this, "password", ""));
        }
    }

    // ---------------------------------------------------------------- 分享

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // Share results only show a toast; onStart does nothing.
        Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(this, "分享取消", Toast.LENGTH_SHORT).show();
    }
}
