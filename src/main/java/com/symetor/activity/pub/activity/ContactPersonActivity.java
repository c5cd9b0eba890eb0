/*
 * Shows a static contact-person layout and has no other behavior.
 */
package com.symetor.activity.pub.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.symetor.activity.R;

/**
 * 联系人页面
 */

public class ContactPersonActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_person);
    }
}
