/*
 * Four tabs of deliveries, for all, viewed, interested and unsuitable, paged by a ViewPager whose
 * DeliveyViewPageAdapter receives the tab titles.
 */
package com.symetor.activity.talent.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.symetor.activity.R;
import com.symetor.activity.talent.adapter.DeliveyViewPageAdapter;
import com.symetor.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的投递：全部、被查看、有意向、不合适
 */
public class MyDeliveryActivtiy extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_delivery);
        setTitleTitle("我的投递");
        setRightGone();
        // The list order sets the tab order; the adapter gets the list as is.
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("被查看");
        titles.add("有意向");
        titles.add("不合适");
        ViewPager viewPager = (ViewPager) findViewById(R.id.my_delivery_viewpager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.my_delivery_tablayout);
        viewPager.setAdapter(new DeliveyViewPageAdapter(getSupportFragmentManager(), titles));
        // Builds the tabs from the pager's adapter and keeps tab selection and paging in step.
        tabLayout.setupWithViewPager(viewPager);
    }
}
