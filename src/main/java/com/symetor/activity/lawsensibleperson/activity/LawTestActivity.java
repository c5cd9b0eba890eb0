/*
 * Runs a timed online exam: on creation it fetches the paper under request code 100, fills the
 * pager with its questions and starts a countdown from the paper's duration in minutes. Question
 * pages move the pager by sending the two custom broadcast actions registered in init, one for the
 * next page and one for a given index. The public static mAnswers list holds the answers, and
 * submitTest sends a copy of it with the paper id under code 101. The submit button, back key,
 * left title button and timer expiry all lead to showDialog, whose confirm button submits and
 * finishes; onDestroy then stops the timer, clears mAnswers and unregisters the receiver.
 */
package com.symetor.activity.lawsensibleperson.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.law.bean.TestNewBean;
import com.symetor.activity.lawsensibleperson.adapter.LawTestViewPagerAdapter;
import com.symetor.activity.lawsensibleperson.bean.LawTestBean;
import com.symetor.activity.lawsensibleperson.bean.TestAnswerBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.AtyContainer;
import com.symetor.view.NoScrollViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LawTestActivity extends BaseActivity{
    @BindView(R.id.law_test_viewpager)
    NoScrollViewPager mViewpager;
    @BindView(R.id.time_count)
    TextView mTimeCount;
    private LawTestBean mLawTestBean;
    private List<TestNewBean> mQuestions = new ArrayList<>();
    private CountDownTimer mTimer;
    /**
     * Static and public, so other classes can reach it; it outlives any one activity instance and
     * is emptied only in onDestroy.
     */
    public static List<TestAnswerBean> mAnswers = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_law_test);
        ButterKnife.bind(this);
        init();
        loadData();
    }

    private void init() {
        setTitleTitle("法律明白人在线考试");
        setRightGone();
        mViewpager.setScroll(false);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.lawsensibleperson.jumptonext");
        filter.addAction("com.lawsensibleperson.jumptopage");
        // Registered here and unregistered in onDestroy; the two calls must stay paired, since
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        registerReceiver(mMessageReceiver,filter);
    }

    private void loadData() {
        queryExamList();
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("com.lawsensibleperson.jumptonext")){
                jumpToNext();
            }else if(intent.getAction().equals("com.lawsensibleperson.jumptopage")){
                // A broadcast without the "index" extra falls back to 0, the first question.
                int index = intent.getIntExtra("index",0);
                jumpToPage(index);
            }
        }
    };

    /**
     * 跳转下一题
     */
    private void jumpToNext() {
        int position = mViewpager.getCurrentItem();
        mViewpager.setCurrentItem(position+1);
    }

    /**
     * 跳转到某一页
     */
    private void jumpToPage(int index) {
        mViewpager.setCurrentItem(index);
    }

    @OnClick({R.id.law_submit_test, R.id.law_answer_sheet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.law_submit_test://交卷
                showDialog("是否交卷？",true);
                break;
            case R.id.law_answer_sheet:
                // An index equal to the question count is the page just after the last question,
                // which this button uses as the answer sheet.
                jumpToPage(mQuestions.size());
                //显示答题卡
                break;
        }
    }

    private void queryExamList() {
        HashMap<String,Object> hashMap=new HashMap<>();
        HashMap<String,Object> paramBody = new HashMap<>();

        hashMap.put("paramBody",paramBody);
        hashMap.put("pubParam",getPubMap());
        NetFactory.getLawSensibleServicesInstance().queryExamList(Rufa.getApplication().getHeadMap(),hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),new NetStartConsumer(this));
    }

    private void submitTest(){
        HashMap<String,Object> hashMap=new HashMap<>();
        HashMap<String,Object> paramBody = new HashMap<>();

        // Without a loaded paper there is no paper id to send, so nothing is posted, though the
        // dialog still finishes the activity.
        if (mLawTestBean == null) {
            return;
        }
        paramBody.put("paperId",mLawTestBean.getPaperId());
        // A copy is sent so that clearing mAnswers in onDestroy, which follows the finish() after
        // this call, does not change the list handed to the request.
        paramBody.put("answers",new ArrayList<>(mAnswers));

        hashMap.put("paramBody",paramBody);
        hashMap.put("pubParam",getPubMap());
        NetFactory.getLawSensibleServicesInstance().submitpaper(Rufa.getApplication().getHeadMap(),hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(101, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson = new Gson();
        // The response object is written to JSON and read back as LawTestBean to get a typed bean
        // from whatever shape the network layer delivered. Only code 100 is handled here; the
        // submit reply under 101 gets nothing beyond super.Response.
        String json = gson.toJson(object);
        switch (code){
            case 100:
                mLawTestBean = gson.fromJson(json, LawTestBean.class);
                // Clearing first keeps a repeated load from appending the questions twice.
                mQuestions.clear();

                mQuestions.addAll(mLawTestBean.getFullInfoDataStr());

                LawTestViewPagerAdapter adapter = new LawTestViewPagerAdapter(getSupportFragmentManager(),mQuestions);
                mViewpager.setAdapter(adapter);

                changeUI();
                break;
        }
    }

    private void changeUI() {
        String time = mLawTestBean.getExamDuration();
        long timeLong;
        if(TextUtils.isEmpty(time)){
            timeLong = 0;
        }else {
            // The duration is taken as minutes; an empty value gives a zero-length timer, which
            // finishes at once and asks for submission. Non-numeric text makes parseInt throw.
            timeLong = Integer.parseInt(time);
        }
        // timeLong is a long, so the product stays in long arithmetic: "45" gives 45*60*1000 =
        // 2,700,000 ms, ticking once per second.
        mTimer = new CountDownTimer(timeLong*60*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeCount.setText(timeParse(millisUntilFinished)+" 秒 倒计时中");
            }

            @Override
            public void onFinish() {
                showDialog("考试时间已到，请交卷！",false);
            }
        };
        mTimer.start();
    }

    private void showDialog(String message, boolean flag) {
        AlertDialog.Builder builder  = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The request is started before finish(), and onDestroy only runs after that, so
                // the answers are already copied when mAnswers is cleared.
                submitTest();
                AtyContainer.getInstance().removeActivity(LawTestActivity.this);
                finish();
            }
        });
        if(flag) {
            // With flag false (time is up) there is no cancel button, and setCancelable(false)
            // blocks dismissing, so the only way on is to submit.
            builder.setNegativeButton("取消", null);
        }
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 将毫秒解析为分、秒
     */
    private String timeParse(long m_second) {
        // hh holds whole minutes and mm the leftover seconds: 125,000 ms gives 125 s, hh = 2, mm =
        // 5, returned as "02 分 05". Values of 100 minutes or more print with three digits.
        long second = m_second / 1000;
        long hh = second / 60;
        long mm = second % 60;

        String strTime = "";


        if (hh < 10)
            strTime += "0";
        strTime += hh + " 分 ";

        if (mm < 10)
            strTime += "0";
        strTime += mm;

        return strTime;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialog("是否交卷？",true);
        }
        // super.onKeyDown is not called, so the default back handling is not started; back only
        // opens the dialog, and leaving goes through its confirm button.
        return false;
    }

    @Override
    public void OnLeftClick(View view) {
        showDialog("是否交卷？",true);
    }

    @Override
    protected void onDestroy() {
        if(mTimer!=null) {
            mTimer.cancel();
            mTimer = null;
        }
        mAnswers.clear();
        unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }
}
