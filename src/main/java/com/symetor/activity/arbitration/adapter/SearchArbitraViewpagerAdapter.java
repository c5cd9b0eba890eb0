/*
 * Provides the two pages of the arbitration search pager: commissions at position 0 and
 * arbitrators at position 1. Unlike ArbitCommissionViewpagerAdapter, getItem creates each fragment
 * only on the first call and returns the cached instance afterwards. The public fields also expose
 * these instances to other code.
 */
package com.symetor.activity.arbitration.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.symetor.activity.arbitration.fragment.ArbitrationCommissionFragment;
import com.symetor.activity.arbitration.fragment.ArbitratorFragment;
import com.symetor.base.BaseFragment;

public class SearchArbitraViewpagerAdapter extends FragmentStatePagerAdapter {

    public ArbitrationCommissionFragment mCommissionFragment;
    public ArbitratorFragment mArbitratorFragment;

    public SearchArbitraViewpagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // Any position above 1 returns null; getCount limits the pager to two pages.
        BaseFragment fragment = null;

        switch (position) {

            case 0:
                // Created lazily: after the first call, the same fragment object is returned
                // whenever the pager asks for this page again.
                if (mCommissionFragment == null){
                    mCommissionFragment = ArbitrationCommissionFragment.newInstance("TAG");
                }
                fragment = mCommissionFragment;
                break;

            case 1:
                if (mArbitratorFragment == null){
                    mArbitratorFragment = ArbitratorFragment.newInstance("TAG");
                }

                fragment = mArbitratorFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

}
