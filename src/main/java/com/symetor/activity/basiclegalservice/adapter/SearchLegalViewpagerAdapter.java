/*
 * Feeds a ViewPager with two search pages: the station list at position 0 and the legal worker
 * list at position 1. Each fragment is created on first request and kept in a public field. This
 * lets the host reach the same instances and lets later getItem calls return them.
 */
package com.symetor.activity.basiclegalservice.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.symetor.activity.basiclegalservice.fragment.LegalPeopleFragment;
import com.symetor.activity.basiclegalservice.fragment.LegalStationFragment;
import com.symetor.base.BaseFragment;

/**
 * 基层法律服务搜索页FragmentViewPager适配器
 */

public class SearchLegalViewpagerAdapter extends FragmentStatePagerAdapter {

    public LegalStationFragment mStationFragment;

    public LegalPeopleFragment mPeopleFragment;

    public SearchLegalViewpagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        switch (position){
            case 0:
                // Lazy creation: the fragment is made only when this page is first requested, and
                // later calls for position 0 reuse the cached instance.
                if (mStationFragment == null){
                    mStationFragment = LegalStationFragment.newInstance("TAG");
                }
                fragment = mStationFragment;
                break;

            case 1:
                if (mPeopleFragment == null){
                    mPeopleFragment = LegalPeopleFragment.newInstance("TAG");
                }
                fragment = mPeopleFragment;
                break;
        }

        // Positions other than 0 and 1 return null, but getCount limits the pager to those two
        // positions.
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
