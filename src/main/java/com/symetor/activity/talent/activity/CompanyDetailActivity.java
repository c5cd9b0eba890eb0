/*
 * Shows a unit's name, address, phone, profile and photo. onCreate finds the views and sends
 * queryCompanyDetail with the "orgId" extra; the reply comes back to Response under code 100,
 * which parses it into CompanyDetailBean and fills the views.
 */
package com.symetor.activity.talent.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.talent.Bean.CompanyDetailBean;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.ShowImageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 单位信息，按 "orgId" 查询
 */
public class CompanyDetailActivity extends BaseActivity {

    private ImageView mIcon;
    private TextView mName;
    private TextView mAddress;
    private TextView mPhone;
    private TextView mProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_detail);
        ButterKnife.bind(this);
        setTitleTitle("单位信息");
        setRightGone();
        // All five views are found before the request is sent, so Response can fill them whenever
        // the reply arrives.
        mIcon = (ImageView) findViewById(R.id.company_detail_icon);
        mName = (TextView) findViewById(R.id.company_detail_name);
        mAddress = (TextView) findViewById(R.id.company_detail_address);
        mPhone = (TextView) findViewById(R.id.company_detail_phone);
        mProfile = (TextView) findViewById(R.id.company_detail_profile);

        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        // getStringExtra gives null when the caller passes no orgId, and that null goes into the
        // body as is.
        paramBody.put("orgId", getIntent().getStringExtra("orgId"));
        mHashMap.put("paramBody", paramBody);
        // The request carries its parameters under paramBody and the shared getPubMap values under
        // pubParam.
        mHashMap.put("pubParam", getPubMap());
        // Works on the io scheduler and delivers on the main thread, where Response may touch
        // views; 100 is the code NetSuccessConsumer hands back.
        NetFactory.getInstance().queryCompanyDetail(mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        if (code == 100) {
            Gson gson = new Gson();
            // The reply arrives as an untyped Object, so it is written back to JSON and read into
            // the bean.
            CompanyDetailBean bean = gson.fromJson(gson.toJson(object), CompanyDetailBean.class);
            mName.setText(bean.getOrgName());
            mAddress.setText(bean.getAddress());
            mPhone.setText(bean.getTelephone());
            mProfile.setText(bean.getOrgProfile());
            ShowImageUtil.showImageView(this, bean.getPhoto(), mIcon, 49);
        }
    }
}
