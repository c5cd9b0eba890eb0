/*
 * Shows the exam score passed in the "test_score" extra, colors the score and a pass or fail
 * message, and closes when the back control is tapped. The score defaults to 0 when the extra is
 * missing, which shows as a fail.
 */
package com.symetor.activity.law.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity;
import com.symetor.util.AtyContainer;

/**
 * 测试结束
 */

public class TestFinishActivity extends BaseActivity {
    @BindView(R.id.test_score)
    TextView mTextTestScore;
    @BindView(R.id.test_summary)
    TextView mTestSummary;
    private double mTestScore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_finish);
        ButterKnife.bind(this);

        // The score is read before init and loadData, because loadData uses it.
        mTestScore = getIntent().getDoubleExtra("test_score", 0);
        init();
        loadData();
    }

    private void init() {
        setTitleTitle("考试结束");
        setRightGone();
    }


    private void loadData() {
        mTextTestScore.setText("" + mTestScore);
        // 60 is the pass mark. For example, 59.5 shows red with the fail text, and 60.0 shows
        // green with the pass text.
        if (mTestScore < 60) {
            mTextTestScore.setTextColor(getResources().getColor(R.color.red));
            mTestSummary.setTextColor(getResources().getColor(R.color.red));
            mTestSummary.setText("很遗憾，您未通过此次考试！");
        } else {
            mTextTestScore.setTextColor(getResources().getColor(R.color.green));
            mTestSummary.setTextColor(getResources().getColor(R.color.green));
            mTestSummary.setText("恭喜您，通过此次考试！");

        }
    }

    @OnClick({R.id.test_finish_back})
    public void onViewClicked() {
        // The activity is removed from the shared AtyContainer before finishing, so that container
        // no longer holds it.
        AtyContainer.getInstance().removeActivity(this);
        finish();
    }
}
