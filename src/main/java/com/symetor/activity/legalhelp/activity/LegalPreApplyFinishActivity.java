/*
 * Shows a five-second countdown after a pre-application, then returns to the main screen. A
 * Handler message ticks once per second and updates the label until the count reaches zero, then
 * calls exit. The back key and the title bar's left button also call exit. exit does its work only
 * once, and onDestroy removes any pending tick.
 */
package com.symetor.activity.legalhelp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.pub.activity.MainActivity;
import com.symetor.base.BaseActivity;
import com.symetor.util.AtyContainer;

/**
 * 文件描述：预申请完成页
 */
public class LegalPreApplyFinishActivity extends BaseActivity {

    @BindView(R.id.legal_pre_apply_time)
    TextView mPreApplyTime;

    /**
     * Message code for one countdown tick.
     */
    private final int UPDATE_UI = 1;
    /**
     * Seconds left. Ticks take it from 5 down through 4, 3, 2 and 1, and the fifth tick makes it 0
     * and calls exit, about five seconds after onResume.
     */
    private int mCount = 5;
    /**
     * Cleared by exit, so the timer, back key and left button together start MainActivity at most
     * once.
     */
    private boolean mFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_pre_apply_finish);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        setTitleTitle("法律援助预申请");
        setRightGone();
        mPreApplyTime.setText("5秒后自动返回如法网首页......");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Schedules the first tick one second after the screen shows. Each later tick is scheduled
        // by the handler itself.
        mHandler.sendEmptyMessageDelayed(UPDATE_UI, 1000);
    }

    /**
     * Created while the activity is constructed on the main thread, so ticks run there and may
     * update the label.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case UPDATE_UI:
                    mCount--;
                    if (mCount == 0) {
                        exit();
                    } else {
                        mPreApplyTime.setText(mCount + "秒后自动返回如法网首页......");
                        mHandler.sendEmptyMessageDelayed(UPDATE_UI, 1000);
                    }
                    break;
            }
        }
    };

    @Override
    public void OnLeftClick(View view) {
        super.OnLeftClick(view);
        exit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is handled here. Repeats from a held key go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        if (mFlag) {
            startActivity(new Intent(this, MainActivity.class));
            // The activity is removed from AtyContainer before finish, so the container no longer
            // holds it.
            AtyContainer.getInstance().removeActivity(this);
            finish();
            mFlag = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending tick from running after the activity is gone.
        mHandler.removeMessages(UPDATE_UI);
    }
}
