/*
 * Shows the certificate screen: it inflates its layout, binds views, sets the title and hides the
 * right-hand title control. No data is requested here.
 */
package com.symetor.activity.volunteer.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity;

/**
 * 证书列表
 */
public class MyCertificateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_certificate);
        ButterKnife.bind(this);
        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("我的证书");
        setRightGone();
    }

    private void loadData() {

    }

    private void event() {

    }
}
