/*
 * Supplies a two-page pager: position 0 is a law-firm list fragment and position 1 a lawyer list
 * fragment. Each is created on its first request and kept in a public field so the host can reach
 * the live pages, and later calls hand back that same cached object.
 */
package com.symetor.activity.legalservice.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.symetor.activity.legalservice.fragment.LawFirmFragment;
import com.symetor.activity.legalservice.fragment.LawyerFragment;
import com.symetor.base.BaseFragment;

public class SearchLawyerViewpagerAdapter extends FragmentStatePagerAdapter {
    public LawFirmFragment mLawFirmFragment;
    public LawyerFragment mLawyerFragment;
    public SearchLawyerViewpagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        // Any position other than 0 or 1 falls through and returns null; getCount keeps the pager
        // to those two.
        switch (position){
            case 0:
                if (mLawFirmFragment==null) {
                    mLawFirmFragment = LawFirmFragment.newInstance("TAG");
                }
                fragment = mLawFirmFragment;
                break;
            case 1:
                if (mLawyerFragment==null) {
                    mLawyerFragment = LawyerFragment.newInstance("TAG");
                }
                fragment = mLawyerFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
