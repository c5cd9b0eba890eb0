/*
 * Exam notice screen that reads the exam details from intent extras and starts an exam when the
 * start button is tapped. The countdown text is hidden and the start button is enabled right away.
 * A type of "0" opens TestingActivity with no extras. Any other type, including a missing one,
 * opens TestingNewActivity with the exam id, session, start time, hand-in time and title passed
 * on. The notice then finishes so that Back does not return to it.
 */
package com.symetor.activity.law.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity;

/**
 * 考试须知
 */

public class TestRemindActivity extends BaseActivity {

    @BindView(R.id.test_remind_time_down)
    TextView mTimeDown;
    @BindView(R.id.test_remind_start)
    Button mStart;
    private String mSessionId;
    private long mTestTime;
    private int mHandTime;
    private String mTestTitle;
    private String mType;
    private String examId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_remind);
        ButterKnife.bind(this);
        examId = getIntent().getStringExtra("examId");
        mType = getIntent().getStringExtra("type");

        mSessionId = getIntent().getStringExtra("sessionId");
        // The numeric extras default to 0 when absent. They are only passed on, never checked
        // here.
        mTestTime = getIntent().getLongExtra("testTime", 0);
        mHandTime = getIntent().getIntExtra("handTime", 0);
        mTestTitle = getIntent().getStringExtra("testTitle");
        init();
        loadData();
    }

    private void init() {
        setTitleTitle("考试须知");
        setRightGone();
        // This screen has no countdown before the start, so the start button is usable
        // immediately.
        mTimeDown.setVisibility(View.GONE);
        mStart.setEnabled(true);
    }

    private void loadData() {
    }


    @OnClick(R.id.test_remind_start)
    public void onViewClicked() {
        Intent intent = null;
        // The string comparison is null-safe, so a missing type falls into the else branch.
        if ("0".equals(mType)) {
            intent = new Intent(this, TestingActivity.class);
        } else {
            intent = new Intent(this, TestingNewActivity.class);
            intent.putExtra("examId", examId);
            intent.putExtra("sessionId", mSessionId);
            intent.putExtra("testTime", mTestTime);
            intent.putExtra("handTime", mHandTime);
            intent.putExtra("testTitle", mTestTitle);
        }


        startActivity(intent);
        // Finishing after startActivity removes the notice from the back stack.
        finish();
    }
}
