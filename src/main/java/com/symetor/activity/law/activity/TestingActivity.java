/*
 * Runs a timed exam over the questions in LawConfigActivity.mTestBean, one ViewPager page per
 * question, with a countdown driven by a Handler that ticks once a second. onCreate binds the
 * views, then loadData fills the pager, posts the first tick and registers a local receiver that
 * moves pages; onDestroy removes pending ticks and unregisters the receiver. The submit button,
 * the Back key, the left title click and the timeout all lead to the same dialog, whose confirm
 * button sends the paper. A success response with code 20019 opens TestFinishActivity with the
 * score and finishes this activity.
 */
package com.symetor.activity.law.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symetor.activity.R;
import com.symetor.activity.law.adapter.TestViewPagerAdapter;
import com.symetor.activity.law.bean.TestBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.AtyContainer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TestingActivity extends BaseActivity {

    @BindView(R.id.testing_viewpager)
    ViewPager mTestingViewpager;
    private TestViewPagerAdapter mAdapter;

    public static List<TestBean.LpQuestionListBean> mQuestions;
    /**
     * This list is static and is never cleared here, so its contents outlive one run of this
     * activity within the process.
     */
    public static List<Integer> mFinishQuestionIds = new ArrayList<>();

    @BindView(R.id.count_down)
    TextView mCountDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testing);
        ButterKnife.bind(this);
        init();
        loadData();
    }

    private void init() {
        setTitleTitle(LawConfigActivity.mTestBean.getExamDesc());
        setRightGone();
    }

    private void loadData() {
        mQuestions = LawConfigActivity.mTestBean.getLpQuestionList();
        mAdapter = new TestViewPagerAdapter(getSupportFragmentManager(), LawConfigActivity.mTestBean.getExamId());
        mTestingViewpager.setAdapter(mAdapter);
        mTestingViewpager.setCurrentItem(0);
        // Message what 1 is the tick; the first one fires one second after the pager is shown.
        handler.sendEmptyMessageDelayed(1, 1000);

        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sifakaoshi.jumptonext");
        filter.addAction("com.sifakaoshi.jumptopage");
        // The receiver registered here must be unregistered in onDestroy, or the broadcast manager
        // would keep holding this activity.
        lbm.registerReceiver(mMessageReceiver, filter);
    }

    public void jumpToNext() {
        int position = mTestingViewpager.getCurrentItem();
        // There is no bound check here; ViewPager clamps an index past the last page to the last
        // page.
        mTestingViewpager.setCurrentItem(position + 1);
    }

    public void jumpToPage(int index) {
        mTestingViewpager.setCurrentItem(index);
    }

    @OnClick({R.id.answer_sheet, R.id.submit_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.answer_sheet:
                // Targets the page right after the questions: with 20 questions that is index 20.
                jumpToPage(mQuestions.size());
                break;
            case R.id.submit_test:
                showDialog("确定提交试卷？\n点击确定后本次考试结束。", true);
                break;
        }
    }

    /**
     * With isHint false, as on timeout, no Cancel button is added and the dialog cannot be
     * dismissed, so confirming is the only way out.
     */
    private void showDialog(String str, boolean isHint) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(str);
        // Confirm sits in the negative-button slot, and it is the only action that submits.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                submitTruePaper(LawConfigActivity.mTestBean.getExamId());
            }
        });
        if (isHint) {
            builder.setNeutralButton("取消", null);
        }
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the dialog and is consumed here, so the superclass does not handle it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialog("确定提交试卷？\n点击确定后本次考试结束。", true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void OnLeftClick(View view) {
        showDialog("确定提交试卷？\n点击确定后本次考试结束。", true);
    }


    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.sifakaoshi.jumptonext")) {
                jumpToNext();
            } else if (intent.getAction().equals("com.sifakaoshi.jumptopage")) {
                // A missing "index" extra falls back to page 0.
                int index = intent.getIntExtra("index", 0);
                jumpToPage(index);
            }
        }
    };

    /**
     * time holds the remaining seconds; a duration of 90 minutes gives 5400. This initializer
     * reads mTestBean when the activity object is built, so mTestBean must already be set by then.
     */
    int time = LawConfigActivity.mTestBean.getDuration() * 60, second = 0, minute = 0;
    /**
     * The four display digits are minute tens, minute ones, second tens and second ones.
     */
    int iTime[] = {0, 0, 0, 0};

    // Ticks once per second, showing the remaining time as at least two minute digits and two second digits
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // The first tick turns 5400 into 5399, which shows 89:59. The value 0 still shows
                // 00:00, and the next tick makes time -1, where Java's remainder gives second = -1
                // and the exam ends.
                time--;
                second = time % (60);
                minute = time / (60);
                if (second < 0) {
                    // This drops any tick still queued, so the countdown cannot resume behind the
                    // timeout dialog.
                    removeCallbacksAndMessages(null);
                    showDialog("考试时间已到，本次考试结束！", false);
                } else {
                    // At 100 minutes or more, the first slot holds all leading digits, so 125 minutes
                    // displays as 125.
                    if (second < 10 && minute < 10) {
                        iTime[0] = 0;
                        iTime[1] = minute;
                        iTime[2] = 0;
                        iTime[3] = second;

                    } else if (second >= 10 && minute < 10) {
                        iTime[0] = 0;
                        iTime[1] = minute;
                        // A two-digit second is split through its decimal string: 47 yields 4 and
                        // 7.
                        iTime[2] = ("" + second).charAt(0) - '0';
                        iTime[3] = ("" + second).charAt(1) - '0';
                    } else if (second < 10 && minute >= 10) {
                        // A minute value of 35 splits into 3 and 5.
                        iTime[0] = minute / 10;
                        iTime[1] = minute % 10;
                        iTime[2] = 0;
                        iTime[3] = second;
                    } else if (second >= 10 && minute >= 10) {
                        iTime[0] = minute / 10;
                        iTime[1] = minute % 10;
                        iTime[2] = ("" + second).charAt(0) - '0';
                        iTime[3] = ("" + second).charAt(1) - '0';
                    }
                    mCountDown.setText("" + iTime[0] + iTime[1] + "分 : " + iTime[2] + iTime[3] + "秒 " + "倒计时中");
                    // Each tick posts the next one, so the chain runs until the timeout or until
                    // onDestroy clears it.
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Pending ticks are removed so the handler does not update views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }


    private void submitTruePaper(String paperId) {
        // The request nests the paper id under "paramBody" and puts the shared public parameters
        // under "pubParam".
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap paramBody = new HashMap();
        paramBody.put("paperID", paperId);
        mHashMap.put("paramBody", paramBody);
        mHashMap.put("pubParam", getPubMap());
        NetFactory.getExamServicesInstance()
                .handPaper(Rufa.getApplication().getHeadMap(), mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(20019, this, this)
                        , new NetErrorConsumer(this)
                        , new NetDestroyConsumer(this)
                        , new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        // The superclass handles the response first, and only then does this class act on code
        // 20019.
        super.Response(code, object);
        switch (code) {
            case 20019:
                Intent intent = new Intent(this, TestFinishActivity.class);
                // The response object is passed on as its string form under "test_score".
                intent.putExtra("test_score", object.toString());
                startActivity(intent);
                // This activity is dropped from AtyContainer's tracking before it finishes.
                AtyContainer.getInstance().removeActivity(this);
                finish();
                break;
        }
    }


}
