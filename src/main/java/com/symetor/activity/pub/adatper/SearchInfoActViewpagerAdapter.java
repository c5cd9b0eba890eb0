/*
 * Supplies the three search tab fragments to a ViewPager. Each fragment is created on first
 * request and kept in a public field, so outside code can reach it. The page count comes from the
 * constructor, not from the number of switch cases.
 */
package com.symetor.activity.pub.adatper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.symetor.activity.mediation.fragment.SearchMediationCaseFragment;
import com.symetor.activity.volunteer.fragment.SearchActFragment;
import com.symetor.activity.volunteer.fragment.SearchInfoFragment;
import com.symetor.base.BaseFragment;

public class SearchInfoActViewpagerAdapter extends FragmentStatePagerAdapter {

    private int mSize;

    public SearchInfoActViewpagerAdapter(FragmentManager fm, int size) {
        super(fm);
        mSize = size;
    }

    public SearchInfoFragment mInfoFragment;
    public SearchActFragment mActFragment;
    public SearchMediationCaseFragment mCaseFragment;

    @Override
    public Fragment getItem(int position) {
        BaseFragment f = null;
        switch (position) {
            case 0:
                if (mInfoFragment == null) {
                    mInfoFragment = SearchInfoFragment.newInstance("TAG");
                }
                f = mInfoFragment;
                break;

            case 1:
                if (mActFragment == null) {
                    mActFragment = SearchActFragment.newInstance("TAG");
                }
                f = mActFragment;
                break;

            case 2:
                if (mCaseFragment == null) {
                    mCaseFragment = SearchMediationCaseFragment.newInstance("TAG");
                }
                f = mCaseFragment;
                break;

            default:
                break;
        }
        return f;
    }

    @Override
    public int getCount() {
        return mSize;
    }

}
