/*
 * Screen for creating a volunteer team: it fills the contact name and phone from a logged-in-user
 * query, lets the user pick one logo and up to three pictures from the album or camera, uploads
 * each image as soon as it is chosen, and submits the form once every upload has returned a file
 * id. mPicturePath and mResumeList are kept parallel, with slot i of mResumeList holding picture
 * i's uploaded id or null while it is pending. Every network result comes back through Response
 * and is told apart by its tag: 100 for the user, 200 for submission, and ALBUM_CHOOSE_LOGO or
 * ALBUM_CHOOSE_PICTURE for upload ids. Submission therefore only succeeds after the logo and
 * picture uploads have answered.
 */
package com.symetor.activity.volunteer.activity;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnDeleteImageListener;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.notarization.adapter.MaterialUploadAdapter;
import com.symetor.activity.pub.activity.PicturePreviewActivity;
import com.symetor.activity.pub.bean.UserBean;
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
import com.symetor.util.UIUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreateTeamActivity extends BaseActivity {

    @BindView(R.id.create_team_title)
    EditText mTitleText;
    @BindView(R.id.create_team_name)
    TextView mNameText;
    @BindView(R.id.create_team_phone)
    TextView mPhoneText;
    @BindView(R.id.create_team_address)
    EditText mAddressText;
    @BindView(R.id.create_team_direction_flfw)
    CheckBox mFlfwBox;
    @BindView(R.id.create_team_direction_fvyz)
    CheckBox mFlyzBox;
    @BindView(R.id.create_team_direction_sqjz)
    CheckBox mSqjzBox;
    @BindView(R.id.create_team_direction_fzxc)
    CheckBox mFzxcBox;
    @BindView(R.id.create_team_direction_rmtj)
    CheckBox mRmtjBox;
    @BindView(R.id.create_team_direction_qt)
    CheckBox mQtBox;
    @BindView(R.id.create_team_slogan)
    EditText mSloganText;
    @BindView(R.id.create_team_time)
    TextView mTimeText;
    @BindView(R.id.create_team_introduce)
    EditText mIntroduceText;
    @BindView(R.id.create_team_logo)
    ImageView mLogo;
    @BindView(R.id.create_team_pictures_recyclerview)
    RecyclerView mRecyclerView;

    /**
     * These request codes also serve as case labels in Response's switch, next to 100 and 200.
     * They must stay distinct from those two values, or the switch no longer compiles.
     */
    private static final int ALBUM_CHOOSE_LOGO = 300;
    private static final int TAKE_PHONE_LOGO = 400;
    private static final int ALBUM_CHOOSE_PICTURE = 500;
    private static final int TAKE_PHONE_PICTURE = 600;
    private static final int MAX_LOGO_COUNT = 1;
    private static final int MAX_PICTURE_COUNT = 3;
    /**
     * Passed to the chooser as the current selection and replaced by whatever the album returns.
     */
    private ArrayList<String> mLogoPath;
    private ArrayList<String> mPicturePath;
    private MaterialUploadAdapter mPictureAdapter;//图片适配器
    private List<CheckBox> mBoxList;//服务方向
    /**
     * Holds one uploaded file id per picture, in the same order as mPicturePath. A null entry
     * means that picture's upload has not answered yet.
     */
    private List<String> mResumeList;

    /**
     * Read from the form at submit time, except mTeamContacts and mTeamPhone, which come from the
     * user query, and mLogoImage, which comes from the logo upload.
     */
    private String mTeamTitle, mTeamContacts, mTeamPhone, mTeamAddress, mTeamSlogan, mTeamIntroduce, mServiceDirect,
            mLogoImage, mResumePic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_team);
        ButterKnife.bind(this);


        // init must run before loadData, because loadData hands mPicturePath to the adapter and
        // init is what creates that list.
        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("创建团队");
        setRightGone();
        // Shows today's date in year/month/day form. createTeam never reads this field, so the
        // date is display only.
        mTimeText.setText(DateUtil.StringToDateFormat(System.currentTimeMillis(), "yyyy/MM/dd"));
        // The query is asynchronous; its answer arrives in Response under tag 100 and fills the
        // contact name and phone.
        queryLoginUser();

        // The order in this list sets the order of the names in mServiceDirect, and it differs
        // from the field order (fzxc comes before sqjz).
        mBoxList = new ArrayList<>();
        mBoxList.add(mFlfwBox);
        mBoxList.add(mFlyzBox);
        mBoxList.add(mFzxcBox);
        mBoxList.add(mRmtjBox);
        mBoxList.add(mSqjzBox);
        mBoxList.add(mQtBox);

        // Makes the logo a square one quarter of the width left after 60dp. For example, a 1080px
        // screen at density 3 gives 60dp = 180px, so (1080 - 180) / 4 = 225px.
        int width = UIUtil.getDeWidth(this);
        int margin = UIUtil.dip2px(this, 60);
        int wight = (width - margin) / 4;
        LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) mLogo.getLayoutParams();
        mParams.width = wight;
        mParams.height = wight;
        mLogo.setLayoutParams(mParams);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // Stops the grid from handling scroll gestures itself, so it does not scroll separately
        // from its parent.
        mRecyclerView.setNestedScrollingEnabled(false);

        mPicturePath = new ArrayList<>();
        mLogoPath = new ArrayList<>();
        mResumeList = new ArrayList<>();
    }

    private void loadData() {
        // The adapter receives the same mPicturePath list object, so every change to that list
        // needs a notifyDataSetChanged call.
        mPictureAdapter = new MaterialUploadAdapter(this, 3, mPicturePath,
                new OnRecycViewItemClickListener() {
                    @Override
                    public void onRecycViewItemClick(View view, int position) {
                        // A position equal to the picture count lies past the last picture, so it
                        // opens the chooser. With 2 pictures, position 2 opens the chooser, while
                        // 0 or 1 opens the preview at that index.
                        if (position == mPicturePath.size()) {
                            ShowChooseView.chooseCamera(CreateTeamActivity.this, 3,
                                    mPicturePath, ALBUM_CHOOSE_PICTURE, TAKE_PHONE_PICTURE);
                        } else {
                            Intent intent = new Intent(CreateTeamActivity.this, PicturePreviewActivity.class);
                            // The preview receives the whole list plus the tapped index, so it can
                            // page through all the pictures.
                            intent.putStringArrayListExtra("picture_preview", mPicturePath);
                            intent.putExtra("position", position);
                            startActivity(intent);
                        }
                    }
                }, new OnDeleteImageListener() {
            @Override
            public void onDeleteImage(int position) {
                // mResumeList holds one slot per picture, in the order of mPicturePath.
                mResumeList.remove(position);
            }
        });
        mRecyclerView.setAdapter(mPictureAdapter);

    }

    private void event() {

    }

    @OnClick({R.id.create_team_logo, R.id.create_team_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_team_logo:
                // Allows a single logo, and passes the current logo selection so the chooser can
                // start from it.
                ShowChooseView.chooseCamera(this, MAX_LOGO_COUNT, mLogoPath, ALBUM_CHOOSE_LOGO, TAKE_PHONE_LOGO);
                break;
            case R.id.create_team_submit:
                createTeamSubmit();
                break;
        }
    }

    //提交按钮
    private void createTeamSubmit() {
        // The checks run in order: title, introduction, service direction, logo, then pictures.
        // Only the first failing check shows its toast, and nothing is sent. Address and slogan
        // may be empty.
        mTeamTitle = mTitleText.getEditableText().toString();

        if (TextUtils.isEmpty(mTeamTitle)) {
            Toast.makeText(this, "团队名称不能为空！", Toast.LENGTH_SHORT).show();
        } else {
            mTeamAddress = mAddressText.getEditableText().toString();
            mTeamSlogan = mSloganText.getEditableText().toString();
            mTeamIntroduce = mIntroduceText.getEditableText().toString();
            if (TextUtils.isEmpty(mTeamIntroduce)) {
                Toast.makeText(this, "团队介绍不能为空！", Toast.LENGTH_SHORT).show();
            } else {
                StringBuilder sb1 = new StringBuilder();
                // Appends each checked box's label followed by a comma.
                for (int x = 0; x < mBoxList.size(); x++) {
                    if (mBoxList.get(x).isChecked()) {
                        sb1.append(mBoxList.get(x).getText());
                        sb1.append(",");
                    }
                }
                if (sb1.length() != 0) {
                    // Strips the trailing comma. For example, "A,B," becomes "A,B". With no box
                    // checked, the else branch shows a toast instead.
                    mServiceDirect = sb1.substring(0, sb1.length() - 1);

                    // mLogoImage is set only when the logo upload answers. A submit before that
                    // answer shows the logo toast, even though a logo is already displayed.
                    if (TextUtils.isEmpty(mLogoImage)) {
                        Toast.makeText(this, "团队徽标不能为空！", Toast.LENGTH_SHORT).show();
                    } else {
                        // Pictures still uploading have no id yet.
                        if (mResumeList.size() == 0 || mResumeList.contains(null)) {
                            Toast.makeText(this, "团队介绍图片不能为空！", Toast.LENGTH_SHORT).show();
                        } else {
                            StringBuilder sb2 = new StringBuilder();
                            // Joins the ids with a comma between them and none at the end. For
                            // example, ids 7 and 9 give "7,9".
                            for (int y = 0; y < mResumeList.size(); y++) {
                                sb2.append(mResumeList.get(y));
                                if (y != mResumeList.size() - 1) {
                                    sb2.append(",");
                                }
                            }
                            mResumePic = sb2.toString();
                            createTeam();
                        }
                    }
                } else {
                    Toast.makeText(this, "服务方向不能为空！", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    //创建团队
    private void createTeam() {
        // The request carries the form under paramBody and the shared request parameters under
        // pubParam.
        HashMap<String, Object> parentMap = new HashMap<>();
        HashMap<String, Object> map = new HashMap<>();

        map.put("teamName", mTeamTitle);
        map.put("linkman", mTeamContacts);
        map.put("telphone", mTeamPhone);
        map.put("address", mTeamAddress);
        map.put("teamSlogan", mTeamSlogan);
        map.put("teamProfile", mTeamIntroduce);
        map.put("serviceDirect", mServiceDirect);
        map.put("logPic", mLogoImage);
        map.put("resumePic", mResumePic);
        parentMap.put("paramBody", map);
        parentMap.put("pubParam", getPubMap());
        // The request runs on the io thread and its result is delivered on the main thread. Tag
        // 200 makes a success land in Response's submit case.
        NetFactory.getInstance().createVolunteerTeam(parentMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(200, this, this), new NetErrorConsumer(this),
                        new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int what, Object data) {
        super.Response(what, data);
        // Re-serializing the untyped result lets Gson rebuild it as the bean that each case
        // expects.
        Gson gson = new Gson();
        String json = gson.toJson(data);
        switch (what) {
            case 100:
                UserBean userBean = gson.fromJson(json, UserBean.class);
                mTeamContacts = userBean.getName();
                mNameText.setText(mTeamContacts);
                mTeamPhone = userBean.getMobile();
                mPhoneText.setText(mTeamPhone);
                break;
            case 200:
                Toast.makeText(CreateTeamActivity.this, "提交申请成功，请耐心等待审核！",
                        Toast.LENGTH_SHORT).show();

                // The activity is removed from AtyContainer before finishing, so the container no
                // longer lists it.
                AtyContainer.getInstance().removeActivity(this);
                finish();
                break;
            case ALBUM_CHOOSE_LOGO:
                ImageResultBean logoResult = gson.fromJson(json, ImageResultBean.class);
                // Only the latest logo upload's id is kept; an earlier one is overwritten.
                mLogoImage = logoResult.getFileID();
                break;
            case ALBUM_CHOOSE_PICTURE:
                ImageResultBean imageResult = gson.fromJson(json, ImageResultBean.class);
                // The id goes into its picture's slot; a picture deleted meanwhile has none.
                int index = FileUtils.indexOfName(mPicturePath, imageResult.getFileName());
                if (index >= 0) {
                    mResumeList.set(index, imageResult.getFileID());
                }
                break;
        }
    }

    //查询登录用户信息
    private void queryLoginUser() {
        HashMap<String, Object> parentMap = new HashMap<>();
        HashMap<String, Object> childMap = new HashMap<>();

        // The user query sends an empty body; only the shared parameters are needed.
        parentMap.put("paramBody", childMap);
        parentMap.put("pubParam", getPubMap());
        NetFactory.getInstance().queryLoginUser(parentMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, for any of the four request codes, only shows the cancel toast and
        // leaves the current state unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == ALBUM_CHOOSE_PICTURE) {
                // The album result replaces the whole picture list, because the chooser was given
                // the current list. Every slot is reset to null and every picture is uploaded
                // again, including ones already uploaded.
                mPicturePath.clear();
                mPicturePath.addAll(data.getStringArrayListExtra("checked_path"));
                mPictureAdapter.notifyDataSetChanged();
                mResumeList.clear();
                for (String path : mPicturePath) {
                    mResumeList.add(null);
                    // ALBUM_CHOOSE_PICTURE is used as the upload tag for both album and camera
                    // pictures so both land in the same Response case.
                    initUploadImageView(ALBUM_CHOOSE_PICTURE, path);
                }
            } else if (requestCode == TAKE_PHONE_PICTURE) {
                // The current time in milliseconds names the file. The same name is used both for
                // saving and for building the path that is stored.
                String fileName = String.valueOf(System.currentTimeMillis());
                Bitmap bm = (Bitmap) data.getExtras().get("data");
                FileUtils.saveBitmap(bm, fileName);
                // A camera picture is appended rather than replacing the list, and then all
                // pictures are uploaded again from empty slots.
                mPicturePath.add(Environment.getExternalStorageDirectory() + "/Photo_LJ/" + fileName + ".JPEG");
                mPictureAdapter.notifyDataSetChanged();
                mResumeList.clear();
                for (String path : mPicturePath) {
                    mResumeList.add(null);
                    initUploadImageView(ALBUM_CHOOSE_PICTURE, path);
                }
            } else if (requestCode == ALBUM_CHOOSE_LOGO) {
                mLogoPath.clear();
                mLogoPath.addAll(data.getStringArrayListExtra("checked_path"));
                // Expects the chooser to return at least one path; get(0) throws on an empty list.
                Glide.with(this).load(mLogoPath.get(0)).into(mLogo);
                initUploadImageView(ALBUM_CHOOSE_LOGO, mLogoPath.get(0));
            } else if (requestCode == TAKE_PHONE_LOGO) {
                // A camera logo is shown and uploaded but never added to mLogoPath, so mLogoPath
                // keeps any earlier album choice.
                String fileName = String.valueOf(System.currentTimeMillis());
                Bitmap bm = (Bitmap) data.getExtras().get("data");
                FileUtils.saveBitmap(bm, fileName);
                String path = Environment.getExternalStorageDirectory() + "/Photo_LJ/" + fileName + ".JPEG";
                Glide.with(this).load(path).into(mLogo);
                // Uses the album tag so a camera logo also lands in the same Response case.
                initUploadImageView(ALBUM_CHOOSE_LOGO, path);
            }
        } else {
            Toast.makeText(this, "取消选择", Toast.LENGTH_SHORT).show();
        }
    }
}
