/*
 * Supplies two pages to a ViewPager: the institution list at position 0 and the appraiser list at
 * position 1. Each fragment is created on its first request and cached in a public field, so later
 * getItem calls for the same position return the same instance.
 */
package com.symetor.activity.appraisal.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.symetor.activity.appraisal.fragment.AppraisalMechanismFragment;
import com.symetor.activity.appraisal.fragment.AppraisalPeopleFragment;
import com.symetor.base.BaseFragment;

public class SearchAppraisalViewpagerAdapter extends FragmentStatePagerAdapter{

    public AppraisalMechanismFragment mMechanismFragment;
    public AppraisalPeopleFragment mPeopleFragment;

    public SearchAppraisalViewpagerAdapter(FragmentManager fm){
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // Stays null for any position other than 0 or 1; getCount returning 2 keeps the pager from
        // asking for those.
        BaseFragment mFragment = null;

        switch (position){

            case 0:

                if(mMechanismFragment == null){

                    mMechanismFragment = AppraisalMechanismFragment.newInstance("TAG");
                }

                mFragment = mMechanismFragment;

                break;

            case 1:

                if(mPeopleFragment == null){

                    mPeopleFragment = AppraisalPeopleFragment.newInstance("TAG");
                }

                mFragment = mPeopleFragment;

                break;
        }

        return mFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
