/*
 * Lets a volunteer view and edit their registration details. On create it binds the views,
 * requests the current record from the server and groups the checkboxes into two lists. Every
 * server call carries a number (400 load, 100 education list, 200 political status list, 300
 * update), and Response switches on that number once the result reaches the main thread. The load
 * branch fills the form and keeps the id, raw birthday and region codes in fields, because the
 * update sends those values rather than rereading them from the screen. The area picker returns
 * through onActivityResult and overwrites the city and county; submit validates the required
 * fields, sends the whole form and closes the screen on success.
 */
package com.symetor.activity.volunteer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.symetor.activity.pub.activity.ChooseAreaActivity;
import com.symetor.activity.volunteer.bean.EducationBean;
import com.symetor.activity.volunteer.bean.PolityBean;
import com.symetor.activity.volunteer.bean.VolunteerBean;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.DateUtil;
import com.symetor.util.ShowChooseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 志愿者信息维护页面
 */
public class VolunteerInfoMaintainActivity extends BaseActivity {

    /**
     * Request code for the area picker; onActivityResult matches on it to read the chosen city and
     * county.
     */
    private final static int CHOOSE_AREA_REQUEST = 500;

    @BindView(R.id.volunteer_info_maintain_name)
    TextView mNameText;
    @BindView(R.id.volunteer_info_maintain_sex_text)
    TextView mSexText;
    @BindView(R.id.volunteer_info_maintain_birth)
    TextView mBirthText;
    @BindView(R.id.volunteer_info_maintain_phone)
    TextView mPhoneText;
    @BindView(R.id.volunteer_info_maintain_education_text)
    TextView mEducationText;
    @BindView(R.id.volunteer_info_maintain_polity_text)
    TextView mPolityText;
    @BindView(R.id.volunteer_info_maintain_law)
    CheckBox mLaw;
    @BindView(R.id.volunteer_info_maintain_basic)
    CheckBox mBasic;
    @BindView(R.id.volunteer_info_maintain_judicial)
    CheckBox mJudicial;
    @BindView(R.id.volunteer_info_maintain_heart)
    CheckBox mHeart;
    @BindView(R.id.volunteer_info_maintain_notary)
    CheckBox mNotary;
    @BindView(R.id.volunteer_info_maintain_other_zj)
    CheckBox mOtherZj;
    @BindView(R.id.volunteer_info_maintain_fzxc)
    CheckBox mFzxc;
    @BindView(R.id.volunteer_info_maintain_sqjz)
    CheckBox mSqjz;
    @BindView(R.id.volunteer_info_maintain_flfw)
    CheckBox mFlfw;
    @BindView(R.id.volunteer_info_maintain_fvyz)
    CheckBox mFlyz;
    @BindView(R.id.volunteer_info_maintain_rmtj)
    CheckBox mRmtj;
    @BindView(R.id.volunteer_info_maintain_qt)
    CheckBox mQt;
    @BindView(R.id.volunteer_info_maintain_occupation)
    EditText mOccupationText;
    @BindView(R.id.volunteer_info_maintain_company)
    EditText mCompanyText;
    @BindView(R.id.volunteer_info_maintain_cardId)
    TextView mCardIdText;
    @BindView(R.id.volunteer_info_maintain_specialty)
    EditText mSpecialtyText;
    @BindView(R.id.volunteer_info_maintain_address)
    EditText mAddressText;
    @BindView(R.id.volunteer_info_maintain_area_text)
    TextView mAreaText;
    @BindView(R.id.volunteer_info_maintain_youbian)
    EditText mYoubianText;
    @BindView(R.id.volunteer_info_maintain_qq)
    EditText mQqText;
    @BindView(R.id.volunteer_info_maintain_email)
    EditText mEmailText;
    @BindView(R.id.volunteer_info_maintain_weixin)
    EditText mWeixinText;
    /**
     * Filled only in Response from the latest list responses, then used to build the picker
     * labels.
     */
    private List<EducationBean> mEducationList;
    private List<PolityBean> mPolityList;
    /**
     * Checkbox groups in a fixed order, filled by loadData. That order also sets the order of
     * labels in the comma-joined strings that are submitted.
     */
    private List<CheckBox> mQualificationCheckBox;
    private List<CheckBox> mServiceCategoryCheckBox;

    /**
     * Server id of the record, set by the load response and sent back with the update.
     */
    private String mVolunteerID;
    private String mName;
    private String mSex;
    /**
     * Birthday in the server's raw form, set only by the load response. The screen shows a
     * formatted copy, but submit validates and sends this raw value.
     */
    private String mBirth;
    private String mEducation;
    private String mPolity;
    private String mOccupation;
    private String mCompany;
    private String mCardId;
    private String mServiceRegion;
    private String mPhone;
    private String mAddress;
    private String mQq;
    private String mEmail;
    private String mYouBian;
    private String mQualification;
    private String mServiceCategory;
    private String mWeiXin;
    private String mSpecialty;

    /**
     * Region codes and names are first taken from the load response, then replaced by the area
     * picker. They are sent with the update next to the fixed province.
     */
    private String mCityCode;
    private String mCityName;
    private String mCountryCode;
    private String mCountryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volunteer_info_maintain);

        ButterKnife.bind(this);

        // init starts the load request before loadData fills the checkbox lists. This order works
        // because the result is delivered on the main thread, which is still busy with onCreate,
        // so Response runs only after both lists are filled.
        init();

        loadData();

        event();
    }

    private void init() {
        setTitleTitle("信息修改");
        setRightGone();

        queryVolunteerInfo();

        mQualificationCheckBox = new ArrayList<>();
        mServiceCategoryCheckBox = new ArrayList<>();
    }

    private void loadData() {
        mQualificationCheckBox.add(mLaw);
        mQualificationCheckBox.add(mBasic);
        mQualificationCheckBox.add(mJudicial);
        mQualificationCheckBox.add(mHeart);
        mQualificationCheckBox.add(mNotary);
        mQualificationCheckBox.add(mOtherZj);
        mServiceCategoryCheckBox.add(mFzxc);
        mServiceCategoryCheckBox.add(mSqjz);
        mServiceCategoryCheckBox.add(mFlfw);
        mServiceCategoryCheckBox.add(mFlyz);
        mServiceCategoryCheckBox.add(mRmtj);
        mServiceCategoryCheckBox.add(mQt);
    }

    private void event() {
    }

    /**
     * A single handler serves four views, and the switch dispatches on the clicked view's id.
     */
    @OnClick({R.id.volunteer_info_maintain_education_layout, R.id.volunteer_info_maintain_polity_layout
            , R.id.volunteer_info_maintain_submit, R.id.volunteer_info_maintain_area_layout})
    public void onViewClicked(View view) {
        // Hides the keyboard before any action, when some view holds focus.
        InputMethodManager imm =(InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusView = this.getCurrentFocus();
        if (focusView != null) {
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        switch (view.getId()) {
            case R.id.volunteer_info_maintain_area_layout:
                //选择服务区域地区
                Intent areaIntent = new Intent(this, ChooseAreaActivity.class);
                // The picker gets a count of 2 and a fixed province bean. onActivityResult expects
                // back at least two comma-separated codes and names.
                areaIntent.putExtra("count", 2);
                areaIntent.putExtra("area_bean", new AreaBean("system_manage_sfdq_huns", "湖南省"));
                startActivityForResult(areaIntent, CHOOSE_AREA_REQUEST);
                break;
            case R.id.volunteer_info_maintain_education_layout:
                //选择教育程度
                selectEducation();
                break;
            case R.id.volunteer_info_maintain_polity_layout:
                //选择政治面貌
                selectPolity();
                break;
            case R.id.volunteer_info_maintain_submit:
                //提交表单
                updateVolunteerInfo();
                break;
            default:
                break;
        }
    }

    /**
     * 查询志愿者信息
     */
    private void queryVolunteerInfo() {
        // The body is empty; only the shared public parameters go with the request.
        HashMap<String, Object> params = new HashMap<>();

        HashMap<String, Object> paramBody = new HashMap<>();
        params.put("paramBody", paramBody);

        params.put("pubParam", getPubMap());

        // The call runs on the IO scheduler, and results come back on the main thread, where the
        // consumers touch views. Tag 400 routes the result to the load branch of Response.
        NetFactory.getInstance()
                .queryVolunteerInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(400, this, this),
                        new NetErrorConsumer(VolunteerInfoMaintainActivity.this),
                        new NetDestroyConsumer(VolunteerInfoMaintainActivity.this),
                        new NetStartConsumer(VolunteerInfoMaintainActivity.this));
    }

    /**
     * 修改志愿者信息
     */
    private void updateVolunteerInfo() {
        // Required fields are checked in screen order. The first empty one stops the submit with a
        // toast, and nothing is sent until all of them pass.
        mName = (String) mNameText.getText();
        if (TextUtils.isEmpty(mName)) {
            Toast.makeText(this, "姓名不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        mSex = (String) mSexText.getText();
        if (TextUtils.isEmpty(mSex)) {
            Toast.makeText(this, "性别不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The birthday is checked from the field set by the load response, not from its text view.
        // It is empty when the load has not returned or the server sent no birthday.
        if (TextUtils.isEmpty(mBirth)) {
            Toast.makeText(this, "出生年月不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        mPolity = (String) mPolityText.getText();
        if (TextUtils.isEmpty(mPolity)) {
            Toast.makeText(this, "政治面貌不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        mOccupation = mOccupationText.getEditableText().toString();
        if (TextUtils.isEmpty(mOccupation)) {
            Toast.makeText(this, "职业不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        mCompany = mCompanyText.getEditableText().toString();
        if (TextUtils.isEmpty(mCompany)) {
            Toast.makeText(this, "工作单位不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        mCardId = (String) mCardIdText.getText();
        if (TextUtils.isEmpty(mCardId)) {
            Toast.makeText(this, "身份证号码不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        mServiceRegion = (String) mAreaText.getText();
        if (TextUtils.isEmpty(mServiceRegion)) {
            Toast.makeText(this, "服务区域不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        mPhone = (String) mPhoneText.getText();
        if (TextUtils.isEmpty(mPhone)) {
            Toast.makeText(this, "手机号码不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Education and the fields below are optional and are sent even when empty.
        mEducation = (String) mEducationText.getText();
        mSpecialty = mSpecialtyText.getEditableText().toString();
        mAddress = mAddressText.getEditableText().toString();
        mQq = mQqText.getEditableText().toString();
        mWeiXin = mWeixinText.getEditableText().toString();
        mEmail = mEmailText.getEditableText().toString();
        mYouBian = mYoubianText.getEditableText().toString();

        // Joins the labels of checked boxes with commas, then drops the trailing comma. For
        // example, two checked boxes labelled A and B build "A,B," and store "A,B"; with none
        // checked the value is an empty string.
        StringBuilder qualificationBuffer = new StringBuilder();
        for (int i = 0; i < mQualificationCheckBox.size(); i++) {
            if (mQualificationCheckBox.get(i).isChecked()) {
                qualificationBuffer.append(mQualificationCheckBox.get(i).getText());
                qualificationBuffer.append(",");
            }
        }
        if (qualificationBuffer.length() != 0) {
            mQualification = qualificationBuffer.substring(0, qualificationBuffer.length() - 1);
        } else {
            mQualification = "";
        }
        // Same join for the service categories, in the order of mServiceCategoryCheckBox.
        StringBuilder serviceCategoryBuffer = new StringBuilder();
        for (int i = 0; i < mServiceCategoryCheckBox.size(); i++) {
            if (mServiceCategoryCheckBox.get(i).isChecked()) {
                serviceCategoryBuffer.append(mServiceCategoryCheckBox.get(i).getText());
                serviceCategoryBuffer.append(",");
            }
        }
        if (serviceCategoryBuffer.length() != 0) {
            mServiceCategory = serviceCategoryBuffer.substring(0, serviceCategoryBuffer.length() - 1);
        } else {
            mServiceCategory = "";
        }

        HashMap<String, Object> params = new HashMap<>();

        HashMap<String, Object> paramBody = new HashMap<>();
        // Identifies the record with the id kept from the load response.
        paramBody.put("volunteerID", mVolunteerID);
        // 姓名
        paramBody.put("name", mName);
        // 性别
        paramBody.put("sex", mSex);
        // 出生年月
        paramBody.put("birthday", mBirth);
        // 教育程度
        paramBody.put("educBg", mEducation);
        // 政治面貌
        paramBody.put("poliStat", mPolity);
        // 职业
        paramBody.put("firstCareer", mOccupation);
        // 工作单位
        paramBody.put("company", mCompany);
        // 身份证号码
        paramBody.put("idcode", mCardId);
        // 专业特长
        paramBody.put("specialty", mSpecialty);
        // 服务区域
        paramBody.put("serviceRegion", mServiceRegion);
        // 手机号码
        paramBody.put("mobile", mPhone);
        //通讯地址
        paramBody.put("address", mAddress);
        //微信号
        paramBody.put("wechat", mWeiXin);
        //QQ号
        paramBody.put("qq", mQq);
        //电子邮箱
        paramBody.put("email", mEmail);
        //邮编
        paramBody.put("zipcode", mYouBian);
        // 志愿者资质类型
        paramBody.put("certificates", mQualification);
        // 志愿服务类型
        paramBody.put("volserviceType", mServiceCategory);
        // The province is fixed to the same name and code the area picker is started with. City
        // and county come from the load response or from the picker.
        paramBody.put("provinceName", "湖南省");
        paramBody.put("provinceCode", "system_manage_sfdq_huns");
        paramBody.put("cityName", mCityName);
        paramBody.put("cityCode", mCityCode);
        paramBody.put("countryName", mCountryName);
        paramBody.put("countryCode", mCountryCode);

        params.put("paramBody", paramBody);

        params.put("pubParam", getPubMap());

        // Tag 300 makes Response show a success toast and close the screen.
        NetFactory.getInstance()
                .applyVolunteer(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(300, this, this),
                        new NetErrorConsumer(VolunteerInfoMaintainActivity.this),
                        new NetDestroyConsumer(VolunteerInfoMaintainActivity.this),
                        new NetStartConsumer(VolunteerInfoMaintainActivity.this));
    }

    /**
     * 选择教育程度
     */
    private void selectEducation() {
        HashMap<String, Object> params = new HashMap<>();

        HashMap<String, Object> paramBody = new HashMap<>();
        params.put("paramBody", paramBody);

        params.put("pubParam", getPubMap());

        // Tag 100 makes Response parse the education list and open the chooser.
        NetFactory.getInstance()
                .queryEducationList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, this, this),
                        new NetErrorConsumer(VolunteerInfoMaintainActivity.this),
                        new NetDestroyConsumer(VolunteerInfoMaintainActivity.this),
                        new NetStartConsumer(VolunteerInfoMaintainActivity.this));
    }

    /**
     * 选择政治面貌
     */
    private void selectPolity() {
        HashMap<String, Object> params = new HashMap<>();

        HashMap<String, Object> paramBody = new HashMap<>();
        params.put("paramBody", paramBody);

        params.put("pubParam", getPubMap());

        // Tag 200 makes Response parse the political status list and open the chooser.
        NetFactory.getInstance()
                .queryPolityList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(200, this, this),
                        new NetErrorConsumer(VolunteerInfoMaintainActivity.this),
                        new NetDestroyConsumer(VolunteerInfoMaintainActivity.this),
                        new NetStartConsumer(VolunteerInfoMaintainActivity.this));
    }

    /**
     * Handles each successful response by its tag. The payload arrives as an untyped object, so it
     * is turned back into JSON with Gson and parsed into the type that tag expects.
     */
    @Override
    public void Response(int requestCode, Object response) {
        Gson gson = new Gson();
        String json = gson.toJson(response);
        switch (requestCode) {
            case 100:
                //选择教育程度
                mEducationList = gson.fromJson(json, new TypeToken<List<EducationBean>>() {}.getType());
                final List<String> educationNameList = new ArrayList<>();
                for (EducationBean educationBean : mEducationList) {
                    educationNameList.add(educationBean.getName());
                }

                // The chooser shows names only. The listener writes the string it receives into
                // the text view, which submit later reads as the education value.
                ShowChooseView.chooseMorType(this, educationNameList, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String typeCode, int position) {
                        mEducationText.setText(typeCode);
                    }

                    @Override
                    public void onPopupWindowDismiss() {

                    }
                });

                break;
            case 200:
                //选择政治面貌
                mPolityList = gson.fromJson(json, new TypeToken<List<PolityBean>>() {}.getType());

                final List<String> polityNameList = new ArrayList<>();
                for (PolityBean polityBean : mPolityList) {
                    polityNameList.add(polityBean.getName());
                }

                // Same pattern: the chosen string goes into the text view and is submitted as the
                // political status.
                ShowChooseView.chooseMorType(this, polityNameList, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String typeCode, int position) {
                        mPolityText.setText(typeCode);
                    }

                    @Override
                    public void onPopupWindowDismiss() {

                    }
                });
                break;
            case 300:
                //修改志愿者信息
                Toast.makeText(this, "修改信息成功！", Toast.LENGTH_SHORT).show();
                // The screen closes only after the server reports success; a failure goes to
                // NetErrorConsumer and leaves the form open.
                finish();
                break;
            case 400:
                //查询志愿者信息
                VolunteerBean bean = gson.fromJson(json, VolunteerBean.class);
                mVolunteerID = bean.getId();
                mNameText.setText(bean.getVolName());
                // Accepts either the display text or the male code. Any other value, including
                // null, shows the female label.
                if ("男".equals(bean.getSex()) || "sex_male".equals(bean.getSex())) {
                    mSexText.setText("男");
                } else {
                    mSexText.setText("女");
                }
                // The raw birthday string is kept for submit, while the text view gets a copy
                // parsed as a long and formatted by DateUtil.
                mBirth = bean.getBirthday();
                mBirthText.setText(DateUtil.StringToDateFormat(Long.parseLong(mBirth), "yyyy/MM/dd"));
                mCardId = bean.getIdcode();
                mCardIdText.setText(mCardId);
                mEducationText.setText(bean.getEducBg());
                mPolityText.setText(bean.getPoliStat());
                mOccupationText.setText(bean.getFirstCareer());
                mCompanyText.setText(bean.getCompany());
                mSpecialtyText.setText(bean.getSpecialty());
                mAreaText.setText(bean.getServiceRegion());
                mPhoneText.setText(bean.getMobile());
                mAddressText.setText(bean.getAddress());
                mQqText.setText(bean.getQq());
                mWeixinText.setText(bean.getWechat());
                mEmailText.setText(bean.getEmail());
                mYoubianText.setText(bean.getZipcode());

                // Codes and names are kept in fields because the update sends them; the text view
                // shows only the combined region.
                mCityCode = bean.getCityCode();
                mCityName = bean.getCityName();
                mCountryCode = bean.getCountryCode();
                mCountryName = bean.getCountyName();

                // Restores checkboxes by exact label match against the comma-split string, so the
                // labels must equal the server text. A null string checks none, and boxes are only
                // ever checked here, never cleared.
                String certificates = bean.getCertificates();
                // Restores checkboxes by exact label match against the comma-split string, so
                // labels must equal the server text. A null string checks none.
                String[] cFiles = certificates == null ? new String[0] : certificates.split(",");
                for (String s : cFiles) {
                    for (CheckBox cb : mQualificationCheckBox) {
                        if (cb.getText().equals(s)) {
                            cb.setChecked(true);
                        }
                    }
                }
                // Same restore for the service types, against the service category boxes.
                String serviceType = bean.getVolserviceType();
                String[] sFiles = serviceType == null ? new String[0] : serviceType.split(",");
                for (String s : sFiles) {
                    for (CheckBox cb : mServiceCategoryCheckBox) {
                        if (cb.getText().equals(s)) {
                            cb.setChecked(true);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous region untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_AREA_REQUEST:
                    String code = data.getStringExtra("selected_code");
                    String name = data.getStringExtra("selected_name");
                    // Splits the returned pairs, and each string needs at least two parts. For
                    // codes "c1,c2" and names "N1,N2", the city becomes c1/N1, the county c2/N2,
                    // and the region text is the fixed province name followed by N1N2.
                    String[] codeArr = code.split(",");
                    mCityCode = codeArr[0];
                    mCountryCode = codeArr[1];
                    String[] nameArr = name.split(",");
                    mCityName = nameArr[0];
                    mCountryName = nameArr[1];
                    mServiceRegion = "湖南省" + mCityName + mCountryName;
                    mAreaText.setText(mServiceRegion);
                    break;
                default:
                    break;
            }
        }
    }
}
