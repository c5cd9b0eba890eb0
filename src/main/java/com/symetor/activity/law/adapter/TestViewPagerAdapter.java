/*
 * Serves the exam pager for TestingActivity from that activity's static mQuestions list: one page
 * per question, plus a final answer-sheet page. The count and the page choice both read that list,
 * so its size must stay fixed while paging.
 */
package com.symetor.activity.law.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.symetor.activity.law.activity.TestingActivity;
import com.symetor.activity.law.fragment.AnswerSheetFragment;
import com.symetor.activity.law.fragment.QuestionItemFragment;

public class TestViewPagerAdapter extends FragmentStatePagerAdapter {

    private String examId;

    public TestViewPagerAdapter(FragmentManager fm,String examId) {
        super(fm);
        this.examId = examId;
    }

    @Override
    public Fragment getItem(int position) {
        //返回答题卡页面
        if (position == TestingActivity.mQuestions.size()){
            return  new AnswerSheetFragment();
        }
        // Position here is 0..size-1. The question fragment receives only that index and the exam
        // id.
        return QuestionItemFragment.newInstance(position,examId);
    }

    @Override
    public int getCount() {
        //答题卡页面多一页，比较特殊
        return TestingActivity.mQuestions.size()+1;
    }

}
