/*
 * Serves the exam pager for TestingNewActivity from that activity's static mQuestions list: one
 * page per question, plus a final answer-sheet page. Page count and page content both read the
 * same list, so the list must not change size while the pager is showing it.
 */
package com.symetor.activity.law.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.symetor.activity.law.activity.TestingNewActivity;
import com.symetor.activity.law.fragment.NewAnswerSheetFragment;
import com.symetor.activity.law.fragment.NewQuestionItemFragment;

public class NewTestViewPagerAdapter extends FragmentStatePagerAdapter {

    private String examId;

    public NewTestViewPagerAdapter(FragmentManager fm,String examId) {
        super(fm);
        this.examId = examId;
    }

    @Override
    public Fragment getItem(int position) {
        //返回答题卡页面
        if (position == TestingNewActivity.mQuestions.size()){
            return  new NewAnswerSheetFragment();
        }
        // Here position is 0..size-1, because position == size is handled above. The fragment gets
        // the question's number, the exam id and the page position.
        return NewQuestionItemFragment.newInstance(TestingNewActivity.mQuestions.get(position).getNum(),examId,position);
    }

    @Override
    public int getCount() {
        //答题卡页面多一页，比较特殊
        return TestingNewActivity.mQuestions.size()+1;
    }

}
