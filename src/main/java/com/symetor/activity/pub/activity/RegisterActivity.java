/*
 * Registers an account in three network steps. Every click first checks that the phone number is 1
 * followed by ten digits. The send-code click then requests an SMS code (100). The submit click
 * checks the code and both password fields locally, then asks the server to verify the code (101).
 * Only after 101 succeeds does onCodeChecked send the saved phone and the current password to
 * register (102), which opens the login page and closes this one. Every request is wrapped by body
 * and run by send, and Response dispatches on the same request numbers.
 */
package com.symetor.activity.pub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity;
import com.symetor.base.ResultBean;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.AtyContainer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 注册: phone and SMS code (100 send, 101 check), then two passwords (102 register).
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    protected EditText mPhoneEdit;
    protected EditText mCodeEdit;
    protected EditText mPasswordEdit;
    protected EditText mConfirmEdit;
    protected TextView mSendCode;
    protected Button mSubmit;
    /**
     * Holds the number sent with the code check, so registration uses the verified phone even if
     * the field is edited afterwards.
     */
    protected String mPhone;
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        setTitleTitle("注册");
        setRightGone();
        mPhoneEdit = (EditText) findViewById(R.id.register_phone);
        mCodeEdit = (EditText) findViewById(R.id.register_code);
        mPasswordEdit = (EditText) findViewById(R.id.register_password);
        mConfirmEdit = (EditText) findViewById(R.id.register_password_confirm);
        mSendCode = (TextView) findViewById(R.id.register_send_code);
        mSubmit = (Button) findViewById(R.id.register_submit);
        mSendCode.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String phone = mPhoneEdit.getText().toString().trim();
        // "1" plus ten digits passes; ten digits in all, or a leading 2, fails. Both buttons go
        // through this check.
        if (!phone.matches("^1\\d{10}$")) {
            Toast.makeText(this, "请输入正确的手机号！", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("mobile", phone);
        // Any click that is not on mSendCode comes from the submit button, the only other view
        // given this listener.
        if (v == mSendCode) {
            send(NetFactory.getExamServicesInstance().sendSMS(body(paramBody)), 100);
        } else if (checkInput()) {
            mPhone = phone;
            paramBody.put("smsCode", mCodeEdit.getText().toString().trim());
            send(NetFactory.getExamServicesInstance().checkSMSCode(body(paramBody)), 101);
        }
    }

    protected boolean checkInput() {
        if (TextUtils.isEmpty(mCodeEdit.getText().toString().trim())) {
            Toast.makeText(this, "验证码不能为空！", Toast.LENGTH_SHORT).show();
            return false;
        }
        return checkPassword();
    }

    protected boolean checkPassword() {
        String password = mPasswordEdit.getText().toString();
        if (!password.equals(mConfirmEdit.getText().toString())) {
            Toast.makeText(this, "填写的两次密码不一致！", Toast.LENGTH_SHORT).show();
            return false;
        }
        //密码必须保证长度在6-18之间，必须要有数字，并且要有字母首字母
        if (!password.matches("^[a-zA-Z][a-zA-Z0-9]{5,17}$") || !password.matches("^.*\\d.*$")) {
            Toast.makeText(this, "密码须为字母开头的6-18位字母和数字，且包含数字！", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * The SMS code was accepted for mPhone.
     */
    protected void onCodeChecked() {
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("mobile", mPhone);
        paramBody.put("password", mPasswordEdit.getText().toString());
        send(NetFactory.getExamServicesInstance().registerM(body(paramBody)), 102);
    }

    /**
     * Puts the request-specific fields under "paramBody", next to the shared "pubParam" map from
     * the base activity.
     */
    protected HashMap<String, Object> body(HashMap<String, Object> paramBody) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("paramBody", paramBody);
        map.put("pubParam", getPubMap());
        return map;
    }

    /**
     * Runs the request on the io scheduler and delivers results on the main thread, where views
     * may be changed. The code goes to NetSuccessConsumer, and Response switches on the same
     * values.
     */
    protected void send(Observable<ResultBean<Object>> observable, int code) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, this), new NetErrorConsumer(this),
                        new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        switch (code) {
            case 100:
                Toast.makeText(this, "验证码已发送！", Toast.LENGTH_SHORT).show();
                mSendCode.setEnabled(false);
                // Blocks resending for 60 s. Each one-second tick shows the whole seconds left, so
                // 42300 ms left shows "42秒后重发". onFinish re-enables the button.
                mTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mSendCode.setText(millisUntilFinished / 1000 + "秒后重发");
                    }

                    @Override
                    public void onFinish() {
                        mSendCode.setEnabled(true);
                        mSendCode.setText("获取验证码");
                    }
                }.start();
                break;
            case 101:
                onCodeChecked();
                break;
            case 102:
                Toast.makeText(this, "注册成功！", Toast.LENGTH_SHORT).show();
                // Opens login, removes this screen from AtyContainer's list, then finishes, so
                // back does not return to the form.
                startActivity(new Intent(this, LoginActivity.class));
                AtyContainer.getInstance().removeActivity(this);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from writing to mSendCode after the activity is gone. The timer
        // is null when no code was ever sent.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
