/*
 * Hosts a two-page search screen: page 0 lists notary offices and page 1 lists notaries, each page
 * a fragment from SearchNotaryViewPagerAdapter, with two radio buttons acting as tabs. Radio taps
 * and page swipes both go through setRadioButtonChecked, which keeps the checked radio, the pager
 * position and an empty search box in step. A keyword arrives in onActivityResult and is handed to
 * the fragment of whichever radio is checked, while a page change resets the newly shown
 * fragment's keyword to empty. onCreate must bind views before init, loadData and event touch
 * them.
 */
package com.symetor.activity.notarization.activity;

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
import com.symetor.activity.notarization.adapter.SearchNotaryViewPagerAdapter;
import com.symetor.base.BaseActivity;

//搜索公证机构界面
public class SearchNotaryActivity extends BaseActivity {

    @BindView(R.id.search_notary_office_radio)
    RadioButton mOfficeRadio;//公证处
    @BindView(R.id.search_notary_radio)
    RadioButton mNotaryRadio;//公证员
    @BindView(R.id.search_notary_viewpager)
    ViewPager mViewPager;
    private SearchNotaryViewPagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_notary);
        ButterKnife.bind(this);
        init();
        // loadData creates the adapter that the page listener and onActivityResult later read, so
        // it runs before event.
        loadData();
        event();
    }

    private void init() {
        setRightGone();
        setSearchLayoutShow("请输入搜索条件");
        setEditTextDisable();
    }

    private void loadData() {
        mPagerAdapter = new SearchNotaryViewPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // Starts on the office page, which checks the office radio and clears the search box.
        setRadioButtonChecked(0);
    }

    private void event() {
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setRadioButtonChecked(position);
                // Fragment fields are checked for null here, since the adapter may not have
                // created a page's fragment yet.
                if (position == 0) {
                    // 处理公证处界面
                    if (mPagerAdapter.mNotaryOfficeFragment != null) {
                        // 设置关键字.
                        mPagerAdapter.mNotaryOfficeFragment.setKeyWord("");
                    }
                } else if (position == 1) {
                    // 处理公证员界面
                    if (mPagerAdapter.mNotaryFragment != null) {
                        // 设置关键字
                        mPagerAdapter.mNotaryFragment.setKeyWord("");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.search_notary_office_radio, R.id.search_notary_radio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_notary_office_radio:
                setRadioButtonChecked(0);
                break;
            case R.id.search_notary_radio:
                setRadioButtonChecked(1);
                break;
        }
    }

    private void setRadioButtonChecked(int position) {
        if (position == 0) {
            mOfficeRadio.setChecked(true);
            mNotaryRadio.setChecked(false);
        } else if (position == 1) {
            mOfficeRadio.setChecked(false);
            mNotaryRadio.setChecked(true);
        }
        // Clearing the box on every switch keeps a keyword typed for one page from showing on the
        // other.
        mEditText.setText("");
        mViewPager.setCurrentItem(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                // 搜索界面返回的.
                String str = data.getStringExtra("search");
                // 把搜索的关键字设置给当前的界面.
                mEditText.setText(str);
                // The checked radio tells which page is shown, because setRadioButtonChecked sets
                // both together.
                if (mOfficeRadio.isChecked()) {
                    // 设置给NotaryOfficeFragment
                    mPagerAdapter.mNotaryOfficeFragment.setKeyWord(str);
                } else if (mNotaryRadio.isChecked()) {
                    // 设置给Notary
                    mPagerAdapter.mNotaryFragment.setKeyWord(str);
                }
            }
        }
    }
}
