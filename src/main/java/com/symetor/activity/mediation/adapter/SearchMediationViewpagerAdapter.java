/*
 * Supplies the two pages of a mediation search pager: page 0 is a SearchMediationCommitteeFragment
 * and page 1 a SearchMediatorFragment. Each fragment is created on its first request and kept in a
 * public field, so later getItem calls and outside code reach the same instance.
 */
package com.symetor.activity.mediation.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.symetor.activity.mediation.fragment.SearchMediationCommitteeFragment;
import com.symetor.activity.mediation.fragment.SearchMediatorFragment;

/**
 * 描述：调解搜索
 */

public class SearchMediationViewpagerAdapter extends FragmentStatePagerAdapter {
    public SearchMediationCommitteeFragment mCommitteeFragment;
    public SearchMediatorFragment mMediatorFragment;
    public SearchMediationViewpagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Positions other than 0 and 1 return null; getCount keeps the pager to those two.
        switch (position) {
            case 0:
                if (mCommitteeFragment == null) {
                    // Both pages are built with the same "TAG" argument.
                    mCommitteeFragment = SearchMediationCommitteeFragment.newInstance("TAG");
                }
                fragment = mCommitteeFragment;
                break;
            case 1:
                if (mMediatorFragment == null) {
                    mMediatorFragment = SearchMediatorFragment.newInstance("TAG");
                }
                fragment = mMediatorFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
