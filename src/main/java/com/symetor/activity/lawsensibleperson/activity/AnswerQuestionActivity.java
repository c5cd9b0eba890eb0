/*
 * Shows one law-course question with its options, lets the user pick one and posts the answer.
 * onCreate reads the question bean and two ids from the intent, then fills the option list and
 * wires its click listener. The option number that was picked is kept in mSelectedOption.
 * Submitting sends it with a correctness flag, and Response then reports right or wrong and closes
 * the page.
 */
package com.symetor.activity.lawsensibleperson.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symetor.activity.R;
import com.symetor.activity.lawsensibleperson.adapter.QuestionOptionAdapter;
import com.symetor.activity.lawsensibleperson.bean.LawQuestionBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.AtyContainer;
import com.symetor.util.RufaUtil;
import com.symetor.view.CommListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的法律课 - 答题页面
 */
public class AnswerQuestionActivity extends BaseActivity {

    @BindView(R.id.question_describe)
    TextView mQuestionDescribe;
    @BindView(R.id.question_option_list_view)
    CommListView mListView;

    private LawQuestionBean mQuestionBean;
    private QuestionOptionAdapter mAdapter;
    /**
     * Option number of the last tapped row; it stays null until a row is tapped, which
     * submitAnswer checks before sending.
     */
    private String mSelectedOption;
    /**
     * Ids taken from the "vodId" and "study_id" extras and echoed back unchanged in the submit
     * body.
     */
    private String mContentId, mStudyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_question);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            mQuestionBean = (LawQuestionBean) intent.getSerializableExtra("question");
            mContentId = intent.getStringExtra("vodId");
            mStudyId = intent.getStringExtra("study_id");
        }

        // Order matters: loadData needs the bean read above, and event attaches its listener to
        // the list and adapter that loadData builds.
        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("答题");
        setRightGone();
    }

    private void loadData() {
        // Only one question is shown, so the number prefix is always 1.
        mQuestionDescribe.setText("1、" + mQuestionBean.getQuestion());
        mAdapter = new QuestionOptionAdapter(AnswerQuestionActivity.this, mListView, mQuestionBean.getAnswerList());
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);  //单选
        mListView.setDividerHeight(0);  //每一项之间无边距
        mListView.setAdapter(mAdapter);
        // Runs after setAdapter so the helper sees the options just attached.
        RufaUtil.setListViewHeightBasedOnChildren(mListView);
    }

    private void event() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps the tapped row back to its option through the same answer list the adapter
                // was built from, so positions line up; the redraw that follows lets the rows
                // reflect the new choice.
                mSelectedOption = mQuestionBean.getAnswerList().get(position).getOptionNum();
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    @OnClick(R.id.answer_submit)
    public void onViewClicked() {
        submitAnswer();
    }

    private void submitAnswer() {
        // Covers both null and empty, so no request is sent before a choice is made.
        if (TextUtils.isEmpty(mSelectedOption)) {
            Toast.makeText(AnswerQuestionActivity.this, "请先答题再提交！", Toast.LENGTH_SHORT).show();
            return;
        }
        // 请求提交答案并刷新学习积分
        Map<String, Object> mapParam = new HashMap();
        Map<String, Object> bodyParam = new HashMap();
        bodyParam.put("contentId", mContentId);
        bodyParam.put("questionId", mQuestionBean.getId());
        bodyParam.put("answerDetail", mSelectedOption);
        bodyParam.put("studyId", mStudyId);
        //判断状态
        if (mSelectedOption.equals(mQuestionBean.getTrueAnswer())) {
            bodyParam.put("result", "1");
        } else {
            bodyParam.put("result", "0");
        }
        // Request envelope: the answer fields go under paramBody and the shared public parameters
        // under pubParam.
        mapParam.put("paramBody", bodyParam);
        // The call that follows subscribes on the io scheduler and observes on the main thread, so
        // the consumers built with this activity run on the UI thread; the success consumer is
        // given request code 100.
        mapParam.put("pubParam", getPubMap());
        //添加请求，返回Flowable
        NetFactory.getLawSensibleServicesInstance()
                .updateAnswerPoints(Rufa.getApplication().getHeadMap(), mapParam)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, AnswerQuestionActivity.this, AnswerQuestionActivity.this), new NetErrorConsumer(AnswerQuestionActivity.this),
                        new NetDestroyConsumer(AnswerQuestionActivity.this), new NetStartConsumer(AnswerQuestionActivity.this));
    }

    @Override
    public void Response(int requestCode, Object object) {
        super.Response(requestCode, object);
        // A request code of 10000 sends the same answer again by calling submitAnswer; every other
        // code is treated as completion.
        if (requestCode == 10000) {
            submitAnswer();
        } else {
            // Recomputes correctness the same way submitAnswer did, so the toast matches the
            // result flag that was sent.
            if (mSelectedOption.equals(mQuestionBean.getTrueAnswer())) {
                Toast.makeText(AnswerQuestionActivity.this, "本题回答正确！", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(AnswerQuestionActivity.this, "本题回答错误！", Toast.LENGTH_SHORT).show();
            }
            // Removes the page from the shared activity container before finishing, so the
            // container no longer holds it.
            AtyContainer.getInstance().removeActivity(AnswerQuestionActivity.this);
            finish();
        }
    }
}
