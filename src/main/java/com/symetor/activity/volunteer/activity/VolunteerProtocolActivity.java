/*
 * Shows the volunteer registration agreement screen: it sets the layout, binds views, sets the
 * title and hides the right-hand title control; loadData and event do nothing.
 */
package com.symetor.activity.volunteer.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity;

public class VolunteerProtocolActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_volunteer_protocol);
		ButterKnife.bind(this);
		init();
		loadData();
		event();
	}

	/**
	 * 初始化
	 */
	private void init(){
		setTitleTitle("如法网志愿者注册协议");
		setRightGone();
	}

	/**
	 * 加载数据
	 */
	private void loadData(){}

	/**
	 * 加载事件
	 */
	private void event(){}

}
