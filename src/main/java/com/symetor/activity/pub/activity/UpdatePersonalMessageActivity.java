/*
 * Edits one profile field, chosen by the "activity_title" intent extra, which is also shown as the
 * screen title. On confirm, the title is mapped to one of eight fields and the entered text goes
 * into that field. All eight fields are then sent to updateLoginUser. Response checks the reply
 * and, on success, returns the entered text to the caller under "back_result".
 */
package com.symetor.activity.pub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 修改个人信息界面
 */
public class UpdatePersonalMessageActivity extends BaseActivity {

    @BindView(R.id.personal_signature_edittext)
    EditText mEditText;

    /**
     * Used both as the visible title and as the key that picks which field is edited.
     */
    private String mTitle;
    private String mContent;

    /**
     * Each submit sets at most one of these fields. The others keep their earlier values, null at
     * first, and are still put into the request.
     */
    private String mNickName;
    private String mMotto;
    private String mEmail;
    private String mQq;
    private String mWechat;
    private String mName;
    private String mIdNumber;
    private String mPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_signature);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null){
            mTitle = intent.getStringExtra("activity_title");
        }

        init();
    }

    /**
     * 初始化
     */
    private void init() {
        setTitleTitle(mTitle);
        setRightText("确定");
    }

    @Override
    public void OnRightClickText(View view) {
        super.OnRightClickText(view);
        mContent = mEditText.getText().toString();
        // isEmpty covers null and "". The trim check also rejects input made only of spaces, such
        // as "   ".
        if (TextUtils.isEmpty(mContent) || "".equals(mContent.trim())) {
            Toast.makeText(this, "修改内容不能为空！", Toast.LENGTH_SHORT).show();
        } else {
            // type stays -1 for a title not in the list. Then no field is set, and updateMessage
            // still runs.
            int type = -1;
            switch (mTitle) {
                case "昵称":type = 0;break;
                case "个性签名":type = 1;break;
                case "邮箱":type = 2;break;
                case "QQ":type = 3;break;
                case "微信":type = 4;break;
                case "真实姓名":type = 5;break;
                case "身份证号":type = 6;break;
                case "手机号码":type = 7;break;
            }
            switch (type) {
                case 0:mNickName = mContent;break;
                case 1:mMotto = mContent;break;
                case 2:mEmail = mContent;break;
                case 3:mQq = mContent;break;
                case 4:mWechat = mContent;break;
                case 5:mName = mContent;break;
                case 6:mIdNumber = mContent;break;
                case 7:mPhone = mContent;break;
            }
            updateMessage();
        }
    }

    private void updateMessage() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> info = new HashMap<>();

        // HashMap accepts null values, so fields that were never set go into paramBody as null
        // entries.
        info.put("nickName", mNickName);
        info.put("motto", mMotto);
        info.put("email", mEmail);
        info.put("qq", mQq);
        info.put("wechat", mWechat);
        info.put("name", mName);
        info.put("idNumber", mIdNumber);
        info.put("mobile", mPhone);

        map.put("paramBody",info);
        map.put("pubParam",getPubMap());

        // Network work runs on the io scheduler and Response is called on the main thread.
        NetFactory.getInstance().updateLoginUser(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(this,this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        Gson gson = new Gson();
        // The reply is turned back into JSON, so a String reply gains quotes. For example, the
        // reply 用户信息修改成功 becomes "\"用户信息修改成功\"", which is why the expected text is quoted.
        String result = gson.toJson(object);
        if ("\"用户信息修改成功\"".equals(result)) {
            Toast.makeText(this, "修改信息成功！", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            // Returns the untrimmed text the user typed, not a value read from the reply.
            intent.putExtra("back_result",mContent);
            setResult(RESULT_OK,intent);
            finish();
        } else {
            Toast.makeText(this, "修改信息失败，请重试！", Toast.LENGTH_SHORT).show();
        }
    }
}
