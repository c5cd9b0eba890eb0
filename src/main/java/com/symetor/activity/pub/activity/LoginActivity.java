/*
 * Login screen that checks the phone number and password fields before passing them to initLogin,
 * and links to the password-recovery and registration screens. Button clicks arrive through one
 * ButterKnife handler, and the screen closes when Response gets code 10000. Every path that leaves
 * the screen removes it from AtyContainer before finish(), so the container does not keep a
 * reference to a finished activity. showDialog builds a non-cancelable prompt that opens
 * ServiceEvaluateActivity with one of two sets of extras, or just closes the screen.
 */
package com.symetor.activity.pub.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.util.AtyContainer;

public class LoginActivity extends BaseActivity {
    private static final String TAG = "LoginActivity";
    @BindView(R.id.login_phone_et)
    EditText loginPhoneEt;
    @BindView(R.id.login_password_et)
    EditText loginPasswordEt;
    @BindView(R.id.login_forgot_password)
    TextView loginForgotPassword;
    @BindView(R.id.login_register)
    TextView loginRegister;
    @BindView(R.id.login)
    Button login;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setContentImageView();
        // Passes the inherited city value to the header's right-hand text.
        setRightText(city);
    }


    @Override
    public void Response(int code, Object object) {
        // Lets the base class handle every code first; only 10000 gets extra handling here.
        super.Response(code, object);
        switch (code) {
            case 10000:
                // Code 10000 unregisters and closes this screen; any other code is left entirely
                // to the base class.
                AtyContainer.getInstance().removeActivity(this);
                finish();
                break;
        }

    }

    @OnClick({R.id.login, R.id.login_forgot_password, R.id.login_register})
    public void onViewClicked(View view) {
        // Both fields are read on every click, including the two navigation clicks that do not use
        // them.
        final String phone = loginPhoneEt.getEditableText().toString();
        final String psad = loginPasswordEt.getEditableText().toString();
        switch (view.getId()) {
            case R.id.login:
                // isEmpty catches an empty string, and the trim check also rejects whitespace
                // only. For example, "   " passes isEmpty but trims to "", so the toast shows and
                // no login call is made.
                if (TextUtils.isEmpty(phone) || "".equals(phone.trim())) {
                    Toast.makeText(this, "账号不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(psad) || "".equals(psad.trim())) {
                    Toast.makeText(this, "密码不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Hides the soft keyboard before the request starts.
                Rufa.getApplication().closeInput(this);
               initLogin(phone,psad);
                break;
            case R.id.login_forgot_password:
                // Navigation replaces this screen instead of stacking on top of it, so Back from
                // the next screen does not return here.
                startActivity(new Intent(this, FindPasswordActivity.class));
                AtyContainer.getInstance().removeActivity(this);
                finish();
                break;
            case R.id.login_register:
                startActivity(new Intent(this,RegisterActivity.class));
                AtyContainer.getInstance().removeActivity(this);
                finish();
                break;
        }
    }

    private void showDialog(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        // Each of the three buttons ends by unregistering and finishing this activity, and
        // setCancelable(false) below stops the dialog from being dismissed any other way.
        builder.setTitle("提示");
        builder.setMessage("请您对行政机关履职情况和如法网进行满意度评价!");
        builder.setPositiveButton("机关履职评价", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent=new Intent(LoginActivity.this, ServiceEvaluateActivity.class);
                // Type "1" sends only the type extra, while type "0" below also sets busiOid, org
                // and yjEvaluate.
                intent.putExtra("type","1");
                startActivity(intent);
                AtyContainer.getInstance().removeActivity(LoginActivity.this);
                finish();
            }
        });
        builder.setNegativeButton("如法网评价", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent=new Intent(LoginActivity.this, ServiceEvaluateActivity.class);
                intent.putExtra("type","0");
                intent.putExtra("busiOid","");
                intent.putExtra("org","109c19ed568049388b01eec7cc960f3d");
                intent.putExtra("yjEvaluate","0");
                startActivity(intent);
                AtyContainer.getInstance().removeActivity(LoginActivity.this);
                finish();
            }
        });
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AtyContainer.getInstance().removeActivity(LoginActivity.this);
                finish();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

}
