/*
 * Subclass of the registration screen that changes only its title, the password section, the
 * submit label and the two hooks below.
 */
package com.symetor.activity.pub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.symetor.activity.R;
import com.symetor.util.AtyContainer;

/**
 * 找回密码: the register form without passwords; a checked SMS code opens UpdatePasswordActivity.
 */
public class FindPasswordActivity extends RegisterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleTitle("找回密码");
        findViewById(R.id.register_password_layout).setVisibility(View.GONE);
        mSubmit.setText("下一步");
    }

    @Override
    protected boolean checkPassword() {
        // Always passes, because this screen has no password to validate.
        return true;
    }

    @Override
    protected void onCodeChecked() {
        startActivity(new Intent(this, UpdatePasswordActivity.class).putExtra("phone", mPhone));
        // Removed from the activity container before finishing, so it is no longer tracked once
        // the update screen opens.
        AtyContainer.getInstance().removeActivity(this);
        finish();
    }
}
