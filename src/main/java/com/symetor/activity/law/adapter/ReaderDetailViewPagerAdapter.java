/*
 * Serves a pager with one ReaderDetailFragment per chapter in the list. Each fragment is built
 * from its chapter and its position.
 */
package com.symetor.activity.law.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.symetor.activity.law.bean.ChapterBean;
import com.symetor.activity.law.fragment.ReaderDetailFragment;

import java.util.List;

public class ReaderDetailViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<ChapterBean> mList;

    public ReaderDetailViewPagerAdapter(FragmentManager fm,List<ChapterBean> list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {

        // Each call builds a new fragment. The chapter and index are passed to the fragment
        // factory.
        ReaderDetailFragment fragment = ReaderDetailFragment.newInstance(mList.get(position),position);
        return fragment;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

}
