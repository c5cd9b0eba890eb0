/*
 * Search screen with two tabs, mediation committees on page 0 and mediators on page 1, shown in a
 * ViewPager and mirrored by two radio buttons. onCreate binds the views and then runs init,
 * loadData and event in that order; event's listener reads the adapter that loadData creates.
 * Radio taps and page swipes both go through setRadioButtonChecked, which keeps the radios, the
 * search text and the current page in step. A search string returned with request code 1000 is
 * shown in mEditText and passed to the fragment of the checked tab.
 */
package com.symetor.activity.mediation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symetor.activity.R;
import com.symetor.activity.mediation.adapter.SearchMediationViewpagerAdapter;
import com.symetor.base.BaseActivity;

/*******************************************************************************************
 * <p>
 * description：调解首页搜索页面
 *******************************************************************************************/
public class SearchMediationActivity extends BaseActivity {
    /**
     * Radio for page 0.
     */
    @BindView(R.id.search_mediation_committee_radio)
    RadioButton mMediationCommitteeRadio;
    /**
     * Radio for page 1.
     */
    @BindView(R.id.search_mediator_radio)
    RadioButton mMediatorRadio;
    @BindView(R.id.search_mediation_viewpager)
    ViewPager mViewpager;

    /**
     * Exposes the two page fragments as mCommitteeFragment and mMediatorFragment, which the code
     * below reads to set the name filter.
     */
    private SearchMediationViewpagerAdapter mViewpagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_mediation);
        // Must run before loadData and event, which use the bound pager and radios.
        ButterKnife.bind(this);
        init();
        loadData();
        event();
    }

    private void init() {
        setSearchLayoutShow("请输入搜索条件");
        setEditTextDisable();
        setRightGone();
    }

    private void loadData() {
        mViewpagerAdapter = new SearchMediationViewpagerAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(mViewpagerAdapter);
        // Starts on page 0, which also checks the committee radio and clears the search text.
        setRadioButtonChecked(0);
    }

    private void event() {
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // After a swipe the radios follow the page and that page's name filter is cleared;
                // for example, reaching page 1 calls mMediatorFragment.setName(""). The null
                // checks skip a fragment the adapter has not stored yet.
                setRadioButtonChecked(position);
                if (position == 0) {
                    if (mViewpagerAdapter.mCommitteeFragment != null) {
                        mViewpagerAdapter.mCommitteeFragment.setName("");
                    }
                } else if (position == 1) {
                    if (mViewpagerAdapter.mMediatorFragment != null) {
                        mViewpagerAdapter.mMediatorFragment.setName("");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.search_mediation_committee_radio, R.id.search_mediator_radio})
    public void onViewClicked(View view) {
        // Tapping the mediator radio calls setRadioButtonChecked(1); if the page changes,
        // onPageSelected(1) also runs and clears the mediator filter.
        switch (view.getId()) {
            case R.id.search_mediation_committee_radio:
                setRadioButtonChecked(0);
                break;
            case R.id.search_mediator_radio:
                setRadioButtonChecked(1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1000 is handled; data is read without a null
        // check in that case.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            String searchString = data.getStringExtra("search");
            mEditText.setText(searchString);
            // The query goes only to the fragment of the checked tab, so the other tab keeps its
            // own filter.
            if (mMediationCommitteeRadio.isChecked()) {
                //调解委员会
                mViewpagerAdapter.mCommitteeFragment.setName(searchString);
            } else if (mMediatorRadio.isChecked()) {
                //调解员
                mViewpagerAdapter.mMediatorFragment.setName(searchString);
            }
        }
    }

    /**
     * Positions other than 0 or 1 leave both radios unchanged but still clear the text and move
     * the pager.
     */
    private void setRadioButtonChecked(int position) {
        if (position == 0) {
            mMediationCommitteeRadio.setChecked(true);
            mMediatorRadio.setChecked(false);
        } else if (position == 1) {
            mMediationCommitteeRadio.setChecked(false);
            mMediatorRadio.setChecked(true);
        }
        // Clears the query on every tab change, so text typed for one tab is not shown on the
        // other.
        mEditText.setText("");
        mViewpager.setCurrentItem(position);
    }
}
