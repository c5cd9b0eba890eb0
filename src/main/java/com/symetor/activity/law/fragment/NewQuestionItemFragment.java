/*
 * Shows one exam question from the static TestingNewActivity.mQuestions list and submits the
 * user's answer to the exam service. A single-choice question submits on each tap with code 100. A
 * multiple-choice question joins the checked options and submits when the confirm button is
 * pressed, with code 101. Response for either code marks the question finished in
 * TestingNewActivity.mFinishQuestionIds, stores the answer as the question's history answer and
 * broadcasts "jumptonext"; code 10000 resends the last submission. The error callbacks show a
 * dialog and restore the last accepted answer in the list.
 */
package com.symetor.activity.law.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.activity.law.activity.TestingNewActivity;
import com.symetor.activity.law.adapter.NewTestQutsionListViewAdapter;
import com.symetor.activity.law.bean.TestNewBean;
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

public class NewQuestionItemFragment extends BaseFragment {
    private static final String TAG = "QuestionItemFragment";
    private ListView mListView;
    private TestNewBean mLpQuestionListBean;
    private Button buttonConfirmOptions;
    /**
     * Zero-based position of this question in TestingNewActivity.mQuestions.
     */
    private int queriPos;
    /**
     * Key under which this question is recorded in TestingNewActivity.mFinishQuestionIds.
     */
    private String mIndex;
    /**
     * Collects the joined multiple-choice answer; submitTrueAnswer empties it after the answer is
     * copied out.
     */
    private StringBuffer sb;
    private String mPaperId;
    /**
     * mOption, mNum, mQuestionId and mCode keep the last submission so that code 10000 in Response
     * can resend the same request.
     */
    private String mOption;
    private String mNum;
    private String mQuestionId;
    /**
     * Last answer the server accepted, or the question's stored history answer; null means none
     * yet.
     */
    private String mHisOption;
    private int mCode;
    private NewTestQutsionListViewAdapter adapter;

    /**
     * index is the finished-question key, examId is sent as the paper id, and queriPos selects the
     * entry in mQuestions.
     */
    public static NewQuestionItemFragment newInstance(String index, String examId, int queriPos) {
        NewQuestionItemFragment newFragment = new NewQuestionItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("index", index);
        bundle.putString("examId", examId);
        bundle.putInt("position", queriPos);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults: queriPos 0 and null strings.
        if (bundle != null) {
            mIndex = bundle.getString("index");
            mPaperId = bundle.getString("examId");
            queriPos = bundle.getInt("position");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.question_item_fragment, null);
        TextView mCurrentTotal = (TextView) view.findViewById(R.id.current_total);
        TextView questionType = (TextView) view.findViewById(R.id.question_type);
        TextView mStem = (TextView) view.findViewById(R.id.question_stem);

        mListView = (NoScrollListView) view.findViewById(R.id.options_listview);
        buttonConfirmOptions = (Button) view.findViewById(R.id.confirm_options);

        // Everything below needs the shared list; when it is null the inflated layout is returned
        // unfilled.
        if (TestingNewActivity.mQuestions != null) {
            mLpQuestionListBean = TestingNewActivity.mQuestions.get(queriPos);
            // For question number "3" of 20 questions this shows "（3/20）" with full-width
            // parentheses.
            mCurrentTotal.setText("（" + mLpQuestionListBean.getNum() + "/" + TestingNewActivity.mQuestions.size() + "）");
            mStem.setText(mLpQuestionListBean.getQuestion());
            sb = new StringBuffer();
            mHisOption = mLpQuestionListBean.getHisAnswer();
            // The adapter gets the history answer so a previously submitted choice can be shown.
            adapter = new NewTestQutsionListViewAdapter(mContext, mLpQuestionListBean.getLpQuestionAnswerList(), mListView, mLpQuestionListBean.getHisAnswer());
            mListView.setAdapter(adapter);
            mListView.setDividerHeight(0);

            // Type "0" is single choice; any other value takes the multiple-choice branch.
            if (mLpQuestionListBean.getQuestionType().equals("0")) {
                //单选题
                questionType.setText("单选题");
                mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                buttonConfirmOptions.setVisibility(View.GONE);

                adapter.setType("0");
                adapter.notifyDataSetChanged();

                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The history answer given to the adapter is cleared before the redraw.
                        adapter.setHis("");
                        adapter.notifyDataSetChanged();
                        // The tapped row's option number is the whole answer, sent at once with
                        // code 100.
                        mOption = mLpQuestionListBean.getLpQuestionAnswerList().get(position).getOptionNum();
                        mNum = mLpQuestionListBean.getNum();
                        mQuestionId = mLpQuestionListBean.getId();
                        mCode = 100;
                        submitTrueAnswer(mPaperId, mOption, mNum, mQuestionId, mCode);
                    }
                });
            } else {
                //多选题
                questionType.setText("多选题");
                mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                buttonConfirmOptions.setVisibility(View.VISIBLE);

                adapter.setType("1");
                adapter.notifyDataSetChanged();

                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        adapter.setHis("");
                        adapter.notifyDataSetChanged();
                        // Each tap re-evaluates whether enough options are checked to allow
                        // confirming.
                        buttonIsEnable();
                    }
                });
                buttonConfirmOptions.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checked ids are cast to ints and used as positions in the answer
                        // list, so the adapter's item ids must equal row positions.
                        long[] checkPositions = mListView.getCheckedItemIds();
                        for (int x = 0; x < checkPositions.length; x++) {
                            long checkPosition = checkPositions[x];
                            // With ids 0 and 2 checked and option numbers "A" and "C", sb becomes
                            // "A,C"; the comma goes between items only.
                            sb.append(mLpQuestionListBean.getLpQuestionAnswerList().get((int) checkPosition).getOptionNum());
                            if (x + 1 != checkPositions.length) {
                                sb.append(",");
                            }
                        } //长答案
                        // Disabled so the same answer is not sent twice; the next item tap
                        // re-enables it through buttonIsEnable.
                        buttonConfirmOptions.setEnabled(false);
                        mOption = sb.toString();
                        mNum = mLpQuestionListBean.getNum();
                        mQuestionId = mLpQuestionListBean.getId();
                        mCode = 101;
                        submitTrueAnswer(mPaperId, mOption, mNum, mQuestionId, mCode);
                    }
                });
            }
        }
        return view;
    }

    /**
     * Enabled only when more than one option is checked, so a multiple-choice answer always holds
     * at least two options.
     */
    private void buttonIsEnable() {
        if (mListView != null && buttonConfirmOptions != null) {
            long[] checkPositions = mListView.getCheckedItemIds();
            if (checkPositions.length > 1) {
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
     * Wraps the answer fields in "paramBody", next to the shared "pubParam" map. The exam and
     * section ids come from TestingNewActivity's static fields. code is handed to
     * NetSuccessConsumer, and Response handles the values 100 and 101.
     */
    private void submitTrueAnswer(String paperId, String option, String num, String testId, int code) {
        HashMap<String, Object> mHashMap = new HashMap<>();
        final HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("paperID", paperId);
        paramBody.put("answer", option);
        paramBody.put("num", num);
        paramBody.put("examId", TestingNewActivity.examId);
        paramBody.put("sectionId", TestingNewActivity.mSessionId);
        paramBody.put("questionID", testId);
        mHashMap.put("paramBody", paramBody);
        mHashMap.put("pubParam", getPubMap());
        // Safe to empty here because mOption already holds the string built from sb.
        sb.setLength(0);
        // The request runs on the io scheduler and its results are observed on the Android main
        // thread, so the callbacks can update views.
        NetFactory.getExamServicesInstance().submitAnswerList(Rufa.getApplication().getHeadMap(), mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, getActivity()),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Questions not yet finished get the confirm button state recomputed from the current
        // checks.
        if(!TestingNewActivity.mFinishQuestionIds.contains(mIndex)){
            buttonIsEnable();
        }

        // With no accepted answer the adapter is given "9" and every option is unchecked, which
        // also leaves the confirm button disabled.
        if (mHisOption == null) {
            adapter.setHis("9");
            for (int x = 0; x < mLpQuestionListBean.getLpQuestionAnswerList().size(); x++) {
                mListView.setItemChecked(x, false);
            }
            buttonIsEnable();
        } else {
            adapter.setHis(mHisOption);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        switch (code) {
            case 100:
                // The contains check keeps the index from being added twice when a question is
                // answered again.
                if (!TestingNewActivity.mFinishQuestionIds.contains(mIndex)) {
                    TestingNewActivity.mFinishQuestionIds.add(mIndex);
                }
                Intent intent = new Intent("com.newsifakaoshi.jumptonext");
                mContext.sendBroadcast(intent);
                // The accepted answer is kept here and written back to the shared question, so
                // onResume, the error paths and later views show it.
                mHisOption = mOption;
                TestingNewActivity.mQuestions.get(queriPos).setHisAnswer(mOption);
                break;
            case 101:
                // Multiple-choice success is handled exactly as single choice.
                if (!TestingNewActivity.mFinishQuestionIds.contains(mIndex)) {
                    TestingNewActivity.mFinishQuestionIds.add(mIndex);
                }
                Intent intent1 = new Intent("com.newsifakaoshi.jumptonext");
                mContext.sendBroadcast(intent1);
                mHisOption = mOption;
                TestingNewActivity.mQuestions.get(queriPos).setHisAnswer(mOption);
                break;
            case 10000:
                // Resends the stored submission with its original code.
                submitTrueAnswer(mPaperId, mOption, mNum, mQuestionId, mCode);
                break;
        }
    }

    private void showDialog() {
        // The dialog cannot be cancelled and has only an acknowledge button.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示");
        builder.setMessage("本题提交失败！请重新选择答案后提交！如果想要切换题目，请使用答题卡切换。");
        builder.setNegativeButton("确定", null);
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void errorEResponse(Object o) {
        super.errorEResponse(o);
        showDialog();
        // A failed answer is not stored; with no earlier accepted answer every option is
        // unchecked, otherwise the adapter shows the accepted one.
        if (mHisOption == null) {
            adapter.setHis("9");
            for (int x = 0; x < mLpQuestionListBean.getLpQuestionAnswerList().size(); x++) {
                mListView.setItemChecked(x, false);
            }
        } else {
            adapter.setHis(mHisOption);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void errerFiveResponse(int code, String tag, String response) {
        // This failure path restores the list the same way as errorEResponse.
        super.errerFiveResponse(code, tag, response);
        showDialog();
        if (mHisOption == null) {
            adapter.setHis("9");
            for (int x = 0; x < mLpQuestionListBean.getLpQuestionAnswerList().size(); x++) {
                mListView.setItemChecked(x, false);
            }
        } else {
            adapter.setHis(mHisOption);
        }
        adapter.notifyDataSetChanged();
    }
}
