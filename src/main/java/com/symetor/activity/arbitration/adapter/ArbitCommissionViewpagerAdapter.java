/*
 * Supplies three fixed pages to a ViewPager: commission info at position 0, arbitrators at 1 and
 * members at 2. getItem builds a fresh fragment on every call and records it in the matching
 * field, so each field holds the most recently created page of its kind. As a
 * FragmentStatePagerAdapter, it is asked for a page again whenever that page must be recreated.
 */
package com.symetor.activity.arbitration.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.symetor.activity.arbitration.fragment.ArbitrationCommissionArbitratorFragment;
import com.symetor.activity.arbitration.fragment.ArbitrationCommissionInfoFragment;
import com.symetor.activity.arbitration.fragment.ArbitrationCommissionMemberFragment;
import com.symetor.base.BaseFragment;

public class ArbitCommissionViewpagerAdapter extends FragmentStatePagerAdapter {

    private ArbitrationCommissionInfoFragment mInfoFragment;
    private ArbitrationCommissionArbitratorFragment mArbitratorFragment;
    private ArbitrationCommissionMemberFragment mMemberFragment;

    public ArbitCommissionViewpagerAdapter(FragmentManager fm) {
        super(fm);

    }

    @Override
    public Fragment getItem(int position) {

        // Positions other than 0 to 2 fall through the switch and return null; getCount keeps the
        // pager within that range.
        BaseFragment fragment = null;

        switch (position){

            case 0:
                //每次都重新创建一个实例
                mInfoFragment = ArbitrationCommissionInfoFragment.newInstance("TAG");
                fragment = mInfoFragment;
                break;

            case 1:

                mArbitratorFragment = ArbitrationCommissionArbitratorFragment.newInstance("TAG");
                fragment = mArbitratorFragment;
                break;

            case 2:
                mMemberFragment = ArbitrationCommissionMemberFragment.newInstance("TAG");

                fragment = mMemberFragment;
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the number of cases handled in getItem.
        return 3;
    }
}
