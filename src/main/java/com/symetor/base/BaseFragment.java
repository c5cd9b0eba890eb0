/*
 * Gives fragments the same network-callback contract as the activity base, but routes progress
 * display, public parameters, uploads and re-login through a LoginHelper created on attach.
 * initData runs from onActivityCreated, and onVisible fires whenever the fragment becomes visible,
 * either as the current ViewPager page or through hide and show. Response only hands results to
 * LoginHelper, so subclasses override it to read their own codes.
 */
package com.symetor.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.symetor.activity.pub.activity.LoginActivity;
import com.symetor.net.NetSuccessLinten;
import com.symetor.util.SharePreferencesUtil;

import java.util.Map;

/**
 * Fragment 基类：网络回调、公共参数、懒加载（onVisible）
 */
public class BaseFragment extends Fragment implements NetSuccessLinten {

    /**
     * Set in onAttach; null before the fragment is attached.
     */
    protected Context mContext;
    /**
     * 每个实例唯一，MainActivity 以此为 tag 添加、查找 Fragment
     */
    public String mFragmentTag = getClass().getName() + "@" + System.identityHashCode(this);
    /**
     * 列表无数据时显示的视图
     */
    protected View EmtpyView;
    /**
     * Null until onAttach, so network and progress calls made earlier fail.
     */
    private LoginHelper mLoginHelper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The fragment itself is the listener, so replies come back to this fragment's Response.
        mLoginHelper = new LoginHelper(context, this);
        // A fresh empty-state view is built in code on each attach.
        TextView empty = new TextView(context);
        empty.setText("暂无数据");
        empty.setGravity(Gravity.CENTER);
        EmtpyView = empty;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * 加载数据，视图建好后自动调用一次
     */
    public void initData() {
    }

    /**
     * 对用户可见时调用（ViewPager 翻到本页，或 hide/show 切换到本页）
     */
    protected void onVisible() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // ViewPager can set the hint before the view exists, so an onVisible override must not
        // assume its views are ready.
        if (isVisibleToUser) {
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Not called on the first add, only when a hidden fragment is shown again.
        if (!hidden) {
            onVisible();
        }
    }

    public Map<String, Object> getPubMap() {
        return mLoginHelper.getPubMap();
    }

    /**
     * 上传图片，结果以 code 回调 Response（ImageResultBean）
     */
    public void initUploadImageView(int code, String path) {
        mLoginHelper.upload(code, path, null);
    }

    @Override
    public void Response(int code, Object object) {
        mLoginHelper.handle(code, object);
    }

    @Override
    public void errorEResponse(Object object) {
        mLoginHelper.dismissProgress();
        // Only timeouts show a toast here; other errors just dismiss the progress, unlike the
        // activity base, which shows a toast for every error.
        if (object != null && !TextUtils.isEmpty(object.toString())
                && object.toString().contains("java.net.SocketTimeoutException") && mContext != null) {
            Toast.makeText(mContext, "请求超时，请重试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void startResponse() {
        mLoginHelper.showProgress();
    }

    @Override
    public void errerFiveResponse(int code, String msg, String object) {
    }

    @Override
    public void completeResponse() {
        mLoginHelper.dismissProgress();
    }

    @Override
    public void AutomaticLogin() {
        // Same flow as the activity base, but the login goes straight to the helper, so its reply
        // reaches this fragment.
        if (!(Boolean) SharePreferencesUtil.getData(mContext, "isLogin", false)) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            mLoginHelper.initLogin((String) SharePreferencesUtil.getData(mContext, "user_name", ""),
                    (String) SharePreferencesUtil.getData(mContext, "password", ""));
        }
    }
}
