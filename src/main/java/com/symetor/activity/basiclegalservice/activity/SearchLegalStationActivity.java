/*
 * Lets the user search either legal service stations or legal people, each on one page of a
 * two-page ViewPager, with two radio buttons acting as tabs. setRadioButtonChecked keeps the
 * radios, the search text and the current page in step, whether a change starts from a radio tap
 * or a swipe. A keyword returned with request code 1000 is shown in the search field and passed to
 * the fragment of the checked tab.
 */
package com.symetor.activity.basiclegalservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symetor.activity.R;
import com.symetor.activity.basiclegalservice.adapter.SearchLegalViewpagerAdapter;
import com.symetor.base.BaseActivity;

/**
 * <p>描述：搜索基层法律服务所</p>
 */
public class SearchLegalStationActivity extends BaseActivity
{
    @BindView(R.id.search_legal_viewpager)ViewPager mViewpager;
    private SearchLegalViewpagerAdapter mViewpagerAdapter;
    @BindView(R.id.search_legal_station)RadioButton mLegalStationRadio;
    @BindView(R.id.search_legal_people)RadioButton mLegalPeopleRadio;
    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_legal_station);
        ButterKnife.bind(this);
        init();
        loadData();
        event();
    }

    private void init()
    {
        setSearchLayoutShow("请输入搜索条件");
        setEditTextDisable();
        setRightGone();
    }

    private void loadData()
    {
        mViewpagerAdapter = new SearchLegalViewpagerAdapter(
                getSupportFragmentManager());
        mViewpager.setAdapter(mViewpagerAdapter);
        // Starts on the station page with its radio checked and the search text empty.
        setRadioButtonChecked(0);
    }

    private void event()
    {
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override public void onPageScrolled(int position,
                    float positionOffset,
                    int positionOffsetPixels)
            {
            }

            @Override public void onPageSelected(int position)
            {
                // When a radio tap started the switch, the nested setCurrentItem targets the page
                // that is already current, so the chain of calls stops there.
                setRadioButtonChecked(position);
                // A page switch clears the keyword on the newly shown fragment. The null checks
                // cover a fragment the adapter has not stored yet.
                if (position == 0)
                {
                    if (mViewpagerAdapter.mStationFragment != null)
                    {
                        mViewpagerAdapter.mStationFragment.setKeyWord("");
                    }
                } else if (position == 1)
                {
                    if (mViewpagerAdapter.mPeopleFragment != null)
                    {
                        mViewpagerAdapter.mPeopleFragment.setKeyWord("");
                    }
                }
            }

            @Override public void onPageScrollStateChanged(int state)
            {
            }
        });
    }

    @Override protected void onActivityResult(int requestCode, int resultCode,
            Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
        {
            //搜索页面返回的关键字
            if (requestCode == 1000)
            {
                // The keyword comes back under the "search" extra and goes only to the fragment
                // whose tab is checked.
                String keyWord = data.getStringExtra("search");
                mEditText.setText(keyWord);
                if (mLegalStationRadio.isChecked())
                {
                    mViewpagerAdapter.mStationFragment.setKeyWord(keyWord);
                } else if (mLegalPeopleRadio.isChecked())
                {
                    mViewpagerAdapter.mPeopleFragment.setKeyWord(keyWord);
                }
            }
        }
    }

    @OnClick({ R.id.search_legal_station, R.id.search_legal_people })
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.search_legal_station:
                setRadioButtonChecked(0);
                break;
            case R.id.search_legal_people:
                setRadioButtonChecked(1);
                break;
        }
    }

    private void setRadioButtonChecked(int position)
    {
        if (position == 0)
        {
            mLegalStationRadio.setChecked(true);
            mLegalPeopleRadio.setChecked(false);
        } else if (position == 1)
        {
            mLegalStationRadio.setChecked(false);
            mLegalPeopleRadio.setChecked(true);
        }
        // The search text is cleared on every switch, so a keyword typed for one page does not
        // stay shown against the other.
        mEditText.setText("");
        mViewpager.setCurrentItem(position);
    }
}
