/*
 * Shows the details of one arbitration commission as three swipeable pages, with three radio
 * buttons acting as tabs. onCreate stores the commission id from the launching intent, sets the
 * title bar, attaches the pager adapter, selects page 0 and then registers the page listener. Tab
 * clicks and page swipes both go through setRadioButtonChecked, which keeps one radio checked and
 * moves the pager, so buttons and pages stay in step.
 */
package com.symetor.activity.arbitration.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symetor.activity.R;
import com.symetor.activity.arbitration.adapter.ArbitCommissionViewpagerAdapter;
import com.symetor.base.BaseActivity;

public class ArbitrationCommissionDetailActivity extends BaseActivity {

    /**
     * Static, so one value is shared by every instance of this screen and opening another detail
     * screen replaces it. If the intent is null the old value is kept; if the extra is missing it
     * becomes null.
     */
    public static String mArbitrationCommissionId;
    @BindView(R.id.arbit_commission_base_info)
    RadioButton mBaseInfoRadio;
    @BindView(R.id.arbitrator)
    RadioButton mArbitratorRadio;
    @BindView(R.id.arbit_commission_member)
    RadioButton mMemberRadio;
    @BindView(R.id.arbit_commission_viewpager)
    ViewPager mViewpager;
    private ArbitCommissionViewpagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arbitration_commission_detail);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            mArbitrationCommissionId = intent.getStringExtra("arbitration_commission_id");
        }

        // init and loadData run before event, so the first selection of page 0 happens before the
        // page listener exists.
        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("仲裁委员会详情");
        setRightGone();
    }

    private void loadData() {
        mAdapter = new ArbitCommissionViewpagerAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(mAdapter);

        setRadioButtonChecked(0);
    }

    private void event() {

        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setRadioButtonChecked(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.arbit_commission_base_info, R.id.arbit_commission_member, R.id.arbitrator})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.arbit_commission_base_info:
                setRadioButtonChecked(0);
                break;
            case R.id.arbit_commission_member:
                // Page order is base info 0, arbitrator 1, member 2, so the member button maps to
                // 2 even though its case comes second here.
                setRadioButtonChecked(2);
                break;
            case R.id.arbitrator:
                setRadioButtonChecked(1);
                break;
            default:
                break;
        }
    }

    /**
     * Handles 0 to 2; any other position leaves the radios as they were but still goes to
     * setCurrentItem.
     */
    private void setRadioButtonChecked(int position) {
        if (position == 0) {
            mBaseInfoRadio.setChecked(true);
            mArbitratorRadio.setChecked(false);
            mMemberRadio.setChecked(false);
        } else if (position == 1) {
            mBaseInfoRadio.setChecked(false);
            mArbitratorRadio.setChecked(true);
            mMemberRadio.setChecked(false);
        } else if (position == 2) {
            mBaseInfoRadio.setChecked(false);
            mArbitratorRadio.setChecked(false);
            mMemberRadio.setChecked(true);
        }

        mViewpager.setCurrentItem(position);
    }
}
