/*
 * Lets the user cancel one volunteer point, whose id comes from the vp_id extra. Submitting checks
 * that a reason was typed, then sends the id and the reason. Any success reply shows a toast,
 * removes the screen from AtyContainer and finishes it.
 */
package com.symetor.activity.volunteerpoint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.AtyContainer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 志愿点注销界面
 */
public class VpCancelActivity extends BaseActivity {
    @BindView(R.id.cancel_vp_reason)
    EditText mReasonText;
    private String mReason;
    /**
     * Stays null when the activity has no intent.
     */
    private String mVpID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vp_cancel);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            mVpID = intent.getStringExtra("vp_id");
        }
        init();
    }

    private void init() {
        setTitleTitle("注销志愿点");
        setRightGone();
    }

    @OnClick(R.id.cancel_vp_submit)
    public void onViewClicked() {
        // A null, empty or whitespace-only reason is rejected with a toast, and nothing is sent.
        mReason = mReasonText.getEditableText().toString();
        if (TextUtils.isEmpty(mReason) || "".equals(mReason.trim())) {
            Toast.makeText(this, "注销原因不能为空！", Toast.LENGTH_SHORT).show();
        } else {
            cancelVp();
        }
    }

    private void cancelVp() {
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("id", mVpID);
        paramBody.put("delReason", mReason);
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        // No request code is passed, and Response does not check the code, so every success
        // callback counts as a completed cancel.
        NetFactory.getVltInstance().cancelVp(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSuccessConsumer<>(this, this), new NetErrorConsumer(this), new
                NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Toast.makeText(this, "注销成功！", Toast.LENGTH_SHORT).show();
        // The screen is removed from the shared container before finish, so the container no
        // longer tracks it.
        AtyContainer.getInstance().removeActivity(this);
        finish();
    }
}
