/*
 * Shows the signed-in user's profile and lets each field be edited, then sends the change to the
 * server. The user comes from the "userInfo" extra, or is fetched when that extra is absent. Row
 * clicks open an editor screen, a picker, or a camera or album chooser. Results come back through
 * onActivityResult and are sent with updateInfo. Every network call passes a numeric tag that
 * Response switches on, so a reply is routed to its handler: user (104), update (100), nation list
 * (101), nation name (103) and avatar upload (10100).
 */
package com.symetor.activity.pub.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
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
import com.symetor.activity.pub.PMInterface;
import com.symetor.activity.pub.PMObserver;
import com.symetor.activity.pub.bean.NationBean;
import com.symetor.activity.pub.bean.UserBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.ImageResultBean;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.FileUtils;
import com.symetor.util.ShowChooseView;
import com.symetor.util.ShowImageUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * PersonalMessageActivity
 * 个人信息
 */
public class PersonalMessageActivity extends BaseActivity implements PMInterface {

    /**
     * Request codes for startActivityForResult, read only in onActivityResult. They are a separate
     * channel from the network tags in Response, so REQUEST_NICKNAME sharing the value 100 with
     * the update tag does not collide.
     */
    private static final int REQUEST_NICKNAME = 100;
    private static final int REQUEST_SIGNATURE = 200;
    private static final int REQUEST_EMAIL = 300;
    private static final int REQUEST_QQ = 400;
    private static final int REQUEST_WECHAT = 500;
    private static final int REQUEST_NAME = 600;
    private static final int REQUEST_ALBUM = 700;//选择相册
    private static final int REQUEST_TAKE_PHOTO = 800;//拍照
    private static final int REQUEST_IDNUM = 900;
    private static final int REQUEST_PHONE = 1000;
    private static final int REQUEST_ADDRESS = 1100;
    @BindView(R.id.personal_message_header_image)
    ImageView mHeaderImage;
    @BindView(R.id.personal_message_nickname_text)
    TextView mNickname;
    @BindView(R.id.personal_message_signature_text)
    TextView mSignature;
    @BindView(R.id.personal_message_email_text)
    TextView mEmail;
    @BindView(R.id.personal_message_qq_text)
    TextView mQq;
    @BindView(R.id.personal_message_wechat_text)
    TextView mWechat;
    @BindView(R.id.personal_message_name_text)
    TextView mName;
    @BindView(R.id.personal_message_sex_text)
    TextView mSex;
    @BindView(R.id.personal_message_nation_text)
    TextView mNation;
    @BindView(R.id.personal_message_post_text)
    TextView mPostText;
    @BindView(R.id.personal_message_industry_text)
    TextView mIndustryText;
    @BindView(R.id.personal_message_cardnum_text)
    TextView mCardnumText;
    @BindView(R.id.personal_message_phone_text)
    TextView mPhoneText;
    @BindView(R.id.personal_message_address_text)
    TextView mAddressText;
    /**
     * Filled by Response case 101. The picker callback indexes it by the same position as the
     * names list built from it.
     */
    private List<NationBean> mNationList;//民族列表
    /**
     * Receives the album selection. It is also handed to the chooser, so it is cleared before
     * being refilled on each pick.
     */
    private ArrayList<String> mImagePath = new ArrayList<>();//图片路径
    /**
     * Null until the intent extra or the queryLoginUser reply supplies it. onViewClicked ignores
     * most rows while it is null.
     */
    private UserBean mUserBean;//登录的用户信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_personal_message);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // When the extra is missing this is null, and loadData then fetches the user from the
        // server instead of filling the views.
        mUserBean = (UserBean) intent.getSerializableExtra("userInfo");
        init();
        loadData();
    }

    private void init() {
        setTitleTitle("个人信息");
        setRightGone();
    }

    /**
     * Runs twice when the extra is absent: first it only starts queryLoginUser, then Response case
     * 104 calls it again with the parsed user.
     */
    private void loadData() {
        if (mUserBean == null) {//如果当前页面数据为空，就去后台获取登录的用户详情
            queryLoginUser();
        } else {
            ShowImageUtil.showImageView(this, mUserBean.getPicture(), mHeaderImage);
            mNickname.setText(mUserBean.getNickName());
            mSignature.setText(mUserBean.getMotto());
            mEmail.setText(mUserBean.getEmail());
            mQq.setText(mUserBean.getQq());
            mWechat.setText(mUserBean.getWechat());
            mName.setText(mUserBean.getName());
            // Any gender other than exactly "sex_male", including null, is shown as female.
            mSex.setText("sex_male".equals(mUserBean.getGender()) ? "男" : "女");
            // The bean holds only a nation code. Its display name arrives later through Response
            // case 103, which sets mNation.
            queryNationName(mUserBean.getNation());
            mCardnumText.setText(mUserBean.getIdNumber());
            mPhoneText.setText(mUserBean.getMobile());
            mAddressText.setText(mUserBean.getAddress());
        }
    }

    /**
     * 查询登录的用户详情
     */
    private void queryLoginUser() {
        // All requests share this envelope: the call-specific fields go under "paramBody" and the
        // common fields from getPubMap under "pubParam". Here the body is empty because the server
        // identifies the user from the public part.
        HashMap<String, Object> params = new HashMap<String, Object>();
        HashMap<String, Object> paramBody = new HashMap<String, Object>();
        params.put("paramBody", paramBody);
        params.put("pubParam", getPubMap());
        // Work runs on the io scheduler and results are observed on the main thread, so Response
        // can touch views and show toasts directly.
        NetFactory.getInstance().queryLoginUser(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSuccessConsumer(104, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this)
                );
    }

    /**
     * One handler covers every editable row. The view id selects the action.
     */
    @OnClick({R.id.personal_message_nickname_layout,
            R.id.personal_message_signature_layout,
            R.id.personal_message_email_layout,
            R.id.personal_message_qq_layout,
            R.id.personal_message_wechat_layout,
            R.id.personal_message_name_layout,
            R.id.personal_message_sex_layout,
            R.id.personal_message_nation_layout,
            R.id.personal_message_cardnum_layout,
            R.id.personal_message_phone_layout,
            R.id.personal_message_address_layout,
            R.id.personal_message_header_layout})
    public void onViewClicked(View view) {
        Intent intent;
        // Address is the only row allowed before the user is known, because its path never reads
        // mUserBean. For example, tapping nickname with mUserBean null returns here, while tapping
        // address opens the area chooser.
        if (mUserBean == null && view.getId() != R.id.personal_message_address_layout) {
            return;
        }
        switch (view.getId()) {
            case R.id.personal_message_address_layout://地址
                intent = new Intent(this, ChooseAreaActivity.class);
                // Asks the chooser for three levels, starting from the top-level area bean.
                intent.putExtra("count", 3);
                intent.putExtra("area_bean", new AreaBean("system_manage_sfdq", "中国"));
                startActivityForResult(intent, REQUEST_ADDRESS);
                break;
            case R.id.personal_message_phone_layout://手机号码
                // mUserBean is dereferenced here, so a click that arrives before queryLoginUser
                // has returned is ignored above.
                if (mUserBean.getCategory().contains("pub_qtyhlb_gjgzry")) {
                    Toast.makeText(this, "国家公职人员信息不得修改！", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent(this, UpdatePersonalMessageActivity.class);
                intent.putExtra("activity_title", "手机号码");
                startActivityForResult(intent, REQUEST_PHONE);
                break;
            case R.id.personal_message_cardnum_layout://身份证号
                if (mUserBean.getCategory().contains("pub_qtyhlb_gjgzry")) {
                    Toast.makeText(this, "国家公职人员信息不得修改！", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent(this, UpdatePersonalMessageActivity.class);
                intent.putExtra("activity_title", "身份证号");
                startActivityForResult(intent, REQUEST_IDNUM);
                break;
            case R.id.personal_message_nation_layout://民族
                if (mUserBean.getCategory().contains("pub_qtyhlb_gjgzry")) {
                    Toast.makeText(this, "国家公职人员信息不得修改！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The picker is not shown here. It opens from Response case 101 once the list has
                // arrived.
                queryNationList();
                break;
            case R.id.personal_message_sex_layout://性别
                if (mUserBean.getCategory().contains("pub_qtyhlb_gjgzry")) {
                    Toast.makeText(this, "国家公职人员信息不得修改！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The label changes as soon as a choice is made, before the server replies. The
                // Chinese label is mapped back to the stored code "sex_male" or "sex_female".
                ShowChooseView.chooseTwoType(this, "男", "女", new OnGetStringListener() {
                    @Override
                    public void onGetString(String string) {
                        mSex.setText(string);
                        if ("男".equals(string)) {
                            updateInfo("gender", "sex_male");
                        } else {
                            updateInfo("gender", "sex_female");
                        }
                    }
                });
                break;
            case R.id.personal_message_nickname_layout://昵称
                if (mUserBean.getCategory().contains("pub_qtyhlb_gjgzry")) {
                    Toast.makeText(this, "国家公职人员信息不得修改！", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent(this, UpdatePersonalMessageActivity.class);
                intent.putExtra("activity_title", "昵称");
                startActivityForResult(intent, REQUEST_NICKNAME);
                break;
            case R.id.personal_message_signature_layout://个性签名
                if (mUserBean.getCategory().contains("pub_qtyhlb_gjgzry")) {
                    Toast.makeText(this, "国家公职人员信息不得修改！", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent(this, UpdatePersonalMessageActivity.class);
                intent.putExtra("activity_title", "个性签名");
                startActivityForResult(intent, REQUEST_SIGNATURE);
                break;
            case R.id.personal_message_email_layout://邮箱
                if (mUserBean.getCategory().contains("pub_qtyhlb_gjgzry")) {
                    Toast.makeText(this, "国家公职人员信息不得修改！", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent(this, UpdatePersonalMessageActivity.class);
                intent.putExtra("activity_title", "邮箱");
                startActivityForResult(intent, REQUEST_EMAIL);
                break;
            case R.id.personal_message_qq_layout://QQ
                if (mUserBean.getCategory().contains("pub_qtyhlb_gjgzry")) {
                    Toast.makeText(this, "国家公职人员信息不得修改！", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent(this, UpdatePersonalMessageActivity.class);
                intent.putExtra("activity_title", "QQ");
                startActivityForResult(intent, REQUEST_QQ);
                break;
            case R.id.personal_message_wechat_layout://微信
                if (mUserBean.getCategory().contains("pub_qtyhlb_gjgzry")) {
                    Toast.makeText(this, "国家公职人员信息不得修改！", Toast.LENGTH_SHORT).show();
                    return;
                }

                intent = new Intent(this, UpdatePersonalMessageActivity.class);
                intent.putExtra("activity_title", "微信");
                startActivityForResult(intent, REQUEST_WECHAT);
                break;
            case R.id.personal_message_name_layout://真实姓名
                if (mUserBean.getCategory().contains("pub_qtyhlb_gjgzry")) {
                    Toast.makeText(this, "国家公职人员信息不得修改！", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent(this, UpdatePersonalMessageActivity.class);
                intent.putExtra("activity_title", "真实姓名");
                startActivityForResult(intent, REQUEST_NAME);
                break;
            case R.id.personal_message_header_layout://头像
                // The activity is handed to PMObserver as its PMInterface, so the permission
                // outcome comes back through onPMSucess or onPMFaild.
                RxPermissions.getInstance(this).
                        request(Manifest.permission.CAMERA).
                        subscribe(new PMObserver(this));
                break;
        }
    }

    /**
     * 修改用户的信息
     *
     * @param key   标识
     * @param value 值
     */
    private void updateInfo(String key, String value) {
        // Sends a single key and value per request. The reply is tagged 100, so Response only
        // shows a success or failure toast and does not refresh mUserBean.
        HashMap<String, Object> params = new HashMap<String, Object>();
        HashMap<String, Object> paramBody = new HashMap<String, Object>();
        paramBody.put(key, value);

        params.put("paramBody", paramBody);
        params.put("pubParam", getPubMap());
        NetFactory.getInstance().updateLoginUser(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSuccessConsumer(100, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this)
                );
    }

    /**
     * 查询民族列表
     */
    private void queryNationList() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        HashMap<String, Object> paramBody = new HashMap<String, Object>();
        // The dictionary code "staff_nation" selects the nation list. The reply is tagged 101.
        paramBody.put("industryCode", "staff_nation");
        params.put("paramBody", paramBody);
        params.put("pubParam", getPubMap());
        NetFactory.getInstance().queryNationList(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSuccessConsumer(101, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this)
                );
    }

    /**
     * 查询民族名称
     */
    private void queryNationName(String code) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        HashMap<String, Object> paramBody = new HashMap<String, Object>();
        // The user's nation code is sent as industryCode so the server returns the matching entry.
        // The reply is tagged 103.
        paramBody.put("industryCode", code);
        params.put("paramBody", paramBody);
        params.put("pubParam", getPubMap());
        NetFactory.getInstance().queryNationName(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSuccessConsumer(103, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this)
                );
    }

    @Override
    public void Response(int request, Object object) {
        Gson gson = new Gson();
        String result = gson.toJson(object);
        switch (request) {
            case 104://查询当前登录的用户信息
                mUserBean = gson.fromJson(result, UserBean.class);
                loadData();
                break;
            case 100://修改用户信息
                // Gson serializes a String reply with its quotes, so the comparison includes them.
                // For example, the success message becomes "\"用户信息修改成功\"" after toJson, and any
                // other reply counts as a failure.
                if ("\"用户信息修改成功\"".equals(result)) {
                    Toast.makeText(this, "修改信息成功！", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "修改信息失败，请重试！", Toast.LENGTH_SHORT).show();
                }
                break;
            case 101://查询民族列表，准备弹出来给用户选
                // A TypeToken is needed so Gson builds a List of NationBean rather than a list of
                // generic maps.
                mNationList = gson.fromJson(result, new TypeToken<List<NationBean>>() {
                }.getType());
                List<String> list = new ArrayList<>();
                for (NationBean nationBean : mNationList) {
                    list.add(nationBean.getIndustryName());
                }
                ShowChooseView.chooseMorType(this, list, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String string, int position) {
                        mNation.setText(string);
                        // The position refers to the names list built above in the same order, so
                        // it picks the matching code from mNationList.
                        updateInfo("nation", mNationList.get(position).getIndustryCode());

                    }

                    @Override
                    public void onPopupWindowDismiss() {

                    }
                });
                break;
            case 103://根据民族的代码，获取民族的名称
                NationBean nationBean = gson.fromJson(result, NationBean.class);
                mNation.setText(nationBean.getIndustryName());
                break;
            case 10100://头像上传完成，保存图片ID
                ImageResultBean resultBean = gson.fromJson(result, ImageResultBean.class);
                // Completes the avatar chain: the upload's file ID is saved as the "picture" field
                // through a second request tagged 100.
                updateInfo("picture", resultBean.getFileID());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent is treated as a cancel whatever the result code, so a cancelled editor or
        // chooser shows "取消".
        if (data == null) {
            Toast.makeText(this, "取消", Toast.LENGTH_LONG).show();
        } else {
            String result = data.getStringExtra("back_result");
            if (resultCode == RESULT_OK) {
                // For the text fields, only the label is set from "back_result"; this method makes
                // no updateInfo call for them.
                if (requestCode == REQUEST_NICKNAME) {
                    mNickname.setText(result);
                } else if (requestCode == REQUEST_SIGNATURE) {
                    mSignature.setText(result);
                } else if (requestCode == REQUEST_EMAIL) {
                    mEmail.setText(result);
                } else if (requestCode == REQUEST_QQ) {
                    mQq.setText(result);
                } else if (requestCode == REQUEST_WECHAT) {
                    mWechat.setText(result);
                } else if (requestCode == REQUEST_NAME) {
                    mName.setText(result);
                } else if (requestCode == REQUEST_IDNUM) {
                    mCardnumText.setText(result);
                } else if (requestCode == REQUEST_PHONE) {
                    mPhoneText.setText(result);
                } else if (requestCode == REQUEST_ADDRESS) {
                    // Commas in the chosen area name become spaces before it is shown and saved.
                    // For example, "A,B,C" becomes "A B C".
                    String string = data.getStringExtra("selected_name").replace(",", " ").trim();
                    mAddressText.setText(string);
                    updateInfo("address", string);
                } else if (requestCode == REQUEST_ALBUM) {
                    // Only the first path is used, since the chooser was opened with a count of 1.
                    mImagePath.clear();
                    mImagePath.addAll(data.getStringArrayListExtra("checked_path"));
                    Glide.with(this).load(mImagePath.get(0)).into(mHeaderImage);
                    // Uploads the file with tag 10100, so Response saves the returned file ID.
                    initUploadImageView(10100, mImagePath.get(0));
                } else if (requestCode == REQUEST_TAKE_PHOTO) {
                    // The current millis serves as the file name, so each photo gets a new file.
                    String fileName = System.currentTimeMillis() + "";
                    Bundle extras = data.getExtras();
                    Bitmap bitmap = (Bitmap) extras.get("data");
                    FileUtils.saveBitmap(bitmap, fileName);
                    // The path is rebuilt from the same file name, so it has to match the folder
                    // and extension that FileUtils.saveBitmap writes.
                    String path = Environment.getExternalStorageDirectory() + "/Photo_LJ/" + fileName + ".JPEG";
                    Glide.with(this).load(path).into(mHeaderImage);
                    initUploadImageView(10100, path);
                }
            } else {
                Toast.makeText(this, "取消", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 成功回调方法
     */
    @Override
    public void onPMSucess() {
        // Runs only after the camera permission is granted. Users blocked from editing get a toast
        // instead of the chooser.
        if (mUserBean.getCategory().contains("pub_qtyhlb_gjgzry")) {
            Toast.makeText(this, "国家公职人员信息不得修改！", Toast.LENGTH_SHORT).show();
        } else {
            //同意使用拍照权限
            ShowChooseView.chooseCamera(this, 1, mImagePath, REQUEST_ALBUM, REQUEST_TAKE_PHOTO);
        }
    }

    /**
     * 失败接口
     */
    @Override
    public void onPMFaild() {
        Toast.makeText(this, "用户拒绝使用照相权限，无法使用拍照功能！", Toast.LENGTH_SHORT).show();
    }

}
