/*
 * Screen for maintaining one activity, with two ViewPager pages: activity image upload and
 * volunteer registration. Two radio buttons act as tabs and are kept in step with the pager in
 * both directions. A swipe updates the buttons through onPageSelected, and a button click moves
 * the pager and sets the buttons directly. The activity id from the launching Intent is stored in
 * a static field that other classes can read.
 */
package com.symetor.activity.pub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symetor.activity.R;
import com.symetor.activity.pub.adatper.MaintainActivityViewPagerAdapter;
import com.symetor.base.BaseActivity;

/**
 * 维护我的活动
 */
public class MaintainMyActivityActivity extends BaseActivity {

    /**
     * Static, so each launch overwrites the value held by the previous one. It stays null if the
     * Intent has no "activityId" extra.
     */
    public static String mActivityId;

    @BindView(R.id.upload_activity_image)
    RadioButton mUploadActivityImage;
    @BindView(R.id.volunteer_registration_situation)
    RadioButton mRegistrationSituation;
    @BindView(R.id.maintain_activity_viewpager)
    ViewPager mViewPager;
    private MaintainActivityViewPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintain_my_activity);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Read before loadData creates the adapter, so the id is already set when the pages
            // are built.
            mActivityId = intent.getStringExtra("activityId");
        }
        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("维护我的活动");
        setRightGone();
    }

    private void loadData() {
        // Uses the activity's support FragmentManager, so the pages are fragments owned by this
        // activity.
        mAdapter = new MaintainActivityViewPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
    }

    private void event() {
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 selects the upload tab, and any other position selects the registration
                // tab.
                if (position == 0) {
                    mUploadActivityImage.setChecked(true);
                    mRegistrationSituation.setChecked(false);
                } else {
                    mUploadActivityImage.setChecked(false);
                    mRegistrationSituation.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.upload_activity_image, R.id.volunteer_registration_situation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.upload_activity_image:
                // setCurrentItem also fires onPageSelected when the page changes. The buttons are
                // still set here so the state is correct even when the page is already current.
                mViewPager.setCurrentItem(0);
                mUploadActivityImage.setChecked(true);
                mRegistrationSituation.setChecked(false);
                break;
            case R.id.volunteer_registration_situation:
                mViewPager.setCurrentItem(1);
                mUploadActivityImage.setChecked(false);
                mRegistrationSituation.setChecked(true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only calls super, which lets the FragmentActivity base forward results to the hosted
        // fragments.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
