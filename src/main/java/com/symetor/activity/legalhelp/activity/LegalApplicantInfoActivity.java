/*
 * Collects an applicant's personal details for a legal aid pre-application and opens
 * LegalPartyInfoActivity once every required field is filled. On creation it requests the
 * logged-in user with code 102 and pre-fills the form from that profile. Taps on the picker rows
 * show a local chooser, start a network lookup or open ChooseAreaActivity. Network replies come
 * back through Response, keyed by the integer passed with each request: 100 for document types,
 * 101 for the nation list, 102 for the user and 103 for a nation name. Chooser callbacks,
 * onActivityResult and changeUI write both the visible label and the coded field that nextStep
 * validates.
 */
package com.symetor.activity.legalhelp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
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
import com.symetor.activity.law.interfaces.OnGetStringListener;
import com.symetor.activity.pub.activity.ChooseAreaActivity;
import com.symetor.activity.pub.bean.NationBean;
import com.symetor.activity.pub.bean.UserBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.DateUtil;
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

public class LegalApplicantInfoActivity extends BaseActivity {

    @BindView(R.id.applicant_info_name)
    EditText mNameText;
    @BindView(R.id.applicant_info_sex_text)
    TextView mSexText;
    @BindView(R.id.applicant_info_document_text)
    TextView mDocumentText;
    @BindView(R.id.applicant_info_cardId)
    EditText mCardIdText;
    @BindView(R.id.applicant_info_nation_text)
    TextView mNationText;
    @BindView(R.id.applicant_info_birth_text)
    TextView mBirthText;
    @BindView(R.id.applicant_info_postal_code)
    EditText mPostalCodeText;
    @BindView(R.id.applicant_info_phone)
    EditText mPhoneText;
    @BindView(R.id.applicant_info_location_text)
    TextView mLocationText;
    @BindView(R.id.applicant_info_address)
    EditText mAddressText;
    @BindView(R.id.applicant_info_company)
    EditText mCompanyText;
    @BindView(R.id.applicant_info_case_content)
    EditText mCaseContentText;
    @BindView(R.id.applicant_info_agent_name)
    EditText mAgentNameText;
    @BindView(R.id.applicant_info_legal)
    RadioButton mLegalRadio;
    @BindView(R.id.applicant_info_entrust)
    RadioButton mEntrustRadio;
    @BindView(R.id.applicant_info_agent_card_id)
    EditText mAgentCardIdText;

    /**
     * Values the form validates. The picker-backed ones (sex, document, nation, birth, location)
     * are set only by chooser callbacks, onActivityResult or changeUI. The text-box ones are read
     * from their EditText inside nextStep.
     */
    private String mName;
    private String mSex;
    private String mDocument;
    private String mCardId;
    private String mNation;
    private String mBirth;
    private String mPostalCode;
    private String mPhone;
    private String mLocation;
    private String mAddress;
    private String mCompany;
    private String mCaseContent;
    private String mAgentName;
    private String mAgentType;
    private String mAgentCardId;
    /**
     * Request code for ChooseAreaActivity, matched again in onActivityResult.
     */
    private static final int CHOOSE_AREA_REQUEST = 300;
    /**
     * Province, city and county codes and names from the last area pick, split from the
     * comma-joined result.
     */
    private String mProviceCode;
    private String mCityCode;
    private String mCountryCode;
    private String mProvinceName;
    private String mCityName;
    private String mCountryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_applicant_info);
        ButterKnife.bind(this);
        init();
        // Code 102 sends the reply to the UserBean branch of Response, which pre-fills the form.
        queryLoginUser(102);
    }

    private void init() {
        setTitleTitle("法律援助预申请");
        setRightGone();
    }

    @OnClick({R.id.applicant_info_sex_layout, R.id.applicant_info_document_layout, R.id.applicant_info_nation_layout, R.id.applicant_info_birth_layout, R.id.applicant_info_location_layout, R.id.applicant_info_next_step})
    public void onViewClicked(View view) {
        //隐藏键盘
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // getCurrentFocus can be null when no view holds focus, so the keyboard is only dismissed
        // when something is focused, before any chooser or screen opens.
        if (getCurrentFocus() != null)
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        switch (view.getId()) {
            case R.id.applicant_info_sex_layout:
                // Any value other than 男 maps to sex_female. The label shows the picked text,
                // while mSex holds the code that nextStep checks.
                ShowChooseView.chooseTwoType(this, "男", "女", new OnGetStringListener() {
                    @Override
                    public void onGetString(String address) {
                        mSexText.setText(address);
                        if ("男".equals(address)) {
                            mSex = "sex_male";
                        } else {
                            mSex = "sex_female";
                        }
                    }
                });
                break;
            case R.id.applicant_info_document_layout:
                // Document types are fetched as a region list under the papers_type parent and
                // shown by the 100 branch of Response.
                chooseType(100, "papers_type");
                break;
            case R.id.applicant_info_nation_layout:
                // The nation list is shown by the 101 branch of Response once it arrives.
                queryNationList(101);
                break;
            case R.id.applicant_info_birth_layout:
                // The chooser is seeded with the current time in this pattern, but the picked
                // value is parsed back with only yyyy-MM-dd.
                final String simpleFormat = "yyyy-MM-dd HH:mm";
                SimpleDateFormat sdf = new SimpleDateFormat(simpleFormat, Locale.CHINA);
                Date currentDate = new Date();
                final String now = sdf.format(currentDate);
                ShowChooseView.chooseDate(this, now, new OnGetStringListener() {
                    @Override
                    public void onGetString(String address) {
                        // If parsing throws, the label still shows the new pick while mBirth keeps
                        // whatever it held before.
                        try {
                            mBirthText.setText(address);
                            // mBirth stores the long from DateUtil as a decimal string, the same
                            // form that changeUI reads back with Long.parseLong.
                            mBirth = "" + DateUtil.stringToLong(address, "yyyy-MM-dd");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.applicant_info_location_layout:
                Intent intent = new Intent(this, ChooseAreaActivity.class);
                // Asks for three levels below the China root bean. The pick returns in
                // onActivityResult under CHOOSE_AREA_REQUEST.
                intent.putExtra("count", 3);
                AreaBean defaultBean = new AreaBean("system_manage_sfdq", "中国");
                intent.putExtra("area_bean", defaultBean);
                startActivityForResult(intent, CHOOSE_AREA_REQUEST);
                break;
            case R.id.applicant_info_next_step:
                nextStep();
                break;

        }
    }

    /**
     * Checks fields in a fixed order and toasts only the first failure. Each text box is read just
     * before its own check, so an early failure leaves later text fields unread. Postal code,
     * company and agent fields are never checked. When every check passes, it hides the keyboard
     * and starts LegalPartyInfoActivity with an intent that carries no extras.
     */
    private void nextStep() {
        mName = mNameText.getEditableText().toString();
        if (TextUtils.isEmpty(mName)) {
            Toast.makeText(this, "姓名不能为空！", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mSex)) {
            Toast.makeText(this, "请选择性别！", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mDocument)) {
            Toast.makeText(this, "请选择证件类型！", Toast.LENGTH_SHORT).show();
        } else {
            mCardId = mCardIdText.getEditableText().toString();
            if (TextUtils.isEmpty(mCardId)) {
                Toast.makeText(this, "身份证号码不能为空！", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(mNation)) {
                Toast.makeText(this, "请选择民族！", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(mBirth)) {
                Toast.makeText(this, "请选择出生日期！", Toast.LENGTH_SHORT).show();
            } else {
                mPhone = mPhoneText.getEditableText().toString();
                if (TextUtils.isEmpty(mPhone)) {
                    Toast.makeText(this, "手机号码不能为空！", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mLocation)) {
                    Toast.makeText(this, "请选择户籍所在地！", Toast.LENGTH_SHORT).show();
                } else {
                    mAddress = mAddressText.getEditableText().toString();
                    if (TextUtils.isEmpty(mAddress)) {
                        Toast.makeText(this, "经常居住地不能为空！", Toast.LENGTH_SHORT).show();
                    } else {
                        mCaseContent = mCaseContentText.getEditableText().toString();
                        if (TextUtils.isEmpty(mCaseContent)) {
                            Toast.makeText(this, "案情及申请理由概述不能为空！", Toast.LENGTH_SHORT).show();
                        } else {
                            Rufa.getApplication().closeInput(this);
                            Intent intent = new Intent(this, LegalPartyInfoActivity.class);
                            startActivity(intent);
                        }
                    }

                }

            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.v("tester","333333333333333333333333");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.v("tester","4444444444444444444444444444");
    }

    @Override
    public void Response(int what, Object obj) {
        super.Response(what, obj);
        Gson gson = new Gson();
        String json = gson.toJson(obj);
        switch (what) {
            case 100:
                final List<AreaBean> partyIdType = gson.fromJson(json, new TypeToken<List<AreaBean>>() {}.getType());
                final List<String> list = new ArrayList<>();
                // Labels and beans share indices, which lets the position the chooser reports
                // select the matching bean.
                for (AreaBean bean : partyIdType) {
                    list.add(bean.getCity());
                }
                ShowChooseView.chooseMorType(this, list, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String address, int idCardType) {
                        mDocumentText.setText(address);
                        // The document code is taken from getCityCode() of the item at the picked
                        // index; the list shows its getCity() name.
                        mDocument = partyIdType.get(idCardType).getCityCode();
                    }

                    @Override
                    public void onPopupWindowDismiss() {

                    }
                });
                break;
            case 101:
                final List<NationBean> nationList = gson.fromJson(json, new TypeToken<List<NationBean>>() {}.getType());
                final List<String> nations = new ArrayList<>();
                for (NationBean bean : nationList) {
                    nations.add(bean.getIndustryName());
                }
                ShowChooseView.chooseMorType(this, nations, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String address, int idCardType) {
                        mNationText.setText(address);
                        // The picked position indexes back into nationList to store the code,
                        // while the label goes to the text view.
                        mNation = nationList.get(idCardType).getIndustryCode();
                    }

                    @Override
                    public void onPopupWindowDismiss() {

                    }
                });
                break;
            case 102:
                UserBean userBean = gson.fromJson(json, UserBean.class);
                changeUI(userBean);
                break;
            case 103:
                // Only the label changes here, because changeUI already set mNation when it sent
                // this request.
                NationBean nationBean = gson.fromJson(json, NationBean.class);
                mNationText.setText(nationBean.getIndustryName());
                break;
        }

    }

    /**
     * Fills fields from the profile. A null bean is ignored. Name is dereferenced without
     * checks, so a missing one throws at setSelection.
     */
    private void changeUI(UserBean userBean) {
        if (userBean != null) {
            mName = userBean.getName();
            mNameText.setText(mName);
            mNameText.setSelection(mName.length());
            // Any gender other than these two codes leaves mSex and its label unchanged.
            if ("sex_male".equals(userBean.getGender())) {
                mSexText.setText("男");
                mSex = userBean.getGender();
            } else if ("sex_female".equals(userBean.getGender())) {
                mSexText.setText("女");
                mSex = userBean.getGender();
            }

            // The birthday must be a numeric string, since Long.parseLong throws on anything else.
            if (!TextUtils.isEmpty(userBean.getBirthday())) {
                mBirth = userBean.getBirthday();
                mBirthText.setText(DateUtil.StringToDateFormat(Long.parseLong(mBirth), "yyyy/MM/dd"));
            }
            // A non-empty id number also sets the document type to the identity code, so the
            // document check in nextStep passes without a pick.
            if (!TextUtils.isEmpty(userBean.getIdNumber())) {
                mDocument = "papers_type_identity";
                mDocumentText.setText("居民身份证");
                mCardId = userBean.getIdNumber();
                mCardIdText.setText(mCardId);
                mCardIdText.setSelection(userBean.getIdNumber().length());
            }
            if (!TextUtils.isEmpty(userBean.getMobile())) {
                mPhone = userBean.getMobile();
                mPhoneText.setText(mPhone);
                mPhoneText.setSelection(mPhone.length());
            }
            if (!TextUtils.isEmpty(userBean.getAddress())) {
                mAddress = userBean.getAddress();
                mAddressText.setText(mAddress);
                mAddressText.setSelection(mAddress.length());
            }
            // The profile holds only the nation code, so the display name is fetched with code
            // 103.
            if (!TextUtils.isEmpty(userBean.getNation())) {
                mNation = userBean.getNation();
                queryNationName(103, mNation);
            }
        }

    }

    /**
     * Builds the request shape shared by all three queries: a paramBody map with the query key,
     * plus pubParam from getPubMap. Work subscribes on the io scheduler and delivers on the main
     * thread, so Response can touch views. The four consumers take the success, error, completion
     * and subscription signals in that order.
     */
    private void chooseType(final int what, String parentId) {
        Map<String,Object> mapParam = new HashMap<>();
        Map<String,Object> bodyParam = new HashMap<>();
        bodyParam.put("regionCode",parentId);
        mapParam.put("paramBody",bodyParam);
        mapParam.put("pubParam",getPubMap());
        NetFactory.getInstance().queryRegionList(mapParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(what, this,this)
                        ,new NetErrorConsumer(this)
                        ,new NetDestroyConsumer(this)
                        ,new NetStartConsumer(this));
    }

    /**
     * Lists nations under the staff_nation code, and the results go to the 101 branch.
     */
    private void queryNationList(final int what) {
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("industryCode", "staff_nation");
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());

        NetFactory.getInstance().queryNationList(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(what, this,this)
                        ,new NetErrorConsumer(this)
                        ,new NetDestroyConsumer(this)
                        ,new NetStartConsumer(this));
    }

    /**
     * Looks up the display name for one nation code, and the result goes to the 103 branch.
     */
    private void queryNationName(final int what, String nation) {
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("industryCode", nation);
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());

        NetFactory.getInstance().queryNationName(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(what, this,this)
                        ,new NetErrorConsumer(this)
                        ,new NetDestroyConsumer(this)
                        ,new NetStartConsumer(this));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves every location field unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_AREA_REQUEST:
                    String code = data.getStringExtra("selected_code");
                    String name = data.getStringExtra("selected_name");
                    // Codes and names arrive comma-joined in province, city, county order. For
                    // example, names A,B,C give mLocation ABC with no separator, and that is the
                    // value nextStep checks.
                    String[] codeArr = code.split(",");
                    mProviceCode = codeArr[0];
                    mCityCode = codeArr[1];
                    mCountryCode = codeArr[2];
                    String[] nameArr = name.split(",");
                    mProvinceName = nameArr[0];
                    mCityName = nameArr[1];
                    mCountryName = nameArr[2];
                    mLocation = mProvinceName + mCityName + mCountryName;
                    mLocationText.setText(mLocation);
                    break;

            }
        }
    }
}
