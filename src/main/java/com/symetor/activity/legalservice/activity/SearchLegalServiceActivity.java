/*
 * 搜律师/律所：用ViewPager切换律所和律师两个搜索页。Two search pages, law firm at index 0 and lawyer at index 1, sit
 * in a ViewPager with a radio button above each. setRadioButtonChecked keeps the buttons, the
 * pager and the search box in step, and it is reached from the start intent, from page swipes and
 * from radio clicks. A keyword comes back through onActivityResult with request code 1000 and goes
 * to the fragment of the checked tab. Changing the page clears the search box and the new page's
 * keyword.
 */
package com.symetor.activity.legalservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symetor.activity.R;
import com.symetor.activity.legalservice.adapter.SearchLawyerViewpagerAdapter;
import com.symetor.base.BaseActivity;

//搜索律所 律师
public class SearchLegalServiceActivity extends BaseActivity {

    @BindView(R.id.search_law_firm)
    RadioButton mLawFirmRadio;
    @BindView(R.id.search_lawyer)
    RadioButton mLawyerRadio;
    @BindView(R.id.search_law_viewpager)
    ViewPager mViewpager;
    /**
     * 0 means law firm and 1 means lawyer; it defaults to 0 when the intent has no search_type.
     */
    private int mSearchType;
    private SearchLawyerViewpagerAdapter mViewpagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_legal_service);

        ButterKnife.bind(SearchLegalServiceActivity.this);

        Intent intent = getIntent();
        if (intent != null) {
            mSearchType = intent.getIntExtra("search_type", 0);
        }

        init();
        loadData();
        event();

    }


    private void init() {
        setSearchLayoutShow("搜律师/律所");
        setRightGone();
        // Non-empty keywords reach the fragments only through onActivityResult.
        setEditTextDisable();
    }

    private void loadData() {
        mViewpagerAdapter = new SearchLawyerViewpagerAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(mViewpagerAdapter);

        // Must follow setAdapter, because setCurrentItem needs the adapter's pages to select the
        // starting tab.
        setRadioButtonChecked(mSearchType);
    }

    private void event() {
        //监听Viewpager
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // This calls setCurrentItem with the page that is already current, which does not
                // fire onPageSelected again, so there is no loop.
                setRadioButtonChecked(position);

                if (position == 0) {
                    // Guarded because the adapter's fragment field may still be null when the page
                    // is selected.
                    if (mViewpagerAdapter.mLawFirmFragment != null) {
                        mViewpagerAdapter.mLawFirmFragment.setKeyWord("");
                    }
                } else if (position == 1) {
                    if (mViewpagerAdapter.mLawyerFragment != null) {
                        mViewpagerAdapter.mLawyerFragment.setKeyWord("");
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    //顶部菜单栏
    @OnClick({R.id.search_law_firm, R.id.search_lawyer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_law_firm:
                // Moving the pager from here also fires onPageSelected when the page actually
                // changes, which then clears that page's keyword.
                setRadioButtonChecked(0);
                break;
            case R.id.search_lawyer:
                setRadioButtonChecked(1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored before data is read.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1000) {
            String keyWord = data.getStringExtra("search");//获取KeyWord
            mEditText.setText(keyWord);
            // The keyword goes only to the fragment of the checked tab; the other tab keeps its
            // own keyword.
            if (mLawFirmRadio.isChecked()) {
                mViewpagerAdapter.mLawFirmFragment.setKeyWord(keyWord);
            } else if (mLawyerRadio.isChecked()) {
                mViewpagerAdapter.mLawyerFragment.setKeyWord(keyWord);
            }
        }
    }

    //对RadioButton处理
    private void setRadioButtonChecked(int i) {
        // Any value other than 0 or 1 leaves both buttons as they are, but it still clears the box
        // and moves the pager.
        if (i == 0) {//律所
            mLawFirmRadio.setChecked(true);
            mLawyerRadio.setChecked(false);

        } else if (i == 1) {//律师
            mLawFirmRadio.setChecked(false);
            mLawyerRadio.setChecked(true);
        }
        // Cleared on every switch so the box never shows the other tab's keyword.
        mEditText.setText("");
        mViewpager.setCurrentItem(i);

    }

}
