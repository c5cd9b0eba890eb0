/*
 * Collects up to four groups of picture paths for a legal-aid pre-application: identity card,
 * entrust, economics and other material. Each group has its own path list, grid adapter, maximum
 * count and pair of request codes. A grid click either opens the picker/camera chooser or previews
 * the pictures. onActivityResult writes the returned paths back into the matching list and
 * refreshes its adapter. Submitting needs at least one identity-card picture; it then closes the
 * party-info page, opens the finish page and leaves this activity.
 */
package com.symetor.activity.legalhelp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnDeleteImageListener;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.notarization.adapter.MaterialUploadAdapter;
import com.symetor.activity.pub.activity.PicturePreviewActivity;
import com.symetor.base.BaseActivity;
import com.symetor.util.AtyContainer;
import com.symetor.util.FileUtils;
import com.symetor.util.ShowChooseView;

import java.util.ArrayList;

/**
 * 描述：LegalHelp资料上传
 */

public class LegalUploadMaterialActivity extends BaseActivity {

    @BindView(R.id.card_recycler_view)
    RecyclerView mCardRecyclerView;
    @BindView(R.id.entrust_recycler_view)
    RecyclerView mEntrustRecyclerView;
    @BindView(R.id.economics_recycler_view)
    RecyclerView mEconomicsRecyclerView;
    @BindView(R.id.other_recycler_view)
    RecyclerView mOtherRecyclerView;
    @BindView(R.id.legal_upload_agreement)
    CheckBox mLegalUploadAgreement;
    @BindView(R.id.legal_upload_submit)
    Button mSubmitButton;

    /**
     * Identity card group: at most 2 pictures. The request codes 100 to 800 across all four groups
     * are distinct, because onActivityResult tells both the group and the source (album or camera)
     * apart by request code alone.
     */
    private final int CARD_MAX_COUNT = 2;
    private final int CARD_ALBUM_CHOOSE = 100;
    private final int CARD_TAKE_PHONE = 200;
    private MaterialUploadAdapter mCardAdapter;
    private ArrayList<String> mCardPathList;

    /**
     * The entrust, economics and other groups below follow the identity card pattern, with a cap
     * of 9 pictures each.
     */
    private final int ENTRUST_MAX_COUNT = 9;
    private final int ENTRUST_ALBUM_CHOOSE = 300;
    private final int ENTRUST_TAKE_PHONE = 400;
    private MaterialUploadAdapter mEntrustAdapter;
    private ArrayList<String> mEntrustList;

    private final int ECONOMICS_MAX_COUNT = 9;
    private final int ECONOMICS_ALBUM_CHOOSE = 500;
    private final int ECONOMICS_TAKE_PHONE = 600;
    private MaterialUploadAdapter mEconomicsAdapter;
    private ArrayList<String> mEconomicsList;

    private final int OTHER_MAX_COUNT = 9;
    private final int OTHER_ALBUM_CHOOSE = 700;
    private final int OTHER_TAKE_PHONE = 800;
    private MaterialUploadAdapter mOtherAdapter;
    private ArrayList<String> mOtherList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_upload_material);
        ButterKnife.bind(this);
        init();
        loadData();
    }

    private void init() {
        setTitleTitle("法律援助预申请");
        setRightGone();
    }

    /**
     * Builds the four grids the same way: a 4-column GridLayoutManager, nested scrolling off, and
     * an adapter that shares the group's path list. Since the adapter shares the list,
     * onActivityResult can change the list in place and only has to call notifyDataSetChanged.
     */
    private void loadData() {
        //身份证照片
        mCardPathList = new ArrayList<>();
        mCardRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mCardRecyclerView.setNestedScrollingEnabled(false);
        mCardAdapter = new MaterialUploadAdapter(this, CARD_MAX_COUNT, mCardPathList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int data) {
                // The adapter's index equal to the list size is the cell just past the last
                // picture. For example, with one card picture held, index 1 opens the chooser, and
                // index 0 previews. The chooser gets the current list, the cap and both request
                // codes, so its result comes back to onActivityResult under this group's codes.
                if (data == mCardPathList.size()) {
                    ShowChooseView.chooseCamera(LegalUploadMaterialActivity.this, CARD_MAX_COUNT,
                            mCardPathList, CARD_ALBUM_CHOOSE, CARD_TAKE_PHONE);
                } else {
                    // Previewing passes the whole group list plus the tapped index, so the preview
                    // screen can start at that picture and page through the rest.
                    Intent in = new Intent(LegalUploadMaterialActivity.this, PicturePreviewActivity.class);
                    in.putStringArrayListExtra("picture_preview", mCardPathList);
                    in.putExtra("position", data);
                    startActivity(in);
                }
            }
        }, new OnDeleteImageListener() {
            @Override
            public void onDeleteImage(int position) {

            }
        });
        mCardRecyclerView.setAdapter(mCardAdapter);
        //委托材料
        mEntrustList = new ArrayList<>();
        mEntrustRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mEntrustRecyclerView.setNestedScrollingEnabled(false);
        mEntrustAdapter = new MaterialUploadAdapter(this,
                ENTRUST_MAX_COUNT, mEntrustList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int data) {
                if (data == mEntrustList.size()) {
                    ShowChooseView.chooseCamera(LegalUploadMaterialActivity.this, ENTRUST_MAX_COUNT,
                            mEntrustList, ENTRUST_ALBUM_CHOOSE, ENTRUST_TAKE_PHONE);
                } else {
                    Intent in = new Intent(LegalUploadMaterialActivity.this, PicturePreviewActivity.class);
                    in.putStringArrayListExtra("picture_preview", mEntrustList);
                    in.putExtra("position", data);
                    startActivity(in);
                }
            }
        }, new OnDeleteImageListener() {
            @Override
            public void onDeleteImage(int position) {

            }
        });
        mEntrustRecyclerView.setAdapter(mEntrustAdapter);
        //经济状况
        mEconomicsList = new ArrayList<>();
        mEconomicsRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mEconomicsRecyclerView.setNestedScrollingEnabled(false);
        mEconomicsAdapter = new MaterialUploadAdapter(this,
                ECONOMICS_MAX_COUNT, mEconomicsList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int data) {
                if (data == mEconomicsList.size()) {
                    ShowChooseView.chooseCamera(LegalUploadMaterialActivity.this, ECONOMICS_MAX_COUNT,
                            mEconomicsList, ECONOMICS_ALBUM_CHOOSE, ECONOMICS_TAKE_PHONE);
                } else {
                    Intent in = new Intent(LegalUploadMaterialActivity.this, PicturePreviewActivity.class);
                    in.putStringArrayListExtra("picture_preview", mEconomicsList);
                    in.putExtra("position", data);
                    startActivity(in);
                }
            }
        }, new OnDeleteImageListener() {
            @Override
            public void onDeleteImage(int position) {

            }
        });
        mEconomicsRecyclerView.setAdapter(mEconomicsAdapter);
        //补充材料
        mOtherList = new ArrayList<>();
        mOtherRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mOtherRecyclerView.setNestedScrollingEnabled(false);
        mOtherAdapter = new MaterialUploadAdapter(this,
                OTHER_MAX_COUNT, mOtherList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int data) {
                if (data == mOtherList.size()) {
                    ShowChooseView.chooseCamera(LegalUploadMaterialActivity.this, OTHER_MAX_COUNT,
                            mOtherList, OTHER_ALBUM_CHOOSE, OTHER_TAKE_PHONE);
                } else {
                    Intent in = new Intent(LegalUploadMaterialActivity.this, PicturePreviewActivity.class);
                    in.putStringArrayListExtra("picture_preview", mOtherList);
                    in.putExtra("position", data);
                    startActivity(in);
                }
            }
        }, new OnDeleteImageListener() {
            @Override
            public void onDeleteImage(int position) {

            }
        });
        mOtherRecyclerView.setAdapter(mOtherAdapter);
    }

    /**
     * Routes the clicks bound by the generated ViewBinding: the agreement checkbox, the submit
     * button and the back view.
     */
    @OnClick({R.id.legal_upload_agreement, R.id.legal_upload_submit, R.id.legal_upload_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.legal_upload_agreement:   // 同意《法律援助协议》
                // The submit button's enabled state follows the checkbox every time the checkbox
                // is tapped.
                if (mLegalUploadAgreement.isChecked()) {
                    mSubmitButton.setEnabled(true);
                } else {
                    mSubmitButton.setEnabled(false);
                }
                break;
            case R.id.legal_upload_submit:  // 申请提交
                // Only the identity card group is required. The entrust, economics and other lists
                // may be empty at submit.
                if (mCardPathList.size() == 0) {
                    Toast.makeText(this, "请上传身份证！", Toast.LENGTH_SHORT).show();
                    break;
                }
                // 申请预提交，调到申请提交完成页面
                AtyContainer.getInstance().finishActivity(LegalPartyInfoActivity.class);    // 关闭填写当事人基本信息页面
                startActivity(new Intent(this, LegalPreApplyFinishActivity.class));
                AtyContainer.getInstance().removeActivity(this);
                finish();
                break;
            case R.id.legal_upload_back: // 关闭页面
                // Removes this activity from AtyContainer before finishing it, as the submit path
                // does.
                AtyContainer.getInstance().removeActivity(this);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Results other than RESULT_OK, such as a cancelled picker or camera, leave every list
     * untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CARD_ALBUM_CHOOSE) {
                // An album result replaces the whole group list with the "checked_path" paths
                // rather than appending to it. The chooser was given the current list, so the
                // returned set stands for the full selection.
                mCardPathList.clear();
                mCardPathList.addAll(data.getStringArrayListExtra("checked_path"));
                mCardAdapter.notifyDataSetChanged();
            } else if (requestCode == CARD_TAKE_PHONE) {
                // A camera result adds one picture. The current time in milliseconds becomes the
                // file name, for example 1700000000000, which gives an added path ending in
                // "/Photo_LJ/1700000000000.JPEG".
                String picname = String.valueOf(System.currentTimeMillis()); // 指定拍摄的照片的保存路径
                // Reads the bitmap from the "data" extra, which is the form in which a camera
                // capture intent returns its picture.
                Bitmap map = (Bitmap) data.getExtras().get("data");
                FileUtils.saveBitmap(map, picname);
                // The path is built here apart from the save call, so it must stay in step with
                // the place where FileUtils.saveBitmap writes the file.
                mCardPathList.add(Environment.getExternalStorageDirectory() + "/Photo_LJ/" + picname + ".JPEG");
                mCardAdapter.notifyDataSetChanged();
            } else if (requestCode == ENTRUST_ALBUM_CHOOSE) {
                mEntrustList.clear();
                mEntrustList.addAll(data.getStringArrayListExtra("checked_path"));
                mEntrustAdapter.notifyDataSetChanged();
            } else if (requestCode == ENTRUST_TAKE_PHONE) {
                String picname = String.valueOf(System.currentTimeMillis()); // 指定拍摄的照片的保存路径
                Bitmap map = (Bitmap) data.getExtras().get("data");
                FileUtils.saveBitmap(map, picname);
                mEntrustList.add(Environment.getExternalStorageDirectory() + "/Photo_LJ/" + picname + ".JPEG");
                mEntrustAdapter.notifyDataSetChanged();
            } else if (requestCode == ECONOMICS_ALBUM_CHOOSE) {
                mEconomicsList.clear();
                mEconomicsList.addAll(data.getStringArrayListExtra("checked_path"));
                mEconomicsAdapter.notifyDataSetChanged();
            } else if (requestCode == ECONOMICS_TAKE_PHONE) {
                String picname = String.valueOf(System.currentTimeMillis()); // 指定拍摄的照片的保存路径
                Bitmap map = (Bitmap) data.getExtras().get("data");
                FileUtils.saveBitmap(map, picname);
                mEconomicsList.add(Environment.getExternalStorageDirectory() + "/Photo_LJ/" + picname + ".JPEG");
                mEconomicsAdapter.notifyDataSetChanged();
            } else if (requestCode == OTHER_ALBUM_CHOOSE) {
                mOtherList.clear();
                mOtherList.addAll(data.getStringArrayListExtra("checked_path"));
                mOtherAdapter.notifyDataSetChanged();
            } else if (requestCode == OTHER_TAKE_PHONE) {
                String picname = String.valueOf(System.currentTimeMillis()); // 指定拍摄的照片的保存路径
                Bitmap map = (Bitmap) data.getExtras().get("data");
                FileUtils.saveBitmap(map, picname);
                mOtherList.add(Environment.getExternalStorageDirectory() + "/Photo_LJ/" + picname + ".JPEG");
                mOtherAdapter.notifyDataSetChanged();
            }
        }
    }
}
