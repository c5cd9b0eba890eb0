/*
 * Shows the about screen with its title, hides the right-side control and displays the app's
 * version name, read from the package manager.
 */
package com.symetor.activity.pub.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Binding comes after setContentView so that the views to bind exist.
        ButterKnife.bind(this);
        setTitleTitle("关于我们");
        setRightGone();
        // NameNotFoundException is a checked exception; if it is thrown, it is printed and the
        // version text keeps its value from the layout.
        try {
            ((TextView) findViewById(R.id.about_us_version)).setText("版本号：" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
