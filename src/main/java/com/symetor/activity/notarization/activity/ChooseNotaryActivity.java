/*
 * Lets the user pick a notary office, then opens AddPartyActivity. The household-registration and
 * residence province, city and county names from the intent are sent to get recommended offices
 * (action 100). At the same time, the required materials for OnlineBidActivity's checked matters
 * are fetched (action 101). Both results arrive in Response. The adapter lists mList plus one
 * extra entry at position mList.size() that opens SearchAndChooseNotaryActivity; the office it
 * returns is checked, or added at the top and checked. The chosen id and the materials are kept in
 * public static fields.
 */
package com.symetor.activity.notarization.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.notarization.adapter.ChooseNotaryAdapter;
import com.symetor.activity.notarization.bean.MatterBean;
import com.symetor.activity.notarization.bean.NotaryOfficeBean;
import com.symetor.activity.notarization.bean.RequiredMaterialBean;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功    能：选择公证处
 */
public class ChooseNotaryActivity extends BaseActivity {

	/**
	 * Request code passed when opening the search screen.
	 */
	private static final int CHOOSE_NOTARY_REQUEST = 800;
	@BindView(R.id.choose_notary_recyclerview)
	RecyclerView mRecyclerView;

	/*Data*/
	private List<NotaryOfficeBean> mList;
	/**
	 * Filled from intent extras; any missing extra stays null and is sent as null in the request.
	 */
	private String mProvinceNameHJD; // 户籍地省名称
	private String mCityNameHJD; // 户籍地市名称
	private String mCountryNameHJD; // 户籍地县名称
	private String mProvinceNameJZD; // 居住地省名称
	private String mCityNameJZD; // 居住地市名称
	private String mCountryNameJZD; // 居住地县名称

	/**
	 * Both static fields are reset in init each time this screen is created.
	 */
	public static List<RequiredMaterialBean> mRequiredMaterialList; // 所选申办事项所需材料列表
	/**
	 * Stays null until the confirm button reads a checked row from the adapter.
	 */
	public static String mCheckedNotaryID;

	/*View*/
	private ChooseNotaryAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_notary);
		ButterKnife.bind(this);

		Intent intent = getIntent();
		if (intent != null) {
			mProvinceNameHJD = intent.getStringExtra("province_name_hjd"); // 户籍地省名称
			mCityNameHJD = intent.getStringExtra("city_name_hjd"); // 户籍地市名称
			mCountryNameHJD = intent.getStringExtra("country_name_hjd"); // 户籍地县名称
			mProvinceNameJZD = intent.getStringExtra("province_name_jzd"); // 居住地省名称
			mCityNameJZD = intent.getStringExtra("city_name_jzd"); // 居住地市名称
			mCountryNameJZD = intent.getStringExtra("country_name_jzd"); // 居住地县名称
		}

		init();
		loadData();
		event();
	}

	private void init() {
		setTitleTitle("在线申办");
		setRightGone();

		// Clears the choice from an earlier visit so it cannot satisfy the check in onViewClicked.
		mCheckedNotaryID = null; // 清空上次选择的公证处
		mList = new ArrayList<>();
		mRequiredMaterialList = new ArrayList<>();
	}

	private void loadData(){
		// The response is delivered on the main thread after onCreate returns, so mAdapter is
		// already set when Response uses it.
		getRecommendNotaryOffice(); // 根据户籍地省、市、区县查询是否有户籍地和居住地公证处
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mAdapter = new ChooseNotaryAdapter(this, mList, new OnRecycViewItemClickListener() {
			@Override
			public void onRecycViewItemClick(View view, int position) {
				// Position mList.size() is the extra entry after the last office; with two
				// offices, position 2 opens the search screen.
				if (position == mList.size()){
					Intent intent = new Intent(ChooseNotaryActivity.this, SearchAndChooseNotaryActivity.class);
					startActivityForResult(intent, CHOOSE_NOTARY_REQUEST);
				} else{
					mAdapter.setChecked(position);
					mAdapter.notifyDataSetChanged();
				}
			}
		});
		mRecyclerView.setAdapter(mAdapter);

		getMaterial(); // 查询所需材料
	}

	private void event(){

	}

	@OnClick(R.id.choose_notary_button)
	public void onViewClicked() {
		// A negative checked index means no row is checked, so mCheckedNotaryID keeps its current
		// value.
		if(mAdapter.getChecked()>=0){
			mCheckedNotaryID = mList.get(mAdapter.getChecked()).getId();
		}
		if (TextUtils.isEmpty(mCheckedNotaryID)) {
			Toast.makeText(this, "请选择公证处！", Toast.LENGTH_SHORT).show();
		} else {
			startActivity(new Intent(ChooseNotaryActivity.this, AddPartyActivity.class));
		}
	}

	// 根据户籍地省、市、区县，及居住地省、市、区县查询是否有户籍地和居住地公证处
	private void getRecommendNotaryOffice(){
		/**
         * param:
         * {
         *  	oneProvince: '户籍地省名称值',
         *  	oneCity: '户籍地市名称值',
         *  	oneCounty: '户籍地县名称值',
         *  	twoProvince: '居住地省名称值',
         *  	twoCity: '居住地市名称值',
         *  	twoCounty: '居住地县名称值'
         * }
         */
		final Map<String, Object> requestMap = new HashMap<>();

		// All six names are sent even when null.
		final Map<String, Object> paramBodyMap = new HashMap<>();
		paramBodyMap.put("oneProvince", mProvinceNameHJD);
		paramBodyMap.put("oneCity", mCityNameHJD);
		paramBodyMap.put("oneCounty", mCountryNameHJD);
		paramBodyMap.put("twoProvince", mProvinceNameJZD);
		paramBodyMap.put("twoCity", mCityNameJZD);
		paramBodyMap.put("twoCounty", mCountryNameJZD);
		requestMap.put("paramBody", paramBodyMap);

		final Map<String, Object> pubParamMap = getPubMap();
		requestMap.put("pubParam", pubParamMap);

		NetFactory.getInstance().getRecommendNotaryOffice(requestMap)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new NetSuccessConsumer(100, this, this),
						new NetErrorConsumer(this),
						new NetDestroyConsumer(this),
						new NetStartConsumer(this));
	}

	private void getMaterial(){
		List<String> matterIds = new ArrayList<>();
		// Ids of the checked matters, in the order OnlineBidActivity holds them.
		for (MatterBean checkedMatter : OnlineBidActivity.mCheckedMatterList) {
			matterIds.add(checkedMatter.getId());
		}
		/**
         * param:
         * {
         *      matterIds: [matterId1, matterId2, matterId3...] //公证事项
         * }
         */
		final Map<String, Object> requestMap = new HashMap<>();

		final Map<String, Object> paramBodyMap = new HashMap<>();
		paramBodyMap.put("matterIds", matterIds);
		requestMap.put("paramBody", paramBodyMap);

		final Map<String, Object> pubParamMap = getPubMap();
		requestMap.put("pubParam", pubParamMap);

		NetFactory.getInstance().queryWithMatterId(requestMap)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new NetSuccessConsumer(101, this, this),
						new NetErrorConsumer(this),
						new NetDestroyConsumer(this),
						new NetStartConsumer(this));
	}

	@Override
	public void Response(int requestAction, Object returnData) {
		Gson gson = new Gson();
		String json = gson.toJson(returnData);

		switch (requestAction){
			case 100:
				//查询公证处的返回数据队列
				mList = gson.fromJson(json, new TypeToken<List<NotaryOfficeBean>>() {}.getType());
				mAdapter.setList(mList);
				mAdapter.notifyDataSetChanged();
				break;
			case 101:
				//查询所需材料的返回数据队列
				mRequiredMaterialList = gson.fromJson(json, new TypeToken<List<RequiredMaterialBean>>() {}.getType());
				break;

			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A RESULT_OK result is expected to carry the office under "selected_notary_office".
		if (resultCode == RESULT_OK){
			NotaryOfficeBean notaryOfficeBean = (NotaryOfficeBean) data.getSerializableExtra("selected_notary_office");
			boolean isContain = false;
			int containIndex = -1;
			// No break, so if the id occurs more than once the last matching index is used.
			for (int i = 0; i < mList.size(); i++) {
				if (notaryOfficeBean.getId().equals(mList.get(i).getId())){
					isContain = true;
					containIndex = i;
				}
			}

			if (isContain){
				if (containIndex != -1){
                    mAdapter.setChecked(containIndex);
                    mAdapter.notifyDataSetChanged();
                }
			} else{
				// A new office goes to the top and is checked; with two offices listed, they shift
				// to positions 1 and 2 and position 0 is checked.
				mList.add(0, notaryOfficeBean);
				mAdapter.setChecked(0);
				mAdapter.notifyDataSetChanged();
			}
		} else{
			// Any result other than RESULT_OK, including leaving the search screen with back,
			// shows this toast.
			Toast.makeText(this, "取消选择！", Toast.LENGTH_SHORT).show();
		}
	}

}
