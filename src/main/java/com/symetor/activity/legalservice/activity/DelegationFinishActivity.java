/*
 * Shows a confirmation screen with a five-second countdown and then closes itself. onResume posts
 * the first tick after one second. Each tick lowers mCount and either updates the label and
 * schedules the next tick, or, at zero, removes the activity from AtyContainer and finishes.
 */
package com.symetor.activity.legalservice.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity;
import com.symetor.util.AtyContainer;

public class DelegationFinishActivity extends BaseActivity {

    @BindView(R.id.delegation_time)
    TextView mDelegationTime;

    private final int UPDATE_UI = 1;
    /**
     * Starts at 5 to match the text set in init. For example, the ticks show 4, 3, 2 and 1, and
     * the fifth tick finishes about five seconds after onResume.
     */
    private int mCount = 5;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_UI:
                    mCount--;
                    if (mCount == 0) {
                        AtyContainer.getInstance().removeActivity(DelegationFinishActivity.this);
                        finish();
                    } else {
                        mDelegationTime.setText(mCount + "秒后自动返回......");
                        // Each tick schedules only the next one, so the chain ends on the tick
                        // that reaches zero.
                        mHandler.sendEmptyMessageDelayed(UPDATE_UI, 1000);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delegation_finish);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        setTitleTitle("在线委托");
        setRightGone();
        mDelegationTime.setText("5秒后自动返回......");
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHandler.sendEmptyMessageDelayed(UPDATE_UI, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending tick so the handler does not update views or call finish after
        // destruction.
        mHandler.removeMessages(UPDATE_UI);
    }
}
