/*
 * Supplies two ViewPager pages: team info at position 0 and team members at position 1. The newest
 * fragment of each kind is kept in a public field so the host can reach it. The pager reassigns
 * these fields each time it asks getItem for a fresh fragment.
 */
package com.symetor.activity.volunteer.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.symetor.activity.volunteer.fragment.MaintainTeamInfoFragment;
import com.symetor.activity.volunteer.fragment.MaintainTeamMemberFragment;
import com.symetor.base.BaseFragment;

public class MaintainTeamViewPagerAdapter extends FragmentStatePagerAdapter{

    public MaintainTeamInfoFragment mInfoFragment;
    public MaintainTeamMemberFragment mMemberFragment;

    public MaintainTeamViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position other than 0 or 1, and getCount limits the pager to those
        // two.
        BaseFragment f = null;
        switch (position){
            case 0:
                mInfoFragment = MaintainTeamInfoFragment.newInstance("TAG");
                f = mInfoFragment;
                break;
            case 1:
                mMemberFragment = MaintainTeamMemberFragment.newInstance("TAG");
                f = mMemberFragment;
                break;
        }
        return f;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
