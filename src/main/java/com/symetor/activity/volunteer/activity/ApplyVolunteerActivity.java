/*
 * Android screen where a user fills in and submits a volunteer application. The form is prefilled
 * from a user object passed in the intent, or from a login-user query when none is passed. Tapping
 * education or political status fetches its option list from the server and opens a picker. The
 * service area comes back from ChooseAreaActivity through onActivityResult. Every network success
 * arrives in Response, which switches on the integer code given to NetSuccessConsumer.
 * applyVolunteer checks the required fields in order, then posts one parameter map.
 */
package com.symetor.activity.volunteer.activity;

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
import com.symetor.activity.law.interfaces.OnGetStringListener;
import com.symetor.activity.pub.activity.ChooseAreaActivity;
import com.symetor.activity.pub.bean.UserBean;
import com.symetor.activity.volunteer.bean.EducationBean;
import com.symetor.activity.volunteer.bean.PolityBean;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ApplyVolunteerActivity extends BaseActivity {

    /**
     * Request codes handed to NetSuccessConsumer come back as the code argument of Response.
     * CHOOSE_AREA_REQUEST only reaches onActivityResult, so sharing the value 300 with the submit
     * code in Response causes no clash.
     */
    private static final int EDUCATION_CODE = 100;
    private static final int POLITY_CODE = 200;
    private static final int CHOOSE_AREA_REQUEST = 300;

    @BindView(R.id.apply_volunteer_name)
    EditText mNameEdit;
    @BindView(R.id.apply_volunteer_sex_text)
    TextView mSexText;
    @BindView(R.id.apply_volunteer_birth_text)
    TextView mBirthText;
    @BindView(R.id.apply_volunteer_cardId)
    EditText mCardIdEdit;
    @BindView(R.id.apply_volunteer_phone)
    EditText mPhoneEdit;
    @BindView(R.id.apply_volunteer_education_text)
    TextView mEducationText;
    @BindView(R.id.apply_volunteer_polity_text)
    TextView mPolityText;
    @BindView(R.id.apply_volunteer_occupation)
    EditText mOccupationEdit;
    @BindView(R.id.apply_volunteer_specialty)
    EditText mSpecialtyEdit;
    @BindView(R.id.apply_volunteer_company)
    EditText mCompanyEdit;
    @BindView(R.id.apply_volunteer_area_text)
    TextView mAreaText;
    @BindView(R.id.apply_volunteer_address)
    EditText mAddressEdit;
    @BindView(R.id.apply_volunteer_qq)
    EditText mQqEdit;
    @BindView(R.id.apply_volunteer_weixin)
    EditText mWeixinEdit;
    @BindView(R.id.apply_volunteer_email)
    EditText mEmailEdit;
    @BindView(R.id.apply_volunteer_youbian)
    EditText mYoubianEdit;
    @BindView(R.id.apply_volunteer_law)
    CheckBox mLaw;
    @BindView(R.id.apply_volunteer_basic)
    CheckBox mBasic;
    @BindView(R.id.apply_volunteer_judicial)
    CheckBox mJudicial;
    @BindView(R.id.apply_volunteer_heart)
    CheckBox mHeart;
    @BindView(R.id.apply_volunteer_notary)
    CheckBox mNotary;
    @BindView(R.id.apply_volunteer_other_zj)
    CheckBox mOtherZj;
    @BindView(R.id.apply_volunteer_fzxc)
    CheckBox mFzxc;
    @BindView(R.id.apply_volunteer_sqjz)
    CheckBox mSqjz;
    @BindView(R.id.apply_volunteer_flfw)
    CheckBox mFlfw;
    @BindView(R.id.apply_volunteer_fvyz)
    CheckBox mFlyz;
    @BindView(R.id.apply_volunteer_rmtj)
    CheckBox mRmtj;
    @BindView(R.id.apply_volunteer_qt)
    CheckBox mQt;
    @BindView(R.id.apply_volunteer_agreement)
    CheckBox mAgreement;

    /**
     * Source of the prefilled values; stays null until the code-1000 response arrives if the
     * intent carried no "user_bean" extra.
     */
    private UserBean mUserBean;
    /**
     * Replaced on every education or polity response, because the list is fetched again on each
     * tap.
     */
    private List<EducationBean> mEducationList;
    private List<PolityBean> mPolityList;
    //性别
    private String mSex;
    //出生年月
    private String mBirth;
    //学历
    private String mEducation;
    //服务区域
    private String mServiceRegion;
    //政治面貌
    private String mPolity;
    //电子邮件
    private String mEmail;
    //服务类别
    private String mServiceCategory;
    //资格证书名称
    private String mQualification;
    /**
     * Filled in loadData; their add order sets the order of labels in the comma-joined strings
     * sent on submit.
     */
    private List<CheckBox> mQualificationCheckBox;
    private List<CheckBox> mServiceCategoryCheckBox;
    //服务区域（市、区代码及名称）
    private String mCityCode;
    /**
     * Set only by a successful area pick in onActivityResult; null until then, and sent as-is in
     * the submit payload.
     */
    private String mCountryCode;
    private String mCityName;
    private String mCountryName;
    //姓名
    private String mName;
    //手机号码
    private String mPhone;
    //身份证号码
    private String mCardId;
    //职业
    private String mOccupation;
    //工作单位
    private String mCompany;
    //邮编
    private String mYouBian;
    //地址
    private String mAddress;
    //QQ号码
    private String mQq;
    //微信号码
    private String mWeiXin;
    //专业
    private String mSpecialty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_volunteer);
        ButterKnife.bind(this);
        // The extra key must match what the launching screen puts; a missing extra yields null and
        // triggers the query below.
        mUserBean = (UserBean) getIntent().getSerializableExtra("user_bean");
        if (mUserBean == null) {
            // Code 1000 is handled in Response, which stores the user and calls loadData.
            queryLoginUser(1000);
        }
        // init must run before loadData, since loadData adds to the checkbox lists that init
        // creates.
        init();
        // Without a user the form is filled once the login user query answers
        if (mUserBean != null) {
            loadData();
        }
        event();
    }

    private void init(){
        setTitleTitle("申请志愿者");
        setRightGone();
        mQualificationCheckBox = new ArrayList<>();
        mServiceCategoryCheckBox = new ArrayList<>();
    }

    private void loadData() {
        mNameEdit.setText(mUserBean.getName());
        // Places the cursor after the prefilled name.
        mNameEdit.setSelection(mUserBean.getName().length());
        // Only the two known gender codes are stored; any other value leaves mSex null, so submit
        // asks the user to choose a sex.
        if ("sex_male".equals(mUserBean.getGender())) {
            mSexText.setText("男");
            mSex = mUserBean.getGender();
        } else if ("sex_female".equals(mUserBean.getGender())) {
            mSexText.setText("女");
            mSex = mUserBean.getGender();
        }
        // The birthday is held as a numeric string parsed as a long for display; an empty value
        // leaves mBirth null and the label blank.
        if (!TextUtils.isEmpty(mUserBean.getBirthday())) {
            mBirth = mUserBean.getBirthday();
            mBirthText.setText(DateUtil.StringToDateFormat(Long.parseLong(mBirth), "yyyy/MM/dd"));
        }
        mCardIdEdit.setText(mUserBean.getIdNumber());
        mPhoneEdit.setText(mUserBean.getMobile());
        // The first six boxes form the certificate group and the next six the service-category
        // group, in this order.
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

    @OnClick({R.id.apply_volunteer_sex_layout, R.id.apply_volunteer_birth_layout, R.id.apply_volunteer_education_layout,
            R.id.apply_volunteer_polity_layout, R.id.apply_volunteer_area_layout, R.id.apply_volunteer_protocol,
            R.id.apply_volunteer_submit})
    public void onViewClicked(View view) {
        // Hides the soft keyboard before any picker, screen or request opens, so it does not cover
        // the popup.
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focusView = getCurrentFocus();
        if (focusView != null) {
            manager.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        switch (view.getId()) {
            case R.id.apply_volunteer_sex_layout:
                // Maps the displayed choice back to the gender code that loadData reads; any value
                // other than "男" becomes "sex_female".
                ShowChooseView.chooseTwoType(this, "男", "女", new OnGetStringListener() {
                    @Override
                    public void onGetString(String value) {
                        mSexText.setText(value);
                        if ("男".equals(value)) {
                            mSex = "sex_male";
                        } else {
                            mSex = "sex_female";
                        }
                    }
                });
                break;
            case R.id.apply_volunteer_birth_layout:
                // The picker opens at the current time; the value it returns is parsed with
                // "yyyy-MM-dd" and stored as the long's string form.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.CHINA);
                String now = sdf.format(new Date());
                ShowChooseView.chooseDate(this, now, new OnGetStringListener() {
                    @Override
                    public void onGetString(String value) {
                        try {
                            mBirthText.setText(value);
                            mBirth = DateUtil.stringToLong(value, "yyyy-MM-dd") + "";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.apply_volunteer_education_layout:
                selectEducation();
                break;
            case R.id.apply_volunteer_polity_layout:
                selectPolity();
                break;
            case R.id.apply_volunteer_area_layout:
                // Asks for two area levels under a fixed province; the picked codes and names come
                // back in onActivityResult.
                Intent intent = new Intent(this, ChooseAreaActivity.class);
                intent.putExtra("count",2);
                intent.putExtra("area_bean",new AreaBean("system_manage_sfdq_huns","湖南省"));
                startActivityForResult(intent,CHOOSE_AREA_REQUEST);
                break;
            case R.id.apply_volunteer_protocol:
                // Opening the protocol does not tick the agreement box; the user still has to
                // check it before submitting.
                startActivity(new Intent(this, VolunteerProtocolActivity.class));
                break;
            case R.id.apply_volunteer_submit:
                applyVolunteer();
                break;
        }
    }

    /**
     * Sends an empty paramBody plus the shared pubParam; the result is handled on the main thread
     * under EDUCATION_CODE.
     */
    private void selectEducation() {
        HashMap<String, Object> objectMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        objectMap.put("paramBody", paramBody);
        objectMap.put("pubParam", getPubMap());
        NetFactory.getInstance().queryEducationList(objectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(EDUCATION_CODE, this, this)
                        , new NetErrorConsumer(this)
                        , new NetDestroyConsumer(this)
                        , new NetStartConsumer(this));
    }

    /**
     * Same request pattern as selectEducation, routed to Response under POLITY_CODE.
     */
    private void selectPolity() {
        HashMap<String, Object> objectMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        objectMap.put("paramBody", paramBody);
        objectMap.put("pubParam", getPubMap());
        NetFactory.getInstance().queryPolityList(objectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(POLITY_CODE, this, this)
                        , new NetErrorConsumer(this)
                        , new NetDestroyConsumer(this)
                        , new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        // The base class handles the response first; this switch then acts on the codes this
        // screen uses.
        super.Response(code, object);
        Gson gson = new Gson();
        String json;
        switch (code) {
            case 1000:
                // The response object is serialized back to JSON and parsed again, converting the
                // generic object into a UserBean.
                mUserBean = gson.fromJson(gson.toJson(object), UserBean.class);
                loadData();
                break;
            case EDUCATION_CODE:
                json = gson.toJson(object);
                // A TypeToken keeps the generic element type so Gson builds EducationBean items
                // and not plain maps.
                mEducationList = gson.fromJson(json, new TypeToken<List<EducationBean>>() {
                }.getType());
                List<String> educations = new ArrayList<>();
                for (EducationBean bean : mEducationList) {
                    educations.add(bean.getName());
                }
                // The picker shows names only; the chosen name itself is stored and later sent as
                // educBg, and the position is ignored.
                ShowChooseView.chooseMorType(this, educations, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String value, int position) {
                        mEducationText.setText(value);
                        mEducation = value;
                    }

                    @Override
                    public void onPopupWindowDismiss() {

                    }
                });
                break;
            case POLITY_CODE:
                json = gson.toJson(object);
                // Same conversion as for education; the chosen name is later sent as poliStat.
                mPolityList = gson.fromJson(json, new TypeToken<List<PolityBean>>() {
                }.getType());
                List<String> polities = new ArrayList<>();
                for (PolityBean bean : mPolityList) {
                    polities.add(bean.getName());
                }
                ShowChooseView.chooseMorType(this, polities, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String value, int position) {
                        mPolityText.setText(value);
                        mPolity = value;
                    }

                    @Override
                    public void onPopupWindowDismiss() {

                    }
                });
                break;
            // Code 300 marks a successful submit: the server's message is shown, RESULT_OK goes
            // back to the caller and the screen closes.
            case 300:
                Toast.makeText(this,object.toString(),Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
                break;
            // Only shows a re-login hint; the screen stays open.
            case 10001:
                Toast.makeText(this,"志愿者标识异常，请重新登录！",Toast.LENGTH_SHORT).show();
                break;
        }
    }

    //申请志愿者
    private void applyVolunteer() {
        // Validation stops at the first failing check and shows one message, so the agreement is
        // checked before any field is read.
        if (!mAgreement.isChecked()){
            Toast.makeText(ApplyVolunteerActivity.this,"请同意志愿者注册协议！",Toast.LENGTH_SHORT).show();
            return;
        }
        // Required fields are checked in the order name, sex, birth, phone, ID number, education,
        // polity, occupation, company and area. Each check is for emptiness only, with no format
        // rules.
        mName = mNameEdit.getEditableText().toString();
        if (TextUtils.isEmpty(mName)) {
            Toast.makeText(ApplyVolunteerActivity.this, "姓名不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sex, birth, education, polity and area come from pickers, so their fields are checked
        // and not the text views.
        if (TextUtils.isEmpty(mSex)) {
            Toast.makeText(ApplyVolunteerActivity.this, "请选择性别！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mBirth)) {
            Toast.makeText(ApplyVolunteerActivity.this, "请选择出生年月！", Toast.LENGTH_SHORT).show();
            return;
        }
        mPhone = mPhoneEdit.getEditableText().toString();
        if (TextUtils.isEmpty(mPhone)) {
            Toast.makeText(ApplyVolunteerActivity.this, "手机号码不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        mCardId = mCardIdEdit.getEditableText().toString();
        if (TextUtils.isEmpty(mCardId)) {
            Toast.makeText(ApplyVolunteerActivity.this, "身份证号码不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mEducation)) {
            Toast.makeText(ApplyVolunteerActivity.this, "学历不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mPolity)) {
            Toast.makeText(ApplyVolunteerActivity.this, "政治面貌不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        mOccupation = mOccupationEdit.getEditableText().toString();
        if (TextUtils.isEmpty(mOccupation)) {
            Toast.makeText(ApplyVolunteerActivity.this, "职业不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        mCompany = mCompanyEdit.getEditableText().toString();
        if (TextUtils.isEmpty(mCompany)) {
            Toast.makeText(ApplyVolunteerActivity.this, "工作单位不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mServiceRegion)) {
            Toast.makeText(ApplyVolunteerActivity.this, "服务区域不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        // These fields are optional and are read without checks; empty strings are sent as they
        // are.
        mSpecialty = mSpecialtyEdit.getEditableText().toString();
        mAddress = mAddressEdit.getEditableText().toString();
        mQq = mQqEdit.getEditableText().toString();
        mWeiXin = mWeixinEdit.getEditableText().toString();
        mEmail = mEmailEdit.getEditableText().toString();
        mYouBian = mYoubianEdit.getEditableText().toString();
        // Joins the labels of checked boxes with commas and then drops the trailing comma. For
        // example, the first and fifth boxes checked build "A,E," and become "A,E". If none are
        // checked, mQualification keeps its earlier value, null if it was never set.
        StringBuilder qualificationBuilder = new StringBuilder();
        for (int i = 0; i < mQualificationCheckBox.size(); i++) {
            if (mQualificationCheckBox.get(i).isChecked()) {
                qualificationBuilder.append(mQualificationCheckBox.get(i).getText());
                qualificationBuilder.append(",");
            }
        }
        if (qualificationBuilder.length() != 0) {
            mQualification = qualificationBuilder.substring(0, qualificationBuilder.length() - 1);
        }
        // Same joining rule for the service categories, stored in mServiceCategory.
        StringBuilder categoryBuilder = new StringBuilder();
        for (int i = 0; i < mServiceCategoryCheckBox.size(); i++) {
            if (mServiceCategoryCheckBox.get(i).isChecked()) {
                categoryBuilder.append(mServiceCategoryCheckBox.get(i).getText());
                categoryBuilder.append(",");
            }
        }
        if (categoryBuilder.length() != 0) {
            mServiceCategory = categoryBuilder.substring(0, categoryBuilder.length() - 1);
        }

        // The server payload; the province name and code are fixed to match the province passed to
        // ChooseAreaActivity.
        HashMap<String, Object> objectMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("name", mName);
        paramBody.put("sex", mSex);
        paramBody.put("birthday", mBirth);
        paramBody.put("educBg", mEducation);
        paramBody.put("poliStat", mPolity);
        paramBody.put("firstCareer", mOccupation);
        paramBody.put("company", mCompany);
        paramBody.put("idcode", mCardId);
        paramBody.put("specialty", mSpecialty);
        paramBody.put("serviceRegion", mServiceRegion);
        paramBody.put("mobile", mPhone);
        paramBody.put("address", mAddress);
        paramBody.put("wechat", mWeiXin);
        paramBody.put("qq", mQq);
        paramBody.put("email", mEmail);
        paramBody.put("zipcode", mYouBian);
        paramBody.put("certificates", mQualification);
        paramBody.put("volserviceType", mServiceCategory);
        paramBody.put("provinceName","湖南省");
        paramBody.put("provinceCode","system_manage_sfdq_huns");
        paramBody.put("cityName",mCityName);
        paramBody.put("cityCode",mCityCode);
        paramBody.put("countryName",mCountryName);
        paramBody.put("countryCode",mCountryCode);
        objectMap.put("paramBody", paramBody);
        objectMap.put("pubParam", getPubMap());
        // Submits the application; success comes back to Response under code 300.
        NetFactory.getInstance().applyVolunteer(objectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(300, this, this)
                        , new NetErrorConsumer(this)
                        , new NetDestroyConsumer(this)
                        , new NetStartConsumer(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, leaving any earlier area in place.
        if(resultCode == RESULT_OK && requestCode == CHOOSE_AREA_REQUEST){
            String codes = data.getStringExtra("selected_code");
            String names = data.getStringExtra("selected_name");
            // The picker returns comma-joined city and county values: "C,K" gives city code C and
            // county code K, with the names split the same way.
            String[] code = codes.split(",");
            mCityCode = code[0];
            mCountryCode = code[1];
            String[] name = names.split(",");
            mCityName = name[0];
            mCountryName = name[1];
            // The displayed and submitted region is the fixed province name followed by the city
            // and county names, with no separators.
            mServiceRegion = "湖南省" + mCityName + mCountryName;
            mAreaText.setText(mServiceRegion);
        }

    }
}
