/*
 * Runs a timed exam screen: it loads the paper for examId, shows questions in a pager the user
 * cannot swipe, counts down the remaining time and submits the paper on request. onCreate reads
 * the exam ids and times from the launching intent, registers a receiver for page-jump broadcasts,
 * then requests the paper as request type 20020. The reply reaches Response, which fills the
 * static question and finished-id lists, restores earlier answers and opens the first unanswered
 * page. The submit button, the back key and the left title button all open the same confirmation
 * dialog, which checks network time before calling handPaper as type 20019.
 */
package com.symetor.activity.law.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.law.adapter.NewTestViewPagerAdapter;
import com.symetor.activity.law.bean.HisBean;
import com.symetor.activity.law.bean.TestNewBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.AtyContainer;
import com.symetor.util.DateUtil;
import com.symetor.view.NoScrollViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TestingNewActivity extends BaseActivity {

    private static final String TAG = "TestingActivity";

    @BindView(R.id.testing_viewpager)
    NoScrollViewPager mTestingViewpager;
    @BindView(R.id.count_down)
    TextView mCountDown;

    /**
     * Static, so other classes can reach these values without the activity instance. Their
     * contents also outlive one instance of the activity, which is why Response and the submit
     * paths clear the lists before reuse.
     */
    public static String examId;     //考试id
    public static String mSessionId;
    public static List<TestNewBean> mQuestions = new ArrayList<>();  //所有问题列表
    /**
     * Holds 1-based question indices as strings, taken from the history entries. The submit dialog
     * compares its size with mQuestions to decide whether every question counts as answered.
     */
    public static List<String> mFinishQuestionIds = new ArrayList<>();  //所有已完成的问题列表

    /**
     * Start time in milliseconds from the intent, defaulting to 0. It is compared with network
     * time, both for the minimum-time check and for the remaining exam time.
     */
    private long mTestTime;    //考试开始时间
    private int mHandTime;    //最少答题时间（分钟）
    private NewTestViewPagerAdapter mAdapter;




    /**
     * Set only after the paper loads and network time is known. It stays null before then, so
     * every cancel is guarded by a null check.
     */
    private CountDownTimer timer;
    private String mTestTitle;//考卷名称
    /**
     * Paper id from the 20020 reply. It is passed both to the pager adapter and to handPaper, so
     * it must be set before either is used.
     */
    private String submitId;

    /**
     * Registered in init and unregistered in onDestroy. A jump-to-next action advances one page; a
     * jump-to-page action goes to the page in the "index" extra, or page 0 if the extra is absent.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.newsifakaoshi.jumptonext")) {
                jumpToNext();
            } else if(intent.getAction().equals("com.newsifakaoshi.jumptopage")){
                int index = intent.getIntExtra("index",0);
                jumpToPage(index);
            }

        }


    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testing);
        ButterKnife.bind(this);

        examId = getIntent().getStringExtra("examId");
        mSessionId = getIntent().getStringExtra("sessionId");
        mTestTime = getIntent().getLongExtra("testTime",0);
        mHandTime = getIntent().getIntExtra("handTime",0);
        mTestTitle = getIntent().getStringExtra("testTitle");

        // init must run before initData, so the receiver and the pager settings are in place
        // before the paper reply builds the adapter.
        init();
        initData();

    }


    private void init() {
        setTitleTitle(mTestTitle);

        setRightGone();

        // Turns off swiping, so pages change only through jumpToNext, jumpToPage or the initial
        // setCurrentItem in Response.
        mTestingViewpager.setScroll(false);
        //接收广播，跳到指定页面
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.newsifakaoshi.jumptonext");
        filter.addAction("com.newsifakaoshi.jumptopage");
        registerReceiver(mMessageReceiver, filter);
    }

    /**
     * 跳转到下一页
     */
    private void jumpToNext() {
        int position = mTestingViewpager.getCurrentItem();
        Log.e(TAG, "position：  " + position);
        // Requests the page after the current one. At the last page the pager keeps the position
        // within its adapter's range.
        mTestingViewpager.setCurrentItem(position + 1);

    }

    /**
     * 跳转到某一页
     */
    private void jumpToPage(int index) {
        mTestingViewpager.setCurrentItem(index);

    }

    @OnClick({R.id.answer_sheet, R.id.submit_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.answer_sheet://答题卡
                // Moves to the position equal to the question count, one past the index of the
                // last question page.
                jumpToPage(mQuestions.size());
                break;
            case R.id.submit_test://交卷
                showDialogGetTime("确定提交试卷？\n点击确定后本次考试结束。");
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Shows the submit dialog on back. The method returns false for every key and never calls
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            showDialogGetTime("确定提交试卷？\n点击确定后本次考试结束。");
        }
        return false;
    }

    @Override
    public void OnLeftClick(View view) {
        showDialogGetTime("确定提交试卷？\n点击确定后本次考试结束。");
    }


    /**
     * 确定提交试卷弹框
     */
    private void showDialogGetTime(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(str);
        // The confirming action sits on the negative button and cancelling on the neutral one. The
        // dialog cannot be dismissed by tapping outside, so the user must pick one.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // Uses network time, not the device clock, for the minimum-time check. The
                // callback may arrive off the main thread, so both branches post their UI work
                // with runOnUiThread.
                DateUtil.getNetTime(new DateUtil.NetTime() {
                    @Override
                    public void getNetTime(final long l) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Submission is allowed only after the minimum answering time.
                                // Example: with handTime 30, the check needs l to be later than
                                // mTestTime plus 1,800,000 ms.
                                if(l >mTestTime+mHandTime*60*1000){
                                    // The sizes match when the history covers as many indices as
                                    // there are questions. In that case the paper is submitted at
                                    // once; otherwise a second dialog asks the user to confirm.
                                    if(mFinishQuestionIds.size() == mQuestions.size()){
                                        // Clears the shared finished list and stops the countdown
                                        // before submitting, so no tick or timeout dialog runs
                                        // while the request is in flight.
                                        mFinishQuestionIds.clear();
                                        if(timer != null){
                                            timer.cancel();
                                            timer = null; //释放timer
                                        }
                                        submitTruePaper(submitId,101);
                                    }else{
                                        showDialogQuestionNum("确定提交试卷？\n您还有题目未完成，请确认是否提交试卷。");
                                    }
                                }else{
                                    Toast.makeText(TestingNewActivity.this, "考试开始"+mHandTime+"分钟后才能提交试卷！", Toast.LENGTH_LONG).show();
                                }

                            }
                        });
                    }

                    @Override
                    public void fail() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(TestingNewActivity.this, "获取网络时间失败，请重试！", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                });
            }
        });
        builder.setNeutralButton("取消", null);
        builder.setCancelable(false);
        builder.show();
    }


    /**
     * 题目未做完但交卷弹框
     */
    private void showDialogQuestionNum(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(str);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // Submits even though questions remain, with the same clearing and timer stop as
                // the complete-paper path.
                mFinishQuestionIds.clear();
                if(timer != null){
                    timer.cancel();
                    timer = null; //释放timer
                }
                submitTruePaper(submitId,101);
            }
        });
        builder.setNeutralButton("取消", null);
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 考试时间到弹框
     */
    private void showDialogOneButton(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(str);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // Unregisters the screen from AtyContainer before finishing, as Response does
                // after a score reply.
                AtyContainer.getInstance().removeActivity(TestingNewActivity.this);
                finish();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    protected void onDestroy() {
        // Removes pending handler ticks, stops the timer and unregisters the receiver before
        // super.onDestroy. This keeps callbacks from touching a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
            timer = null; //释放timer
        }

        unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * State for a message-driven countdown in seconds. Each message with what == 1 subtracts one
     * second and reschedules itself one second later.
     */
    int time = 648000;
    int second = 0;
    int minute = 0;
    int[] iTime = {0, 0, 0, 0};
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                time--;

                // Splits the total seconds into minutes and seconds. Example: time 125 gives
                // minute 2 and second 5, shown as 02分 : 05秒.
                second = time % 60;
                minute = time / 60;
                // Java's % keeps the sign of the dividend, so second first turns negative when
                // time reaches -1. That ends the loop and shows the time-up dialog.
                if (second < 0) {
                    handler.removeCallbacksAndMessages(null);
                    showDialogOneButton("考试时间已到，本次考试结束！");
                    return;
                } else {

                    // The four branches fill iTime with two minute digits and two second digits.
                    // Values below 10 get a leading 0; values of 10 or more are split into
                    // characters and turned back into digits by subtracting '0'.
                    if (second < 10 && minute < 10) {
                        iTime[0] = 0;
                        iTime[1] = minute;
                        iTime[2] = 0;
                        iTime[3] = second;
                    } else if (second >= 10 && minute < 10) {
                        iTime[0] = 0;
                        iTime[1] = minute;
                        iTime[2] = (second + "").charAt(0) - '0';
                        iTime[3] = (second + "").charAt(1) - '0';
                    } else if (second < 10 && minute >= 10) {
                        iTime[0] = (minute + "").charAt(0) - '0';
                        iTime[1] = (minute + "").charAt(1) - '0';
                        iTime[2] = 0;
                        iTime[3] = second;
                    } else if (second >= 10 && minute >= 10) {
                        iTime[0] = (minute + "").charAt(0) - '0';
                        iTime[1] = (minute + "").charAt(1) - '0';
                        iTime[2] = (second + "").charAt(0) - '0';
                        iTime[3] = (second + "").charAt(1) - '0';
                    }

                    mCountDown.setText(iTime[0] + "" + iTime[1] + "分" + " : " + iTime[2] + "" + iTime[3] + "秒 倒计时中");
                    handler.sendEmptyMessageDelayed(1, 1000);
                }

            }

        }
    };
    /**
     * Two-character sequence, a double quote followed by a plus sign, that Response strips from
     * the serialized reply before parsing it.
     */
    String srt = "\"+";



    /**
     * 初始化考试数据
     */
    private void initData() {
        // Request body: paramBody carries examId, and pubParam carries the shared public
        // parameters.
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mBodyHashMap = new HashMap<>();
        mBodyHashMap.put("examId", examId);
        mHashMap.put("paramBody", mBodyHashMap);

        mHashMap.put("pubParam", getPubMap());
        // The request runs on the io scheduler and its result is delivered on the main thread. The
        // success consumer is built with code 20020, so the parsed result returns through Response
        // with type 20020.
        NetFactory.getExamServicesInstance().queryExamList(Rufa.getApplication().getHeadMap(), mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(20020, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));

    }

    /**
     * 交卷
     */
    private void submitTruePaper(String paperID, int testType) {
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mBodyHashMap = new HashMap<>();
        // Sends the paper id together with the exam and session ids. The session id goes under the
        // key sectionId.
        mBodyHashMap.put("paperID", paperID);
        mBodyHashMap.put("examId", examId);
        mBodyHashMap.put("sectionId", mSessionId);

        mHashMap.put("paramBody", mBodyHashMap);

        mHashMap.put("pubParam", getPubMap());
        // Submitted with code 20019, so the server's score arrives in Response under that type.
        NetFactory.getExamServicesInstance().handPaper(Rufa.getApplication().getHeadMap(), mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(20019, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));

    }

    @Override
    public void Response(int type, Object response) {
        // Runs the base class handling first, then handles the codes this screen uses.
        super.Response(type, response);
        switch (type) {
            // Type 10000 repeats the exam request by calling initData again.
            case 10000://重新请求考试数据
                initData();
                break;
            case 10001:
                Toast.makeText(this, "查询不到考试信息，请联系管理员", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case 20019:
                // The 20019 response is cast to double, so it must arrive as a Double. Four
                // negative values map to toasts: -1 no exam eligibility, -2 already submitted, -3
                // time over and automatic submission, -4 unanswered questions. Any other value is
                // treated as the score and opens TestFinishActivity.
                double score = (double) response;
                if (score == -1) {
                    Toast.makeText(this, "您无考试资格！", Toast.LENGTH_SHORT).show();
                } else if (score == -2) {
                    Toast.makeText(this, "您已交卷，请勿重复提交！", Toast.LENGTH_SHORT).show();
                } else if (score == -3) {
                    Toast.makeText(this, "本场考试时间已到，系统将会自动交卷！", Toast.LENGTH_SHORT).show();
                } else if (score == -4) {
                    Toast.makeText(this, "您题目未答完！", Toast.LENGTH_SHORT).show();
                } else {
                    Intent mIntent = new Intent(TestingNewActivity.this, TestFinishActivity.class);
                    mIntent.putExtra("test_score", score);
                    startActivity(mIntent);

                }
                // Runs for every score value, so the exam screen closes even when submission was
                // refused.
                AtyContainer.getInstance().removeActivity(this);
                finish();

                break;
            case 20020:
                final Gson mGson = new Gson();
                String s = mGson.toJson(response);
                // Response is turned back into JSON with Gson and stripped of the srt sequence.
                // fullInfoDataStr and history hold nested JSON text, which is parsed by Gson
                // afterwards.
                String s1 = s.replace(srt, "");
                String fullInfoDataStr = "";
                String history = "";
                try {
                    JSONObject jsonDetailObject = new JSONObject(s1);
                    fullInfoDataStr = jsonDetailObject.getString("fullInfoDataStr");
                    history = jsonDetailObject.getString("history");
                    fullInfoDataStr.replace(srt, "");

                    String examDuration = jsonDetailObject.getString("examDuration");
                    // Stored in the field because the submit paths and the adapter below need the
                    // paper id later.
                    submitId = jsonDetailObject.getString("paperId");
                    // examDuration must be a whole number of minutes; a non-numeric value makes
                    // parseInt throw NumberFormatException.
                    final int minutes = Integer.parseInt(examDuration);
                    DateUtil.getNetTime(new DateUtil.NetTime() {
                        @Override
                        public void getNetTime(final long l) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Remaining time is the exam length minus the time already
                                    // passed since mTestTime. Example: 90 minutes, started 10
                                    // minutes ago: 5,400,000 − 600,000 = 4,800,000 ms, shown as
                                    // "80 分 00".
                                    long time = minutes * 60 * 1000 - (l - mTestTime);
                                    timer = new CountDownTimer(time, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            mCountDown.setText(timeParse(millisUntilFinished)+"秒 倒计时中");
                                        }

                                        @Override
                                        public void onFinish() {

                                            // When the countdown ends, this shows the one-button
                                            // dialog, whose confirm closes the screen.
                                            showDialogOneButton("考试时间已到，系统会自动交卷！在今晚统计过后，可以在 个人中心-我的学法 里查看到该场考试成绩！");
                                        }
                                    };
                                    timer.start();
                                }
                            });
                        }

                        @Override
                        public void fail() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(TestingNewActivity.this, "获取网络时间失败，请重试！", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    });


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // History entries link earlier answers to questions by questionId and also by
                // 1-based index.
                List<HisBean> mHisNewList = mGson.fromJson(history, new TypeToken<List<HisBean>>() {
                }.getType());

                List<TestNewBean> beanList = mGson.fromJson(fullInfoDataStr, new TypeToken<List<TestNewBean>>() {
                }.getType());
                // The shared lists are cleared before refilling, so a reload does not mix in
                // questions or ids from an earlier load.
                mQuestions.clear();
                mQuestions.addAll(beanList);
                mFinishQuestionIds.clear();
                // First pass: copies a history answer to every question whose id matches the
                // entry's questionId.
                for (int i = 0; i < mQuestions.size(); i++) {
                    for (int j = 0; j < mHisNewList.size(); j++) {
                        if (mQuestions.get(i).getId().equals(mHisNewList.get(j).getQuestionId())) {
                            mQuestions.get(i).setHisAnswer(mHisNewList.get(j).getHistoryAnswer());
                        }
                    }
                }

                int temp = 0;
                // Second pass: for every question, adds every history index to the finished list
                // once, with contains blocking duplicates. It also copies the answer when the
                // 1-based index equals the question position, overwriting the id-based match. If
                // there are no questions, no indices are added.
                for (int i = 0; i < mQuestions.size(); i++) {
                    for(HisBean hisBean:mHisNewList){
                        if (!mFinishQuestionIds.contains("" + hisBean.getIndex())) {
                            mFinishQuestionIds.add("" + hisBean.getIndex());
                        }
                        if (i + 1 == hisBean.getIndex()) {
                            mQuestions.get(i).setHisAnswer(hisBean.getHistoryAnswer());
                        }
                    }

                }
                //定位到第一道未完成的题目
                for (int i = 0;i<mFinishQuestionIds.size();i++){
                   // Counts the unbroken run of finished indices that starts at 1. Example:
                   // finished {"1","2","4"} gives temp 2, so the pager opens position 2, the third
                   // question.
                   if(mFinishQuestionIds.contains(""+(temp+1))){
                       temp++;
                   }else{
                       break;
                   }
                }
                // The adapter is built only after mQuestions is filled, and it receives the paper
                // id.
                mAdapter = new NewTestViewPagerAdapter(getSupportFragmentManager(), submitId);
                mTestingViewpager.setAdapter(mAdapter);
                mTestingViewpager.setCurrentItem(temp);
                break;
        }
    }

    /**
     * Converts milliseconds to zero-padded minutes and seconds, dropping leftover milliseconds.
     * Example: 65,400 gives 65 seconds, returned as "01 分 05".
     */
    public static String timeParse(long duration) {
        String time = "";
        long l = duration/1000;
        long minute = l / 60;
        long second = l % 60;
        if (minute < 10) {
            time +="0";
        }
        time += minute + " 分 ";
        if (second < 10) {
            time +="0";
        }
        time += second;
        return time;
    }


}
