/*
 * Supplies a three-page pager with the team info, member and activity fragments, in that order.
 * getItem builds a new fragment for the requested page and also keeps it in a public field, so the
 * host can reach the page it last created. getCount fixes the page count at three.
 */
package com.symetor.activity.volunteer.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.symetor.activity.volunteer.fragment.VolunteerTeamActFragment;
import com.symetor.activity.volunteer.fragment.VolunteerTeamInfoFragment;
import com.symetor.activity.volunteer.fragment.VolunteerTeamMemberFragment;
import com.symetor.base.BaseFragment;

public class VolunteerTeamViewPagerAdapter extends FragmentStatePagerAdapter {

    public VolunteerTeamViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * These fields are set only when getItem runs. Pages the pager restores from saved state
     * without calling getItem leave the matching field null.
     */
    public VolunteerTeamInfoFragment mInfoFragment;
    public VolunteerTeamMemberFragment mMemberFragment;
    public VolunteerTeamActFragment mActFragment;

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to 2 falls through the switch and returns null. getCount keeps the
        // pager from asking for one.
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                mInfoFragment = VolunteerTeamInfoFragment.newInstance("TAG");
                fragment = mInfoFragment;
                break;
            case 1:
                mMemberFragment = VolunteerTeamMemberFragment.newInstance("TAG");
                fragment = mMemberFragment;
                break;
            case 2:
                mActFragment = VolunteerTeamActFragment.newInstance("TAG");
                fragment = mActFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
