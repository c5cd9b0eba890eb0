/*
 * Screen for changing the user's password: three text fields are bound through ButterKnife, and
 * the title bar's right-hand text acts as the submit button. Its click handler checks the input
 * locally and sends the request only if every check passes. The request runs on an IO thread, and
 * its outcome is delivered on the main thread. On success, Response stores the new password in
 * shared preferences and closes the screen.
 */
package com.symetor.activity.pub.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.SharePreferencesUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Describe:修改密码
 */
public class ModifyPasswordActivity extends BaseActivity {

    @BindView(R.id.modify_password_old)
    EditText mPasswordOldText;
    @BindView(R.id.modify_password_new)
    EditText mPasswordNewText;
    @BindView(R.id.modify_password_new_confirm)
    EditText mPasswordNewConfirmText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout, and the three fields stay null until this call.
        ButterKnife.bind(this);

        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("修改密码");
        setRightText("确定");
    }

    private void loadData() {

    }

    private void event() {

    }

    @Override
    public void OnRightClickText(View v) {
        super.OnRightClickText(v);
        // Checks run in order (old empty, new empty, mismatch, then format), and the first failure
        // shows a toast and returns without a network call; an empty confirm field is caught by
        // the mismatch check once the new password is non-empty.
        String oldPwd = mPasswordOldText.getEditableText().toString();
        String newPwd = mPasswordNewText.getEditableText().toString();
        String newPwdConfirm = mPasswordNewConfirmText.getEditableText().toString();
        if (TextUtils.isEmpty(oldPwd)) {
            Toast.makeText(this, "旧密码不能为空！", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(newPwd)) {
            Toast.makeText(this, "新密码不能为空！", Toast.LENGTH_SHORT).show();
            return;
        } else if (!newPwd.equals(newPwdConfirm)) {
            Toast.makeText(this, "填写的两次新密码不一致！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both patterns must match: the first needs a leading letter plus 5 to 17 letters or
        // digits, so 6 to 18 characters in all, and the second needs at least one digit. For
        // example, "abc123" passes, "abcdef" fails the digit check and "1abc23" fails the
        // leading-letter check.
        String pwdRegex = "^[a-zA-Z][a-zA-Z0-9]{5,17}$";
        String regex = "^.*\\d.*$";
        if (!newPwd.matches(pwdRegex) || !newPwd.matches(regex)) {
            Toast.makeText(this, "密码必须是首位为字母，长度为6-18的字母和数字的组合！", Toast.LENGTH_SHORT).show();
            return;
        }
        updatePassword(oldPwd, newPwd);
    }

    private void updatePassword(String oldPwd, String newPwd) {
        // The two passwords are nested under "paramBody", next to the common "pubParam" map from
        // getPubMap.
        HashMap<String, Object> pmap = new HashMap<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("oldPwd", oldPwd);
        map.put("newPwd", newPwd);
        pmap.put("paramBody", map);
        pmap.put("pubParam", getPubMap());
        NetFactory.getInstance().updatePassword(pmap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int requestCode, Object response) {
        // The stored password is read from the new-password field at this moment, not taken from
        // the value that was sent.
        super.Response(requestCode, response);
        Toast.makeText(this, "修改密码成功！", Toast.LENGTH_SHORT).show();
        SharePreferencesUtil.saveData(this, "password", mPasswordNewText.getEditableText().toString());
        finish();
    }
}
