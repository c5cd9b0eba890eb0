/*
 * Shows one exam question, read from TestingActivity.mQuestions at the index given in the
 * arguments, and submits the chosen answer for that paper. A contentType of "0" is handled as
 * single choice and submits on the first tap. Any other value is multiple choice, where the
 * confirm button is enabled only while more than one option is checked. Submitting records the
 * index in TestingActivity.mFinishQuestionIds, and a successful answer sends the local broadcast
 * "com.sifakaoshi.jumptonext".
 */
package com.symetor.activity.law.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.activity.law.activity.TestingActivity;
import com.symetor.activity.law.adapter.TestQutsionListViewAdapter;
import com.symetor.activity.law.bean.TestBean;
import com.symetor.base.BaseFragment;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.view.NoScrollListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class QuestionItemFragment extends BaseFragment {

    /**
     * Position of this question in TestingActivity.mQuestions, also used as the key recorded in
     * mFinishQuestionIds.
     */
    private int mIndex;

    private TestBean.LpQuestionListBean mLpQuestionListBean;
    private ListView mListView;
    private Button buttonConfirmOptions;
    private String examId;
    /**
     * Collects the comma-separated option numbers for a multiple choice answer; submitTrueAnswer
     * empties it after building the body.
     */
    private StringBuffer sb;

    private static final String TAG = "QuestionItemFragment";

    /**
     * Stores the question position and the exam id in the arguments, where onCreate reads them
     * back.
     */
    public static QuestionItemFragment newInstance(int position,String examId) {

        QuestionItemFragment newFragment = new QuestionItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        bundle.putString("examId", examId);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mIndex = args.getInt("index");
            examId = args.getString("examId");
            // Needs TestingActivity.mQuestions to be filled before this fragment is created, with
            // mIndex inside its range.
            mLpQuestionListBean = TestingActivity.mQuestions.get(mIndex);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.question_item_fragment, null);

        TextView textCurrentTotal = (TextView) view.findViewById(R.id.current_total);
        TextView textQuestionType = (TextView) view.findViewById(R.id.question_type);
        TextView textStem = (TextView) view.findViewById(R.id.question_stem);
        mListView = (NoScrollListView) view.findViewById(R.id.options_listview);
        buttonConfirmOptions = (Button) view.findViewById(R.id.confirm_options);

        // Shows the question number over the total count, for example "（3/20）" for question number
        // 3 of 20.
        textCurrentTotal.setText("（" + mLpQuestionListBean.getQuestionNum() + "/" + TestingActivity.mQuestions.size() + "）");
        textStem.setText(mLpQuestionListBean.getQuestion());

        //存储答案
        sb = new StringBuffer();
        final TestQutsionListViewAdapter adapter = new TestQutsionListViewAdapter(getContext(), mLpQuestionListBean.getList(), mListView, mIndex);

        mListView.setAdapter(adapter);
        mListView.setDividerHeight(0);

        if (mLpQuestionListBean.getContentType().equals("0")) {
            textQuestionType.setText("单选题");
            mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            buttonConfirmOptions.setVisibility(View.GONE);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    adapter.notifyDataSetChanged();
                    // Marks the question as answered before the request is sent, whether or not it
                    // succeeds.
                    TestingActivity.mFinishQuestionIds.add(mIndex);
                    submitTrueAnswer(examId,mLpQuestionListBean.getList().get(position).getOptionNum(),mLpQuestionListBean.getQuestionNum(),mLpQuestionListBean.getQuestionId(),100);
                }
            });
        } else {
            textQuestionType.setText("多选题");
            mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            buttonConfirmOptions.setVisibility(View.VISIBLE);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    adapter.notifyDataSetChanged();
                    buttonIsEnable();
                }
            });
            buttonConfirmOptions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each checked id is used as a position in the option list, so the adapter's
                    // item ids must equal positions.
                    long[] ids = mListView.getCheckedItemIds();
                    for (int i = 0; i < ids.length; i++) {
                        long id = ids[i];
                        // For example, checked positions 0 and 2 whose option numbers are A and C
                        // give "A,C"; no comma follows the last entry.
                        sb.append(mLpQuestionListBean.getList().get((int) id).getOptionNum());
                        if (i + 1 != ids.length) {
                            sb.append(",");
                        }
                    }
                    Log.e(TAG, sb.toString());
                    TestingActivity.mFinishQuestionIds.add(mIndex);
                    // Turned off so the same question cannot be confirmed again.
                    buttonConfirmOptions.setEnabled(false);
                    submitTrueAnswer(examId,sb.toString(),mLpQuestionListBean.getQuestionNum(),mLpQuestionListBean.getQuestionId(),101);
                }
            });
        }
        return view;
    }

    /**
     * 设置多选题按钮状态
     */

    private void buttonIsEnable(){
        if (mListView!=null&&buttonConfirmOptions!=null) {
            long[] ids = mListView.getCheckedItemIds();
            // One checked option is not enough: the button is enabled only for two or more.
            if (ids.length > 1) {
                buttonConfirmOptions.setEnabled(true);
            } else {
                buttonConfirmOptions.setEnabled(false);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * 提交当前单个答案
     */
    private void submitTrueAnswer(String paperId,String answer,String num,String questionId,int code){

        HashMap<String, Object> mapParam=new HashMap<>();
        HashMap<String, Object> body =new  HashMap<>();
        body.put("paperID", paperId);
        body.put("answer", answer);
        body.put("num", num);
        body.put("questionID", questionId);
        mapParam.put("paramBody", body);
        mapParam.put("pubParam", getPubMap());
        // The answer string has already been put in the body, so clearing here only readies sb for
        // the next confirm.
        sb.setLength(0);

        NetFactory.getExamServicesInstance().submitAnswerList(Rufa.getApplication().getHeadMap(),mapParam)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new NetSuccessConsumer(code,this,getActivity()),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        //在这里设置是否可用
        if (!(TestingActivity.mFinishQuestionIds.contains(mIndex))){
            buttonIsEnable();
        }
    }

    @Override
    public void Response(int requestCode, Object object) {
        super.Response(requestCode, object);
        switch (requestCode){
            case 100:
                Intent intent = new Intent("com.sifakaoshi.jumptonext");
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                break;

            case 101:
                Intent intent2 = new Intent("com.sifakaoshi.jumptonext");
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent2);
                break;


        }
    }
}
