/*
 * Collects the fields of a new activity application, validates them and submits them to the
 * server. Picked values arrive by three routes: date pickers fill the start and end time stamps;
 * queries for team, type and audience return through Response, where a chooser stores the picked
 * item's code; image and area pickers return through onActivityResult. An image is uploaded as
 * soon as it is picked, and only the returned file ID is kept for the form. The submit button runs
 * applyActivity, which checks the fields in a fixed order and, if all pass, calls publishActivity.
 * A success reply closes the screen.
 */
package com.symetor.activity.pub.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.law.bean.AreaBean;
import com.symetor.activity.law.interfaces.OnGetCodePositionListener;
import com.symetor.activity.law.interfaces.OnGetStringListener;
import com.symetor.activity.pub.bean.NationBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.ImageResultBean;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.AtyContainer;
import com.symetor.util.DateUtil;
import com.symetor.util.FileUtils;
import com.symetor.util.ShowChooseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 文件描述：申请活动
 */
public class ApplyActivityActivity extends BaseActivity {

    /**
     * ButterKnife binds these views in onCreate. Text views for picked values show only labels,
     * while the codes that get submitted live in the string fields below.
     */
    @BindView(R.id.apply_activity_type_text)
    TextView mTypeText;
    @BindView(R.id.apply_activity_end_time_text)
    TextView mEndTimeText;
    @BindView(R.id.apply_activity_start_time_text)
    TextView mStartTimeText;
    @BindView(R.id.apply_activity_image)
    ImageView mImageView;
    @BindView(R.id.apply_activity_title)
    EditText mTitleText;
    @BindView(R.id.apply_activity_team_text)
    TextView mTeamText;
    @BindView(R.id.apply_activity_area_text)
    TextView mAreaText;
    @BindView(R.id.apply_activity_address)
    EditText mAddressText;
    @BindView(R.id.apply_activity_name)
    EditText mNameText;
    @BindView(R.id.apply_activity_person_number)
    EditText mPersonNumberText;
    @BindView(R.id.apply_activity_phone)
    EditText mPhoneText;
    @BindView(R.id.apply_activity_volunteer_number)
    EditText mVolunteerNumberText;
    @BindView(R.id.apply_activity_crowd_text)
    TextView mCrowdText;
    @BindView(R.id.apply_activity_public_number)
    EditText mPublicNumberText;
    @BindView(R.id.apply_activity_sponsor)
    EditText mSponsorText;
    @BindView(R.id.apply_activity_summary)
    EditText mSummaryText;
    @BindView(R.id.apply_activity_organizer)
    EditText mOrganizerText;
    @BindView(R.id.apply_activity_email)
    EditText mEmailText;

    /**
     * Request code for the album picker. onActivityResult matches it to tell album results apart
     * from camera and area results.
     */
    private static final int REQUEST_ALBUM = 700;
    /**
     * Holds the chosen image paths. The same list goes to the camera/album chooser and is refilled
     * from the album result, where only index 0 is used.
     */
    private ArrayList<String> mImagePath = new ArrayList<>();
    private static final int REQUEST_TAKE_PHOTO = 800;
    /**
     * These values are filled either from the EditTexts just before validation, or by the
     * choosers, as codes rather than display names. publishActivity sends them as they are.
     */
    private String mActivityType, mTeam, mActivityTitle, mCrowd, mOrganizer, mSponsor, mAddress, mPhone, mEmail, mName, mPersonNumber;
    /**
     * mImage holds the server file ID from the upload response, not a local path. The city and
     * county codes and names come from the area picker's comma-separated result.
     */
    private String mCityName, mCountryName, mCityCode, mCountryCode, mPublicNumber, mVolunteerNumber, mSummary, mImage;
    /**
     * Zero means not yet chosen. applyActivity treats 0 as missing, so a failed parse that leaves
     * the field untouched still blocks submission.
     */
    private long mStartTime, mEndTime;
    /**
     * Request code for ChooseAreaActivity, checked in onActivityResult.
     */
    private static final int CHOOSE_AREA_REQUEST = 300;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before init touches the title bar. loadData and
        // event are currently empty hooks.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_activity);
        ButterKnife.bind(this);
        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("活动申请");
        setRightGone();
    }

    private void loadData() {

    }

    private void event() {
    }

    @OnClick({R.id.apply_activity_start_time_layout, R.id.apply_activity_image, R.id.apply_activity_end_time_layout, R.id.apply_activity_crowd_layout,
            R.id.apply_activity_area_layout, R.id.apply_activity_type_layout, R.id.apply_activity_team_layout, R.id.apply_activity_submit})
    public void onViewClicked(View view) {
        // The keyboard is hidden before every click, so that pickers and popups are not covered by
        // the soft keyboard.
        hideKeyWord(ApplyActivityActivity.this);
        switch (view.getId()) {
            case R.id.apply_activity_crowd_layout://活动面向人群
                queryActivityObject();
                break;
            case R.id.apply_activity_start_time_layout://开始时间
                // The callback puts the picked string in the label and parses it with the
                // yyyy-MM-dd pattern into mStartTime. A ParseException is only printed, so the
                // previous value stays.
                ShowChooseView.chooseDate(ApplyActivityActivity.this, "2100-01-01 00:00", new OnGetStringListener() {
                    @Override
                    public void onGetString(String dateString) {
                        mStartTimeText.setText(dateString);
                        try {
                            mStartTime = DateUtil.stringToLong(dateString, "yyyy-MM-dd");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.apply_activity_end_time_layout://结束时间
                // This mirrors the start-time picker. The end stamp is compared against mStartTime
                // only at submit time, not here.
                ShowChooseView.chooseDate(ApplyActivityActivity.this, "2100-01-01 00:00", new OnGetStringListener() {
                    @Override
                    public void onGetString(String dateString) {
                        mEndTimeText.setText(dateString);
                        try {
                            mEndTime = DateUtil.stringToLong(dateString, "yyyy-MM-dd");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            // The chooser receives a count of 1, the shared path list and both request codes. Its
            // result comes back in onActivityResult, which uploads the image.
            case R.id.apply_activity_image://图片
                //打开相机或相册
                ShowChooseView.chooseCamera(ApplyActivityActivity.this, 1,
                        mImagePath, REQUEST_ALBUM, REQUEST_TAKE_PHOTO);
                break;
            case R.id.apply_activity_type_layout://活动类型
                queryActivityType();
                break;
            case R.id.apply_activity_team_layout://组织团队
                queryOrganization();
                break;
            case R.id.apply_activity_area_layout://所在区域
                // The area picker is opened with a count of 2 and a fixed province bean. Its
                // reply, under CHOOSE_AREA_REQUEST, carries comma-joined codes and names.
                Intent areaIntent = new Intent(ApplyActivityActivity.this, ChooseAreaActivity.class);
                areaIntent.putExtra("count", 2);
                areaIntent.putExtra("area_bean", new AreaBean("system_manage_sfdq_huns", "湖南省"));
                startActivityForResult(areaIntent, CHOOSE_AREA_REQUEST);
                break;
            case R.id.apply_activity_submit:
                applyActivity();
                break;
        }
    }

    private void applyActivity() {
        // Checks run top to bottom, and the first failure shows a toast and stops. EditText values
        // are read just before their own check, so fields later in the chain are not refreshed
        // when an earlier one fails. For example, with a title set and both dates chosen but the
        // end before the start, only the "end earlier than start" toast appears.
        mActivityTitle = mTitleText.getEditableText().toString();
        if (TextUtils.isEmpty(mActivityTitle)) {
            Toast.makeText(this, "活动名称不能为空！", Toast.LENGTH_SHORT).show();
        } else if (mStartTime == 0) {
            Toast.makeText(this, "开始时间不能为空！", Toast.LENGTH_SHORT).show();
        } else if (mEndTime == 0) {
            Toast.makeText(this, "结束时间不能为空！", Toast.LENGTH_SHORT).show();
        } else if (mEndTime < mStartTime) {
            Toast.makeText(this, "结束时间不能比开始时间早！", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mCityCode)) {
            Toast.makeText(this, "请选择所在地区！", Toast.LENGTH_SHORT).show();
        } else {
            mAddress = mAddressText.getEditableText().toString();
            if (TextUtils.isEmpty(mAddress)) {
                Toast.makeText(this, "详细地址不能为空！", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(mActivityType)) {
                Toast.makeText(this, "活动类型不能为空！", Toast.LENGTH_SHORT).show();
            } else {
                mName = mNameText.getEditableText().toString();
                if (TextUtils.isEmpty(mName)) {
                    Toast.makeText(this, "联系人不能为空！", Toast.LENGTH_SHORT).show();
                } else {
                    mPhone = mPhoneText.getEditableText().toString();
                    if (TextUtils.isEmpty(mPhone)) {
                        Toast.makeText(this, "联系电话不能为空！", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(mCrowd)) {
                        Toast.makeText(this, "面向人群不能为空！", Toast.LENGTH_SHORT).show();
                    } else {
                        mSponsor = mSponsorText.getEditableText().toString();
                        if (TextUtils.isEmpty(mSponsor)) {
                            Toast.makeText(this, "主办单位不能为空！", Toast.LENGTH_SHORT).show();
                        } else {
                            mPersonNumber = mPersonNumberText.getEditableText().toString();
                            if (TextUtils.isEmpty(mPersonNumber)) {
                                Toast.makeText(this, "所需人数不能为空！", Toast.LENGTH_SHORT).show();
                            } else {
                                mVolunteerNumber = mVolunteerNumberText.getEditableText().toString();
                                if (TextUtils.isEmpty(mVolunteerNumber)) {
                                    Toast.makeText(this, "志愿者人数不能为空！", Toast.LENGTH_SHORT).show();
                                } else {
                                    mPublicNumber = mPublicNumberText.getEditableText().toString();
                                    if (TextUtils.isEmpty(mPublicNumber)) {
                                        Toast.makeText(this, "公众人数不能为空！", Toast.LENGTH_SHORT).show();
                                    } else {
                                        mSummary = mSummaryText.getEditableText().toString();
                                        if (TextUtils.isEmpty(mSummary)) {
                                            Toast.makeText(this, "活动简介不能为空！", Toast.LENGTH_SHORT).show();
                                        } else if (TextUtils.isEmpty(mImage)) {
                                            Toast.makeText(this, "宣传图片不能为空！", Toast.LENGTH_SHORT).show();
                                        } else {

                                            // Email and organizer are read without any check, so
                                            // empty values are submitted as empty strings.
                                            mEmail = mEmailText.getEditableText().toString();
                                            mOrganizer = mOrganizerText.getEditableText().toString();
                                            publishActivity();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //查询组织团队
    private void queryOrganization() {
        // The request envelope holds an empty paramBody plus the shared pubParam map. The call
        // runs on the IO scheduler and is observed on the main thread. Success is routed to
        // Response with action 100.
        HashMap<String, Object> paramBody_root = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody_root.put("paramBody", paramBody);
        paramBody_root.put("pubParam", getPubMap());
        NetFactory.getInstance().queryOrganization(paramBody_root)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, ApplyActivityActivity.this, this), new NetErrorConsumer(ApplyActivityActivity.this),
                        new NetDestroyConsumer(this), new NetStartConsumer(ApplyActivityActivity.this));
    }

    //查询活动类型
    private void queryActivityType() {
        // Same envelope and threading as queryOrganization, tagged 101 so Response opens the
        // activity-type chooser.
        HashMap<String, Object> paramBody_root = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody_root.put("paramBody", paramBody);
        paramBody_root.put("pubParam", getPubMap());
        NetFactory.getInstance().queryActivityType(paramBody_root)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(101, ApplyActivityActivity.this, this), new NetErrorConsumer(ApplyActivityActivity.this),
                        new NetDestroyConsumer(this), new NetStartConsumer(ApplyActivityActivity.this));
    }

    //查询活动对象
    private void queryActivityObject() {
        // Same envelope and threading, tagged 102 so Response opens the audience chooser.
        HashMap<String, Object> paramBody_root = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody_root.put("paramBody", paramBody);
        paramBody_root.put("pubParam", getPubMap());
        NetFactory.getInstance().queryActivityObject(paramBody_root)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(102, ApplyActivityActivity.this, this), new NetErrorConsumer(ApplyActivityActivity.this),
                        new NetDestroyConsumer(this), new NetStartConsumer(ApplyActivityActivity.this));
    }

    //发布
    private void publishActivity() {
        HashMap<String, Object> paramBody_root = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("activityTitle", mActivityTitle);
        // Concatenating with an empty string sends the long stamps as decimal strings rather than
        // numbers.
        paramBody.put("startTime", mStartTime + "");
        paramBody.put("endTime", mEndTime + "");
        paramBody.put("teamOrganization", mTeam);
        paramBody.put("address", mAddress);
        paramBody.put("activityType", mActivityType);
        paramBody.put("linkMan", mName);
        paramBody.put("telphone", mPhone);
        paramBody.put("email", mEmail);
        paramBody.put("focusCrowd", mCrowd);
        paramBody.put("hostOrganization", mSponsor);
        paramBody.put("assumeOrganization", mOrganizer);
        paramBody.put("maxJoinNum", mPersonNumber);
        paramBody.put("volunteerNum", mVolunteerNumber);
        paramBody.put("publicNum", mPublicNumber);
        paramBody.put("activityProfile", mSummary);
        paramBody.put("propagandasImage", mImage);
        // The province name and code are constants matching the bean passed to the area picker.
        // Only city and county vary.
        paramBody.put("provinceName", "湖南省");
        paramBody.put("provinceCode", "system_manage_sfdq_huns");
        paramBody.put("cityName", mCityName);
        paramBody.put("cityCode", mCityCode);
        paramBody.put("countryName", mCountryName);
        paramBody.put("countryCode", mCountryCode);
        paramBody_root.put("paramBody", paramBody);
        paramBody_root.put("pubParam", getPubMap());
        // The result comes back to Response as action 103.
        NetFactory.getInstance().publishActivity(paramBody_root)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(103, ApplyActivityActivity.this, this), new NetErrorConsumer(ApplyActivityActivity.this),
                        new NetDestroyConsumer(this), new NetStartConsumer(ApplyActivityActivity.this));
    }

    @Override
    public void Response(int action, Object Data) {
        // The base class sees every response first. Data is re-serialized to JSON so that each
        // case can parse it into its own type.
        super.Response(action, Data);
        Gson gson = new Gson();
        String data = gson.toJson(Data);
        switch (action) {
            case 100://查询组织团队
                // The display list is built in the same order as teamList, so the chooser's
                // position indexes straight back into it. Picking position 1 stores
                // teamList.get(1).getIndustryCode() in mTeam.
                List<NationBean> teamList = gson.fromJson(data, new TypeToken<List<NationBean>>() {
                }.getType());//团队列表
                List<String> strList2 = new ArrayList<>();
                for (NationBean bean : teamList) {
                    strList2.add(bean.getIndustryName());
                }
                ShowChooseView.chooseMorType(ApplyActivityActivity.this, strList2, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String nationString, int position) {
                        mTeamText.setText(nationString);
                        mTeam = teamList.get(position).getIndustryCode();
                    }

                    @Override
                    public void onPopupWindowDismiss() {

                    }
                });
                break;
            case 101://查询活动类型
                // Same pattern as the team chooser. The label shows the name, while mActivityType
                // keeps the code that publishActivity sends.
                List<NationBean> activityTypeList = gson.fromJson(data, new TypeToken<List<NationBean>>() {
                }.getType());//活动类型列表
                List<String> strList1 = new ArrayList<>();
                for (NationBean bean : activityTypeList) {
                    strList1.add(bean.getIndustryName());
                }
                ShowChooseView.chooseMorType(ApplyActivityActivity.this, strList1, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String nationString, int position) {
                        mTypeText.setText(nationString);
                        mActivityType = activityTypeList.get(position).getIndustryCode();
                    }

                    @Override
                    public void onPopupWindowDismiss() {

                    }
                });
                break;
            case 102://活动面向人群
                // Same pattern again. The picked code goes to mCrowd, which applyActivity
                // requires.
                List<NationBean> focusCrowdList = gson.fromJson(data, new TypeToken<List<NationBean>>() {
                }.getType());//面向人群列表
                List<String> strList = new ArrayList<>();
                for (NationBean bean : focusCrowdList) {
                    strList.add(bean.getIndustryName());
                }
                ShowChooseView.chooseMorType(ApplyActivityActivity.this, strList, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String nationString, int position) {
                        mCrowdText.setText(nationString);
                        mCrowd = focusCrowdList.get(position).getIndustryCode();
                    }

                    @Override
                    public void onPopupWindowDismiss() {

                    }
                });
                break;
            case 103://活动发布
                // Gson encodes a String payload with surrounding quotes, so the quoted literal is
                // what is compared. Any other payload leaves the screen open with no message.
                if ("\"活动发布成功\"".equals(data)) {
                    Toast.makeText(this, "活动发布成功！", Toast.LENGTH_LONG).show();
                    // The screen is taken out of the shared AtyContainer before finish(), so the
                    // container no longer lists it.
                    AtyContainer.getInstance().removeActivity(this);
                    finish();
                }
                break;
            case 10001:
                // This is a plain substring test on the JSON text, so any payload containing the
                // characters 100 shows the toast.
                if (data.contains("100")) {
                    Toast.makeText(this, "您还没有创建团队！", Toast.LENGTH_SHORT).show();
                }
                break;
            case 10100:
                // Tag 10100 is the one passed to initUploadImageView, so this is the upload reply.
                // Its file ID becomes mImage.
                ImageResultBean fileNo = gson.fromJson(data, ImageResultBean.class);
                mImage = fileNo.getFileID();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent is treated as a cancel for every request code, before resultCode is looked
        // at.
        if (null == data) {
            Toast.makeText(ApplyActivityActivity.this, "取消", Toast.LENGTH_LONG).show();
        } else if (RESULT_OK == resultCode) {
            if (REQUEST_ALBUM == requestCode) {//相册
                // The previous selection is replaced, not appended. Only the first path is
                // uploaded and previewed.
                mImagePath.clear();
                mImagePath.addAll(data.getStringArrayListExtra("checked_path"));
                initUploadImageView(10100, mImagePath.get(0));
                Glide.with(this).load(mImagePath.get(0)).into(mImageView);
            } else if (REQUEST_TAKE_PHOTO == requestCode) {
                // The current time in milliseconds names the file, so each shot gets a new name. A
                // value of 12345 gives the path <external storage>/Photo_LJ/12345.JPEG.
                String fileName = String.valueOf(System.currentTimeMillis());
                // The camera result's "data" extra is read as a Bitmap and saved to storage before
                // its path is uploaded and shown.
                Bitmap bm = (Bitmap) data.getExtras().get("data");
                // 保存图片
                FileUtils.saveBitmap(bm, fileName);
                String path = Environment.getExternalStorageDirectory() + "/Photo_LJ/" + fileName + ".JPEG";
                initUploadImageView(10100, path);
                Glide.with(this).load(path).into(mImageView);
            } else if (requestCode == CHOOSE_AREA_REQUEST) {
                String city = data.getStringExtra("selected_code");
                String name = data.getStringExtra("selected_name");
                // Both extras are comma-joined, with the city first and the county second. A code
                // of "A,B" sets mCityCode to A and mCountryCode to B, and the names are split the
                // same way.
                String[] str = city.split(",");
                mCityCode = str[0];
                mCountryCode = str[1];
                String[] nameArr = name.split(",");
                mCityName = nameArr[0];
                mCountryName = nameArr[1];
                mAreaText.setText("湖南省" + mCityName + mCountryName);
            }
        } else {
            // This is reached when data is present but resultCode is not RESULT_OK. It shows the
            // same cancel toast as the null-data case.
            Toast.makeText(ApplyActivityActivity.this, "取消", Toast.LENGTH_LONG).show();
        }
    }

}
