/*
 * Supplies two pager pages: UploadActivityImageFragment at position 0 and
 * RegistrationSituationFragment at position 1. Each is created anew through newInstance("TAG"),
 * which FragmentStatePagerAdapter requests when it needs to build a page.
 */
package com.symetor.activity.pub.adatper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.symetor.activity.pub.fragment.RegistrationSituationFragment;
import com.symetor.activity.pub.fragment.UploadActivityImageFragment;

public class MaintainActivityViewPagerAdapter extends FragmentStatePagerAdapter{

    public MaintainActivityViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Positions other than 0 and 1 yield null. getCount returning 2 keeps the pager from
        // asking for them.
        switch (position){
            case 0:
                fragment = UploadActivityImageFragment.newInstance("TAG");
                break;
            case 1:
                fragment = RegistrationSituationFragment.newInstance("TAG");
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
