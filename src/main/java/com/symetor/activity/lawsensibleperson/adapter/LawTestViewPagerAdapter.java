/*
 * Feeds the test ViewPager one question fragment per TestNewBean, followed by one answer-sheet
 * page. With three questions, getCount is 4. Positions 0 to 2 build LawQuestionItemFragment with
 * their index, and position 3, equal to the list size, builds LawAnswerSheetFragment over the same
 * list.
 */
package com.symetor.activity.lawsensibleperson.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.symetor.activity.law.bean.TestNewBean;
import com.symetor.activity.lawsensibleperson.fragment.LawAnswerSheetFragment;
import com.symetor.activity.lawsensibleperson.fragment.LawQuestionItemFragment;

import java.util.List;

/**
* 课后测试界面ViewPager适配器
*/
public class LawTestViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<TestNewBean> mList;

    public LawTestViewPagerAdapter(FragmentManager fm, List<TestNewBean> list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        // 最后一页为答题卡
        return position == mList.size() ? new LawAnswerSheetFragment(mList) : new LawQuestionItemFragment(mList, position);
    }

    @Override
    public int getCount() {
        return mList.size() + 1;
    }
}
