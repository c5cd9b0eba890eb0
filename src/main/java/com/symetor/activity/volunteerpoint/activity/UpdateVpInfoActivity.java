/*
 * Lets a user edit a volunteer point's introduction, service declaration, one cover image and two
 * detail images, then submits them for review. On start it queries the point's details under
 * request code 70003 and fills both text fields and both image grids from the reply. Each grid
 * keeps a path list and a parallel ID list: a newly picked or photographed image gets a null ID
 * slot and is uploaded, and the upload reply later fills that slot. Submitting checks the texts
 * and requires every slot to hold an ID, then sends all IDs with the texts under request code
 * 1000. All replies come back through Response, which branches on the request code.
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
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnDeleteImageListener;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.notarization.adapter.MaterialUploadAdapter;
import com.symetor.activity.pub.activity.PicturePreviewActivity;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * <p>
 * 修改志愿点信息
 * </p>
 */
public class UpdateVpInfoActivity extends BaseActivity {

    @BindView(R.id.vp_update_introduction)
    EditText mIntroductionText;
    @BindView(R.id.vp_update_declaration)
    EditText mDeclarationText;
    @BindView(R.id.update_vp_cover_recyclerview)
    RecyclerView mCoverRecyclerView;
    @BindView(R.id.update_vp_detail_recyclerview)
    RecyclerView mDetailRecyclerView;

    /**
     * Read from the "vp_id" extra and sent as "id" in the detail query; stays null if the extra is
     * absent.
     */
    private String mVpID;
    private String mIntroduction;
    private String mDeclaration;
    /**
     * Parallel to mCoverPath: slot i holds the server ID of the image at path i, or null while
     * that image's upload has not answered.
     */
    private List<String> mCoverImageID;
    private List<String> mDetailImageID;
    private ArrayList<String> mCoverPath;
    private ArrayList<String> mDetailPath;
    private MaterialUploadAdapter mCoverAdapter;
    private MaterialUploadAdapter mDetailAdapter;
    /**
     * Rebuilt on each submit as the cover IDs followed by the detail IDs, the same order initUI
     * reads the server's list in.
     */
    private List<String> mImageList;
    /**
     * The two ALBUM_CHOOSE codes serve both as activity request codes and as network request codes
     * for uploads, so Response knows which grid an upload belongs to; the TAKE_PHONE codes are
     * only activity request codes.
     */
    private static final int ALBUM_CHOOSE_COVER = 100;
    private static final int TAKE_PHONE_COVER = 200;
    private static final int ALBUM_CHOOSE_DETAIL = 300;
    private static final int TAKE_PHONE_DETAIL = 400;
    /**
     * Limits handed to both the adapters and the chooser; MAX_DETAIL_COUNT matches the fixed count
     * of 2 checked in updateVp.
     */
    private static final int MAX_COVER_COUNT = 1;
    private static final int MAX_DETAIL_COUNT = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_vp_info);
        // Views must be bound before loadData, which configures the recycler views.
        ButterKnife.bind(this);
        Intent adIntent = getIntent();
        if (adIntent != null) {
            mVpID = adIntent.getStringExtra("vp_id");
        }
        init();
        loadData();
    }

    private void init() {
        setTitleTitle("修改志愿点信息");
        setRightGone();
    }

    private void loadData() {
        // The query goes out before the lists below exist; its reply is delivered through the
        // main-thread scheduler, so it is handled only after this method returns and the lists are
        // ready for initUI.
        queryVpDetail();
        mImageList = new ArrayList<String>();
        mCoverImageID = new ArrayList<String>();
        mDetailImageID = new ArrayList<String>();
        mCoverPath = new ArrayList<String >();
        mDetailPath = new ArrayList<String >();
        mCoverRecyclerView.setLayoutManager(new GridLayoutManager(this,4));
        mCoverRecyclerView.setNestedScrollingEnabled(false);
        mDetailRecyclerView.setLayoutManager(new GridLayoutManager(this,4));
        mDetailRecyclerView.setNestedScrollingEnabled(false);
        // 封面图
        mCoverAdapter = new MaterialUploadAdapter(this, MAX_COVER_COUNT, mCoverPath, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                // A position equal to the path count is the slot after the last image and opens
                // the album/camera chooser with the limit, the current paths and both request
                // codes; any other position previews all cover images, starting at the tapped one.
                if (position == mCoverPath.size()){
                    ShowChooseView.chooseCamera(UpdateVpInfoActivity.this,MAX_COVER_COUNT,mCoverPath,ALBUM_CHOOSE_COVER,TAKE_PHONE_COVER);
                }else{
                    Intent picIntent = new Intent(UpdateVpInfoActivity.this, PicturePreviewActivity.class);
                    picIntent.putStringArrayListExtra("picture_preview",mCoverPath);
                    picIntent.putExtra("position", position);
                    startActivity(picIntent);
                }
            }
        }, new OnDeleteImageListener() {
            @Override
            public void onDeleteImage(int position) {
                // Removes the ID at the same index the adapter deletes from the path list; the ID
                // lists hold one slot per image, in the order of the paths.
                mCoverImageID.remove(position);
            }
        });
        mCoverRecyclerView.setAdapter(mCoverAdapter);
        // 详细图
        mDetailAdapter = new MaterialUploadAdapter(this, MAX_DETAIL_COUNT, mDetailPath, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                if (position == mDetailPath.size()){
                    ShowChooseView.chooseCamera(UpdateVpInfoActivity.this,MAX_DETAIL_COUNT,mDetailPath,ALBUM_CHOOSE_DETAIL,TAKE_PHONE_DETAIL);
                }else{
                    Intent picIntent = new Intent(UpdateVpInfoActivity.this, PicturePreviewActivity.class);
                    picIntent.putStringArrayListExtra("picture_preview",mDetailPath);
                    picIntent.putExtra("position", position);
                    startActivity(picIntent);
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

    @OnClick(R.id.update_vp_submit)
    public void onViewClicked() {
        // Bound to the submit view by the generated binding; all validation happens in updateVp.
        updateVp();
    }

    /**
     * 查询志愿点详情
     */
    private void queryVpDetail() {
        HashMap<String ,Object> paramsMap = new HashMap<String ,Object>();
        HashMap<String,Object> paramBody = new HashMap<String,Object>();
        // The body is nested under "paramBody" next to the shared "pubParam" map, the same shape
        // updateVp sends.
        paramBody.put("id", mVpID);
        paramsMap.put("paramBody",paramBody);
        paramsMap.put("pubParam",getPubMap());
        // Runs on the IO scheduler and is observed on the main thread; the success consumer calls
        // Response with code 70003.
        NetFactory.getVltInstance().findVltSite(paramsMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(70003,this,this),new NetErrorConsumer(this),new NetDestroyConsumer(this),new NetStartConsumer(this));
    }

    @Override
    public void Response(int reqcode, Object content) {
        super.Response(reqcode, content);
        Gson gson = new Gson();
        // The reply arrives as an untyped object, so it is turned back into JSON and re-read as
        // the type each request code expects.
        String s = gson.toJson(content);
        switch (reqcode){
            case 70003:
                VLTDetailBean vltDetailBean = gson.fromJson(s,VLTDetailBean.class);
                initUI(vltDetailBean);
                break;
            case ALBUM_CHOOSE_COVER:
                List<String> coverList = gson.fromJson(s, new TypeToken<List<String>>() {
                }.getType());
                // Each upload reply is read as a list of strings: the uploaded file's name, then its
                // new image ID, which goes into that image's slot. A reply with fewer than two
                // elements throws here; an image deleted meanwhile gets none.
                int coverIndex = FileUtils.indexOfName(mCoverPath, coverList.get(0));
                if (coverIndex >= 0) {
                    mCoverImageID.set(coverIndex, coverList.get(1));
                }
                break;
            case ALBUM_CHOOSE_DETAIL:
                List<String> detailList = gson.fromJson(s, new TypeToken<List<String>>() {
                }.getType());
                // Each detail ID is stored in the slot of the image the reply names.
                int detailIndex = FileUtils.indexOfName(mDetailPath, detailList.get(0));
                if (detailIndex >= 0) {
                    mDetailImageID.set(detailIndex, detailList.get(1));
                }
                break;
            // Submission accepted: show a notice, drop this activity from the shared container and
            // close it.
            case 1000:
                Toast.makeText(this,"提交申请成功，请等待审核！",Toast.LENGTH_SHORT).show();
                AtyContainer.getInstance().removeActivity(this);
                finish();
                break;
        }
    }

    /**
     * 初始化UI
     */
    private void initUI(VLTDetailBean vltDetailBean) {
        mIntroductionText.setText(vltDetailBean.getVolunteerIntroduction());
        mDeclarationText.setText(vltDetailBean.getVolunteerDeclaration());
        List<VpImageBean> imageBeans = vltDetailBean.getUploadFilesList();
        // Images are assigned by position: index 0 becomes the cover, and indexes 1 and 2 become
        // the two detail images; any further entries are ignored. For example, a list of three
        // fills one cover slot and two detail slots, each with its existing ID, so an unchanged
        // point passes submit checks without any upload.
        if (imageBeans.size() != 0){
            for (int i = 0; i < imageBeans.size(); i++) {
                if (i == 0){
                    mCoverPath.add(imageBeans.get(i).getFilePath());
                    mCoverImageID.add(imageBeans.get(i).getId());
                }else if (i == 1){
                    mDetailPath.add(imageBeans.get(i).getFilePath());
                    mDetailImageID.add(imageBeans.get(i).getId());
                }else if (i == 2){
                    mDetailPath.add(imageBeans.get(i).getFilePath());
                    mDetailImageID.add(imageBeans.get(i).getId());
                }
            }
            mCoverAdapter.setImagePaths(mCoverPath);
            mCoverAdapter.notifyDataSetChanged();
            mDetailAdapter.setImagePaths(mDetailPath);
            mDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick leaves both grids unchanged.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == ALBUM_CHOOSE_COVER){
                // An album pick replaces the whole cover selection: the paths become the checked
                // ones, every ID resets to null, and each image is uploaded again, with its reply
                // filling its slot by file name.
                mCoverPath.clear();
                mCoverPath.addAll(intent.getStringArrayListExtra("checked_path"));
                mCoverAdapter.notifyDataSetChanged();
                mCoverImageID.clear();
                for (String coverPath : mCoverPath) {
                    mCoverImageID.add(null);
                    uploadImageView(ALBUM_CHOOSE_COVER,coverPath);
                }
            }else if (requestCode == TAKE_PHONE_COVER){
                // The photo is saved under the current time in milliseconds, so its path becomes
                // the external storage directory plus /Photo_LJ/<millis>.JPEG, and that file name
                // is what the upload sends.
                String fileName = String.valueOf(System.currentTimeMillis());
                Bitmap bitmap = (Bitmap) intent.getExtras().get("data");
                FileUtils.saveBitmap(bitmap, fileName);
                mCoverPath.add(Environment.getExternalStorageDirectory() + "/Photo_LJ/" + fileName + ".JPEG");
                mCoverAdapter.notifyDataSetChanged();
                // Unlike the detail camera branch, this clears all cover IDs and uploads every
                // cover path again, not only the new photo.
                mCoverImageID.clear();
                for (String coverPath : mCoverPath) {
                    mCoverImageID.add(null);
                    uploadImageView(ALBUM_CHOOSE_COVER,coverPath);
                }
            }else if (requestCode == ALBUM_CHOOSE_DETAIL){
                // Same replacement as for the cover album pick, applied to the detail grid.
                mDetailPath.clear();
                mDetailPath.addAll(intent.getStringArrayListExtra("checked_path"));
                mDetailAdapter.notifyDataSetChanged();
                mDetailImageID.clear();
                for (String detailPath : mDetailPath) {
                    mDetailImageID.add(null);
                    uploadImageView(ALBUM_CHOOSE_DETAIL,detailPath);
                }
            }else if (requestCode == TAKE_PHONE_DETAIL){
                String fileName = String.valueOf(System.currentTimeMillis());
                Bitmap bitmap = (Bitmap) intent.getExtras().get("data");
                FileUtils.saveBitmap(bitmap, fileName);
                mDetailPath.add(Environment.getExternalStorageDirectory() + "/Photo_LJ/" + fileName + ".JPEG");
                mDetailAdapter.notifyDataSetChanged();
                // Only the new photo gets a null slot and an upload; earlier detail IDs are kept.
                mDetailImageID.add(null);
                uploadImageView(ALBUM_CHOOSE_DETAIL, mDetailPath.get(mDetailPath.size() - 1));
            }
        }
    }

    /**
     * 上传image
     */
    private void uploadImageView(int reqCode, String imagePath) {
        // The file travels in one multipart part named "imgfile" under its own file name; reqCode
        // is passed to the success consumer so Response can place the returned ID.
        File mFile = new File(imagePath);
        RequestBody bodyTrace = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);
        MultipartBody.Part bodyParamBody = MultipartBody.Part.createFormData("imgfile", mFile.getName(), bodyTrace);
        NetFactory.getVltInstance().volunteerPointImage(bodyParamBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(reqCode,this,this), new NetErrorConsumer(this),new NetDestroyConsumer(this),new NetStartConsumer(this));
    }

    /**
     * 修改志愿点
     */
    private void updateVp() {
        mIntroduction = mIntroductionText.getEditableText().toString();
        // Text counts as missing when empty or only whitespace; checks run in the order
        // introduction, declaration, cover, details, and only the first failure is shown.
        if (TextUtils.isEmpty(mIntroduction) || "".equals(mIntroduction.trim())){
            Toast.makeText(this,"请输入志愿点简介！",Toast.LENGTH_SHORT).show();
        }else{
            mDeclaration = mDeclarationText.getEditableText().toString();
            if (TextUtils.isEmpty(mDeclaration) || "".equals(mDeclaration.trim())){
                Toast.makeText(this,"请输入志愿点服务宣言！",Toast.LENGTH_SHORT).show();
            }else{
                // An empty ID list or any null slot, from an upload still waiting or a reply whose
                // name matched no path, blocks submission.
                if (mCoverImageID.size() == 0 || mCoverImageID.contains(null)){
                    Toast.makeText(this,"请上传志愿点宣传封面图片！",Toast.LENGTH_SHORT).show();
                }else{
                    // Exactly 2 detail IDs are required, matching MAX_DETAIL_COUNT. Re-uploads
                    // that have not yet returned leave an empty slot.
                    if (mDetailImageID.size() != 2 || mDetailImageID.contains(null)){
                        Toast.makeText(this,"请上传2张志愿点宣传细节图片！",Toast.LENGTH_SHORT).show();
                    }else{
                        // 组装图片ID集合
                        mImageList.clear();
                        mImageList.addAll(mCoverImageID);
                        mImageList.addAll(mDetailImageID);
                        HashMap<String ,Object> paramsMap = new HashMap<String,Object>();
                        HashMap<String ,Object> paramBody = new HashMap<String,Object>();
                        paramBody.put("fileIdList", mImageList);
                        paramBody.put("volunteerDeclaration",mDeclaration);
                        paramBody.put("volunteerIntroduction",mIntroduction);
                        paramsMap.put("paramBody",paramBody);
                        paramsMap.put("pubParam",getPubMap());
                        // On success Response receives code 1000 and closes the screen.
                        NetFactory.getVltInstance().updateVp(paramsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new NetSuccessConsumer(1000,this,this),new NetErrorConsumer(this),new NetDestroyConsumer(this),new NetStartConsumer(this));
                    }
                }
            }
        }
    }
}
