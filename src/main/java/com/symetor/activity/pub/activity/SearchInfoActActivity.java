/*
 * Shows one module's search results as two or three pages in a ViewPager whose radio tabs stay in
 * step with it. Swiping checks the tab at that position, and checking a tab moves the pager to
 * that tab's index. The case page and its tab exist only when case_is_show is true. A keyword
 * returned for request 1000 goes into the base activity's search box and into each page fragment
 * the adapter has already created.
 */
package com.symetor.activity.pub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.pub.adatper.SearchInfoActViewpagerAdapter;
import com.symetor.base.BaseActivity;

/**
 * Information / activity / case search of one module. Extras: search_type (page 0, 1 or 2 to
 * open), businessCode (read by the pages through getBusinessCode) and case_is_show (adds the
 * case page).
 */
public class SearchInfoActActivity extends BaseActivity {

    private String mBusinessCode;
    private SearchInfoActViewpagerAdapter mAdapter;
    /**
     * Index order matches page order: 0 info, 1 act, 2 case.
     */
    private RadioButton[] mTabs;

    public String getBusinessCode() {
        return mBusinessCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_info_act);
        ButterKnife.bind(this);
        setSearchLayoutShow("请输入搜索条件");
        setRightGone();
        setEditTextDisable();
        Intent intent = getIntent();
        mBusinessCode = intent.getStringExtra("businessCode");
        boolean showCase = intent.getBooleanExtra("case_is_show", false);
        mTabs = new RadioButton[]{(RadioButton) findViewById(R.id.search_info_tab),
                (RadioButton) findViewById(R.id.search_act_tab), (RadioButton) findViewById(R.id.search_case_tab)};
        mTabs[2].setVisibility(showCase ? View.VISIBLE : View.GONE);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.search_info_act_viewpager);
        mAdapter = new SearchInfoActViewpagerAdapter(getSupportFragmentManager(), showCase ? 3 : 2);
        // A limit of 2 keeps all three pages alive when the case page is shown, so pages are not
        // destroyed on swipe.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTabs[position].setChecked(true);
            }
        });
        ((RadioGroup) findViewById(R.id.search_info_act_tabs)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Finds the checked tab's index. An id not found in mTabs leaves the page
                // unchanged.
                for (int i = 0; i < mTabs.length; i++) {
                    if (mTabs[i].getId() == checkedId) {
                        viewPager.setCurrentItem(i);
                    }
                }
            }
        });
        int type = intent.getIntExtra("search_type", 0);
        // A type beyond the adapter's count falls back to page 0. For example, search_type 2 with
        // the case page hidden (count 2) opens page 0. Checking the tab fires the group listener,
        // which moves the pager.
        mTabs[type < mAdapter.getCount() ? type : 0].setChecked(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            String keyword = data.getStringExtra("search");
            mEditText.setText(keyword);
            // A fragment the adapter has not created yet is null and is skipped.
            if (mAdapter.mInfoFragment != null) {
                mAdapter.mInfoFragment.setKeyWord(keyword);
            }
            if (mAdapter.mActFragment != null) {
                mAdapter.mActFragment.setKeyWord(keyword);
            }
            if (mAdapter.mCaseFragment != null) {
                mAdapter.mCaseFragment.setName(keyword);
            }
        }
    }
}
