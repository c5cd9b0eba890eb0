/*
 * Collects images for each required material of an online notarization application, then submits
 * the whole application. The required materials, chosen notary office, usage details, extra info
 * and matters are all read from public static fields of other activities, and this class exposes
 * its own lists as static fields too. Each material index x owns two request codes, a path list
 * and an adapter at the same position. onActivityResult uses that index to file picked or captured
 * images and start one upload per path. Upload results arrive in Response as code 10100 and are
 * merged into one ImageMaterialBean per material name. Submit sends the request only once the
 * number of entries equals the number of required materials.
 */
package com.symetor.activity.notarization.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.notarization.adapter.MaterialUploadAdapter;
import com.symetor.activity.notarization.adapter.RequiredMaterialAdapter;
import com.symetor.activity.notarization.bean.ImageMaterialBean;
import com.symetor.activity.notarization.bean.MaterialParameterBean;
import com.symetor.activity.notarization.bean.RequestCodeBean;
import com.symetor.activity.notarization.bean.RequiredMaterialBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.ImageResultBean;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.AtyContainer;
import com.symetor.util.FileUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MaterialUploadActivity extends BaseActivity {

    @BindView(R.id.material_upload_public_title)
    TextView mPublicTitle;
    @BindView(R.id.material_upload_public_recyclerview)
    RecyclerView mPublicRecyclerView;
    @BindView(R.id.material_upload_other_recyclerview)
    RecyclerView mOtherRecyclerView;
    @BindView(R.id.material_upload_other_layout)
    LinearLayout mOtherLayout;



    private RequiredMaterialAdapter mPublicAdapter;
    private RequiredMaterialAdapter mOtherAdapter;
    private List<RequiredMaterialBean> mOtherList;
    /**
     * These static lists are replaced with new empty lists in init on each onCreate.
     * mRequestCodeList, mImagePathList and mAdapterList are indexed in the same order as
     * ChooseNotaryActivity.mRequiredMaterialList, so onActivityResult needs one adapter per
     * material at that position.
     */
    public static List<RequiredMaterialBean> mPublicList;
    public static List<RequestCodeBean> mRequestCodeList;
    public static List<ArrayList<String>> mImagePathList;
    public static List<MaterialUploadAdapter> mAdapterList;
    /**
     * One entry per material name, holding the uploaded file ids and remarks joined with ";". Its
     * size is compared to the required count on submit.
     */
    public static List<ImageMaterialBean> mImageMaterialList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_upload);
        ButterKnife.bind(this);
        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("在线申办");
        setRightGone();
        mPublicList = new ArrayList<>();
        mOtherList = new ArrayList<>();
        mRequestCodeList = new ArrayList<>();
        mImagePathList = new ArrayList<>();
        mAdapterList = new ArrayList<>();
        mImageMaterialList = new ArrayList<>();

    }

    private void loadData() {
        // Each required material goes into the public or the other group, split by isPublic "1".
        // Every index gets its own request codes and an empty path list whichever group it falls
        // in, which keeps these lists aligned with mRequiredMaterialList.
        for (int x = 0; x < ChooseNotaryActivity.mRequiredMaterialList.size(); x++) {
            RequiredMaterialBean bean = ChooseNotaryActivity.mRequiredMaterialList.get(x);
            if ("1".equals(bean.getIsPublic())) {
                mPublicList.add(bean);
            } else {
                mOtherList.add(bean);
            }
            // Example: index 3 gets 301 and 302. Since every code ends in 1 or 2, no two indexes
            // share a code.
            RequestCodeBean codeBean = new RequestCodeBean(x * 100 + 1, x * 100 + 2);
            mRequestCodeList.add(codeBean);
            mImagePathList.add(new ArrayList<String>());
        }

        // With no other materials, the other section is hidden and the public list is titled as
        // all materials.
        if (mOtherList.size()==0){
            mOtherLayout.setVisibility(View.GONE);
            mPublicTitle.setText("全部材料");
        }else {
            mOtherLayout.setVisibility(View.VISIBLE);
            mPublicTitle.setText("公共材料");
        }


        mPublicRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPublicRecyclerView.setNestedScrollingEnabled(false);
        // The type strings "1" and "0" match the isPublic split above.
        mPublicAdapter = new RequiredMaterialAdapter(this, "1", mPublicList);
        mPublicRecyclerView.setAdapter(mPublicAdapter);


        mOtherRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mOtherRecyclerView.setNestedScrollingEnabled(false);
        mOtherAdapter = new RequiredMaterialAdapter(this, "0", mOtherList);
        mOtherRecyclerView.setAdapter(mOtherAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Each index is checked in turn; only one can match, since all codes differ.
            for (int x = 0; x < mRequestCodeList.size(); x++) {
                RequestCodeBean bean = mRequestCodeList.get(x);
                if (requestCode == bean.getAlbumCode()) {
                    // Album picks replace the earlier selection for this material instead of
                    // adding to it.
                    mImagePathList.get(x).clear();
                    mAdapterList.get(x).notifyDataSetChanged();

                    //获取图片路径的集合
                    mImagePathList.get(x).addAll(data.getStringArrayListExtra("checked_path"));
                    mAdapterList.get(x).notifyDataSetChanged();
                    RequiredMaterialBean materialBean = ChooseNotaryActivity.mRequiredMaterialList.get(x);
                    String name = materialBean.getMaterialName();
                    // Only the first entry with this material name is removed, and the break is
                    // required: continuing a for-each after removing from its list would throw
                    // ConcurrentModificationException.
                    for (ImageMaterialBean imageBean : mImageMaterialList) {
                        if (name.equals(imageBean.getMateralName())) {
                            mImageMaterialList.remove(imageBean);
                            break;
                        }
                    }
                    // Every path of the material is uploaded again, so the entry removed above is
                    // rebuilt from all of its current images as 10100 results arrive.
                    for (String path : mImagePathList.get(x)) {
                        initUploadImageView(10100, path, ChooseNotaryActivity.mRequiredMaterialList.get(x).getMaterialName());
                    }
                } else if (requestCode == bean.getTakePhoto()) {
                    //当拍照完成后，重新执行上传方法
                    String fileName = String.valueOf(System.currentTimeMillis());
                    // The camera result carries the picture as a Bitmap in the "data" extra. The
                    // recorded path is built from the same millisecond name handed to saveBitmap.
                    Bitmap bm = (Bitmap) data.getExtras().get("data");
                    FileUtils.saveBitmap(bm, fileName);
                    // Photos are appended to the existing list, so the loop below re-uploads
                    // earlier photos of this material as well as the new one.
                    mImagePathList.get(x).add(Environment.getExternalStorageDirectory() + "/" + "Photo_LJ/" + fileName + ".JPEG");
                    mAdapterList.get(x).notifyDataSetChanged();
                    RequiredMaterialBean materialBean = ChooseNotaryActivity.mRequiredMaterialList.get(x);
                    String name = materialBean.getMaterialName();
                    for (ImageMaterialBean imageBean : mImageMaterialList) {
                        if (name.equals(imageBean.getMateralName())) {
                            mImageMaterialList.remove(imageBean);
                            break;
                        }
                    }
                    for (String path : mImagePathList.get(x)) {
                        initUploadImageView(10100, path, ChooseNotaryActivity.mRequiredMaterialList.get(x).getMaterialName());
                    }
                }
            }

        } else {
            // Any non-OK result, for any request code, only shows a cancel notice.
            Toast.makeText(this, "取消选择", Toast.LENGTH_LONG).show();
        }

    }

    private void event() {

    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson = new Gson();
        String json = gson.toJson(object);
        switch (code) {
            case 10100:
                ImageResultBean bean = gson.fromJson(json, ImageResultBean.class);
                String uploadCode = bean.getFileID();
                // The returned file name is split on "@", with the remark first and the material
                // name second. For example, "front@ID card" gives remark "front" and material "ID
                // card".
                String[] arr = bean.getFileName().split("@");
                String materialName = arr[1];
                String remark = arr[0];
                if (mImageMaterialList.size() == 0) {
                    ImageMaterialBean materialBean = new ImageMaterialBean();
                    materialBean.setMateralName(materialName);
                    materialBean.setUploadCode(uploadCode);
                    materialBean.setRemark(remark);
                    mImageMaterialList.add(materialBean);
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (ImageMaterialBean materialBean : mImageMaterialList) {
                        sb.append("@").append(materialBean.getMateralName()).append("@");
                    }
                    // This check looks for the whole name, each name being wrapped in '@', so a
                    // name contained in another one does not count as present.
                    if (sb.toString().contains("@" + materialName + "@")) {
                        for (ImageMaterialBean materialBean : mImageMaterialList) {
                            if (materialBean.getMateralName().equals(materialName)) {
                                // Repeated uploads for one material accumulate. For example, an
                                // entry with code "a1" and remark "front" becomes "a1;b2" and
                                // "front;back".
                                materialBean.setUploadCode(materialBean.getUploadCode() + ";" + uploadCode);
                                materialBean.setRemark(materialBean.getRemark()+";"+remark);
                            }
                        }
                    } else {
                        ImageMaterialBean materialBean = new ImageMaterialBean();
                        materialBean.setMateralName(materialName);
                        materialBean.setUploadCode(uploadCode);
                        materialBean.setRemark(remark);
                        mImageMaterialList.add(materialBean);
                    }
                }
                break;
            case 100:
                // Code 100 is the submit success: the screen is removed from AtyContainer and
                // finished, and NotarizationHomeActivity is started.
                Toast.makeText(this, "申办完成，请耐心等待！", Toast.LENGTH_SHORT).show();
                AtyContainer.getInstance().removeActivity(this);
                finish();
                Intent intent = new Intent(MaterialUploadActivity.this, NotarizationHomeActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Submit passes 100, so its success lands in the code-100 branch of Response.
     */
    @OnClick(R.id.material_upload_submit)
    public void onViewClicked() {
        onLineBid(100);
    }

    /**
     * Assembles the application body in four parts: archives, extraInfo, matters and
     * materialDicts. materialDicts lists every required material's name and id, whether or not
     * images exist for it.
     */
    private void onLineBid(int code) {
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        //组装archives
        HashMap<String, Object> archives = new HashMap<>();
        archives.put("notaryOfficeId", ChooseNotaryActivity.mCheckedNotaryID);
        archives.put("usePlace", OnlineBidActivity.mNotaryUsePlace);
        archives.put("language", OnlineBidActivity.mLanguage);
        // purposes is sent as its toString form rather than as a nested value.
        archives.put("purposes", OnlineBidActivity.mPurposes.toString());
        paramBody.put("archives", archives);
        //组装extraInfo
        HashMap<String, Object> extraInfo = new HashMap<>();
        extraInfo.put("name", OtherInfoActivity.mName);
        extraInfo.put("taxpayerNo", OtherInfoActivity.mTaxpayerNum);
        extraInfo.put("address", OtherInfoActivity.mAddress);
        extraInfo.put("telephone", OtherInfoActivity.mPhone);
        extraInfo.put("openBank", OtherInfoActivity.mOpenBank);
        extraInfo.put("bankAccount", OtherInfoActivity.mBankAccount);
        extraInfo.put("agent", OtherInfoActivity.mAgent);
        extraInfo.put("agentName", OtherInfoActivity.mAgentName);
        extraInfo.put("agentIdcard", OtherInfoActivity.mAgentIdcard);
        paramBody.put("extraInfo", extraInfo);
        //组装matters
        paramBody.put("matters", AddPartyActivity.mMatterParameterList);
        //组装materialDicts
        List<MaterialParameterBean> list = new ArrayList<>();
        for (RequiredMaterialBean bean : ChooseNotaryActivity.mRequiredMaterialList) {
            MaterialParameterBean parameterBean = new MaterialParameterBean();
            parameterBean.setMaterialName(bean.getMaterialName());
            parameterBean.setMatterId(bean.getId());
            list.add(parameterBean);
        }
        paramBody.put("materialDicts", list);

        // Counts are compared, not names. Because Response keeps one merged entry per material
        // name, equal sizes mean each material has at least one upload. Otherwise a toast asks for
        // the missing images and nothing is sent.
        if (mImageMaterialList.size() != ChooseNotaryActivity.mRequiredMaterialList.size()) {
            Toast.makeText(this, "请把图片补充完整！", Toast.LENGTH_SHORT).show();
        } else {
            paramBody.put("archivesMaterials", mImageMaterialList);

        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().onlineBid(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, MaterialUploadActivity.this), new NetErrorConsumer(this),
                        new NetDestroyConsumer(MaterialUploadActivity.this),
                        new NetStartConsumer(MaterialUploadActivity.this));
        }
    }

}
