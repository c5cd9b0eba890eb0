/*
 * Collects the natural persons (当事人 parties and 关系人 related persons) for each notarization matter
 * picked earlier, then moves on to OtherInfoActivity. loadData builds one MatterParameterBean per
 * matter in OnlineBidActivity.mCheckedMatterList, copying the shared purpose, language, use place
 * and copy count from OnlineBidActivity's static fields, each with its own empty party list. Each
 * add button opens a bottom popup form; a confirmed entry goes into the matching local list, gets
 * a row view, and is added to the party list of each matter whose name equals the picked matter.
 * Long-pressing a row removes that person from all three places. The public static
 * mMatterParameterList holds the result for other classes, and the next step is refused while any
 * matter has no person.
 */
package com.symetor.activity.notarization.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.symetor.activity.law.interfaces.OnGetCodePositionListener;
import com.symetor.activity.law.interfaces.OnGetStringListener;
import com.symetor.activity.notarization.bean.CountryBean;
import com.symetor.activity.notarization.bean.MatterBean;
import com.symetor.activity.notarization.bean.MatterParameterBean;
import com.symetor.activity.notarization.bean.NotaryPartyBean;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.ShowChooseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 功    能：添加当事人以及关系人
 */
public class AddPartyActivity extends BaseActivity {

	/**
	 * Each container holds one row view per confirmed person of that role, in the order they were
	 * confirmed.
	 */
	@BindView(R.id.add_party_dsr_layout)
	LinearLayout mAddPartyDsrLayout;
	@BindView(R.id.add_party_gxr_layout)
	LinearLayout mAddPartyGxrLayout;

	/*Data*/
	private List<NotaryPartyBean> mDsrPartyList;
	/**
	 * These two lists mirror the rows in the two layouts; deleteParty removes a bean from the list
	 * and its row together.
	 */
	private List<NotaryPartyBean> mGxrPartyList;
	/**
	 * Recreated in every loadData, so a new instance of this screen starts with no persons; it has
	 * one entry per checked matter, in the same order as OnlineBidActivity.mCheckedMatterList.
	 */
	public static List<MatterParameterBean> mMatterParameterList; // 申办事项列表

	/*View*/
	private TextView mDocumentTypeText;
	/**
	 * Matter name picked in the current popup; cleared when each popup opens, and a party cannot
	 * be confirmed until a matter is picked.
	 */
	private String mMatterName;
	/**
	 * Bean being filled by the popup currently open; the confirm handler writes into it through
	 * this field and stores that same instance in the lists.
	 */
	private NotaryPartyBean mPartyBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_party);
		ButterKnife.bind(this);

		init();
		// loadData reads OnlineBidActivity's static fields, so they must already be filled when
		// this screen is created.
		loadData();
		event();
	}

	private void init() {
		setTitleTitle("在线申办");
		setRightGone();
	}

	private void loadData() {
		mDsrPartyList = new ArrayList<>();
		mGxrPartyList = new ArrayList<>();
		mMatterParameterList = new ArrayList<>();
		// 初始化申办事项列表
		for (MatterBean checkedMatter : OnlineBidActivity.mCheckedMatterList) {
			MatterParameterBean matterParameterBean = new MatterParameterBean();
			matterParameterBean.setMatterId(checkedMatter.getId());
			matterParameterBean.setMatterName(checkedMatter.getMatterName());
			// Every matter receives the same purposes (as the string form of
			// OnlineBidActivity.mPurposes), language, use place and copy count.
			matterParameterBean.setPurposes(OnlineBidActivity.mPurposes.toString());
			matterParameterBean.setTranslationLanguage(OnlineBidActivity.mLanguage);
			matterParameterBean.setUsePlace(OnlineBidActivity.mNotaryUsePlace);
			matterParameterBean.setCopiesNum(OnlineBidActivity.mCopiesNum);
			// A separate list per matter, so a person added under one matter does not appear under
			// another.
			List<NotaryPartyBean> partyList = new ArrayList<>();
			matterParameterBean.setPartyList(partyList);

			mMatterParameterList.add(matterParameterBean);
		}
	}

	private void event() {

	}

	@OnClick({R.id.add_party_dsr_button, R.id.add_party_gxr_button, R.id.add_party_next_step})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			//添加当事人
			case R.id.add_party_dsr_button:
				// A new bean for each click keeps beans already stored in the lists from being
				// changed by the next form.
				mPartyBean = null;
				mPartyBean = new NotaryPartyBean();
				addMediationParty("当事人");

				break;
			//添加关系人
			case R.id.add_party_gxr_button:
				mPartyBean = null;
				mPartyBean = new NotaryPartyBean();
				addMediationParty("关系人");

				break;

			case R.id.add_party_next_step:
				//确认无业务申请事项缺乏当事人或关系人
				for (MatterParameterBean matterParameterBean : mMatterParameterList) {
					// For example, with three matters where only two have persons, the toast is
					// shown and the screen stays put.
					if (matterParameterBean.getPartyList().size() == 0) {
						Toast.makeText(AddPartyActivity.this, "每一个事项必须有一个当事人或关系人！", Toast.LENGTH_SHORT).show();
						return;
					}
				}
				//不缺人
				startActivity(new Intent(AddPartyActivity.this, OtherInfoActivity.class));

				break;

			default:
				break;

		}
	}

	/**
	 * Sends {paramBody: {code}, pubParam: getPubMap()} on an IO thread; NetSuccessConsumer hands
	 * the result back to Response on the main thread with the same requestAction.
	 */
	private void queryData(int requestAction, String code){
		Map<String, Object> requestMap = new HashMap<>();

		Map<String, Object> paramBodyMap = new HashMap<>();
		paramBodyMap.put("code", code);
		requestMap.put("paramBody", paramBodyMap);

		Map<String, Object> pubParamMap = getPubMap();
		requestMap.put("pubParam", pubParamMap);

		NetFactory.getInstance().queryDataDictionary(requestMap)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new NetSuccessConsumer(requestAction, this, this),
						new NetErrorConsumer(this),
						new NetDestroyConsumer(this),
						new NetStartConsumer(this));
	}

	/**
	 * returnData is serialized back to JSON and parsed again so the generic response becomes a
	 * typed list; only action 100 is handled here.
	 */
	@Override
	public void Response(int requestAction, Object returnData) {
		Gson gson = new Gson();
		String json = gson.toJson(returnData);

		switch (requestAction) {
			case 100:
				//查询证件类型的返回数据队列
				List<CountryBean> documentTypeList = gson.fromJson(json, new TypeToken<List<CountryBean>>() {}.getType());
				final List<String> document = new ArrayList<>();
				for (CountryBean countryBean : documentTypeList) {
					document.add(countryBean.getName());
				}
				ShowChooseView.chooseMorType(this, document, new OnGetCodePositionListener() {
					@Override
					public void onGetCodePosition(String code, int position) {
						// mDocumentTypeText is a field, not a local, because this callback runs
						// outside addMediationParty; it points at the field of the most recently
						// opened popup.
						mDocumentTypeText.setText(code);
					}

					@Override
					public void onPopupWindowDismiss() {

					}
				});
				break;
		}
	}

	//添加当事人或关系人对话框
	private void addMediationParty(final String title) {
		//获取PopupWindow布局视图
		View contentView = LayoutInflater.from(this).inflate(R.layout.popupview_add_party, null);
		//创建PopupWindow
		final PopupWindow mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		//设置PopupWindow的背景
		mPopupWindow.setTouchable(true);
		mPopupWindow.setOutsideTouchable(true);
		// Outside touches can close the popup; an empty bitmap background is set because
		// PopupWindow on older Android releases only dismisses on outside touch or back when it
		// has a background.
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
		//设置PopupWindow的弹入弹出动画
		mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		mPopupWindow.getContentView().setFocusableInTouchMode(true); //这一句是为了实现返回键隐藏popupwindow
		mPopupWindow.getContentView().setFocusable(true);
		mPopupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
		// Shown full width along the bottom of the activity's content view.
		mPopupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

		//title
		TextView personTypeText = (TextView) contentView.findViewById(R.id.popupview_title_text);
		personTypeText.setText(title);
		final EditText nameText = (EditText) contentView.findViewById(R.id.popupview_name);
		final TextView sexText = (TextView) contentView.findViewById(R.id.popupview_sex_text);
		final EditText documentNumText = (EditText) contentView.findViewById(R.id.popupview_document_id);
		final EditText phoneText = (EditText) contentView.findViewById(R.id.popupview_phone);
		// Kept in a field so Response can write the chosen document type into this popup.
		mDocumentTypeText = (TextView) contentView.findViewById(R.id.popupview_document_type_text);
		final TextView birthText = (TextView) contentView.findViewById(R.id.popupview_birth_date_text);
		final TextView matterText = (TextView) contentView.findViewById(R.id.popupview_bzsx_text);
		// Reset for each popup so a matter picked in an earlier popup cannot satisfy this one's
		// check.
		mMatterName = null;

		//选择性别
		contentView.findViewById(R.id.popupview_sex_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideKeyWord(v);
				ShowChooseView.chooseTwoType(AddPartyActivity.this, "男", "女", new OnGetStringListener() {
					@Override
					public void onGetString(String content) {
						sexText.setText(content);
					}
				});
			}
		});

		//选择证件类型
		contentView.findViewById(R.id.popupview_document_type_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideKeyWord(v);
				//数据字典查询
				queryData(100, "papers_type");

			}
		});

		//选择出生日期
		contentView.findViewById(R.id.popupview_birth_date_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideKeyWord(v);
				// The date picker opens at the current time, formatted with the pattern above.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
				String time = sdf.format(new Date());
				ShowChooseView.chooseDate(AddPartyActivity.this, time, new OnGetStringListener() {
					@Override
					public void onGetString(String content) {
						birthText.setText(content);
					}
				});
			}
		});

		//选择保证事项
		contentView.findViewById(R.id.popupview_bzsx_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideKeyWord(v);
				//加载勾选的存证事项内容
				List<String> checkedMatterList = new ArrayList<>();
				// Options are the checked matters' names, in the same order as
				// mMatterParameterList.
				for (MatterBean matterBean : OnlineBidActivity.mCheckedMatterList) {
					checkedMatterList.add(matterBean.getMatterName());
				}
				ShowChooseView.chooseMorType(AddPartyActivity.this, checkedMatterList, new OnGetCodePositionListener() {
					@Override
					public void onGetCodePosition(String position, int i) {
						matterText.setText(position);
						// The matter is remembered by name only; the confirm handler matches
						// matters by name, so matters sharing a name would all receive the person.
						mMatterName = position;
					}

					@Override
					public void onPopupWindowDismiss() {

					}
				});
			}
		});

		//确定并隐藏添加当事人或关系人对话框
		contentView.findViewById(R.id.popupview_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				/**
				 * 自然人
				 * 当事人或关系人
				 * 姓名
				 * 性别
				 * 证件类型
				 * 证件号码
				 * 电话
				 * 出生日期
				 * 保证事项
				 */
				mPartyBean.setPartiesType("自然人");
				// The role is the popup title, "当事人" or "关系人", which is compared again below to
				// choose the list.
				mPartyBean.setPatyRole(title);

				if (TextUtils.isEmpty(nameText.getEditableText().toString())){
					Toast.makeText(AddPartyActivity.this, "姓名不能为空！", Toast.LENGTH_SHORT).show();
					return;
				}
				mPartyBean.setCnName(nameText.getEditableText().toString());

				// Sex counts as missing while the view still shows its prompt text.
				if ("请选择您的性别".equals(sexText.getText())){
					Toast.makeText(AddPartyActivity.this, "性别不能为空！", Toast.LENGTH_SHORT).show();
					return;
				}
				// Concatenating with "" turns the CharSequence into a String.
				mPartyBean.setGender("" + sexText.getText());

				if ("请选择证件类型".equals(mDocumentTypeText.getText())) {
					Toast.makeText(AddPartyActivity.this, "证件类型不能为空！", Toast.LENGTH_SHORT).show();
					return;
				}
				mPartyBean.setCredentialsType("" + mDocumentTypeText.getText());

				if (TextUtils.isEmpty(documentNumText.getEditableText().toString())){
					Toast.makeText(AddPartyActivity.this, "证件号码不能为空！", Toast.LENGTH_SHORT).show();
					return;
				}
				mPartyBean.setCredentialsNum(documentNumText.getEditableText().toString());

				String phone = phoneText.getEditableText().toString();
				// Only the trimmed length is checked, so any eleven characters pass, and the
				// stored value is the untrimmed text, spaces included.
				if (phone.trim().length() != 11) {
					Toast.makeText(AddPartyActivity.this, "请输入正确的手机号码！", Toast.LENGTH_SHORT).show();
					return;
				}
				mPartyBean.setContactNumber(phoneText.getEditableText().toString());

				// Unlike sex and document type, the birth date is checked for empty text rather
				// than a prompt.
				if (TextUtils.isEmpty(birthText.getText())) {
					Toast.makeText(AddPartyActivity.this, "出生日期不能为空！", Toast.LENGTH_SHORT).show();
					return;
				}
				mPartyBean.setBirthdate("" + birthText.getText());

				// Fields set on mPartyBean before a failed check stay set, but the bean enters no
				// list until every check passes.
				if (TextUtils.isEmpty(mMatterName)) {
					Toast.makeText(AddPartyActivity.this, "保证事项不能为空！", Toast.LENGTH_SHORT).show();
					return;
				}

				//将该事项人员条目添加到当事人或关系人列表中
				if ("当事人".equals(title)) {
					//添加该人员至当事人列表
					mDsrPartyList.add(mPartyBean);
					// "0" and "1" are the type codes addChildView and deleteParty use for 当事人 and
					// 关系人.
					mAddPartyDsrLayout.addView(addChildView("0", mPartyBean));
				} else if ("关系人".equals(title)) {
					mGxrPartyList.add(mPartyBean);
					mAddPartyGxrLayout.addView(addChildView("1", mPartyBean));
				}

				//将该事项人员条目添加到申办事项参数列表中
				for (MatterParameterBean matterParameterBean : mMatterParameterList) {
					// Each matching matter receives the same bean instance, which lets deleteParty
					// remove it from every matter by reference.
					if (matterParameterBean.getMatterName().equals(mMatterName)) {
						List<NotaryPartyBean> partyList = matterParameterBean.getPartyList();
						partyList.add(mPartyBean);
						matterParameterBean.setPartyList(partyList);
					}
				}
				// Dismissed only after success; on any failed check the popup stays open with what
				// was typed.
				if (mPopupWindow.isShowing()) {
					mPopupWindow.dismiss();
				}

			}
		});
	}

	//添加列表子View，type 0当事人 1关系人
	private View addChildView(final String type, final NotaryPartyBean bean) {
		// Builds a full-width row labelled with the role and the person's name; a long press asks
		// to delete that person.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		final View view = LayoutInflater.from(this).inflate(R.layout.add_party_linearlayout_childview, null);
		view.setLayoutParams(lp);
		view.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				deleteParty(type, view, bean);
				// Returning false leaves the long-click unconsumed.
				return false;
			}
		});
		TextView tv = (TextView) view.findViewById(R.id.linearlayout_childview_text);
		if ("0".equals(type)) {
			tv.setText("当事人：" + bean.getCnName());
		} else {
			tv.setText("关系人：" + bean.getCnName());
		}
		return view;
	}

	//删除列表中的当事人或关系人，type 0当事人 1关系人
	private void deleteParty(final String type, final View view, final NotaryPartyBean bean) {
		// Removes the row view, the bean from its role list, and the bean from every matter's
		// party list once the user confirms.
		String title;
		if ("0".equals(type)) {
			title = "当事人";
		} else {
			title = "关系人";
		}
		new AlertDialog.Builder(this).setTitle("删除提示").setMessage("是否删除该" + title + "?")
				.setPositiveButton("是", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if ("0".equals(type)) {
							mAddPartyDsrLayout.removeView(view);
							mDsrPartyList.remove(bean);
						} else {
							mAddPartyGxrLayout.removeView(view);
							mGxrPartyList.remove(bean);
						}
						// All matters are scanned because the person's matter is not recorded on
						// the row; lists that lack the bean are unchanged.
						for (MatterParameterBean matterParameterBean : mMatterParameterList) {
							matterParameterBean.getPartyList().remove(bean);
						}
					}
				}).setNegativeButton("否", null).show();
	}

}
