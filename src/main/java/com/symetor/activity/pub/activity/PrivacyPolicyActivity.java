package com.symetor.activity.pub.activity;

import android.os.Bundle;

/**
 * Agreement / privacy page: loads extra "url" under the title from extra "headTitle".
 */
public class PrivacyPolicyActivity extends LegalInformationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either extra is null when the caller leaves it out, and load receives it as it is.
        load(getIntent().getStringExtra("headTitle"), getIntent().getStringExtra("url"));
    }
}
