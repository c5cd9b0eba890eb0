/*
 * Sets a new password during password recovery, for the phone number passed in the "phone" intent
 * extra. updatePassword checks the input in steps: not empty, confirmation equal, then a format
 * rule. Only then does it send the request through RegisterHttpUtil. Both callbacks switch to the
 * UI thread. On a reply with code 1 the new password is saved locally and the screen closes; other
 * replies or a failure keep the screen open so the user can retry.
 */
package com.symetor.activity.pub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.pub.bean.FindPassBean;
import com.symetor.base.BaseActivity;
import com.symetor.util.AtyContainer;
import com.symetor.util.RegisterHttpUtil;
import com.symetor.util.SharePreferencesUtil;

/**
 * 修改新密码
 */
public class UpdatePasswordActivity extends BaseActivity {

    @BindView(R.id.modify_password_new)
    EditText mPasswordNewText;
    @BindView(R.id.modify_password_new_confirm)
    EditText mPasswordConfirmText;


    private String mNewPassword;
    private String mConfirmPassword;
    /**
     * Stays null if the intent has no "phone" extra, and is passed on unchanged.
     */
    private String mPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null){
            mPhone = intent.getStringExtra("phone");
        }

        init();
    }

    private void init() {
        setTitleTitle("找回密码");
        setRightGone();
    }


    @OnClick(R.id.activity_modify_save)
    public void onViewClicked() {
        updatePassword();
    }

    private void updatePassword() {
        mNewPassword = mPasswordNewText.getEditableText().toString();
        // An empty new password stops the flow before the confirmation field is read.
        if (TextUtils.isEmpty(mNewPassword)) {
            Toast.makeText(this, "新密码不能为空！", Toast.LENGTH_SHORT).show();
        } else {
            mConfirmPassword = mPasswordConfirmText.getEditableText().toString();
            // Exact, case-sensitive comparison with no trimming, so "abc1234 " and "abc1234" do
            // not match.
            if (!mNewPassword.equals(mConfirmPassword)) {
                Toast.makeText(this, "填写的两次新密码不一致！", Toast.LENGTH_SHORT).show();
            } else {
                //密码必须保证长度在6-18之间，必须要有数字，并且要有字母首字母，
                String regex = "^[a-zA-Z][a-zA-Z0-9]{5,17}$";
                String reg =  "^.*\\d.*$";   //必须有数字

                // Both patterns must match. The first needs a leading letter and 6–18 letters or
                // digits in total; the second needs at least one digit. "a12345" passes, "abcdef"
                // has no digit, "1abcde" starts with a digit, and "a1234" is only 5 long.
                if (mNewPassword.matches(regex) && mNewPassword.matches(reg)) {
                    // The dialog is shown only if it exists and is not already showing, so a
                    // second tap does not show it twice.
                    if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                        mProgressDialog.show();
                    }

                    RegisterHttpUtil.updatePassword(mPhone, mNewPassword, mConfirmPassword, new RegisterHttpUtil.GetHttpResultListener() {
                        @Override
                        public void onGetHttpResult(String result) {
                            // Both callbacks post to the UI thread with runOnUiThread before they
                            // touch the dialog or show toasts.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The dialog is dismissed first in both branches, so it never
                                    // stays up after a reply.
                                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                        mProgressDialog.dismiss();
                                    }
                                    Log.e("aaaa", "result: " + result);

                                    Gson gson = new Gson();
                                    // The reply JSON is parsed into FindPassBean. Code 1 counts as
                                    // success; any other code shows the failure toast and keeps
                                    // the screen open.
                                    FindPassBean bean = gson.fromJson(result, FindPassBean.class);
                                    if (bean.getCode() == 1) {
                                        Toast.makeText(UpdatePasswordActivity.this, "修改密码成功！", Toast.LENGTH_SHORT).show();
                                        // The stored password is replaced with the new one.
                                        SharePreferencesUtil.saveData(UpdatePasswordActivity.this, "password", mNewPassword);
                                        AtyContainer.getInstance().removeActivity(UpdatePasswordActivity.this);
                                        UpdatePasswordActivity.this.finish();
                                    } else {
                                        Toast.makeText(UpdatePasswordActivity.this, "修改密码失败，请重试！", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailResult() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                        mProgressDialog.dismiss();
                                    }
                                    Toast.makeText(UpdatePasswordActivity.this, "请求超时，请重试！", Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                    });
                } else {
                    Toast.makeText(this, "密码必须是首位为字母，长度为6-18的字母和数字的组合！", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
