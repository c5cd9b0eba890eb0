/*
 * Collects a mediation application: the applicant's details, one or more other dispute parties,
 * the dispute type and summary, and a chosen mediation committee, then posts them in one request.
 * Clicks on the form go through one handler, which opens local pickers, area pickers or server
 * lookups. Server replies come back to Response and are told apart by an integer content code: 100
 * and 102 for document types, 101 for dispute type, 1010 for committees and 103 for submission.
 * Area pickers return through onActivityResult by request code: 800 for the applicant, 888 for a
 * party, 1000 for the dispute location. The dispute location must be chosen before the committee
 * search. A party popup must be open before the 102 and 888 results arrive, since they write into
 * that popup's views and its bean.
 */
package com.symetor.activity.mediation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.law.bean.AreaBean;
import com.symetor.activity.law.interfaces.OnGetCodePositionListener;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.mediation.adapter.ChooseMedType;
import com.symetor.activity.mediation.bean.MediationCommitteeBean;
import com.symetor.activity.mediation.bean.MediationPartyBean;
import com.symetor.activity.pub.activity.ChooseAreaActivity;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.AtyContainer;
import com.symetor.util.ShowChooseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyMediationActivity extends BaseActivity {

	/**
	 * Request code for the applicant's area picker. The party area picker uses 888 and the dispute
	 * location picker uses 1000 as inline literals, so any new request code must avoid all three.
	 */
	private static final int CHOOSE_AREA_REQUEST = 800;

	@BindView(R.id.apply_mediation_name)
	EditText mNameText;
	@BindView(R.id.apply_mediation_company)
	EditText mCompanyText;
	@BindView(R.id.apply_mediation_charge_person)
	EditText mChargePersonText;
	@BindView(R.id.apply_mediation_natural_person_phone)
	EditText mNaturalPersonPhoneText;
	@BindView(R.id.apply_mediation_legal_person_phone)
	EditText mLegalPersonPhoneText;
	@BindView(R.id.apply_mediation_person_type_text)
	TextView mPersonTypeText;
	/**
	 * Points into the most recently opened add-party popup; addMediationParty assigns it. It stays
	 * null until the first popup is shown, and Response case 102 writes to it.
	 */
	private TextView documentTypeText;
	@BindView(R.id.apply_mediation_document_type_text)
	TextView mDocumentTypeText;
	@BindView(R.id.apply_mediation_document_number)
	EditText mDocumentNumberText;
	/**
	 * Like documentTypeText, this is bound to the newest add-party popup and is updated by request
	 * 888 in onActivityResult.
	 */
	private TextView areaTypeText;
	@BindView(R.id.apply_mediation_area_type_text)
	TextView mAreaTypeText;
	@BindView(R.id.apply_mediation_address)
	EditText mAddressText;
	@BindView(R.id.apply_mediation_dispute_type_text)
	TextView mDisputeTypeText;
	@BindView(R.id.apply_mediation_dispute_content)
	EditText mDisputeContentText;
	@BindView(R.id.apply_mediation_dispute_med_text)
	TextView applyMediationDisputeMedText;
	@BindView(R.id.apply_mediation_dispute_address_text)
	TextView applyMediationDisputeAddressText;
	@BindView(R.id.apply_mediation_add_party_layout)
	LinearLayout mAddPartyLayout;
	@BindView(R.id.apply_mediation_natural_person)
	LinearLayout mNaturalPersonLayout;
	@BindView(R.id.apply_mediation_legal_person)
	LinearLayout mLegalPersonLayout;

	/**
	 * The party being filled in by the open popup. A new instance is made on every add-party
	 * click, so each confirmed party is a separate object in mDisputePartList.
	 */
	private MediationPartyBean mPartyBean;
	/**
	 * Sent as disputePart. It holds the confirmed extra parties, and applyMediation appends the
	 * applicant just before the request goes out.
	 */
	private List<MediationPartyBean> mDisputePartList;
	/**
	 * Holds the code (getCityCode) of the chosen dispute type, not its display text.
	 * applyMediation refuses to submit while it is empty.
	 */
	private String mDisputeType;
	private String mBriefIntroduction;
	/**
	 * Created once in loadData and reused by every submit attempt. Its area and document-type
	 * fields are filled by pickers, and its text fields are filled during validation.
	 */
	private MediationPartyBean mApplicantBean;

	/**
	 * The raw comma-separated code string from the dispute location picker. It is null until a
	 * location is chosen, and searMediation refuses to search while it is null.
	 */
	String codes;
	/**
	 * The latest committee list from reply 1010. Positions clicked in the committee popup index
	 * into this list.
	 */
	List<MediationCommitteeBean> mCommitteeBeenList;

	/**
	 * Id of the chosen committee. A submit is blocked while this is null or empty.
	 */
	String mediationId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_apply_mediation);
		// Binding must follow setContentView so the @BindView fields can find their views in the
		// inflated layout.
		ButterKnife.bind(this);

		init();

		loadData();
	}

	private void init() {
		setTitleTitle("在线申请");
		setRightGone();
	}

	private void loadData() {
		// Only local state is set up here; no request is made. The applicant is tagged with the
		// applicant role label, and added parties get a different label.
		mDisputePartList = new ArrayList<>();
		mApplicantBean = new MediationPartyBean();
		mApplicantBean.setApplicant("申请人");
	}

	@OnClick({R.id.apply_mediation_document_type_layout, R.id.apply_mediation_area_layout,
		R.id.apply_mediation_dispute_type_layout, R.id.apply_mediation_submit,
		R.id.apply_mediation_dispute_address_text, R.id.apply_mediation_add_party_button,
		R.id.apply_mediation_dispute_med_text, R.id.apply_mediation_person_type_layout})
	public void onViewClicked(View view) {
		// Hides the soft keyboard before any picker, popup or submit runs, so pickers aren't
		// covered by it.
		hideKeyWord(this);
		switch (view.getId()) {
		case R.id.apply_mediation_dispute_med_text:
			searMediation();
			break;
		case R.id.apply_mediation_person_type_layout:
			choosePersonType();
			break;
		case R.id.apply_mediation_add_party_button:
			// A fresh bean here leaves earlier confirmed parties in the list untouched.
			mPartyBean = null;
			mPartyBean = new MediationPartyBean();
			mPartyBean.setApplicant("当事人");
			addMediationParty();
			break;
		case R.id.apply_mediation_area_layout:
			// Browsing is rooted at a fixed province. onActivityResult reads the result for 800 as
			// exactly two comma-separated values, city then county.
			Intent intent = new Intent(this, ChooseAreaActivity.class);
			intent.putExtra("count", 2);
			intent.putExtra("area_bean", new AreaBean
				("system_manage_sfdq_huns", "湖南省"));
			startActivityForResult(intent, CHOOSE_AREA_REQUEST);
			break;
		case R.id.apply_mediation_document_type_layout:
			// The content codes passed to chooseType pick which case in Response handles the
			// reply: 100 for the applicant's document type, 101 for the dispute type.
			chooseType(100, "papers_type");
			break;
		case R.id.apply_mediation_dispute_type_layout:
			chooseType(101, "rmdjywxt_jflx");
			break;
		case R.id.apply_mediation_dispute_address_text:
			// Rooted at the country level, unlike the applicant picker. The 1000 branch of
			// onActivityResult accepts a result of two or three parts.
			Intent inten1t = new Intent(this,
				ChooseAreaActivity.class);
			inten1t.putExtra("count", 3);
			inten1t.putExtra("area_bean",
				new AreaBean("system_manage_sfdq", "中国"));
			startActivityForResult(inten1t, 1000);
			break;
		case R.id.apply_mediation_submit:
			applyMediation();
			break;
		}
	}

	/**
	 * 选择当事人类型
	 */
	private void choosePersonType() {
		List<String> list = new ArrayList<>();
		list.add("自然人");
		list.add("法人");
		list.add("其他组织");
		list.add("其他");
		// Choosing the legal-person option shows the company fields. Every other option shows the
		// natural-person fields. The chosen label stays in mPersonTypeText, and applyMediation
		// compares against it.
		ShowChooseView.chooseMorType(this, list, new OnGetCodePositionListener() {
			@Override
			public void onGetCodePosition(String code, int position) {
				mPersonTypeText.setText(code);
				if ("法人".equals(list.get(position))) {
					mLegalPersonLayout.setVisibility(View.VISIBLE);
					mNaturalPersonLayout.setVisibility(View.GONE);
				} else {
					mLegalPersonLayout.setVisibility(View.GONE);
					mNaturalPersonLayout.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onPopupWindowDismiss() {

			}
		});
	}

	/**
	 * 查询类型列表
	 */
	private void chooseType(final int content, final String typeName) {
		// Wraps the type key as regionCode under paramBody, next to the common pubParam. The
		// content value handed to NetSuccessConsumer is one of the codes Response switches on, so
		// one query method serves three different pickers.
		Map<String, Object> mapParam = new HashMap<String, Object>();
		Map<String, Object> bodyParam = new HashMap<String, Object>();
		bodyParam.put("regionCode", typeName);
		mapParam.put("paramBody", bodyParam);
		mapParam.put("pubParam", getPubMap());
		NetFactory.getInstance()
			.queryRegionList(mapParam)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new NetSuccessConsumer(content, this, this),
				new NetErrorConsumer(this), new NetDestroyConsumer(this),
				new NetStartConsumer(this));

	}

	@Override
	public void Response(int content, Object obj) {
		// obj arrives typed only as Object, so it is written back to JSON and re-read with a
		// TypeToken into the list type each case expects.
		Gson gson = new Gson();
		String json = gson.toJson(obj);
		List<AreaBean> partyIdType;
		List<AreaBean> disputeType;
		List<AreaBean> partyIdType2;
		switch (content) {
		case 1010:
			mCommitteeBeenList = gson.fromJson(json, new TypeToken<List<MediationCommitteeBean>>() {
			}.getType());
			// An empty committee list only shows a toast, and the popup is skipped. mediationId
			// keeps whatever value it had before.
			if (mCommitteeBeenList.size() <= 0) {
				Toast.makeText(this, "该地区没有调委会", Toast.LENGTH_SHORT).show();
			} else {
				chooseMedType(this, mCommitteeBeenList);
			}
			break;
		case 100:
			 partyIdType = gson.fromJson(json, new TypeToken<List<AreaBean>>() {
			}.getType());
			List<String> list = new ArrayList<>();
			// Display names are built in the same order as partyIdType, so the position returned
			// by the picker maps straight back to the bean whose code is stored.
			for (AreaBean bean : partyIdType) {
				list.add(bean.getCity());
			}
			ShowChooseView.chooseMorType(this, list, new OnGetCodePositionListener() {
				@Override
				public void onGetCodePosition(String code, int position) {
					mDocumentTypeText.setText(code);
					// applyMediation checks this value, not the displayed text, for the
					// natural-person branch.
					mApplicantBean.setPartyIdType(partyIdType.get(position).getCityCode());
				}

				@Override
				public void onPopupWindowDismiss() {

				}
			});
			break;
		case 101:
			disputeType = gson.fromJson(json, new TypeToken<List<AreaBean>>() {
			}.getType());
			List<String> list1 = new ArrayList<>();
			for (AreaBean bean : disputeType) {
				list1.add(bean.getCity());
			}
			ShowChooseView.chooseMorType(this, list1, new OnGetCodePositionListener() {
				@Override
				public void onGetCodePosition(String code, int position) {
					mDisputeTypeText.setText(code);
					// Stores the code. mDisputeTypeText only shows the name to the user.
					mDisputeType = disputeType.get(position).getCityCode();
				}

				@Override
				public void onPopupWindowDismiss() {

				}
			});
			break;
		case 102:
			partyIdType2 = gson.fromJson(json, new TypeToken<List<AreaBean>>() {
			}.getType());
			List<String> list2 = new ArrayList<>();
			for (AreaBean bean : partyIdType2) {
				list2.add(bean.getCity());
			}
			ShowChooseView.chooseMorType(this, list2, new OnGetCodePositionListener() {
				@Override
				public void onGetCodePosition(String code, int position) {
					// Writes to the open popup's view and to the current mPartyBean, so it relies
					// on addMediationParty having run; only that popup issues code 102.
					documentTypeText.setText(code);
					mPartyBean.setPartyIdType(partyIdType2.get(position).getCityCode());
				}

				@Override
				public void onPopupWindowDismiss() {

				}
			});
			break;
		case 103:
			// A reply that is the plain string success serializes with its quotes, so Gson turns
			// it into the seven characters "success". Any other reply leaves the screen open and
			// shows nothing.
			if ("\"success\"".equals(json)) {
				Toast.makeText(this, "申请调解成功！", Toast.LENGTH_SHORT).show();
				// The activity is taken out of AtyContainer's tracking before it finishes.
				AtyContainer.getInstance().removeActivity(this);
				finish();
			}
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed picker leaves all state and labels as they were.
		if (resultCode == Activity.RESULT_OK) {
			String code = data.getStringExtra("selected_code");
			String name = data.getStringExtra("selected_name");
			// Codes and names are comma-joined, so "c1,c2" splits into ["c1","c2"], with city at
			// index 0 and county at index 1 for the two-level pickers.
			String[] codeArr = code.split(",");
			String[] nameArr = name.split(",");
			if (requestCode == CHOOSE_AREA_REQUEST) {
				// Setting the province here is what satisfies the area check in applyMediation's
				// legal-person branch; the picker itself never returns the province.
				mApplicantBean.setCityCode(codeArr[0]);
				mApplicantBean.setCountyCode(codeArr[1]);
				mApplicantBean.setProvinceCode("system_manage_sfdq_huns");
				mApplicantBean.setCity(nameArr[0]);
				mApplicantBean.setCounty(nameArr[1]);
				mApplicantBean.setProvince("湖南省");
				mAreaTypeText.setText("湖南省" + nameArr[0] + nameArr[1]);
			} else if (requestCode == 888) {
				// Same mapping as the applicant branch, but into the popup's current party and its
				// area label. The popup's confirm handler checks getProvince to see that this step
				// happened.
				mPartyBean.setCityCode(codeArr[0]);
				mPartyBean.setCountyCode(codeArr[1]);
				mPartyBean.setProvinceCode("system_manage_sfdq_huns");
				mPartyBean.setCity(nameArr[0]);
				mPartyBean.setCounty(nameArr[1]);
				mPartyBean.setProvince("湖南省");
				areaTypeText.setText("湖南省" + nameArr[0] + nameArr[1]);
			} else if (requestCode == 1000) {
				// The full code string is kept for searMediation, which splits it again when it
				// builds the committee query.
				codes = data.getStringExtra("selected_code");
				data.getStringExtra("selected_name");
				code.split(",");
				String[] nameArsr = name.split(",");
				String provinceName, cityName, countryName;
				// A three-part name is read as province, city, county. Otherwise the first part
				// fills both the province and the city, so "A,B" is shown as "AAB".
				if (nameArsr.length == 3) {
					provinceName = nameArr[0];
					cityName = nameArr[1];
					countryName = nameArr[2];
				} else {
					provinceName = nameArr[0];
					cityName = nameArr[0];
					countryName = nameArr[1];
				}
				applyMediationDisputeAddressText.setText(provinceName + cityName + countryName);
			}

		}
	}

	/**
	 * 点击搜索地区出现调委会
	 */
	public void searMediation() {
		// Committees are looked up by dispute location, so the user must pick that first.
		if (codes == null) {
			Toast.makeText(this, "请选择纠纷地点", Toast.LENGTH_SHORT).show();
		} else {
			HashMap<String, Object> hashMap = new HashMap<>();
			HashMap<String, Object> paramBody = new HashMap<String, Object>();
			// Asks for the first page with up to 99 committees, so the whole list comes back in
			// one popup with no paging.
			paramBody.put("pageSize", "99");
			paramBody.put("currentPage", "1");
			paramBody.put("type", "0");
			paramBody.put("star", "0");
			String[] strCode = codes.split(",");
			// Only a three-part code such as "p,c,k" adds region filters (c and k). A two-part
			// code sends the query with no region filter.
			if (strCode.length == 3) {
				//地区传输市县
				paramBody.put("cityCode", strCode[1]);
				paramBody.put("countyCode", strCode[2]);
			}
			hashMap.put("paramBody", paramBody);
			hashMap.put("pubParam", getPubMap());
			NetFactory.getInstance()
				.queryMediationList(hashMap)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new NetSuccessConsumer(1010, ApplyMediationActivity.this, this),
					new NetErrorConsumer(this), new NetDestroyConsumer(this),
					new NetStartConsumer(this));
		}

	}


	/**
	 * 提交申请调解
	 */
	private void applyMediation() {
		// Branches on the displayed person-type label. The legal-person path requires company,
		// person in charge, phone, a picked area and an address. Every other type requires name,
		// phone, a picked document type and a document number. Each field is copied into the bean
		// as it passes, and the first failure returns with a toast.
		if ("法人".equals(mPersonTypeText.getText())) {
			if (TextUtils.isEmpty(mCompanyText.getEditableText().toString())) {
				Toast.makeText(this, "单位名称不能为空！", Toast.LENGTH_SHORT).show();
				return;
			} else {
				mApplicantBean.setPartyName(mCompanyText.getEditableText().toString());
			}
			if (TextUtils.isEmpty(mChargePersonText.getEditableText().toString())) {
				Toast.makeText(this, "负责人不能为空！", Toast.LENGTH_SHORT).show();
				return;
			} else {
				mApplicantBean.setPersonInCharge(mChargePersonText.getEditableText().toString());
			}
			if (TextUtils.isEmpty(mLegalPersonPhoneText.getEditableText().toString())) {
				Toast.makeText(this, "联系电话不能为空！", Toast.LENGTH_SHORT).show();
				return;
			} else {
				mApplicantBean.setPartyTel(mLegalPersonPhoneText.getEditableText().toString());
			}
			if (TextUtils.isEmpty(mApplicantBean.getProvince())) {
				Toast.makeText(this, "请选择所在地区！", Toast.LENGTH_SHORT).show();
				return;
			}
			if (TextUtils.isEmpty(mAddressText.getEditableText().toString())) {
				Toast.makeText(this, "详细地址不能为空！", Toast.LENGTH_SHORT).show();
				return;
			} else {
				mApplicantBean.setPartyAddress(mAddressText.getEditableText().toString());
			}

		} else {
			if (TextUtils.isEmpty(mNameText.getEditableText().toString())) {
				Toast.makeText(this, "姓名不能为空！", Toast.LENGTH_SHORT).show();
				return;
			} else {
				mApplicantBean.setPartyName(mNameText.getEditableText().toString());
			}
			if (TextUtils.isEmpty(mNaturalPersonPhoneText.getEditableText().toString())) {
				Toast.makeText(this, "联系电话不能为空！", Toast.LENGTH_SHORT).show();
				return;
			} else {
				mApplicantBean.setPartyTel(mNaturalPersonPhoneText.getEditableText().toString());
			}
			if (TextUtils.isEmpty(mApplicantBean.getPartyIdType())) {
				Toast.makeText(this, "请选择证件类型！", Toast.LENGTH_SHORT).show();
				return;
			}
			if (TextUtils.isEmpty(mDocumentNumberText.getEditableText().toString())) {
				Toast.makeText(this, "证件号码不能为空！", Toast.LENGTH_SHORT).show();
				return;
			} else {
				mApplicantBean.setPartyId(mDocumentNumberText.getEditableText().toString());
			}
		}
		mApplicantBean.setPartytype((String) mPersonTypeText.getText());

		// Dispute type, summary, at least one extra party and a committee are checked after the
		// applicant fields, in that order.
		if (TextUtils.isEmpty(mDisputeType)) {
			Toast.makeText(this, "请选择纠纷类型！", Toast.LENGTH_SHORT).show();
			return;
		}

		mBriefIntroduction = mDisputeContentText.getEditableText().toString();
		if (TextUtils.isEmpty(mBriefIntroduction)) {
			Toast.makeText(this, "纠纷简要情况不能为空！", Toast.LENGTH_SHORT).show();
			return;
		}

		// The applicant isn't counted here because it is appended only below, so at least one
		// extra party is needed.
		if (mDisputePartList.size() == 0) {
			Toast.makeText(this, "请添加当事人！", Toast.LENGTH_SHORT).show();
			return;
		}

		// A submit that reached the request and then got no success reply leaves the applicant in
		// the list. Removing it before adding stops a repeated submit from adding the applicant
		// twice.
		if (mDisputePartList.contains(mApplicantBean)) {
			mDisputePartList.remove(mApplicantBean);
		}
		mDisputePartList.add(mApplicantBean);
		// The committee is checked after the applicant has been appended; a stopped submit takes
		// the applicant out again.
		if (mediationId == null || mediationId.isEmpty()) {
			mDisputePartList.remove(mApplicantBean);
			Toast.makeText(this, "请选择调委会", Toast.LENGTH_SHORT).show();
		} else {
			// Code 103 routes the server reply to the success case in Response.
			apply(103);
		}
	}

	private void apply(final int content) {
		Map<String, Object> mapParam = new HashMap<String, Object>();
		Map<String, Object> bodyParam = new HashMap<String, Object>();
		// The whole party list, with the applicant last, goes out as disputePart next to the
		// dispute summary, type code and committee id.
		bodyParam.put("briefIntroduction", mBriefIntroduction);
		bodyParam.put("disputeType", mDisputeType);
		bodyParam.put("disputePart", mDisputePartList);
		bodyParam.put("mediationId", mediationId);
		mapParam.put("paramBody", bodyParam);
		mapParam.put("pubParam", getPubMap());
		NetFactory.getInstance()
			.applyMediation(mapParam)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new NetSuccessConsumer(content, this, this),
				new NetErrorConsumer(this), new NetDestroyConsumer(this),
				new NetStartConsumer(this));
	}

	/**
	 * 添加当事人弹窗
	 */
	private void addMediationParty() {

		// Builds a bottom popup with its own copy of the party form. Its document-type and area
		// pickers reuse the activity's async paths (102 and 888), so two fields are stored on the
		// activity instead of as locals.
		View popupView = LayoutInflater.from(this).inflate(R.layout.popupview_add_mediation_party, null);

		//popupWindow的其他属性设置
		final PopupWindow mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		mPopupWindow.setTouchable(true);
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable(this.getResources(), (Bitmap) null));

		// Resize mode shrinks the popup's window while the keyboard is up, so the form's lower
		// fields can stay in view.
		mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		mPopupWindow.getContentView().setFocusableInTouchMode(true);
		mPopupWindow.getContentView().setFocusable(true);

		mPopupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
		mPopupWindow.showAtLocation((View) this.findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


		final TextView personTypeText = (TextView) popupView.findViewById(R.id.apply_mediation_person_type_text);
		final EditText nameText = (EditText) popupView.findViewById(R.id.apply_mediation_name);
		final EditText naturalPersonPhoneText = (EditText) popupView.findViewById(R.id.apply_mediation_natural_person_phone);
		// These activity fields are reassigned so that the 102 and 888 results update this popup,
		// not an earlier one.
		documentTypeText = (TextView) popupView.findViewById(R.id.apply_mediation_document_type_text);
		final EditText documentNumberText = (EditText) popupView.findViewById(R.id.apply_mediation_document_number);
		final EditText companyText = (EditText) popupView.findViewById(R.id.apply_mediation_company);
		final EditText chargePersonText = (EditText) popupView.findViewById(R.id.apply_mediation_charge_person);
		final EditText legalPersonPhoneText = (EditText) popupView.findViewById(R.id.apply_mediation_legal_person_phone);
		areaTypeText = (TextView) popupView.findViewById(R.id.apply_mediation_area_type_text);
		final EditText addressText = (EditText) popupView.findViewById(R.id.apply_mediation_address);
		final LinearLayout naturalPersonLayout = (LinearLayout) popupView.findViewById(R.id.apply_mediation_natural_person);
		final LinearLayout legalPersonLayout = (LinearLayout) popupView.findViewById(R.id.apply_mediation_legal_person);
		final Button confirmButton = (Button) popupView.findViewById(R.id.popupview_confirm);

		// Same four options and the same layout toggle as the main form's picker, but applied to
		// the popup's views.
		popupView.findViewById(R.id.apply_mediation_person_type_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideKeyWord(v);
				List<String> list = new ArrayList<>();
				list.add("自然人");
				list.add("法人");
				list.add("其他组织");
				list.add("其他");
				ShowChooseView.chooseMorType(ApplyMediationActivity.this, list, new OnGetCodePositionListener() {
					@Override
					public void onGetCodePosition(String code, int position) {
						personTypeText.setText(code);
						if ("法人".equals(list.get(position))) {
							legalPersonLayout.setVisibility(View.VISIBLE);
							naturalPersonLayout.setVisibility(View.GONE);
						} else {
							legalPersonLayout.setVisibility(View.GONE);
							naturalPersonLayout.setVisibility(View.VISIBLE);
						}
					}

					@Override
					public void onPopupWindowDismiss() {

					}
				});
			}
		});

		popupView.findViewById(R.id.apply_mediation_document_type_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideKeyWord(v);
				// Code 102 stores the picked document type on mPartyBean and shows it in this
				// popup.
				chooseType(102, "papers_type");
			}
		});

		popupView.findViewById(R.id.apply_mediation_area_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideKeyWord(v);
				Intent intent = new Intent(ApplyMediationActivity.this, ChooseAreaActivity.class);
				intent.putExtra("count", 2);
				intent.putExtra("area_bean", new AreaBean
					("system_manage_sfdq_huns", "湖南省"));
				// Request 888 fills the area fields of mPartyBean, which the confirm handler
				// checks through getProvince.
				startActivityForResult(intent, 888);
			}
		});

		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideKeyWord(v);
				// Mirrors applyMediation's checks but reads the popup's views and fills
				// mPartyBean. A failed check keeps the popup open and the party is not added.
				if ("法人".equals(personTypeText.getText())) {
					if (TextUtils.isEmpty(companyText.getEditableText().toString())) {
						Toast.makeText(ApplyMediationActivity.this, "单位名称不能为空！", Toast.LENGTH_SHORT).show();
						return;
					} else {
						mPartyBean.setPartyName(companyText.getEditableText().toString());
					}
					if (TextUtils.isEmpty(chargePersonText.getEditableText().toString())) {
						Toast.makeText(ApplyMediationActivity.this, "负责人不能为空！", Toast.LENGTH_SHORT).show();
						return;
					} else {
						mPartyBean.setPersonInCharge(chargePersonText.getEditableText().toString());
					}
					if (TextUtils.isEmpty(legalPersonPhoneText.getEditableText().toString())) {
						Toast.makeText(ApplyMediationActivity.this, "联系电话不能为空！", Toast.LENGTH_SHORT).show();
						return;
					} else {
						mPartyBean.setPartyTel(legalPersonPhoneText.getEditableText().toString());
					}
					if (TextUtils.isEmpty(mPartyBean.getProvince())) {
						Toast.makeText(ApplyMediationActivity.this, "请选择所在地区！", Toast.LENGTH_SHORT).show();
						return;
					}
					if (TextUtils.isEmpty(addressText.getEditableText().toString())) {
						Toast.makeText(ApplyMediationActivity.this, "详细地址不能为空！", Toast.LENGTH_SHORT).show();
						return;
					} else {
						mPartyBean.setPartyAddress(addressText.getEditableText().toString());
					}

				} else {
					if (TextUtils.isEmpty(nameText.getEditableText().toString())) {
						Toast.makeText(ApplyMediationActivity.this, "姓名不能为空！", Toast.LENGTH_SHORT).show();
						return;
					} else {
						mPartyBean.setPartyName(nameText.getEditableText().toString());
					}
					if (TextUtils.isEmpty(naturalPersonPhoneText.getEditableText().toString())) {
						Toast.makeText(ApplyMediationActivity.this, "联系电话不能为空！", Toast.LENGTH_SHORT).show();
						return;
					} else {
						mPartyBean.setPartyTel(naturalPersonPhoneText.getEditableText().toString());
					}
					if (TextUtils.isEmpty(mPartyBean.getPartyIdType())) {
						Toast.makeText(ApplyMediationActivity.this, "请选择证件类型！", Toast.LENGTH_SHORT).show();
						return;
					}
					if (TextUtils.isEmpty(documentNumberText.getEditableText().toString())) {
						Toast.makeText(ApplyMediationActivity.this, "证件号码不能为空！", Toast.LENGTH_SHORT).show();
						return;
					} else {
						mPartyBean.setPartyId(documentNumberText.getEditableText().toString());
					}
				}
				mPartyBean.setPartytype((String) personTypeText.getText());
				// The bean is added to the list and a row is added to the layout together, so
				// deleteParty can later remove both.
				mDisputePartList.add(mPartyBean);
				mAddPartyLayout.addView(addChildView(mPartyBean));
				// The popup closes only after a party passes every check.
				if (mPopupWindow.isShowing()) {
					mPopupWindow.dismiss();
				}
			}
		});
	}

	/**
	 * Makes one row for a confirmed party, labelled with its name. A long press on the row offers
	 * to delete that party. Returning false leaves the long-click event unconsumed.
	 */
	private View addChildView(final MediationPartyBean bean) {
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
			LinearLayout.LayoutParams.WRAP_CONTENT);

		View view = LayoutInflater.from(this).inflate(R.layout.add_party_linearlayout_childview, null);
		view.setLayoutParams(lp); //将布局设置给子View对象
		view.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				deleteParty(view, bean);
				return false;
			}
		});
		TextView tv = (TextView) view.findViewById(R.id.linearlayout_childview_text);
		tv.setText("当事人：" + bean.getPartyName());
		return view;
	}

	/**
	 * On confirmation the row view and the bean are removed together, keeping the visible rows and
	 * mDisputePartList matched. Choosing no changes nothing.
	 */
	private void deleteParty(final View view, final MediationPartyBean bean) {
		new AlertDialog.Builder(this).setTitle("删除提示").setMessage("是否删除该当事人？").setPositiveButton("是", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				mAddPartyLayout.removeView(view);
				mDisputePartList.remove(bean);
			}
		}).setNegativeButton("否", null).show();
	}

	/**
	 * Shows the committee list in a bottom popup. Clicked positions index mCommitteeBeenList, the
	 * same list Response passes in for code 1010. A selection stores the committee's name for
	 * display and its id for the submit.
	 */
	public void chooseMedType(Context context, List<MediationCommitteeBean> list) {
		View popupView = LayoutInflater.from(context).inflate(R.layout.popupview_recyclerview, null);

		//popupWindow的其他属性设置
		final PopupWindow mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT, true);
		mPopupWindow.setTouchable(true);
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
		mPopupWindow.getContentView().setFocusableInTouchMode(true);
		mPopupWindow.getContentView().setFocusable(true);

		mPopupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
		mPopupWindow.showAtLocation((View) ((Activity) context).findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

		RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.popupview_recyclerview_recyclerview);
		Button cancel = (Button) popupView.findViewById(R.id.popupview_recyclerview_cancel);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.setAdapter(new ChooseMedType(context, list, new OnRecycViewItemClickListener() {
			@Override
			public void onRecycViewItemClick(View view, int postion) {
				applyMediationDisputeMedText.setText(mCommitteeBeenList.get(postion).getCommitteeName());
				mediationId = mCommitteeBeenList.get(postion).getId();
				if (mPopupWindow.isShowing()) {
					mPopupWindow.dismiss();
				}
			}
		}));
		// Cancelling closes the popup without touching mediationId, so any earlier choice stays
		// selected.
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mPopupWindow.isShowing()) {
					mPopupWindow.dismiss();
				}
			}
		});

	}

}
