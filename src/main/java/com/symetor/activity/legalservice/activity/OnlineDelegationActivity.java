/*
 * 在线委托页面：显示当前委托律师及律所，提交前检查登录状态和委托诉求。The lawyer's name and firm arrive as intent extras and are
 * shown when the screen opens. On submit, a user without the stored login flag is sent to the
 * login screen while this page stays open. A logged-in user with non-blank text goes to the finish
 * screen, and this page removes itself from AtyContainer and closes. Blank text only shows a
 * toast.
 */
package com.symetor.activity.legalservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symetor.activity.R;
import com.symetor.activity.pub.activity.LoginActivity;
import com.symetor.base.BaseActivity;
import com.symetor.util.AtyContainer;
import com.symetor.util.SharePreferencesUtil;

public class OnlineDelegationActivity extends BaseActivity {

    @BindView(R.id.delegation_name)
    TextView mDelegationNameText;
    @BindView(R.id.delegation_firm)
    TextView mDelegationFirmText;
    @BindView(R.id.delegation_content)
    EditText mDelegationContentText;
    private String mName;
    private String mFirm;
    private String mContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_delegation);

        ButterKnife.bind(OnlineDelegationActivity.this);

        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is missing, and string concatenation in
            // init then shows the word null after the label.
            mName = intent.getStringExtra("name");
            mFirm = intent.getStringExtra("firm");
        }

        init();

    }

    private void init() {
        setTitleTitle("在线委托");
        setRightGone();
        mDelegationNameText.setText("当前委托律师：" + mName);
        mDelegationFirmText.setText(mFirm);

    }

    @OnClick(R.id.delegation_submit)
    public void onViewClicked() {
        // getData returns an Object that is unboxed to boolean; the default false applies when no
        // login flag is stored.
        boolean login_tag = (boolean) SharePreferencesUtil.getData(OnlineDelegationActivity.this, "isLogin", false);
        if (login_tag) {
            mContent = mDelegationContentText.getEditableText().toString();
            // isEmpty rejects null and empty text, and the trim check rejects whitespace-only
            // input such as "   ".
            if (!TextUtils.isEmpty(mContent) && !"".equals(mContent.trim())) {
                startActivity(new Intent(OnlineDelegationActivity.this, DelegationFinishActivity.class));
                // Removed from the container before finish so the container no longer holds this
                // activity.
                AtyContainer.getInstance().removeActivity(OnlineDelegationActivity.this);//将本页面删除
                finish();
            } else {
                Toast.makeText(OnlineDelegationActivity.this, "委托诉求不能为空！", Toast.LENGTH_SHORT).show();
            }
        } else {
            startActivity(new Intent(OnlineDelegationActivity.this, LoginActivity.class));
        }
    }
}
