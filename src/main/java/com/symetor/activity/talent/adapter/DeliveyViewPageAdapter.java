/*
 * Feeds a ViewPager one fragment per tab through FragmentStatePagerAdapter, which may destroy
 * off-screen fragments and call getItem again later to rebuild them. The page count and each tab's
 * title both come from the title list given to the constructor, so that list's order must match
 * the fragment order chosen in getItem.
 */
package com.symetor.activity.talent.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.symetor.activity.talent.fragment.AllDeliveryFragment;
import com.symetor.activity.talent.fragment.CheckDeliveryFragment;
import com.symetor.activity.talent.fragment.IntentionDeliveyFragment;
import com.symetor.activity.talent.fragment.NoFitDeliveyFragment;
import com.symetor.base.BaseFragment;

import java.util.List;

//tabLayout 适配器
public class DeliveyViewPageAdapter extends FragmentStatePagerAdapter{

    /**
     * Tab titles indexed by position; the size of this list is the page count.
     */
    List<String> mListTitle;

    public DeliveyViewPageAdapter(FragmentManager fm, List<String> listTitle) {
        super(fm);
        mListTitle=listTitle;
    }

    //    resume_status 0 投递 1查看 2意向 3不合适
    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        // Each call creates a new fragment instance rather than reusing one, because the state
        // adapter owns the fragments' lifecycle.
        switch (position){
            case 0:
                fragment=AllDeliveryFragment.newInstance("TAG");
                break;
            case 1: //resume_status 1查看
                fragment=CheckDeliveryFragment.newInstance("TAG");
                break;
            case 2: //resume_status 2意向
                fragment= IntentionDeliveyFragment.newInstance("TAG");
                break;
            case 3: //resume_status 3不合适
                fragment=NoFitDeliveyFragment.newInstance("TAG");
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mListTitle.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mListTitle.get(position);
    }
}
