/*
 * Shows the profile of one arbitration commission: photo, legal representative, phone, certificate
 * date and number, service time, email, address, and a summary that collapses to three lines.
 * onCreateView binds the views and requests the record for the id held in
 * ArbitrationCommissionDetailActivity.mArbitrationCommissionId. Response parses the result into
 * mBean, and changeUI fills the views from it. Tapping the phone line opens the dialer, and
 * tapping the toggle expands or collapses the summary.
 */
package com.symetor.activity.arbitration.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.arbitration.activity.ArbitrationCommissionDetailActivity;
import com.symetor.activity.arbitration.bean.ArbitrationCommissionInfoBean;
import com.symetor.base.BaseFragment;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.DateUtil;
import com.symetor.util.ShowImageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * @Description：仲裁委简介
 */

public class ArbitrationCommissionInfoFragment extends BaseFragment {

    @BindView(R.id.arbit_commission_image)
    ImageView mImage;
    @BindView(R.id.arbit_commission_legal)
    TextView mLegal;
    @BindView(R.id.arbit_commission_phone)
    TextView mPhone;
    @BindView(R.id.arbit_commission_date)
    TextView mDate;
    @BindView(R.id.arbit_commission_num)
    TextView mNum;
    @BindView(R.id.arbit_commission_service_time)
    TextView mServiceTime;
    @BindView(R.id.arbit_commission_email)
    TextView mEmail;
    @BindView(R.id.arbit_commission_summary)
    TextView mSummary;
    @BindView(R.id.arbit_commission_open_close)
    TextView mOpenClose;
    @BindView(R.id.arbit_commission_address)
    TextView mAddress;

    public static ArbitrationCommissionInfoFragment newInstance(String TAG) {
        ArbitrationCommissionInfoFragment fragment = new ArbitrationCommissionInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TAG", TAG);
        fragment.setArguments(bundle);
        return fragment;
    }

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.arbitration_commission_info_fragment, null);

        unbinder = ButterKnife.bind(this, view);

        arbitrationCommissionInfo();

        return view;
    }

    /**
     * Asks for a single record (page 1, size 1) for the current commission id, alongside the
     * shared pubParam map; results are observed on the main thread, where Response then updates
     * the views.
     */
    private void arbitrationCommissionInfo() {

        HashMap<String, Object> hashMap = new HashMap<>();

        HashMap<String, Object> paramBodyJson = new HashMap<>();
        paramBodyJson.put("pageSize", "1");
        paramBodyJson.put("currentPage", "1");
        paramBodyJson.put("id", ArbitrationCommissionDetailActivity.mArbitrationCommissionId);

        hashMap.put("paramBody", paramBodyJson);
        hashMap.put("pubParam", getPubMap());

        NetFactory.getInstance().arbitrationCommissionInfo(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(this, mContext), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));

    }

    @Override
    public void Response(int requestCode, Object resultValue) {
        super.Response(requestCode, resultValue);

        // The untyped result is serialised back to JSON and parsed as one
        // ArbitrationCommissionInfoBean, which changeUI then reads; each response replaces the
        // previous bean.
        Gson gson = new Gson();

        String json = gson.toJson(resultValue);

        mBean = gson.fromJson(json, ArbitrationCommissionInfoBean.class);

        changeUI();
    }

    /**
     * Stays null until the first response arrives, so a phone tap before then is ignored.
     */
    private ArbitrationCommissionInfoBean mBean;

    /**
     * Each label is a fixed prefix followed by the bean value; string concatenation turns a null
     * value into the text null.
     */
    private void changeUI() {
        ShowImageUtil.showImageView(mContext, mBean.getPhoto(), mImage, 104);
        mLegal.setText("法人代表：" + mBean.getLegalPerson());
        mPhone.setText("联系电话：" + mBean.getPhone());

        // An empty or null date leaves only the label. Otherwise the string must be a whole
        // number, because Long.parseLong throws NumberFormatException on anything else, and that
        // number is formatted with the yyyy-MM-dd pattern.
        if (TextUtils.isEmpty(mBean.getCertificateDate())) {
            mDate.setText("证书颁布时间：");
        } else {
            mDate.setText("证书颁布时间：" + DateUtil.StringToDateFormat(Long.parseLong(mBean.getCertificateDate()), "yyyy-MM-dd"));
        }
        mNum.setText("证书编号：" + mBean.getCertificateNo());
        mServiceTime.setText("服务时间：" + mBean.getServiceTime());
        mEmail.setText("电子邮箱：" + mBean.getEmail());
        mAddress.setText(mBean.getOfficeAddress());
        mSummary.setText(mBean.getRemark());

        //获取mSummary行数
        mSummary.post(new Runnable() {
            @Override
            public void run() {
                int count = mSummary.getLineCount();
                if (count > 3) {
                    mSummary.setMaxLines(3);
                    mOpenClose.setText("展开");
                    mOpenClose.setVisibility(View.VISIBLE);
                } else {
                    mOpenClose.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.arbit_commission_open_close, R.id.arbit_commission_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.arbit_commission_open_close:
                // A maximum of exactly 3 marks the collapsed state, so expanding lifts the cap to
                // Integer.MAX_VALUE and collapsing sets it back to 3.
                if (mSummary.getMaxLines() == 3) {
                    //如果当前是收起状态
                    mSummary.setMaxLines(Integer.MAX_VALUE);
                    mOpenClose.setText("收起");
                } else {
                    mSummary.setMaxLines(3);
                    mOpenClose.setText("展开");
                }
                break;
            case R.id.arbit_commission_phone:
                if (mBean == null) {
                    break;
                }
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + mBean.getPhone()));
                mContext.startActivity(dialIntent);
                break;
        }

    }
}
