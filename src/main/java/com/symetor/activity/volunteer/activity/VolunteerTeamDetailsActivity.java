/*
 * Shows one volunteer team, identified by the "VolunteerTeamID" intent extra, in a three-page
 * ViewPager whose pages are mirrored by three radio buttons, along with a join button and a fame
 * button. onCreate requests the team details. Each network result comes back through Response with
 * a type code (100 detail, 200 join, 300 current user, 10002 fame) that chooses how it is parsed
 * and shown. Joining takes two requests in order: the current user is fetched first, and the join
 * is sent only if that user's category marks them as a volunteer.
 */
package com.symetor.activity.volunteer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.law.bean.ThereStateBean;
import com.symetor.activity.pub.bean.UserBean;
import com.symetor.activity.volunteer.adapter.VolunteerTeamViewPagerAdapter;
import com.symetor.activity.volunteer.bean.VolunteerTeamBean;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.PublicUtil;
import com.symetor.view.ContentTextIconButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class VolunteerTeamDetailsActivity extends BaseActivity {

	/**
	 * Static, so it holds the most recently loaded team beyond this activity's lifetime; it is
	 * null until the first type-100 result, and fame results update it in place.
	 */
	public static VolunteerTeamBean mTeamBean;
	//参数
	private String mVolunteerTeamId;
	//布局
	@BindView(R.id.famous)
	ContentTextIconButton famous;//知名度按钮
	@BindView(R.id.volunteer_team_base_info)
	RadioButton mBaseInfo;//基本按钮
	@BindView(R.id.volunteer_team_member)
	RadioButton mMember;//成员按钮
	@BindView(R.id.volunteer_team_act)
	RadioButton mAct;//活动按钮
	@BindView(R.id.volunteer_team_join)
	Button mVolunteerTeamJoin;//加入志愿团队按钮
	@BindView(R.id.volunteer_team_viewpager)
	ViewPager mViewpager;

	private VolunteerTeamViewPagerAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_volunteer_team);
		ButterKnife.bind(this);
		Intent intent = getIntent();
		if (intent != null){
			// Without this extra the id stays null and is still sent as VolunteerTeamID in the
			// detail and join requests.
			mVolunteerTeamId = intent.getStringExtra("VolunteerTeamID");
		}
		init();
		loadData();
		event();
	}

	/**
	 * 初始化
	 */
	private void init(){
		setTitleTitle("志愿团队详情");
		setRightGone();
	}

	/**
	 * 加载数据
	 */
	private void loadData(){
		// The request goes out before mAdapter exists; its result is delivered to the main thread
		// as a posted message, so Response, which uses mAdapter, cannot run until onCreate has
		// returned.
		queryVolunteerTeam();
		mAdapter = new VolunteerTeamViewPagerAdapter(getSupportFragmentManager());
		mViewpager.setAdapter(mAdapter);
		setRadioButtonChecked(0);
	}

	/**
	 * 加载事件
	 */
	private void event(){
		// Swipes keep the radio buttons in sync; the setCurrentItem call made back in
		// setRadioButtonChecked targets the page that is already current, so no second
		// onPageSelected loop follows.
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

	@OnClick({R.id.famous, R.id.volunteer_team_base_info, R.id.volunteer_team_member, R.id.volunteer_team_act, R.id.volunteer_team_join})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			//知名度
			case R.id.famous:
				// The fame button is reset before the request; Response then sets its real state
				// under type 10002.
				famous.setChecked(false);
				famous.setEnabled(true);
				clickLike(mVolunteerTeamId,"2","zhiyuanzhe");
				break;
			//基本信息
			case R.id.volunteer_team_base_info:
				setRadioButtonChecked(0);
				break;
			//成员
			case R.id.volunteer_team_member:
				setRadioButtonChecked(1);
				break;
			//活动
			case R.id.volunteer_team_act:
				setRadioButtonChecked(2);
				break;
			//加入志愿团队
			case R.id.volunteer_team_join:
				// Joining starts with a lookup of the current user, not with the join itself.
				queryLoginUser();
				break;
		}
	}

	/**
	 * 根据ViewPager的选中选中RadioButton
	 */
	private void setRadioButtonChecked(int index){
		// An index outside 0 to 2 leaves the radio buttons unchanged but is still handed to the
		// ViewPager.
		if (index == 0){
			mBaseInfo.setChecked(true);
			mMember.setChecked(false);
			mAct.setChecked(false);
		}else if (index == 1){
			mBaseInfo.setChecked(false);
			mMember.setChecked(true);
			mAct.setChecked(false);
		}else if (index == 2){
			mBaseInfo.setChecked(false);
			mMember.setChecked(false);
			mAct.setChecked(true);
		}
		mViewpager.setCurrentItem(index);
	}

	/**
	 * 查当前登录用户身份
	 */
	private void queryLoginUser(){
		HashMap<String,Object>map=new HashMap<>();
		HashMap<String,Object> paramBody=new HashMap<>();
		map.put("paramBody",paramBody);
		map.put("pubParam",getPubMap());
		// The 300 given to NetSuccessConsumer matches case 300 in Response, where the user's
		// category is checked.
		NetFactory.getInstance().queryLoginUser(map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new NetSuccessConsumer(300, this,this), new NetErrorConsumer(this)
						,new NetDestroyConsumer(this),new NetStartConsumer(this));
	}

	/**
	 * 加入志愿团队
	 */
	private void joinVolunteerTeam(){
		HashMap<String,Object>map=new HashMap<>();
		HashMap<String,Object> paramBody=new HashMap<>();
		paramBody.put("VolunteerTeamID",mVolunteerTeamId);
		map.put("paramBody",paramBody);
		map.put("pubParam",getPubMap());
		// Result handled in Response as type 200.
		NetFactory.getInstance().joinVolunteerTeam(map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new NetSuccessConsumer(200, this,this), new NetErrorConsumer(this)
						,new NetDestroyConsumer(this),new NetStartConsumer(this));
	}

	/**
	 * 查询志愿团队
	 */
	private void queryVolunteerTeam(){
		HashMap<String,Object>map=new HashMap<>();
		HashMap<String,Object> paramBody=new HashMap<>();
		paramBody.put("VolunteerTeamID",mVolunteerTeamId);
		map.put("paramBody",paramBody);
		map.put("pubParam",getPubMap());
		// Result handled in Response as type 100, which fills mTeamBean and the pages.
		NetFactory.getInstance().queryVolunteerTeamDetail(map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new NetSuccessConsumer(100, this,this), new NetErrorConsumer(this)
						,new NetDestroyConsumer(this),new NetStartConsumer(this));
	}

	@Override
	public void Response(int type, Object mObject) {
		super.Response(type, mObject);
		// The result object is serialised back to JSON and then parsed into the bean class for its
		// type.
		Gson gson = new Gson();
		String json = gson.toJson(mObject);
		switch (type) {
			//查询志愿团队
			case 100:
				mTeamBean = gson.fromJson(json,VolunteerTeamBean.class);
				// A team the user already belongs to disables joining; a team already famed shows
				// the button checked and disabled, so it can be famed only once.
				mVolunteerTeamJoin.setEnabled(!mTeamBean.isTeam());
				famous.setChecked(mTeamBean.isFamous());
				famous.setEnabled(mTeamBean.isFamous()?false:true);
				famous.setText(PublicUtil.getNumString(mTeamBean.getFamousCount()));
				famous.setIconPadding(20);
				mAdapter.mInfoFragment.changeUI(mTeamBean);
				mAdapter.mMemberFragment.loadData(mTeamBean);
				break;
			//加入志愿团队
			case 200:
				Toast.makeText(this,"加入志愿团队成功！",Toast.LENGTH_SHORT).show();
				// Join is disabled after success to block a second request.
				mVolunteerTeamJoin.setEnabled(false);
				break;
			//查询当前登录用户身份
			case 300:
				UserBean userBean = gson.fromJson(json,UserBean.class);
				// This is a substring test, so any category text containing this marker counts as
				// a volunteer and leads to the join request.
				if (userBean.getCategory().contains("pub_qtyhlb_volunteer")){
					joinVolunteerTeam();
				}else {
					Toast.makeText(this,"您还不是志愿者，不能加入团队，请先申请成为志愿者！",Toast.LENGTH_SHORT).show();
				}
				break;
			// 志愿团队知名度
			case 10002:
				ThereStateBean mThereStateBean = gson.fromJson(json, ThereStateBean.class);
				// A fame result that arrives before the team details only sets the button state;
				// there is no bean whose count could be updated.
				if (mTeamBean == null) {
					famous.setChecked(mThereStateBean.isFamous());
					famous.setEnabled(!mThereStateBean.isFamous());
					break;
				}
				mTeamBean.setFamous(mThereStateBean.isFamous());
				// The count is raised by one locally instead of being fetched again, for example
				// 12 becomes 13 and is shown formatted.
				mTeamBean.setFamousCount(mTeamBean.getFamousCount() + 1);
				famous.setChecked(mTeamBean.isFamous());
				famous.setEnabled(!mTeamBean.isFamous());
				famous.setText(PublicUtil.getNumString(mTeamBean.getFamousCount()));
				famous.setIconPadding(20);
				break;
		}
	}
}
