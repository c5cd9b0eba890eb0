/*
 * Exam notice for new exams that gates the start button by server time. If no exam id came in the
 * intent, it requests the exam list and takes the exam details from the code 1001 response. It
 * then fetches network time and counts down to the exam start with the start button disabled. When
 * that countdown finishes, it enables the button and runs a second timer over the allowed entry
 * window of mLongTime minutes. When the second timer ends, the start button is disabled unless a
 * stored record shows this user already entered this exam. Tapping start writes that record, opens
 * TestingNewActivity and finishes.
 */
package com.symetor.activity.law.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.law.bean.LoingLawHomeBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.AtyContainer;
import com.symetor.util.DateUtil;
import com.symetor.util.SharePreferencesUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.HashMap;

/**
 * 考试须知 针对新考试
 */

public class TestRemindNewActivity extends BaseActivity {

    @BindView(R.id.test_remind_time_down)
    TextView mTimeDown;
    @BindView(R.id.test_remind_start)
    Button mStart;
    private String mSessionId;
    private long mTestTime;
    private int mHandTime;
    private String mTestTitle;
    private String examId;
    /**
     * Counts down to the exam start.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Counts down the entry window after the start. Both timers are cancelled in onDestroy.
     */
    private CountDownTimer mLongCountDownTimer;
    /**
     * The entry window in minutes after the start. It comes from the "longTime" extra or from the
     * server's effectivLoginIme.
     */
    private int mLongTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_remind);
        ButterKnife.bind(this);
        examId = getIntent().getStringExtra("examId");
        mSessionId = getIntent().getStringExtra("sessionId");
        // A start time in the same unit as the network time. Their difference is passed to
        // CountDownTimer, which uses milliseconds.
        mTestTime = getIntent().getLongExtra("testTime", 0);
        mHandTime = getIntent().getIntExtra("handTime", 0);
        mTestTitle = getIntent().getStringExtra("testTitle");
        mLongTime = getIntent().getIntExtra("longTime", 0);

        init();
        loadData();
    }

    private void init() {
        setTitleTitle("考试须知");
        setRightGone();
    }

    private void loadData() {
        // A missing or empty exam id means the details must come from the server first.
        // handTimeDown then runs from Response.
        if (TextUtils.isEmpty(examId)) {
            getExamList();
        } else {
            handTimeDown();
        }

    }

    private void handTimeDown() {
        //获取网络时间
        DateUtil.getNetTime(new DateUtil.NetTime() {
            @Override
            public void getNetTime(final long netTime) {
                TestRemindNewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // For example, a start of 10:00:00 and a network time of 09:58:30 give
                        // 90,000 ms, and each tick keeps start disabled and shows the time left. A
                        // start time already in the past gives a non-positive value, and
                        // CountDownTimer then calls onFinish as soon as it starts.
                        final long time = mTestTime - netTime;
                        CountDownTimer countDownTimer = new CountDownTimer(time, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                mStart.setEnabled(false);
                                mTimeDown.setText("距离开考时间倒计时：" + TestingNewActivity.timeParse(millisUntilFinished) + "秒");
                            }

                            @Override
                            public void onFinish() {
                                mStart.setEnabled(true);
                                mTimeDown.setText("考试时间到，您已经可以进入考试!");
                                //再开启一个定时器，计算开考后的可进入时间
                                longTimeDown();
                            }
                        };
                        // The time reply can arrive after the user has left. The timer is stored
                        // and started only if the activity is still alive, so onDestroy can cancel
                        // anything that was started.
                        if (TestRemindNewActivity.this.isFinishing()) {
                            return;
                        }
                        mCountDownTimer = countDownTimer;
                        countDownTimer.start();
                    }
                });
            }

            @Override
            public void fail() {
                TestRemindNewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(TestRemindNewActivity.this, "获取网络时间失败，请重试！", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });


    }

    /**
     * 考试持续时间倒计时
     */

    private void longTimeDown() {
        //考试持续时间倒计时
        DateUtil.getNetTime(new DateUtil.NetTime() {
            @Override
            public void getNetTime(final long netTime) {
                TestRemindNewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Time left in the window is the window length minus the time elapsed
                        // since the start. For example, 30 minutes with the network time 10
                        // minutes after the start gives 1,800,000 − 600,000 = 1,200,000 ms. A
                        // window already past runs onFinish at once.
                        final long time = mLongTime * 60 * 1000 - (netTime - mTestTime);
                        CountDownTimer countDownTimer1 = new CountDownTimer(time, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                //获取本地的存储文件，是否有本次考试的记录。
                                Object objectData = SharePreferencesUtil.getObject(TestRemindNewActivity.this, "enter_exam_file", "enter_exam_value");
                                if (objectData == null) {
                                    mStart.setEnabled(false);
                                    mTimeDown.setText("开考时间已经过" + mLongTime + "分钟，本次考试无法进行，请重新报考!");

                                } else {
                                    HashMap<String, String> hashMap = (HashMap<String, String>) objectData;
                                    String examIds = hashMap.get(examId);
                                    String name = (String) SharePreferencesUtil.getData(TestRemindNewActivity.this, "user_name", "");
                                    // This is a substring test on the joined names. With
                                    // "alice,bob" stored, bob counts as entered and the button is
                                    // left as it is.
                                    if (examIds != null && examIds.contains(name)) {
                                        //说明考试已经进入了，不做处理
                                    } else {
                                        mStart.setEnabled(false);
                                        mTimeDown.setText("开考时间已经过" + mLongTime + "分钟，本次考试无法进行，请重新报考!");
                                    }
                                }


                            }
                        };
                        if (TestRemindNewActivity.this.isFinishing()) {
                            return;
                        }
                        mLongCountDownTimer = countDownTimer1;
                        countDownTimer1.start();


                    }


                });
            }

            @Override
            public void fail() {
                TestRemindNewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(TestRemindNewActivity.this, "获取网络时间失败，请重试！", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    private void getExamList() {
        // The request body is an empty paramBody plus the shared pubParam.
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> hashMap = new HashMap<>();
        map.put("paramBody", hashMap);
        map.put("pubParam", getPubMap());
        // The network call runs on an IO thread and the result is observed on the main thread. The
        // success consumer is given code 1001, which Response handles.
        NetFactory.getExamServicesInstance().getExamList(Rufa.getApplication().getHeadMap(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(1001, TestRemindNewActivity.this, TestRemindNewActivity.this), new NetErrorConsumer(TestRemindNewActivity.this),
                        new NetDestroyConsumer(TestRemindNewActivity.this), new NetStartConsumer(TestRemindNewActivity.this));
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson = new Gson();
        String data = gson.toJson(object);
        switch (code) {
            case 1001://获取考试ID

                LoingLawHomeBean.LpHomeExamDTOSBean examDTOSBean = gson.fromJson(data, LoingLawHomeBean.LpHomeExamDTOSBean.class);
                // An empty exam id in the reply means no current exam, so start is disabled and
                // the exam-ended text is shown.
                if (!TextUtils.isEmpty(examDTOSBean.getExamId())) {
                    examId = examDTOSBean.getExamId();
                    mSessionId = examDTOSBean.getSessionId();
                    mHandTime = examDTOSBean.getEffectivHandTime();
                    mTestTitle = examDTOSBean.getExamName();
                    mLongTime = examDTOSBean.getEffectivLoginIme();
                    try {
                        // If the start time fails to parse, mTestTime keeps its earlier value, and
                        // the countdown below still runs with it.
                        mTestTime = DateUtil.stringToLong(examDTOSBean.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    handTimeDown();
                    //考试考前的用户注册
                    registerOfuser((String) SharePreferencesUtil.getData(this, "im_login_id", ""), (String) SharePreferencesUtil.getData(this, "name", ""));

                } else {
                    mStart.setEnabled(false);
                    mTimeDown.setText("本次考试已经结束，请重新报考!");
                }
                break;
            // Code 10000 requests the exam list again.
            case 10000:
                getExamList();
                break;
        }
    }


    @OnClick(R.id.test_remind_start)
    public void onViewClicked() {
        //再次对已经进入考试的进行持久化保存。
        Object objectData = SharePreferencesUtil.getObject(this, "enter_exam_file", "enter_exam_value");
        if (objectData == null) {
            //如果当前实体类不存在，那么就是第一次进入自然没有记录
            HashMap<String, String> hashMap = new HashMap<>();

            hashMap.put(examId, (String) SharePreferencesUtil.getData(this, "user_name", ""));
            SharePreferencesUtil.saveObject(this, "enter_exam_file", "enter_exam_value", hashMap);
        } else {
            //如果这个键值对没有，那么就再次存储
            HashMap<String, String> hashMap = (HashMap<String, String>) objectData;
            //获取当前考试所对应的考生数据
            String examIds = hashMap.get(examId);
            String name = (String) SharePreferencesUtil.getData(this, "user_name", "");
            if (examIds == null) {
                hashMap.clear();
                hashMap.put(examId, (String) SharePreferencesUtil.getData(this, "user_name", ""));
                SharePreferencesUtil.saveObject(this, "enter_exam_file", "enter_exam_value", hashMap);
            } else {
                if (!examIds.contains(name)) {
                    //添加考生记录
                    hashMap.put(examId, examIds + "," + SharePreferencesUtil.getData(this, "user_name", ""));
                    SharePreferencesUtil.saveObject(this, "enter_exam_file", "enter_exam_value", hashMap);
                }
            }
        }
        Intent intent = new Intent(this, TestingNewActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("sessionId", mSessionId);
        intent.putExtra("testTime", mTestTime);
        intent.putExtra("handTime", mHandTime);
        intent.putExtra("testTitle", mTestTitle);
        startActivity(intent);
        // The activity is removed from AtyContainer before finishing, so that container no longer
        // holds it.
        AtyContainer.getInstance().removeActivity(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending onTick and onFinish calls from updating views of a destroyed
        // activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mLongCountDownTimer != null) {
            mLongCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
