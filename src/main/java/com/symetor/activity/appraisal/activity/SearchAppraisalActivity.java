/*
 * Runs a two-page search screen where the user changes pages by swiping the ViewPager or by
 * tapping one of two radio buttons. setRadioButtonChecked keeps the buttons, the pager and the
 * search text in step. A keyword returned through onActivityResult goes to the page fragment that
 * matches the checked button, and selecting a page clears that page's keyword. The fragments are
 * reached through public fields on SearchAppraisalViewpagerAdapter.
 */
package com.symetor.activity.appraisal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symetor.activity.R;
import com.symetor.activity.appraisal.adapter.SearchAppraisalViewpagerAdapter;
import com.symetor.base.BaseActivity;

@SuppressWarnings("All")
public class SearchAppraisalActivity extends BaseActivity {

    @BindView(R.id.search_appraisal_mechanism)
    RadioButton mMechanismRadio;
    @BindView(R.id.search_appraisal_people)
    RadioButton mPeopleRadio;
    @BindView(R.id.search_appraisal_viewpager)
    ViewPager mViewpager;

    private SearchAppraisalViewpagerAdapter mViewpagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_appraisal);
        // Binding must come before loadData, which uses mViewpager and both radio buttons.
        ButterKnife.bind(this);

        init();
        // Sets the adapter before page 0 is selected, and runs before event(), so this first
        // selection reaches no page listener.
        loadData();
        event();
    }

    private void init() {
        setSearchLayoutShow("请输入搜索条件");
        setRightGone();
        setEditTextDisable();
    }

    private void loadData() {
        mViewpagerAdapter = new SearchAppraisalViewpagerAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(mViewpagerAdapter);
        setRadioButtonChecked(0);
    }

    private void event() {

        //页面滑动监听
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Whether the page changed by swipe or by setCurrentItem, this syncs the buttons
                // and clears the search text.
                setRadioButtonChecked(position);

                // The adapter's fragment fields can be null before their page is created, hence
                // the checks; the new page's fragment gets an empty keyword.
                if (position == 0) {
                    if (mViewpagerAdapter.mMechanismFragment != null) {
                        mViewpagerAdapter.mMechanismFragment.setKeyWord("");
                    }

                } else if (position == 1) {
                    if (mViewpagerAdapter.mPeopleFragment != null) {
                        mViewpagerAdapter.mPeopleFragment.setKeyWord("");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.search_appraisal_mechanism, R.id.search_appraisal_people})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_appraisal_mechanism:
                setRadioButtonChecked(0);
                break;
            case R.id.search_appraisal_people:
                setRadioButtonChecked(1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 with RESULT_OK is handled; the extra "search" is shown in the
        // search box and sent to the checked page's fragment.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            String keyword = data.getStringExtra("search");
            mEditText.setText(keyword);
            if (mMechanismRadio.isChecked()) {
                mViewpagerAdapter.mMechanismFragment.setKeyWord(keyword);
            } else if (mPeopleRadio.isChecked()) {
                mViewpagerAdapter.mPeopleFragment.setKeyWord(keyword);
            }
        }
    }

    private void setRadioButtonChecked(int position) {
        // Positions other than 0 and 1 leave both buttons unchanged but still clear the text and
        // move the pager.
        if (position == 0) {
            mMechanismRadio.setChecked(true);
            mPeopleRadio.setChecked(false);
        } else if (position == 1) {
            mMechanismRadio.setChecked(false);
            mPeopleRadio.setChecked(true);
        }
        mEditText.setText("");
        // When this changes the page, the pager calls onPageSelected, which calls back here with
        // the page already current, so that second pass ends without moving the pager.
        mViewpager.setCurrentItem(position);
    }
}
