/*
 * Lets a user correct and resubmit a volunteer point record. onCreate reads the record ID, the
 * user and two lookup values from the intent. loadData asks the server for the record and sets up
 * two image grids, and initUI fills the form once that reply reaches Response. The area, industry,
 * album and camera pickers report back through onActivityResult; picked images are uploaded, and
 * each upload reply puts a server image ID into a list kept index for index with the image paths.
 * updateVp validates the form in a fixed order and sends one update request, and the success reply
 * closes the screen.
 */
package com.symetor.activity.volunteerpoint.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.symetor.activity.volunteerpoint.bean.VLTDetailBean;
import com.symetor.activity.volunteerpoint.bean.VpImageBean;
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

public class VpExamineNoPassActivity extends BaseActivity {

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
    @BindView(R.id.apply_vp_company_title)
    EditText mCompanyTitleText;
    @BindView(R.id.apply_vp_company_code)
    EditText mCompanyCodeText;
    @BindView(R.id.apply_vp_company_date_text)
    TextView mCompanyDateText;
    @BindView(R.id.apply_vp_company_legal)
    EditText mCompanyLegalText;
    @BindView(R.id.apply_vp_title)
    EditText mTitleText;
    @BindView(R.id.apply_vp_about)
    EditText mAboutText;
    @BindView(R.id.appl_vp_declaration)
    EditText mDeclarationText;
    @BindView(R.id.apply_vp_name)
    TextView mNameText;
    @BindView(R.id.apply_vp_cardId)
    TextView mCardIdText;
    @BindView(R.id.apply_vp_phone)
    TextView mPhoneText;
    @BindView(R.id.apply_vp_cover_recyclerview)
    RecyclerView mCoverRecyclerView;
    @BindView(R.id.apply_vp_detail_recyclerview)
    RecyclerView mDetailRecyclerView;
    @BindView(R.id.vp_apply_company)
    LinearLayout mCompanyLayout;
    @BindView(R.id.handle_result)
    TextView mHandleResultText;

    /**
     * Area codes and names come either from the loaded record or from a picker result, and each
     * pair is sent back in the update.
     */
    private String mCityCode;       //所在地区市代码
    private String mCityName;       //所在地区市名称
    private String mCountyName;     //所在地区县名称
    private String mCountyCode;     //所在地区县代码

    private String mTownCode;       //所在地街道代码
    private String mTownName;       //所在地街道名称
    private String mVillageCode;     //所在地社区代码
    private String mVillageName;     //所在地社区名称

    private String mAddress;        //详细地址
    /**
     * These shadow the base activity's fields of the same name. The map field copies the base
     * values in, and only these copies are sent in the update.
     */
    private String mLongitude;      //经度
    private String mLatitude;       //纬度

    private String mIndustryCode;       //所属行业code

    private String mCompanyName;    //单位名称
    private String mCompanyCode;    //机构代码
    private String mCompanyLegalName;   //法定代表人
    private String mCompanyDate;    //成立日期

    private String mVpName;         //志愿点名称
    private String mVpAbout;        //志愿点简介
    private String mVpDeclaration;  //志愿点服务宣言

    private String mApplyType;       //服务志愿点类型
    /**
     * Parallel to mCoverPath: slot i holds the server ID of the image at path i, or null while
     * that image's upload has had no reply.
     */
    private List<String> mCoverImageID; //志愿点宣传图片ID
    /**
     * Parallel to mDetailPath in the same way; updateVp needs exactly MAX_DETAIL_COUNT filled
     * slots here.
     */
    private List<String> mDetailImageID;
    /**
     * Rebuilt on every submit as the cover IDs followed by the detail IDs.
     */
    private List<String> mImageList;

    /**
     * Handed to the adapters, the chooser and the preview screen; after changing them the adapter
     * is told with notifyDataSetChanged.
     */
    private ArrayList<String> mCoverPath;
    private ArrayList<String> mDetailPath;

    private MaterialUploadAdapter mCoverAdapter;
    private MaterialUploadAdapter mDetailAdapter;

    /**
     * The seven activity request codes are distinct, so onActivityResult can tell the results
     * apart. REQUEST_CITY_CODE has the same value, 100, as the detail-lookup network code, but the
     * two arrive through different callbacks.
     */
    private static final int REQUEST_CITY_CODE = 100;   //选择省市
    private static final int REQUEST_TOWN_CODE = 200;   //选择县街道社区
    private static final int REQUEST_INDUSTRY_CODE = 300;   //选择所属行业

    /**
     * Upload replies use ALBUM_CHOOSE_COVER as their network code whether the image came from the
     * album or the camera; detail uploads likewise use ALBUM_CHOOSE_DETAIL.
     */
    private static final int ALBUM_CHOOSE_COVER = 400;     //相册选择志愿点封面
    private static final int TAKE_PHONE_COVER = 500;        //拍照选择志愿点封面

    private static final int ALBUM_CHOOSE_DETAIL = 600;     //相册多选志愿点风采
    private static final int TAKE_PHONE_DETAIL = 700;      //拍照志愿点风采
    /**
     * The cover grid holds up to one image and the detail grid up to two.
     */
    private static final int MAX_COVER_COUNT = 1;
    private static final int MAX_DETAIL_COUNT = 2;

    /**
     * Filled from the detail reply and read once by initUI.
     */
    private VLTDetailBean mDetailBean;
    private UserBean mUserBean;     //当前注册志愿点的用户信息
    private String mVpID;              //志愿点ID
    /**
     * Sent in the detail lookup and again as jumpId in the update.
     */
    private String mInrodrId;
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vp_examine_no_pass);
        ButterKnife.bind(this);

        // The extras must be read before loadData, which sends them in the lookup and reads
        // mUserBean directly. Without a user extra, loadData throws.
        Intent intent = getIntent();
        if (intent != null) {
            mVpID = intent.getStringExtra("vp_id");
            mUserBean = (UserBean) intent.getSerializableExtra("user");
            mInrodrId = intent.getStringExtra("vp_inrodrId");
            mType = intent.getStringExtra("vp_type");
        }

        init();
        loadData();
    }

    private void init(){
        setTitleTitle("修改志愿点");
        setRightGone();
    }

    private void loadData() {
        // The lookup starts before the lists and adapters below exist. Its reply is posted to the
        // main thread, so initUI cannot run until onCreate has returned, and by then they are all
        // set.
        findVltRecord();
        // A null name shows as empty text; the ID number and mobile are set as they come.
        mNameText.setText(mUserBean.getName() == null ? "" : mUserBean.getName());
        mCardIdText.setText(mUserBean.getIdNumber());
        mPhoneText.setText(mUserBean.getMobile());

        // Four images per row. Nested scrolling is off so the grid scrolls with the page.
        mCoverRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mCoverRecyclerView.setNestedScrollingEnabled(false);
        mCoverPath = new ArrayList<>();
        mDetailRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mDetailRecyclerView.setNestedScrollingEnabled(false);
        mDetailPath = new ArrayList<>();
        mImageList = new ArrayList<>();

        mCoverImageID = new ArrayList<>();
        mDetailImageID = new ArrayList<>();

        mCoverAdapter = new MaterialUploadAdapter(this, MAX_COVER_COUNT, mCoverPath, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                // A click at the position equal to the path count is the add cell and opens the
                // album or camera chooser. A click on an image opens a preview at that index.
                if (position == mCoverPath.size()) {
                    // The chooser gets the limit, the current paths and the two request codes,
                    // which bring its result back to onActivityResult.
                    ShowChooseView.chooseCamera(VpExamineNoPassActivity.this, MAX_COVER_COUNT, mCoverPath, ALBUM_CHOOSE_COVER, TAKE_PHONE_COVER);
                } else {
                    Intent intent = new Intent(VpExamineNoPassActivity.this, PicturePreviewActivity.class);
                    intent.putStringArrayListExtra("picture_preview",mCoverPath);
                    intent.putExtra("position",position);
                    startActivity(intent);
                }
            }
        }, new OnDeleteImageListener() {
            @Override
            public void onDeleteImage(int position) {
                // Removes the ID by the same index the adapter removed from mCoverPath; the ID
                // lists hold one slot per image, in the order of the paths.
                mCoverImageID.remove(position);
            }
        });

        mCoverRecyclerView.setAdapter(mCoverAdapter);

        // Wired the same way as the cover grid, with the detail limit, paths, ID list and request
        // codes.
        mDetailAdapter = new MaterialUploadAdapter(this, MAX_DETAIL_COUNT, mDetailPath, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                if (position == mDetailPath.size()) {
                    ShowChooseView.chooseCamera(VpExamineNoPassActivity.this, MAX_DETAIL_COUNT, mDetailPath, ALBUM_CHOOSE_DETAIL, TAKE_PHONE_DETAIL);
                } else {
                    Intent intent = new Intent(VpExamineNoPassActivity.this, PicturePreviewActivity.class);
                    intent.putStringArrayListExtra("picture_preview",mDetailPath);
                    intent.putExtra("position",position);
                    startActivity(intent);
                }
            }
        }, new OnDeleteImageListener() {
            @Override
            public void onDeleteImage(int position) {
                mDetailImageID.remove(position);
            }
        });
        mDetailRecyclerView.setAdapter(mDetailAdapter);
    }

    @OnClick({R.id.apply_vp_city_layout, R.id.apply_vp_country_layout, R.id.apply_vp_map_layout, R.id.apply_vp_industry_layout,
            R.id.apply_vp_submit, R.id.apply_vp_company_date_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apply_vp_city_layout:
                Intent mCityIntent = new Intent(VpExamineNoPassActivity.this, ChooseAreaActivity.class);
                // With count 2 and the fixed province as root, the result holds two comma-joined
                // levels: city, then county.
                mCityIntent.putExtra("count", 2);
                mCityIntent.putExtra("area_bean", new AreaBean("system_manage_sfdq_huns", "湖南省"));
                startActivityForResult(mCityIntent, REQUEST_CITY_CODE);
                break;

            case R.id.apply_vp_country_layout:
                // The town picker is rooted at the chosen county, so a county code is needed
                // first. A record loaded from the server also supplies one.
                if(TextUtils.isEmpty(mCountyCode)){
                    Toast.makeText(this, "请先选择地区！", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent mCountyIntent = new Intent(VpExamineNoPassActivity.this, ChooseAreaActivity.class);
                mCountyIntent.putExtra("count", 2);
                mCountyIntent.putExtra("area_bean", new AreaBean(mCountyCode, mCountyName));
                startActivityForResult(mCountyIntent, REQUEST_TOWN_CODE);
                break;

            case R.id.apply_vp_map_layout:
                // The base activity's location is copied in only when it has a longitude.
                // Otherwise the earlier coordinates, such as those of the loaded record, stay.
                if (!TextUtils.isEmpty(super.mLongitude)) {
                    mLatitude = super.mLatitude;
                    mLongitude = super.mLongitude;
                    mMapText.setText("已选择地图");
                }
                break;

            case R.id.apply_vp_industry_layout:
                Intent mIndustryIntent = new Intent(this, ChooseIndustryActivity.class);
                startActivityForResult(mIndustryIntent, REQUEST_INDUSTRY_CODE);
                break;

            case R.id.apply_vp_company_date_layout: {
                // The picker starts at the current time in yyyy-MM-dd HH:mm form. The chosen
                // string goes both on screen and into mCompanyDate, which updateVp checks.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                String now = sdf.format(new Date());
                ShowChooseView.chooseDate(VpExamineNoPassActivity.this, now, new OnGetStringListener() {
                    @Override
                    public void onGetString(String str) {
                        mCompanyDateText.setText(str);
                        mCompanyDate = str;
                    }
                });

                break;
            }
            case R.id.apply_vp_submit:
                updateVp();
                break;
        }
    }

    /**
     * Sends the lookup inside an envelope of pubParam from the base activity and a paramBody with
     * the record ID and the two intent values. The reply reaches Response with code 100, which
     * runs initUI.
     */
    public void findVltRecord(){
        HashMap<String, Object> mHashMap = new HashMap<String, Object>();
        mHashMap.put("pubParam", getPubMap());
        HashMap<String, Object> bodyHashMap = new HashMap<String, Object>();
       bodyHashMap.put("vltId",mVpID);
       bodyHashMap.put("inrodrId",mInrodrId);
       bodyHashMap.put("type",mType);

        mHashMap.put("paramBody", bodyHashMap);
        NetFactory.getVltInstance().findVltRecord(mHashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Code and name are read for every request but used
        // only by the three picker branches.
        if (resultCode == RESULT_OK) {
            String code = data.getStringExtra("selected_code");
            String name = data.getStringExtra("selected_name");
            if (requestCode == REQUEST_CITY_CODE) {
                // Both strings must split into at least two parts. For code "A,B", mCityCode
                // becomes A and mCountyCode becomes B; with fewer parts the array access throws.
                String[] codeArr = code.split(",");
                String[] nameArr = name.split(",");
                mCityName = nameArr[0];
                mCountyName = nameArr[1];
                mCityCode = codeArr[0];
                mCountyCode = codeArr[1];
                mCityText.setText(mCityName + mCountyName);
            } else if (requestCode == REQUEST_TOWN_CODE) {
                // The same split, read as town then village.
                String[] codeArr = code.split(",");
                String[] nameArr = name.split(",");
                mTownName = nameArr[0];
                mVillageName = nameArr[1];
                mTownCode = codeArr[0];
                mVillageCode = codeArr[1];
                mTownText.setText(mTownName + mVillageName);
            } else if (requestCode == REQUEST_INDUSTRY_CODE) {
                mIndustryText.setText(name);
                mIndustryCode = code;
            } else if (requestCode == ALBUM_CHOOSE_COVER) {
                // An album pick replaces the whole cover set. Every ID slot is reset to null and
                // each path is uploaded again, so submit is refused until all replies arrive.
                mCoverPath.clear();
                mCoverPath.addAll(data.getStringArrayListExtra("checked_path"));
                mCoverAdapter.notifyDataSetChanged();
                mCoverImageID.clear();
                for (String str : mCoverPath) {
                    mCoverImageID.add(null);
                    uploadImageView(ALBUM_CHOOSE_COVER, str);
                }
            } else if (requestCode == TAKE_PHONE_COVER) {
                // The camera returns its image as a Bitmap in the "data" extra. It is saved under
                // a timestamp name, and the path added next is built from that same name, so
                // saveBitmap and this path must agree on folder and extension.
                String fileName = String.valueOf(System.currentTimeMillis());
                Bitmap bm = (Bitmap) data.getExtras().get("data");
                FileUtils.saveBitmap(bm, fileName);
                mCoverPath.add(Environment.getExternalStorageDirectory() + "/Photo_LJ/" + fileName + ".JPEG");
                mCoverAdapter.notifyDataSetChanged();
                // Unlike the detail camera branch, this resets every cover slot and uploads every
                // cover path again, not just the new one.
                mCoverImageID.clear();
                for (String str : mCoverPath) {
                    mCoverImageID.add(null);
                    uploadImageView(ALBUM_CHOOSE_COVER, str);
                }
            } else if (requestCode == ALBUM_CHOOSE_DETAIL) {
                // Same replace-and-reupload handling as the cover album branch, for the detail
                // set.
                mDetailPath.clear();
                mDetailPath.addAll(data.getStringArrayListExtra("checked_path"));
                mDetailAdapter.notifyDataSetChanged();
                mDetailImageID.clear();
                for (String str : mDetailPath) {
                    mDetailImageID.add(null);
                    uploadImageView(ALBUM_CHOOSE_DETAIL, str);
                }
            } else if (requestCode == TAKE_PHONE_DETAIL) {
                String fileName = String.valueOf(System.currentTimeMillis());
                Bitmap bm = (Bitmap) data.getExtras().get("data");
                FileUtils.saveBitmap(bm, fileName);
                mDetailPath.add(Environment.getExternalStorageDirectory() + "/Photo_LJ/" + fileName + ".JPEG");
                mDetailAdapter.notifyDataSetChanged();
                // Only the new image gets a null slot and an upload, and the detail IDs already
                // held are kept. The slot is appended at the same index as its path.
                mDetailImageID.add(null);
                uploadImageView(ALBUM_CHOOSE_DETAIL, mDetailPath.get(mDetailPath.size() - 1));
            }
        }
    }

    /**
     * Sends one file as the multipart form field "imgfile" under its own file name. requestCode
     * picks which branch of Response handles the reply.
     */
    private void uploadImageView(int requestCode, String picturePath) {
        File mFile = new File(picturePath);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);
        MultipartBody.Part imageBodyPart = MultipartBody.Part.createFormData("imgfile", mFile.getName(), imageBody);
        NetFactory.getVltInstance().volunteerPointImage(imageBodyPart).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(requestCode, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int requestCode, Object response) {
        // Base handling runs first. The reply object is then turned back into JSON so Gson can
        // parse it into the type each case needs.
        super.Response(requestCode, response);
        Gson mGson = new Gson();
        String responseJson = mGson.toJson(response);
        switch (requestCode) {
            case 100:   //获取志愿点详情
                // The generic reply object is serialized and parsed again as VLTDetailBean.
                mDetailBean = mGson.fromJson(mGson.toJson(response), VLTDetailBean.class);
                initUI();
                break;
            case ALBUM_CHOOSE_COVER:   //封面图片上传成功
                // The upload result is read as a list of strings: the uploaded file's name, then the
                // stored image ID. A result with fewer than two elements throws here.
                List<String> mCoverList = mGson.fromJson(responseJson, new TypeToken<List<String>>() {
                }.getType());
                // The ID goes into the slot of the image the result names; an image deleted
                // meanwhile gets none.
                int cover = FileUtils.indexOfName(mCoverPath, mCoverList.get(0));
                if (cover >= 0) {
                    mCoverImageID.set(cover, mCoverList.get(1));
                }
                break;
            case ALBUM_CHOOSE_DETAIL:   //风采图片上传成功
                List<String> mDetailList = mGson.fromJson(responseJson, new TypeToken<List<String>>() {
                }.getType());
                // Each detail ID goes into its image's slot, whatever order the responses arrive in.
                int detail = FileUtils.indexOfName(mDetailPath, mDetailList.get(0));
                if (detail >= 0) {
                    mDetailImageID.set(detail, mDetailList.get(1));
                }
                break;
            // Reply to the update request sent by updateVp. The activity is removed from
            // AtyContainer before finish.
            case 70009:
                Toast.makeText(this, "提交成功，请等待审核！", Toast.LENGTH_SHORT).show();
                AtyContainer.getInstance().removeActivity(VpExamineNoPassActivity.this);
                finish();
                break;
        }
    }

    /**
     * Copies the loaded record into the fields as well as the views, so a form the user leaves
     * unchanged passes the submit checks with the record's values.
     */
    private void initUI(){
        mApplyType = mDetailBean.getVolunteerType();
        // The personal type hides the unit section and the unit type shows it; any other value
        // leaves the section's visibility unchanged. updateVp checks the unit fields only for the
        // unit type.
        if ("mt_vlttype_p".equals(mApplyType)) {
            mCompanyLayout.setVisibility(View.GONE);
        } else if ("mt_vlttype_u".equals(mApplyType)) {
            mCompanyLayout.setVisibility(View.VISIBLE);
        }
        mCityName = mDetailBean.getCityName();
        mCityCode = mDetailBean.getCityCode();
        mCountyCode = mDetailBean.getCountyCode();
        mCountyName = mDetailBean.getCountyName();
        mCityText.setText(mCityName + mCountyName);
        mTownCode = mDetailBean.getTownCode();
        mTownName = mDetailBean.getTownName();
        mVillageCode = mDetailBean.getVillageCode();
        mVillageName = mDetailBean.getVillageName();
        mTownText.setText(mTownName + mVillageName);
        mAddress = mDetailBean.getVolunteerAddress();
        mAddressText.setText(mAddress);
        // Longitude and latitude come from the loaded record until the map field sets the current
        // location.
        mLongitude = mDetailBean.getVolunteerLng();
        mLatitude = mDetailBean.getVolunteerLat();
        // The map label is set on every load, whether or not the record holds coordinates.
        mMapText.setText("已选择地图");
        mIndustryCode = mDetailBean.getVltIndustrySplit();
        mIndustryText.setText(mDetailBean.getVolunteerIndustry());
        mCompanyName = mDetailBean.getUnitName();
        mCompanyTitleText.setText(mCompanyName);
        mCompanyCode = mDetailBean.getUnitCard();
        mCompanyCodeText.setText(mCompanyCode);
        mCompanyDate = mDetailBean.getUnitDate();
        mCompanyDateText.setText(mCompanyDate);
        mCompanyLegalName = mDetailBean.getUnitPerson();
        mCompanyLegalText.setText(mCompanyLegalName);
        mVpName = mDetailBean.getVolunteerName();
        mTitleText.setText(mVpName);
        mVpAbout = mDetailBean.getVolunteerIntroduction();
        mAboutText.setText(mVpAbout);
        mVpDeclaration = mDetailBean.getVolunteerDeclaration();
        mDeclarationText.setText(mVpDeclaration);
        mHandleResultText.setText(mDetailBean.getHandleResult());
        // The first uploaded file is the cover and the rest are detail images, the same order
        // updateVp sends. With three files, file 0 goes to the cover and files 1 and 2 to the
        // details. An empty list leaves both grids empty, so submit is refused until images are
        // added.
        List<VpImageBean> mImgList = mDetailBean.getUploadFilesList();
        if(mImgList.size() == 0){
            return;
        }
        mCoverImageID.add(mImgList.get(0).getId());
        mCoverPath.add(mImgList.get(0).getFilePath());
        mCoverAdapter.setImagePaths(mCoverPath);
        mCoverAdapter.notifyDataSetChanged();

        // remove(0) changes the bean's own list, so the loop below sees only detail images.
        mImgList.remove(0);
        if(mImgList.size() == 0){
            return;
        }
        for(VpImageBean bean : mImgList){
            mDetailImageID.add(bean.getId());
            mDetailPath.add(bean.getFilePath());
        }
        mDetailAdapter.setImagePaths(mDetailPath);
        mDetailAdapter.notifyDataSetChanged();
    }

    /**
     * 根据志愿点用户申请类型，提交修改（个人，单位）
     */
    private void updateVp() {
        // Checks run in a fixed order. The first one that fails shows a toast and returns, and
        // nothing is sent.
        if (TextUtils.isEmpty(mCityName) || TextUtils.isEmpty(mCountyName)) {
            Toast.makeText(this, "请选择所在地区！", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(mTownName) || TextUtils.isEmpty(mVillageName)) {
            Toast.makeText(this, "请选择街道社区！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Typed fields are read from their views at submit time. Area, industry and date come from
        // the fields that the pickers or the loaded record set.
        mAddress = mAddressText.getEditableText().toString();
        if (TextUtils.isEmpty(mAddress)) {
            Toast.makeText(this, "请输入详细地址！", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(mLongitude)) {
            Toast.makeText(this, "请选择地图！", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(mIndustryCode)) {
            Toast.makeText(this, "请选择行业！", Toast.LENGTH_SHORT).show();
            return;
        }

        // The unit checks apply only to the unit type. For the personal type, the unit fields are
        // still sent with whatever the record loaded.
        if ("mt_vlttype_u".equals(mApplyType)) {
            mCompanyName = mCompanyTitleText.getEditableText().toString();
            if (TextUtils.isEmpty(mCompanyName)) {
                Toast.makeText(this, "请输入单位名称！", Toast.LENGTH_SHORT).show();
                return;
            } else {
                mCompanyCode = mCompanyCodeText.getEditableText().toString();
                if (TextUtils.isEmpty(mCompanyCode)) {
                    Toast.makeText(this, "请输入机构代码！", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (TextUtils.isEmpty(mCompanyDate)) {
                Toast.makeText(this, "请选择成立时间！", Toast.LENGTH_SHORT).show();
                return;
            } else {
                mCompanyLegalName = mCompanyLegalText.getEditableText().toString();
                if (TextUtils.isEmpty(mCompanyLegalName)) {
                    Toast.makeText(this, "请输入法定代表人姓名！", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        mVpName = mTitleText.getEditableText().toString();
        if (TextUtils.isEmpty(mVpName)) {
            Toast.makeText(this, "请输入志愿点名称！", Toast.LENGTH_SHORT).show();
            return;
        } else {
            mVpAbout = mAboutText.getEditableText().toString();
            if (TextUtils.isEmpty(mVpAbout)) {
                Toast.makeText(this, "请输入志愿点简介！", Toast.LENGTH_SHORT).show();
                return;
            } else {
                mVpDeclaration = mDeclarationText.getEditableText().toString();
                if (TextUtils.isEmpty(mVpDeclaration)) {
                    Toast.makeText(this, "请输入志愿点服务宣言！", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // At least one cover ID is required, and exactly MAX_DETAIL_COUNT (2) detail IDs. While
        // re-uploads are still in flight their slots are empty, and submission is refused until
        // the responses arrive.
        if (mCoverImageID.size() == 0 || mCoverImageID.contains(null)) {
            Toast.makeText(this, "请上传志愿点宣传封面图片！", Toast.LENGTH_SHORT).show();
            return;
        } else if (mDetailImageID.size() != MAX_DETAIL_COUNT || mDetailImageID.contains(null)) {
            Toast.makeText(this, "请上传" + MAX_DETAIL_COUNT + "张志愿点宣传细节图片！", Toast.LENGTH_SHORT).show();
            return;
        }

        // Cleared first so that repeated submits do not pile up IDs.
        mImageList.clear();
        mImageList.addAll(mCoverImageID);
        mImageList.addAll(mDetailImageID);

        // The envelope holds the user's ID number, mobile and name from the intent, together with
        // the unit, map, image, area and volunteer point fields.
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        HashMap<String, Object> paramBody = new HashMap<>();
        HashMap<String, Object> jawebPublicUser = new HashMap<>();
        jawebPublicUser.put("idNumber", mUserBean.getIdNumber());
        jawebPublicUser.put("mobile", mUserBean.getMobile());
        jawebPublicUser.put("name", mUserBean.getName());
        paramBody.put("jawebPublicUser", jawebPublicUser);

        HashMap<String, Object> unitInfo = new HashMap<>();
        unitInfo.put("unitCard", mCompanyCode);    //单位代码
        unitInfo.put("unitDate", mCompanyDate);    //创建时间
        unitInfo.put("unitName", mCompanyName);    //单位名称
        unitInfo.put("unitPerson", mCompanyLegalName); //单位法人
        paramBody.put("unitInfo", unitInfo);

        HashMap<String, Object> jacstLegalmapOrg = new HashMap<>(); //地图信息
        // The latitude goes under "latitude" and the longitude under "longitudeLatitude".
        jacstLegalmapOrg.put("latitude", mLatitude);        //纬度
        jacstLegalmapOrg.put("longitudeLatitude", mLongitude);  //经纬度
        paramBody.put("jacstLegalmapOrg", jacstLegalmapOrg);

        paramBody.put("fileIdList", mImageList);  //封面第一个，风采第二、三个
        paramBody.put("jumpId", mInrodrId);    //进站记录id
        paramBody.put("id", mVpID);   //服务志愿点id

        paramBody.put("cityCode", mCityCode);     //省市编号
        paramBody.put("cityName", mCityName);     //市名
        paramBody.put("countyCode", mCountyCode);   //县区编号
        paramBody.put("countyName", mCountyName);  //县区名称
        // The province name and code are fixed, matching the root that the city picker uses.
        paramBody.put("provanceName", "湖南省");  //省份

        paramBody.put("townCode", mTownCode);   //街道编号
        paramBody.put("townName", mTownName);   //街道名称
        paramBody.put("villageCode", mVillageCode); //社区编号
        paramBody.put("villageName", mVillageName);  //社区名称

        paramBody.put("volunteerAddress", mAddress); //服务志愿点地址
        paramBody.put("volunteerDeclaration", mVpDeclaration); //志愿点服务宣言
        paramBody.put("volunteerIndustry", mIndustryCode);  //行业
        paramBody.put("volunteerIntroduction", mVpAbout); //服务志愿点简介
        paramBody.put("volunteerName", mVpName);   //服务志愿点名称
        paramBody.put("volunteerProvanceCode", "system_manage_sfdq_huns");  //省份编号
        paramBody.put("volunteerType", mApplyType);     //个人、单位
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        // The reply comes back to Response with code 70009, which shows the success toast and
        // closes the screen.
        NetFactory.getVltInstance().updateVltSite(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(70009, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }
}
