/*
 * Collects a party's details for a legal aid pre-application, then sends the user on to the
 * material upload screen. The agency is picked in two steps that must happen in order. First, the
 * area row loads the region list (type 100), and choosing a city stores its code in mAgencyArea.
 * Only then does the agency row load the agencies for that code (type 101), and the chosen name
 * goes into mAgencyName. Both replies return through Response, which turns each into a list of
 * names for a pop-up chooser. The next button checks both addresses and the chosen agency before
 * moving on.
 */
package com.symetor.activity.legalhelp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.law.bean.AreaBean;
import com.symetor.activity.law.interfaces.OnGetCodePositionListener;
import com.symetor.activity.legalhelp.bean.LegalHelpHomeBean;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.ShowChooseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件描述：如法网当事人信息
 */
public class LegalPartyInfoActivity extends BaseActivity {

    @BindView(R.id.party_info_name)
    EditText mNameText;
    @BindView(R.id.party_info_address)
    EditText mAddressText;
    @BindView(R.id.party_info_case_address)
    EditText mCaseAddressText;
    @BindView(R.id.party_info_agency_address)
    EditText mAgencyAddressText;
    @BindView(R.id.party_info_agency_area_text)
    TextView mAgencyAreaText;
    @BindView(R.id.party_info_agency_name_text)
    TextView mAgencyNameText;

    private String mName;
    private String mAddress;
    /**
     * Filled by nextStep from the two address fields just before each is checked.
     */
    private String mCaseAddress;
    private String mAgencyAddress;
    /**
     * City code of the chosen area, not its display name. It gates the agency row and is sent as
     * cityCode.
     */
    private String mAgencyArea;
    /**
     * Display name of the chosen agency, set only by the agency chooser and required by nextStep.
     */
    private String mAgencyName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_party_info);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        setTitleTitle("法律援助预申请");
        setRightGone();
    }

    @OnClick({R.id.party_info_back, R.id.party_info_next_step, R.id.party_info_agency_area_layout,
            R.id.party_info_agency_name_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.party_info_back:
                // With false, Android moves the task to the back only when this activity is the
                // root of its task. The activity itself is not finished.
                moveTaskToBack(false);
                break;
            case R.id.party_info_next_step:
                nextStep();
                break;
            case R.id.party_info_agency_area_layout:
                getCity(100);
                break;
            case R.id.party_info_agency_name_layout:
                // Agencies are listed per city code, so their request waits until an area has been
                // chosen.
                if (TextUtils.isEmpty(mAgencyArea)) {
                    Toast.makeText(this, "请先选择地区！", Toast.LENGTH_SHORT).show();
                } else {
                    queryLegalList(101);
                }
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.v("tracer", "11111111111111111111");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.v("tracer", "22222222222222222222222222222");
    }

    /**
     * The checks run in order and stop at the first failure, so only one toast shows at a time.
     * The agency check reads the stored name, not the text view.
     */
    private void nextStep() {
        mCaseAddress = mCaseAddressText.getEditableText().toString();
        if (TextUtils.isEmpty(mCaseAddress)) {
            Toast.makeText(this, "案件发生地不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        mAgencyAddress = mAgencyAddressText.getEditableText().toString();
        if (TextUtils.isEmpty(mAgencyAddress)) {
            Toast.makeText(this, "办案机关所在地不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mAgencyName)) {
            Toast.makeText(this, "请选择受理机构！", Toast.LENGTH_SHORT).show();
            return;
        }

        startActivity(new Intent(this, LegalUploadMaterialActivity.class));
    }

    @Override
    public void Response(int type, Object data) {
        super.Response(type, data);
        Gson gson = new Gson();
        // Both reply types arrive as a plain Object and are read back from JSON into typed lists.
        String str = gson.toJson(data);
        switch (type) {
            case 100:
                final List<AreaBean> list = gson.fromJson(str, new TypeToken<List<AreaBean>>() {
                }.getType());
                // The chooser shows only city names. The chosen position is mapped back into list
                // to fetch the matching city code.
                List<String> cityList = new ArrayList<>();
                for (AreaBean city : list) {
                    cityList.add(city.getCity());
                }
                ShowChooseView.chooseMorType(this, cityList, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String text, int position) {
                        mAgencyAreaText.setText(text);
                        mAgencyArea = list.get(position).getCityCode();
                    }

                    @Override
                    public void onPopupWindowDismiss() {

                    }
                });
                break;
            case 101:
                // Agencies are shown by name, and the picked name itself is what gets kept; no
                // other field of the entry is stored.
                final List<LegalHelpHomeBean> mList = gson.fromJson(str, new TypeToken<List<LegalHelpHomeBean>>() {
                }.getType());
                List<String> mNameList = new ArrayList<>();
                for (LegalHelpHomeBean legalList : mList) {
                    mNameList.add(legalList.getName());
                }
                ShowChooseView.chooseMorType(this, mNameList, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String text, int position) {
                        mAgencyName = text;
                        mAgencyNameText.setText(mAgencyName);
                    }

                    @Override
                    public void onPopupWindowDismiss() {

                    }
                });
                break;
        }
    }

    private void queryLegalList(int type) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> paramMap = new HashMap<>();
        // Asks for up to 999 entries on page 0, so a single call fills the chooser without paging.
        paramMap.put("pageSize", "999");
        paramMap.put("currentPage", "0");
        paramMap.put("cityCode", mAgencyArea);
        map.put("paramBody", paramMap);
        map.put("pubParam", getPubMap());
        // type passes through NetSuccessConsumer so Response can tell which request replied.
        NetFactory.getInstance().queryLegalList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(type, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    private void getCity(int type) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> paramMap = new HashMap<>();
        // Asks for the regions under one fixed parent code. Unlike queryLegalList, this sends
        // pubParam as an empty map rather than getPubMap().
        paramMap.put("regionCode", "system_manage_sfdq_huns");
        map.put("paramBody", paramMap);
        Map<String, Object> pubParm = new HashMap<>();
        map.put("pubParam", pubParm);

        NetFactory.getInstance().queryRegionList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(type, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }
}
