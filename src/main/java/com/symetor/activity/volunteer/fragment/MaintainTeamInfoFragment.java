/*
 * Lets the user edit a volunteer team's details and pictures and submit them to the server.
 * changeUI fills the form from a VolunteerTeamBean and records the ids of its existing remote
 * pictures; the picker popup then adds pictures from the album or camera, and onActivityResult
 * rebuilds the id list and starts an upload for each local picture. Two lists stay aligned by
 * index: mImagePath holds the paths the adapter shows and mImageID holds each picture's server id,
 * null while its upload is pending. Response fills those ids from upload replies, and submit joins
 * them into resumePic, refusing while any is missing.
 */
package com.symetor.activity.volunteer.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnDeleteImageListener;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.notarization.adapter.MaterialUploadAdapter;
import com.symetor.activity.pub.activity.AlbumActivity;
import com.symetor.activity.pub.activity.PicturePreviewActivity;
import com.symetor.activity.volunteer.activity.MaintainTeamActivity;
import com.symetor.activity.volunteer.bean.VolunteerTeamBean;
import com.symetor.base.BaseFragment;
import com.symetor.base.ImageResultBean;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.AtyContainer;
import com.symetor.util.DateUtil;
import com.symetor.util.FileUtils;
import com.symetor.util.RufaUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MaintainTeamInfoFragment extends BaseFragment {
    /**
     * Request code for startActivityForResult. The network reply code 100 in Response has the same
     * value, but the two arrive through different callbacks and never mix.
     */
    private static final int ALBUM_CHOOSE_CARD = 100;
    /**
     * Caps the picture count both in the adapter and in the album picker.
     */
    private static final int MAX_IMAGE_COUNT = 3;
    private static final int TAKE_PHOTO_CARD = 200;

    @BindView(R.id.maintain_team_info_title)
    TextView mTitleText;

    @BindView(R.id.maintain_team_info_time)
    TextView mTimeText;

    @BindView(R.id.maintain_team_info_name)
    TextView mNameText;
    @BindView(R.id.maintain_team_info_phone)
    TextView mPhoneText;
    @BindView(R.id.maintain_team_info_address)
    EditText mAddressText;
    @BindView(R.id.maintain_team_info_slogan)
    EditText mSloganText;
    @BindView(R.id.maintain_team_info_introduce)
    EditText mIntroduceText;
    @BindView(R.id.maintain_team_info_pictures_recyclerview)
    RecyclerView mRecyclerView;

    Unbinder unbinder;
    @BindView(R.id.maintain_team_info_fzxc)
    CheckBox mFzxc;
    @BindView(R.id.maintain_team_info_sqjz)
    CheckBox mSqjz;
    @BindView(R.id.maintain_team_info_flfw)
    CheckBox mFlfw;
    @BindView(R.id.maintain_team_info_fvyz)
    CheckBox mFvyz;
    @BindView(R.id.maintain_team_info_rmtj)
    CheckBox mRmtj;
    @BindView(R.id.maintain_team_info_qt)
    CheckBox mQt;
    @BindView(R.id.maintain_team_info_submit)
    Button mSubmit;
    private MaterialUploadAdapter mImageAdapter;
    /**
     * Paths shown by the adapter. Entries containing "http" are treated as already on the server;
     * all others are local files to upload.
     */
    private ArrayList<String> mImagePath;
    /**
     * Server ids parallel to mImagePath, index for index. A null entry marks a local picture whose
     * upload reply has not come back yet.
     */
    private List<String> mImageID;
    /**
     * Ids of pictures that already existed when the team was loaded and are still selected; they
     * are restored into mImageID after each pick.
     */
    private List<String> mReturnImageID;
    /**
     * Service-direction boxes in a fixed order, which sets the order of entries in the submitted
     * serviceDirect string.
     */
    private List<CheckBox> mBoxList;

    private String mTeamID;
    private String mTeamTitle;

    /**
     * Comma-joined mImageID, rebuilt from scratch on each submit.
     */
    private String mResumePicture = "";
    private String mServiceDirect;
    private String mTeamContacts;
    private String mTeamPhone;
    private String mTeamAddress;
    private String mTeamSlogan;
    private String mTeamIntroduce;

    /**
     * Stores tag in the arguments under "TAG". Fragment arguments are kept when the system
     * re-creates the fragment, unlike constructor parameters.
     */
    public static MaintainTeamInfoFragment newInstance(String tag) {

        Bundle args = new Bundle();
        MaintainTeamInfoFragment fragment = new MaintainTeamInfoFragment();
        args.putString("TAG", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.maintain_team_info_fragment, null);
        unbinder = ButterKnife.bind(this, view);

        // Four picture tiles per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBoxList = new ArrayList<>();
        mBoxList.add(mFzxc);
        mBoxList.add(mSqjz);
        mBoxList.add(mFlfw);
        mBoxList.add(mFvyz);
        mBoxList.add(mRmtj);
        mBoxList.add(mQt);
        mImagePath = new ArrayList<>();
        mImageID = new ArrayList<>();
        mReturnImageID = new ArrayList<>();

        // Receives the mImagePath list. The code below edits that list in place, and changeUI
        // hands the adapter its new list through setImagePaths.
        mImageAdapter = new MaterialUploadAdapter(mContext, MAX_IMAGE_COUNT, mImagePath, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {

                // A position equal to the picture count is the slot after the last picture, so it
                // opens the picker; any other position previews the pictures starting at that one.
                if (position == mImagePath.size()) {
                    chooseCamera();
                } else {
                    Intent i = new Intent(mContext, PicturePreviewActivity.class);
                    i.putStringArrayListExtra("picture_preview", mImagePath);
                    i.putExtra("position", position);
                    startActivity(i);
                }
            }
        }, new OnDeleteImageListener() {
            @Override
            public void onDeleteImage(int position) {
                // mImageID holds one slot per image, in the order of mImagePath.
                if (position < mImageID.size()) {
                    // The id is also dropped from mReturnImageID so that a deleted remote picture
                    // does not come back when the next pick result restores ids from it.
                    if (mReturnImageID.contains(mImageID.get(position))) {
                        mReturnImageID.remove(mImageID.get(position));
                    }
                    mImageID.remove(position);
                }
            }
        });
        mRecyclerView.setAdapter(mImageAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        return view;

    }

    /**
     * Writes into the bound views and mBoxList, so it must run after onCreateView and before
     * onDestroyView. createTime must parse as a long and serviceDirect must be non-null, or this
     * throws before the pictures are read.
     */
    public void changeUI(VolunteerTeamBean bean) {
        mTeamID = bean.getId();
        mTeamTitle = bean.getTeamName();
        mTitleText.setText(mTeamTitle);
        mTimeText.setText(DateUtil.StringToDateFormat(Long.parseLong(bean.getCreateTime()), "yyyy/MM/dd"));
        mNameText.setText(bean.getLinkman());
        mPhoneText.setText(bean.getTelphone());
        mAddressText.setText(bean.getAdress());
        mSloganText.setText(bean.getTeamSlogan());
        mIntroduceText.setText(bean.getTeamProfile());
        // Example: "A,C" checks the boxes labelled exactly A and C; an entry with no matching
        // label is ignored.
        String[] arr = bean.getServiceDirect().split(",");
        for (String s : arr) {
            for (CheckBox box : mBoxList) {
                if (box.getText().equals(s)) {
                    box.setChecked(true);
                }
            }
        }
        if (!TextUtils.isEmpty(bean.getResumePic())) {
            // The list is replaced rather than filled, so the adapter is handed the new list
            // explicitly.
            mImagePath = (ArrayList<String>) RufaUtil.StringToListFormat(bean.getResumePic(), ",");
            mImageAdapter.setImagePaths(mImagePath);
            mImageAdapter.notifyDataSetChanged();
        }

        // The file name of each existing picture (without extension) is its id on the server
        for (String path : mImagePath) {
            // Example: a path ending in /123.jpg gives id 123. The path needs a dot after its last
            // slash; otherwise substring throws.
            String id = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
            mImageID.add(id);
            mReturnImageID.add(id);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling, or any other non-OK result, leaves ids and paths unchanged and only shows a
        // toast.
        if (resultCode == Activity.RESULT_OK) {
            // Resets to the original remote ids, because every local picture is uploaded again
            // below and its new id set on reply.
            mImageID.clear();
            mImageID.addAll(mReturnImageID);
            if (requestCode == ALBUM_CHOOSE_CARD) {
                mImagePath.clear();
                // Whatever the album returns becomes the whole picture list, replacing it rather
                // than appending to it.
                mImagePath.addAll(data.getStringArrayListExtra("checked_path"));
                mImageAdapter.notifyDataSetChanged();
                // Remote pictures unchecked in the album no longer keep their ids
                mReturnImageID.clear();
                for (String path : mImagePath) {
                    if (path.contains("http")) {
                        mReturnImageID.add(path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")));
                    }
                }
                // Keeps only the ids of remote pictures that are still selected, in their original
                // order. Ids for local pictures are added back as null slots below.
                mImageID.retainAll(mReturnImageID);
            } else if (requestCode == TAKE_PHOTO_CARD) {
                String fileName = String.valueOf(System.currentTimeMillis());
                // With no output URI given, the camera result carries a small bitmap under the
                // "data" extra. It is saved under a timestamp name, and the path below is built
                // from that same name.
                Bitmap bm = (Bitmap) data.getExtras().get("data");
                FileUtils.saveBitmap(bm, fileName);
                mImagePath.add(Environment.getExternalStorageDirectory() + "/Photo_LJ/" + fileName + ".JPEG");
                mImageAdapter.notifyDataSetChanged();
            }

            // Only local pictures need uploading; remote ones already have ids
            for (int i = 0; i < mImagePath.size(); i++) {
                // Trace: paths [remote 11.jpg, local p.JPEG] with mReturnImageID [11] start as
                // mImageID [11]; index 1 is local, so null is inserted there, giving [11, null],
                // and one upload starts. With the order reversed the result is [null, 11].
                String path = mImagePath.get(i);
                if (!path.contains("http")) {
                    // Its id slot stays empty until the reply (code 10100) fills it in Response.
                    mImageID.add(i, null);
                    initUploadImageView(10100, path);
                }
            }
        } else {
            Toast.makeText(mContext, "取消选择", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, so no code may touch them afterwards.
        unbinder.unbind();
    }


    @OnClick(R.id.maintain_team_info_submit)
    public void onViewClicked() {
        updateTeamInfo();
    }

    private void updateTeamInfo() {
        // Contact name and phone come from display-only text views filled by changeUI, not from
        // anything the user types.
        mTeamContacts = (String) mNameText.getText();
        mTeamPhone = (String) mPhoneText.getText();
        mTeamAddress = mAddressText.getEditableText().toString();
        mTeamSlogan = mSloganText.getEditableText().toString();
        mTeamIntroduce = mIntroduceText.getEditableText().toString();
        StringBuilder sb = new StringBuilder();
        int x;
        // Example: with the boxes labelled A and C checked, sb ends as "A,C," and the trailing
        // comma is cut below to give "A,C". With none checked the result is an empty string.
        for (x = 0; x < mBoxList.size(); x++) {
            if (mBoxList.get(x).isChecked()) {
                sb.append(mBoxList.get(x).getText());
                sb.append(",");
            }
        }

        mServiceDirect = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";


        mResumePicture = "";
        // Joins the ids with commas and no trailing comma: [11, 22] gives "11,22". An empty list
        // gives an empty string, which the check below rejects.
        for (x = 0; x < mImageID.size(); x++) {
            if (x == mImageID.size() - 1) {
                mResumePicture += mImageID.get(x);
            } else {
                mResumePicture += mImageID.get(x) + ",";
            }
        }
        // Submitting is blocked until every picture has its id, so uploads still pending make this
        // fail.
        if (TextUtils.isEmpty(mResumePicture) || "".equals(mResumePicture.trim()) || mImageID.contains(null)) {
            Toast.makeText(mContext, "团队介绍图片不能为空！", Toast.LENGTH_SHORT).show();
        } else {
            updateTeam();
        }

    }

    /**
     * Sends every form field in paramBody beside the shared pubParam map. Success arrives in
     * Response as code 100, while errors, start and teardown go to the other consumers. The
     * request runs on the io scheduler and its callbacks run on the main thread, where they may
     * touch views.
     */
    private void updateTeam() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        HashMap<String, Object> paramBodyMap = new HashMap<>();
        paramBodyMap.put("VolunteerTeamID", mTeamID);
        paramBodyMap.put("teamName", mTeamTitle);
        paramBodyMap.put("linkman", mTeamContacts);
        paramBodyMap.put("telphone", mTeamPhone);
        paramBodyMap.put("address", mTeamAddress);
        paramBodyMap.put("teamSlogan", mTeamSlogan);
        paramBodyMap.put("teamProfile", mTeamIntroduce);
        paramBodyMap.put("serviceDirect", mServiceDirect);
        paramBodyMap.put("resumePic", mResumePicture);
        paramsMap.put("paramBody", paramBodyMap);
        paramsMap.put("pubParam", getPubMap());
        NetFactory.getInstance().maintainTeamInfo(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, this, mContext)
                        , new NetErrorConsumer(this)
                        , new NetDestroyConsumer(this)
                        , new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        switch (code) {
            case 100:
                Toast.makeText(mContext, "修改志愿团队基本信息成功！", Toast.LENGTH_SHORT).show();
                // Casts mContext, so the host must be MaintainTeamActivity. It is removed from
                // AtyContainer and finished, which closes this screen.
                AtyContainer.getInstance().removeActivity((MaintainTeamActivity) mContext);
                ((MaintainTeamActivity) mContext).finish();
                break;
            case 10100:
                Gson gson = new Gson();
                String json = gson.toJson(object);
                ImageResultBean bean = gson.fromJson(json, ImageResultBean.class);
                // One upload reply fills the id slot of the picture it names (none if that picture
                // was deleted meanwhile); the body is converted to JSON and back because its
                // runtime type is not ImageResultBean.
                int index = FileUtils.indexOfName(mImagePath, bean.getFileName());
                if (index >= 0) {
                    mImageID.set(index, bean.getFileID());
                }

                break;
        }

    }


    /**
     * Shows a bottom popup with two choices. The album choice passes the current paths and the cap
     * so the picker can show what is already chosen; the other opens the camera. Both report back
     * through onActivityResult with their own request codes.
     */
    private void chooseCamera() {
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.popupview_two_choose, null);
        // The last argument makes the popup focusable, so it receives key events such as back.
        final PopupWindow mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // 设置非PopupWindow区域可触摸
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null)); //设置弹出窗体的背景

        mPopupWindow.getContentView().setFocusableInTouchMode(true);
        mPopupWindow.getContentView().setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.anim_menu_bottombar);   //修改弹窗的动画效果
        // Anchored to the activity's content root, so mContext must be an Activity whose content
        // view is already set.
        mPopupWindow.showAtLocation((View) ((Activity) mContext).findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        Button cancel = (Button) popupView.findViewById(R.id.popupview_two_choose_cancel);
        TextView topText = (TextView) popupView.findViewById(R.id.popupview_two_choose_top);
        TextView downText = (TextView) popupView.findViewById(R.id.popupview_two_choose_down);
        topText.setText("从手机相册选取图片");
        downText.setText("拍照");

        topText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, AlbumActivity.class);
                i.putStringArrayListExtra("checked_path", mImagePath);
                i.putExtra("max_count", MAX_IMAGE_COUNT);
                startActivityForResult(i, ALBUM_CHOOSE_CARD);
                // Dismissed after launching so the popup is not still showing over the screen on
                // return.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });

        downText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(i, TAKE_PHOTO_CARD);
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });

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
