/*
 * Search screen with two tabs, arbitration commissions and arbitrators, shown as radio buttons
 * over a two-page pager. The caller's search_type picks the starting tab, or 0 when absent. Every
 * tab change, by click or swipe, goes through setRadioButtonChecked, which syncs the radios,
 * clears the search box and moves the pager; a swipe also clears the keyword of the newly shown
 * fragment. A keyword returned through onActivityResult goes into the search box and to the
 * fragment of the checked tab.
 */
package com.symetor.activity.arbitration.activity;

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
import com.symetor.activity.arbitration.adapter.SearchArbitraViewpagerAdapter;
import com.symetor.base.BaseActivity;

public class SearchArbitrationActivity extends BaseActivity {

    @BindView(R.id.search_arbit_commiss)
    RadioButton mArbitCommissRadio;
    @BindView(R.id.search_arbitrator)
    RadioButton mArbitratorRadio;
    @BindView(R.id.search_arbitrat_viewpager)
    ViewPager mViewpager;
    private SearchArbitraViewpagerAdapter mViewpagerAdapter;
    private int mSearchType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_arbitration);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            // Only 0 and 1 select a tab; another value leaves both radios as they were but still
            // goes to setCurrentItem.
            mSearchType = intent.getIntExtra("search_type", 0);
        }

        init();
        loadData();
        event();
    }

    private void init() {
        setSearchLayoutShow("搜仲裁委员会/仲裁员");
        setRightGone();
        setEditTextDisable();
    }

    private void loadData() {
        mViewpagerAdapter = new SearchArbitraViewpagerAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(mViewpagerAdapter);

        setRadioButtonChecked(mSearchType);
    }

    private void event() {
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setRadioButtonChecked(position);
                if (position == 0) {
                    // The fragment fields are checked for null, since a page may not have been
                    // created by the pager yet.
                    if (mViewpagerAdapter.mCommissionFragment != null) {
                        mViewpagerAdapter.mCommissionFragment.setKeyWord("");
                    }
                } else if (position == 1) {
                    if (mViewpagerAdapter.mArbitratorFragment != null) {
                        mViewpagerAdapter.mArbitratorFragment.setKeyWord("");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.search_arbit_commiss, R.id.search_arbitrator})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_arbit_commiss:
                setRadioButtonChecked(0);
                break;
            case R.id.search_arbitrator:
                setRadioButtonChecked(1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result for request code 1000; with the arbitrator radio checked, for
        // example, the keyword reaches mArbitratorFragment.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            String keyword = data.getStringExtra("search");
            mEditText.setText(keyword);
            if (mArbitCommissRadio.isChecked()) {
                mViewpagerAdapter.mCommissionFragment.setKeyWord(keyword);
            } else if (mArbitratorRadio.isChecked()) {
                mViewpagerAdapter.mArbitratorFragment.setKeyWord(keyword);
            }
        }
    }

    private void setRadioButtonChecked(int position) {
        if (position == 0) {
            mArbitCommissRadio.setChecked(true);
            mArbitratorRadio.setChecked(false);
        } else if (position == 1) {
            mArbitCommissRadio.setChecked(false);
            mArbitratorRadio.setChecked(true);
        }

        // Clearing the box on each tab change keeps a keyword typed for one tab from showing on
        // the other.
        mEditText.setText("");
        mViewpager.setCurrentItem(position);
    }
}
