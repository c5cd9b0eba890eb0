/*
 * Collects a volunteer point application and sends it to the server. Identity fields are filled
 * from the UserBean passed in the intent. Area, town, industry, location and images are gathered
 * through pickers, and onActivityResult copies the results into fields. Each image is uploaded as
 * soon as it is chosen, and Response writes the returned id into that image's slot in a list that
 * runs parallel to the path list. applyVp validates every field and those ids, builds one nested
 * map and posts it; Response closes the page when that post succeeds. init must run before
 * loadData, because the adapters wrap the lists that init creates.
 */
package com.symetor.activity.volunteerpoint.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.law.bean.AreaBean;
import com.symetor.activity.law.interfaces.OnDeleteImageListener;
import com.symetor.activity.law.interfaces.OnGetStringListener;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.notarization.adapter.MaterialUploadAdapter;
import com.symetor.activity.pub.activity.ChooseAreaActivity;
import com.symetor.activity.pub.activity.ChooseIndustryActivity;
import com.symetor.activity.pub.activity.PicturePreviewActivity;
import com.symetor.activity.pub.bean.UserBean;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.AtyContainer;
import com.symetor.util.FileUtils;
import com.symetor.util.ShowChooseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 志愿点申请页面
 */
public class VLTApplyActivity extends BaseActivity {
    /**
     * Request codes for startActivityForResult. ALBUM_CHOOSE_COVER and ALBUM_CHOOSE_DETAIL are
     * also passed as the upload code to NetSuccessConsumer, so Response can tell cover replies
     * from detail replies. The camera codes are used only as request codes and never reach
     * Response.
     */
    private static final int REQUEST_CITY_CODE = 100, REQUEST_TOWN_CODE = 200, REQUEST_INDUSTRY_CODE = 300;
    private static final int ALBUM_CHOOSE_COVER = 400, TAKE_PHONE_COVER = 500;
    private static final int ALBUM_CHOOSE_DETAIL = 600, TAKE_PHONE_DETAIL = 700;
    private static final int MAX_COVER_COUNT = 1, MAX_DETAIL_COUNT = 2;
    /**
     * These views are bound by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.apply_vp_company_date_text)
    TextView mCompanyDateText;
    @BindView(R.id.apply_vp_name)
    EditText mNameText;
    @BindView(R.id.apply_vp_cardId)
    EditText mCardIdText;
    @BindView(R.id.apply_vp_phone)
    EditText mPhoneText;
    @BindView(R.id.apply_vp_city_text)
    TextView mCityText;
    @BindView(R.id.apply_vp_town_text)
    TextView mTownText;
    @BindView(R.id.apply_vp_address)
    EditText mAddressText;
    @BindView(R.id.apply_vp_map_text)
    TextView mMapText;
    @BindView(R.id.apply_vp_industry_text)
    TextView mIndustryText;
    @BindView(R.id.vp_apply_company)
    LinearLayout mCompanyLayout;
    @BindView(R.id.apply_vp_company_title)
    EditText mCompanyTitleText;
    @BindView(R.id.apply_vp_company_code)
    EditText mCompanyCodeText;
    @BindView(R.id.apply_vp_company_legal)
    EditText mCompanyLegalText;
    @BindView(R.id.apply_vp_title)
    EditText mTitleText;
    @BindView(R.id.apply_vp_about)
    EditText mAboutText;
    @BindView(R.id.appl_vp_declaration)
    EditText mDeclarationText;
    @BindView(R.id.apply_vp_cover_recyclerview)
    RecyclerView mCoverRecyclerView;
    @BindView(R.id.apply_vp_detail_recyclerview)
    RecyclerView mDetailRecyclerView;
    @BindView(R.id.vp_apply_check)
    CheckBox mCheckBox;
    /**
     * applyVp reads these from the form at submit time, except mCompanyDate, which the date picker
     * sets. For a personal application the company values stay null and go into unitInfo as null.
     */
    private String mApplyType, mCompanyDate, mCardId, mPhone, mAddress, mCompanyName, mCompanyCode, mCompanyLegalName,
            mVpName, mVpAbout, mVpDeclaration;
    /**
     * Set in pairs by onActivityResult from comma-joined chooser results: the city request sets
     * the city and county, and the town request sets the town and village.
     */
    private String mCityName, mCityCode, mCountyName, mCountyCode, mTownName, mTownCode, mVillageName, mVillageCode;
    /**
     * mLatitude and mLongitude shadow the same-named BaseActivity fields, which is why
     * onViewClicked reads them through super. They change only when the map field is tapped. mName
     * is read in applyVp.
     */
    private String mLatitude, mLongitude, mIndustryCode, mName;
    private UserBean mUserBean;
    /**
     * Each id list keeps one slot per path, in the same order. A slot is null until its upload
     * reply arrives.
     */
    private ArrayList<String> mCoverPath, mDetailPath;
    private List<String> mCoverImageID, mDetailImageID;
    private MaterialUploadAdapter mCoverAdapter, mDetailAdapter;
    /**
     * Rebuilt on each submit: cover ids first, then detail ids.
     */
    private List<String> mImageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views are bound before init touches them, and the extras are read
        // before init uses mApplyType and mUserBean.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vltapply);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            mApplyType = intent.getStringExtra("apply_type");
            mUserBean = (UserBean) intent.getSerializableExtra("user_bean");
        }
        init();
        loadData();
    }

    private void init() {
        // Only the two known type strings set a title. Any other value leaves the title unset and
        // the company block as the layout declares it.
        if ("mt_vlttype_p".equals(mApplyType)) {
            //个人志愿点申请
            setTitleTitle("个人志愿点申请");
            mCompanyLayout.setVisibility(View.GONE);
        } else if ("mt_vlttype_u".equals(mApplyType)) {
            //单位志愿点申请
            setTitleTitle("单位志愿点申请");
            mCompanyLayout.setVisibility(View.VISIBLE);
        }
        setRightGone();
        // init reads mUserBean without a check, so the page expects the "user_bean" extra to be
        // present.
        if (!TextUtils.isEmpty(mUserBean.getName())) {
            mNameText.setText(mUserBean.getName());
        }
        if (!TextUtils.isEmpty(mUserBean.getIdNumber())) {
            mCardIdText.setText(mUserBean.getIdNumber());
        }
        if (!TextUtils.isEmpty(mUserBean.getMobile())) {
            mPhoneText.setText(mUserBean.getMobile());
        }
        // Four-column grids. Nested scrolling is turned off so the grids move with the surrounding
        // page instead of scrolling on their own.
        mCoverRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mCoverRecyclerView.setNestedScrollingEnabled(false);
        // The adapters keep these list instances. onActivityResult changes them in place with
        // clear, add and addAll, and never reassigns them, so the adapters always see current
        // data.
        mCoverPath = new ArrayList<>();
        mDetailRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mDetailRecyclerView.setNestedScrollingEnabled(false);
        mDetailPath = new ArrayList<>();
        mImageList = new ArrayList<>();
        mCoverImageID = new ArrayList<>();
        mDetailImageID = new ArrayList<>();
    }

    private void loadData() {
        // The second argument, 1 here and 2 for details, matches the count passed to chooseCamera
        // and the number of images applyVp requires.
        mCoverAdapter = new MaterialUploadAdapter(this, 1, mCoverPath, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                // A position one past the last path opens the album or camera chooser. For
                // example, with one cover path, position 1 opens the chooser and position 0 opens
                // the preview of that image.
                if (position == mCoverPath.size()) {
                    // Both request codes are handed over, so the result comes back to
                    // onActivityResult under the album code or the camera code.
                    ShowChooseView.chooseCamera(VLTApplyActivity.this, 1, mCoverPath, ALBUM_CHOOSE_COVER, TAKE_PHONE_COVER);
                } else {
                    Intent intent = new Intent(VLTApplyActivity.this, PicturePreviewActivity.class);
                    // The preview gets the whole path list and the index to start at.
                    intent.putStringArrayListExtra("picture_preview", mCoverPath);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            }
        }, new OnDeleteImageListener() {
            @Override
            public void onDeleteImage(int position) {
                // Deleting an image removes the id at the same position: the id lists hold one slot
                // per image, in the order of the paths.
                if (position >= 0 && position < mCoverImageID.size()) {
                    mCoverImageID.remove(position);
                }
            }
        });
        mCoverRecyclerView.setAdapter(mCoverAdapter);
        mDetailAdapter = new MaterialUploadAdapter(this, 2, mDetailPath, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                // Same rule as the cover grid: a position equal to the size opens the chooser, and
                // a smaller one previews that image.
                if (position == mDetailPath.size()) {
                    ShowChooseView.chooseCamera(VLTApplyActivity.this, 2, mDetailPath,
                            ALBUM_CHOOSE_DETAIL, TAKE_PHONE_DETAIL);
                } else {
                    Intent intent = new Intent(VLTApplyActivity.this, PicturePreviewActivity.class);
                    intent.putStringArrayListExtra("picture_preview", mDetailPath);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            }
        }, new OnDeleteImageListener() {
            @Override
            public void onDeleteImage(int position) {
                // The bounds check skips positions with no id slot.
                if (position >= 0 && position < mDetailImageID.size()) {
                    mDetailImageID.remove(position);
                }
            }
        });
        mDetailRecyclerView.setAdapter(mDetailAdapter);
    }


    @OnClick({R.id.apply_vp_company_date_layout, R.id.apply_vp_city_layout, R.id.apply_vp_country_layout
            , R.id.apply_vp_map_text, R.id.apply_vp_industry_layout, R.id.apply_vp_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apply_vp_company_date_layout:
                // The current time, formatted, is the picker's starting value. The picked string
                // goes both to the label and to mCompanyDate, which applyVp checks for unit
                // applications.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                String time = sdf.format(new Date());
                ShowChooseView.chooseDate(VLTApplyActivity.this, time, new OnGetStringListener() {
                    @Override
                    public void onGetString(String s) {
                        mCompanyDateText.setText(s);
                        mCompanyDate = s;
                    }
                });
                break;
            case R.id.apply_vp_city_layout:
                Intent intent = new Intent(this, ChooseAreaActivity.class);
                // With count 2 and the fixed province bean, the chooser returns two levels joined
                // by commas, which onActivityResult splits into city and county.
                intent.putExtra("count", 2);
                intent.putExtra("area_bean", new AreaBean("system_manage_sfdq_huns", "湖南省"));
                startActivityForResult(intent, REQUEST_CITY_CODE);
                break;
            case R.id.apply_vp_country_layout:
                // The town chooser starts from the chosen county, so it cannot open until a county
                // code exists.
                if (TextUtils.isEmpty(mCountyCode)) {
                    Toast.makeText(this, "请先选择地区！", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent1 = new Intent(this, ChooseAreaActivity.class);
                intent1.putExtra("count", 2);
                intent1.putExtra("area_bean", new AreaBean(mCountyCode, mCountyName));
                startActivityForResult(intent1, REQUEST_TOWN_CODE);
                break;
            case R.id.apply_vp_map_text:
                // Copies whatever location BaseActivity holds. If it has no longitude yet, the tap
                // changes nothing and the label keeps its text.
                if (!TextUtils.isEmpty(super.mLongitude)) {
                    mLatitude = super.mLatitude;
                    mLongitude = super.mLongitude;
                    mMapText.setText("已选择地图");
                }
                break;
            case R.id.apply_vp_industry_layout:
                Intent intent3 = new Intent(this, ChooseIndustryActivity.class);
                startActivityForResult(intent3, REQUEST_INDUSTRY_CODE);
                break;
            case R.id.apply_vp_submit:
                //申请志愿点
                applyVp();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. The selected code and name extras are read for
        // every request, but the image branches ignore them.
        if (resultCode == Activity.RESULT_OK) {
            String code = data.getStringExtra("selected_code");
            String name = data.getStringExtra("selected_name");
            if (requestCode == REQUEST_CITY_CODE) {
                //市县区selected_code
                String codes[] = code.split(",");
                String names[] = name.split(",");
                mCityName = names[0];
                mCountyName = names[1];
                mCityCode = codes[0];
                mCountyCode = codes[1];
                mCityText.setText(mCityName + mCountyName);
            } else if (requestCode == REQUEST_TOWN_CODE) {
                //乡镇社区
                String codes[] = code.split(",");
                String names[] = name.split(",");
                mTownName = names[0];
                mVillageName = names[1];
                mTownCode = codes[0];
                mVillageCode = codes[1];
                mTownText.setText(mTownName + mVillageName);
            } else if (requestCode == REQUEST_INDUSTRY_CODE) {
                mIndustryText.setText(name);
                mIndustryCode = code;
            } else if (requestCode == ALBUM_CHOOSE_COVER) {
                //相册获取封面图片
                mCoverPath.clear();
                mCoverPath.addAll(data.getStringArrayListExtra("checked_path"));
                mCoverAdapter.notifyDataSetChanged();
                mCoverImageID.clear();
                for (String path : mCoverPath) {
                    mCoverImageID.add(null);
                    uploadImageView(ALBUM_CHOOSE_COVER, path);
                }
            } else if (requestCode == TAKE_PHONE_COVER) {
                //拍照获取封面图片
                String fileName = System.currentTimeMillis() + "";
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                FileUtils.saveBitmap(bitmap, fileName);
                mCoverPath.add(Environment.getExternalStorageDirectory() + "/Photo_LJ" + "/" + fileName + ".JPEG");
                mCoverAdapter.notifyDataSetChanged();
                // After the photo is appended, every path, old and new, is uploaded again, so the
                // id list ends with one slot per path once more.
                mCoverImageID.clear();
                for (String path : mCoverPath) {
                    mCoverImageID.add(null);
                    uploadImageView(ALBUM_CHOOSE_COVER, path);
                }
            } else if (requestCode == ALBUM_CHOOSE_DETAIL) {
                //相册获取细节图片
                mDetailPath.clear();
                // Same reset as the cover album branch, applied to the detail lists.
                mDetailPath.addAll(data.getStringArrayListExtra("checked_path"));
                mDetailAdapter.notifyDataSetChanged();
                mDetailImageID.clear();
                for (String path : mDetailPath) {
                    mDetailImageID.add(null);
                    uploadImageView(ALBUM_CHOOSE_DETAIL, path);
                }
            } else if (requestCode == TAKE_PHONE_DETAIL) {
                //拍照获取细节图片
                String fileName = System.currentTimeMillis() + "";
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                FileUtils.saveBitmap(bitmap, fileName);
                mDetailPath.add(Environment.getExternalStorageDirectory() + "/Photo_LJ" + "/" + fileName + ".JPEG");
                mDetailAdapter.notifyDataSetChanged();
                mDetailImageID.clear();
                for (String path : mDetailPath) {
                    mDetailImageID.add(null);
                    uploadImageView(ALBUM_CHOOSE_DETAIL, path);
                }
            }
        }
    }

    //上传志愿点图片
    private void uploadImageView(int code, String path) {
        // The request body carries the compressed bytes, but the form file name comes from the
        // original path. Response matches the reply against the path list using that name.
        ByteArrayOutputStream baos = compressImage(path);
        File mFile = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), baos.toByteArray());
        MultipartBody.Part imgfile = MultipartBody.Part.createFormData("imgfile", mFile.getName(), requestBody);
        // The request runs on an io thread and its result is observed on the main thread. The code
        // given to NetSuccessConsumer is the one Response switches on.
        NetFactory.getVltInstance().volunteerPointImage(imgfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, VLTApplyActivity.this, this)
                        , new NetErrorConsumer(this)
                        , new NetDestroyConsumer(this)
                        , new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        // Serializing the generic reply object to JSON and parsing it back turns it into a
        // List<String>, whatever type the network layer produced.
        Gson gson = new Gson();
        String data = gson.toJson(object);
        switch (code) {
            case ALBUM_CHOOSE_COVER:
                List<String> list = gson.fromJson(data, new TypeToken<List<String>>() {
                }.getType());
                // The reply names the uploaded file and its id; the id goes into that image's slot,
                // and an image deleted meanwhile has none.
                int cover = FileUtils.indexOfName(mCoverPath, list.get(0));
                if (cover >= 0) {
                    mCoverImageID.set(cover, list.get(1));
                }
                break;
            case ALBUM_CHOOSE_DETAIL:
                List<String> list1 = gson.fromJson(data, new TypeToken<List<String>>() {
                }.getType());
                // Same lookup for detail images. A name that is not found leaves every slot
                // unchanged.
                int detail = FileUtils.indexOfName(mDetailPath, list1.get(0));
                if (detail >= 0) {
                    mDetailImageID.set(detail, list1.get(1));
                }
                break;
            // 70002 is the code applyVp passes with its request. The page is removed from
            // AtyContainer before it finishes.
            case 70002:
                Toast.makeText(this, "提交申请成功，请等待审核！", Toast.LENGTH_SHORT).show();
                AtyContainer.getInstance().removeActivity(VLTApplyActivity.this);
                finish();
                break;
            default:
                break;
        }
    }

    private void applyVp() {
        // Checks run in a fixed order. The first failure shows its message and returns, and
        // nothing is sent.
        if (!mCheckBox.isChecked()) {
            Toast.makeText(this, "请同意志愿点注册协议！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Name, ID number and phone are prefilled from the UserBean, so an empty value is treated
        // as a user who has not completed real-name verification.
        mName = mNameText.getEditableText().toString();
        if (TextUtils.isEmpty(mName)) {
            Toast.makeText(this, "请先进行实名认证之后再申请！", Toast.LENGTH_SHORT).show();
            return;
        }
        mCardId = mCardIdText.getEditableText().toString();
        if (TextUtils.isEmpty(mCardId)) {
            Toast.makeText(this, "请先进行实名认证之后再申请！", Toast.LENGTH_SHORT).show();
            return;
        }
        mPhone = mPhoneText.getEditableText().toString();
        if (TextUtils.isEmpty(mPhone)) {
            Toast.makeText(this, "请先进行实名认证之后再申请！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the names are checked, because onActivityResult always sets each name together with
        // its code.
        if (TextUtils.isEmpty(mCityName)) {
            Toast.makeText(this, "请选择所在地区！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mTownName)) {
            Toast.makeText(this, "请选择街道社区！", Toast.LENGTH_SHORT).show();
            return;
        }
        mAddress = mAddressText.getEditableText().toString();
        if (TextUtils.isEmpty(mAddress)) {
            Toast.makeText(this, "请输入详细地址！", Toast.LENGTH_SHORT).show();
            return;
        }
        // This is the class's own mLongitude, set only by tapping the map field, not the inherited
        // value.
        if (TextUtils.isEmpty(mLongitude)) {
            Toast.makeText(this, "请选择地图！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mIndustryCode)) {
            Toast.makeText(this, "请选择行业！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The company fields are required only for the unit type.
        if ("mt_vlttype_u".equals(mApplyType)) {
            //单位志愿点的申请
            mCompanyName = mCompanyTitleText.getEditableText().toString();
            if (TextUtils.isEmpty(mCompanyName)) {
                Toast.makeText(this, "请输入单位名称！", Toast.LENGTH_SHORT).show();
                return;
            }
            mCompanyCode = mCompanyCodeText.getEditableText().toString();
            if (TextUtils.isEmpty(mCompanyCode)) {
                Toast.makeText(this, "请输入机构代码！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(mCompanyDate)) {
                Toast.makeText(this, "请选择成立时间！", Toast.LENGTH_SHORT).show();
                return;
            }
            mCompanyLegalName = mCompanyLegalText.getEditableText().toString();
            if (TextUtils.isEmpty(mCompanyLegalName)) {
                Toast.makeText(this, "请输入法定代表人姓名！", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        mVpName = mTitleText.getEditableText().toString();
        if (TextUtils.isEmpty(mVpName)) {
            Toast.makeText(this, "请输入志愿点名称！", Toast.LENGTH_SHORT).show();
            return;
        }
        mVpAbout = mAboutText.getEditableText().toString();
        if (TextUtils.isEmpty(mVpAbout)) {
            Toast.makeText(this, "请输入志愿点简介！", Toast.LENGTH_SHORT).show();
            return;
        }
        mVpDeclaration = mDeclarationText.getEditableText().toString();
        if (TextUtils.isEmpty(mVpDeclaration)) {
            Toast.makeText(this, "请输入志愿点服务宣言！", Toast.LENGTH_SHORT).show();
            return;
        }
        // One cover id is enough; an upload still in flight has no id yet, so submitting before
        // it finishes shows this message.
        if (mCoverImageID.size() == 0 || mCoverImageID.contains(null)) {
            Toast.makeText(this, "请上传志愿点宣传封面图片！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Exactly two detail ids are required, and none may be null. For example, with one detail
        // upload still pending, the list holds a null and the submit is refused.
        if (mDetailImageID.size() != 2 || mDetailImageID.contains(null)) {
            Toast.makeText(this, "请上传2张志愿点宣传细节图片！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Clearing first stops repeated submits from piling up ids: the list ends as one cover id
        // followed by two detail ids.
        mImageList.clear();
        mImageList.addAll(mCoverImageID);
        mImageList.addAll(mDetailImageID);

        // The body is a map with two keys: paramBody holds the application, and pubParam comes
        // from getPubMap.
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        HashMap<String, Object> jawebPublicUser = new HashMap<>();
        jawebPublicUser.put("idNumber", mCardId);
        jawebPublicUser.put("mobile", mPhone);
        jawebPublicUser.put("name", mName);
        paramBody.put("jawebPublicUser", jawebPublicUser);
        HashMap<String, Object> unitInfo = new HashMap<>();
        unitInfo.put("unitCard", mCompanyCode);
        unitInfo.put("unitDate", mCompanyDate);
        unitInfo.put("unitName", mCompanyName);
        unitInfo.put("unitPerson", mCompanyLegalName);
        paramBody.put("unitInfo", unitInfo);
        HashMap<String, Object> jacstLegalmapOrg = new HashMap<>();
        // Only the longitude is checked before submit, yet both values are sent; the map field
        // sets both from the current location.
        jacstLegalmapOrg.put("latitude", mLatitude);
        jacstLegalmapOrg.put("longitudeLatitude", mLongitude);
        paramBody.put("jacstLegalmapOrg", jacstLegalmapOrg);
        paramBody.put("fileIdList", mImageList);
        paramBody.put("cityCode", mCityCode);
        paramBody.put("cityName", mCityName);
        paramBody.put("countyCode", mCountyCode);
        paramBody.put("countyName", mCountyName);
        // The province name and code are the same fixed pair that the city chooser starts from, so
        // the area always falls under that province.
        paramBody.put("provanceName", "湖南省");
        paramBody.put("townCode", mTownCode);
        paramBody.put("townName", mTownName);
        paramBody.put("villageCode", mVillageCode);
        paramBody.put("villageName", mVillageName);
        paramBody.put("volunteerAddress", mAddress);
        paramBody.put("volunteerDeclaration", mVpDeclaration);
        paramBody.put("volunteerIndustry", mIndustryCode);
        paramBody.put("volunteerIntroduction", mVpAbout);
        paramBody.put("volunteerName", mVpName);
        paramBody.put("volunteerProvanceCode", "system_manage_sfdq_huns");
        paramBody.put("volunteerType", mApplyType);
        map.put("paramBody", paramBody);
        map.put("pubParam", getPubMap());
        // The success code routes the reply to the branch of Response that shows the confirmation
        // and closes the page.
        NetFactory.getVltInstance().applyVp(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(70002, this, this)
                        , new NetErrorConsumer(this)
                        , new NetDestroyConsumer(this)
                        , new NetStartConsumer(this));
    }
}
