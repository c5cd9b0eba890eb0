/*
 * Shows one team's details on two ViewPager pages, base info and members, which the user switches
 * by swiping or by tapping one of two radio buttons; either way the buttons are kept matching the
 * page. onCreate reads the team id from the launching intent, sets the title, requests the team
 * detail and installs the pager adapter. The reply is converted with Gson into a
 * VolunteerTeamBean, stored in the static mTeamBean and handed to both fragments held by the
 * adapter.
 */
package com.symetor.activity.volunteer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.volunteer.adapter.MaintainTeamViewPagerAdapter;
import com.symetor.activity.volunteer.bean.VolunteerTeamBean;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 维护团队
 */
public class MaintainTeamActivity extends BaseActivity {
    @BindView(R.id.maintain_team_base_info)
    RadioButton mBaseInfo;
    @BindView(R.id.maintain_team_member)
    RadioButton mMember;
    @BindView(R.id.maintain_team_viewpager)
    ViewPager mViewpager;
    private MaintainTeamViewPagerAdapter mViewPagerAdapter;
    /**
     * Stays null when the intent carries no "VolunteerTeamID" extra, and is then sent to the
     * server as null.
     */
    private String mVolunteerTeamId;
    /**
     * Static, so every instance shares it and other classes can read it without a reference to
     * this activity; each response overwrites it.
     */
    public static VolunteerTeamBean mTeamBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintain_team);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            mVolunteerTeamId = intent.getStringExtra("VolunteerTeamID");
        }
        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("维护团队");
        setRightGone();
    }

    private void loadData() {
        // The request goes out before the adapter exists. Its result is delivered on the main
        // thread, which cannot run it until onCreate returns, so mViewPagerAdapter is set by the
        // time Response uses it.
        queryVolunteerTeam();
        mViewPagerAdapter = new MaintainTeamViewPagerAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(mViewPagerAdapter);
    }

    private void event() {
        // Keeps the radio buttons in step when the page changes by swiping. It also fires after
        // setCurrentItem in onViewClicked, which then sets the same state again.
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 is base info; any other index is treated as the members page.
                if (i == 0) {
                    mBaseInfo.setChecked(true);
                    mMember.setChecked(false);
                } else {
                    mBaseInfo.setChecked(false);
                    mMember.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * A tap sets both buttons directly and then moves the pager to the matching page.
     */
    @OnClick({R.id.maintain_team_base_info, R.id.maintain_team_member})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.maintain_team_base_info:
                mBaseInfo.setChecked(true);
                mMember.setChecked(false);
                mViewpager.setCurrentItem(0);
                break;
            case R.id.maintain_team_member:
                mBaseInfo.setChecked(false);
                mMember.setChecked(true);
                mViewpager.setCurrentItem(1);
                break;
        }
    }

    /**
     * 查询团队详情
     */
    private void queryVolunteerTeam() {
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        // The request body nests the team id under "paramBody" next to the shared "pubParam" map.
        paramBody.put("VolunteerTeamID", mVolunteerTeamId);
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().queryVolunteerTeamDetail(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, MaintainTeamActivity.this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int responsCode, Object data) {
        // The parsed reply is serialized back to JSON and then read again as a VolunteerTeamBean.
        Gson gson = new Gson();
        String json = gson.toJson(data);
        mTeamBean = gson.fromJson(json, VolunteerTeamBean.class);
        mViewPagerAdapter.mInfoFragment.changeUI(mTeamBean);
        mViewPagerAdapter.mMemberFragment.changeUI(mTeamBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
