/*
 * Shows the details of the user's own volunteer point and links to pages for viewing, editing or
 * cancelling it. onCreate reads the point id from the "vp_id" extra, sets the title bar and asks
 * the server for the point. The reply comes back through Response, which turns the untyped result
 * into a VLTDetailBean by a Gson round trip and fills the views. Each of the three buttons starts
 * another activity and passes the same id.
 */
package com.symetor.activity.volunteerpoint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.volunteerpoint.bean.VLTDetailBean;
import com.symetor.activity.volunteerpoint.bean.VpImageBean;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.PublicUtil;
import com.symetor.util.ShowImageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 我的志愿点 信息
 */
public class MyVpInfoActivity extends BaseActivity {

    @BindView(R.id.my_vp_info_image)
    ImageView mImage;
    @BindView(R.id.my_vp_info_title)
    TextView mTitle;
    @BindView(R.id.my_vp_info_industry)
    TextView mIndustry;
    @BindView(R.id.my_vp_info_date)
    TextView mDate;
    @BindView(R.id.my_vp_info_accessNum)
    TextView mAccessNum;
    @BindView(R.id.my_vp_info_zanNum)
    TextView mZanNum;
    /**
     * Point id from the launching intent. It stays null if there is no intent or no "vp_id" extra,
     * and is then used as null in the request and in every button's intent.
     */
    private String mVpID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vp_info);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            mVpID = intent.getStringExtra("vp_id");
        }
        init();
        loadData();
    }

    private void init() {
        setTitleTitle("我的志愿点");
        setRightGone();
    }

    private void loadData() {
        findVltSite();
    }
    /**
     * The id is nested under "paramBody", next to the shared "pubParam" map. The call runs on the
     * io scheduler and delivers its result on the main thread, so Response can touch views. The
     * code given to NetSuccessConsumer is not checked in Response here, which treats any result as
     * this point's details.
     */
    private void findVltSite() {
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> bodyHashMap = new HashMap<>();
        bodyHashMap.put("id", mVpID);
        mHashMap.put("paramBody", bodyHashMap);
        mHashMap.put("pubParam", getPubMap());
        NetFactory.getVltInstance().findVltSite(mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(70004, this, this),
                        new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        // After the base handling, the object is serialized back to JSON and parsed as
        // VLTDetailBean, which turns the untyped result into the typed bean.
        super.Response(code, object);
        Gson gson = new Gson();
        String s = gson.toJson(object);
        VLTDetailBean detailBean = gson.fromJson(s, VLTDetailBean.class);
        initUI(detailBean);
    }

    private void initUI(VLTDetailBean bean) {
        // The image is shown only when the upload list holds at least one entry.
        if (bean.getUploadFilesList() != null && !bean.getUploadFilesList().isEmpty()) {
            // Only the first upload is shown, and the cast assumes every list item is a
            // VpImageBean.
            ShowImageUtil.showImageViewByVLT(this, ((VpImageBean) bean.getUploadFilesList().get(0)).getFilePath(), mImage, 100);
        }
        mTitle.setText(bean.getVolunteerName());
        mIndustry.setText("行业类型："+ bean.getVolunteerIndustry());
        mDate.setText("成立日期："+ bean.getCreateDate());
        // Both counts are formatted by PublicUtil.getNumString and get a leading space.
        mAccessNum.setText(" "+PublicUtil.getNumString(bean.getVolunteerClick()));
        mZanNum.setText(" "+PublicUtil.getNumString(bean.getVolunteerLike()));
    }


    @OnClick({R.id.my_vp_info_see, R.id.my_vp_info_update, R.id.my_vp_info_cancel})
    public void onViewClicked(View view) {
        // For any id that is not listed, intent stays null and nothing is started.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.my_vp_info_see:
                intent = new Intent(this,VLTPointDetail.class);
                intent.putExtra("vp_id",mVpID);
                // The detail page gets the name as it is currently shown; until Response has
                // filled mTitle, this is whatever text the layout holds.
                intent.putExtra("vp_name",mTitle.getText().toString());
                break;
            case R.id.my_vp_info_update:
                intent = new Intent(this,UpdateVpInfoActivity.class);
                intent.putExtra("vp_id",mVpID);
                break;
            case R.id.my_vp_info_cancel:
                intent = new Intent(this,VpCancelActivity.class);
                intent.putExtra("vp_id",mVpID);
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
