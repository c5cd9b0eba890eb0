/*
 * Supplies two search pages to a ViewPager: office search at position 0 and notary search at
 * position 1. Each fragment is created on first request and kept in a public field, so later
 * getItem calls for that position return the same instance.
 */
package com.symetor.activity.notarization.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.symetor.activity.notarization.fragment.SearchNotaryFragment;
import com.symetor.activity.notarization.fragment.SearchNotaryOfficeFragment;
import com.symetor.base.BaseFragment;

public class SearchNotaryViewPagerAdapter
  extends FragmentStatePagerAdapter
{
  /**
   * Null until getItem is first asked for position 1.
   */
  public SearchNotaryFragment mNotaryFragment;
  public SearchNotaryOfficeFragment mNotaryOfficeFragment;
  
  public SearchNotaryViewPagerAdapter(FragmentManager fragmentManager)
  {
    super(fragmentManager);
  }
  
  public Fragment getItem(int position)
  {
    BaseFragment fragment;
    switch (position)
    {
    case 0:
      if (this.mNotaryOfficeFragment == null) {
        this.mNotaryOfficeFragment = SearchNotaryOfficeFragment.newInstance("TAG");
      }
      fragment = this.mNotaryOfficeFragment;
      break;
    case 1:
      if (this.mNotaryFragment == null) {
        this.mNotaryFragment = SearchNotaryFragment.newInstance("TAG");
      }
      fragment = this.mNotaryFragment;
      break;
    // Not reached through the pager, since getCount reports only two pages.
    default:
      fragment = null;
      break;
    }
    return fragment;
  }
  
  public int getCount()
  {
    return 2;
  }
}
