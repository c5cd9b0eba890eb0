/*
 * Collects a satisfaction rating for one business item and posts it to the server. onCreate reads
 * the type, item id, organ and an extra evaluation value from the Intent, then requests the rating
 * catalogue (request code 100). When that reply arrives, it fills a three-column list of
 * first-level choices and a second-level list, and creates one parameter entry per second-level
 * category. For type "1" the user also picks a province/city, then optionally a county, through
 * queryRegionList (codes 104 and 105); each pick triggers an organ lookup (103). Every reply comes
 * back through Response, switched on its request code. submit checks the picks before save
 * (60003), and a success reply closes the screen.
 */
package com.symetor.activity.pub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.symetor.activity.law.interfaces.OnGetCodePositionListener;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.pub.adatper.EvaluateSecondAdapter;
import com.symetor.activity.pub.adatper.EvaluateSingleAdapter;
import com.symetor.activity.pub.bean.EvaluateContentBean;
import com.symetor.activity.pub.bean.EvaluateParamBean;
import com.symetor.activity.pub.bean.OrgBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.AtyContainer;
import com.symetor.util.ShowChooseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceEvaluateActivity extends BaseActivity {
    @BindView(R.id.evaluate_city_text)
    TextView mEvaluateCityText;
    @BindView(R.id.evaluate_street_text)
    TextView mEvaluateStreetText;
    @BindView(R.id.evaluate_organ_text)
    TextView mEvaluateOrganText;
    @BindView(R.id.choose_area_layout)
    LinearLayout mChooseAreaLayout;
    @BindView(R.id.first_recycler_view)
    RecyclerView mFirstRecyclerView;
    @BindView(R.id.second_recycler_view)
    RecyclerView mSecondRecyclerView;
    @BindView(R.id.proposal_content)
    EditText mProposalContent;
    @BindView(R.id.service_evaluate_submit)
    Button mServiceEvaluateSubmit;
    @BindView(R.id.remind_text_view)
    TextView mRemindTextView;
    @BindView(R.id.evaluate_street_text_left)
    TextView mEvaluateStreetTextLeft;
    /**
     * Organs from the latest 103 reply, in server order, so a picker position indexes it directly;
     * null before any lookup or after an empty reply.
     */
    private List<OrgBean> mOrgList;
    private String mType;
    private String mBusiOid;
    private String mCityCode;
    /**
     * Starts as "" so a city-only organ query sends an empty county; getCity resets it to "" on
     * every new city pick.
     */
    private String mCountyCode="";
    private EvaluateSingleAdapter mYourEvaluateAdapter;
    private EvaluateSecondAdapter mSecondAdapter;
    private List<EvaluateContentBean.FirstAssess> mYourEvaluateList;
    /**
     * Holds one entry per second-level category, in the same order as
     * mContentBean.getSecondAssess(), so submit can pair entry i with category i; loadData
     * replaces it with a new list on each onCreate.
     */
    public static List<EvaluateParamBean> mSecondSelectedList;
    private String mOrgId;
    private EvaluateContentBean mContentBean;
    private String mFirstSelected;
    private String mAdvice;
    private String mEvaluate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_evaluate);
        ButterKnife.bind(this);
        Intent intent = getIntent();
       mType = intent.getStringExtra("type");
       mBusiOid = intent.getStringExtra("busiOid");
       // May be preset from the Intent; for types other than "1" submit does not check it and save
       // sends it as given.
       mOrgId  = intent.getStringExtra("org");
       mEvaluate = intent.getStringExtra("yjEvaluate");
        // init subscribes the catalogue request before loadData builds the lists and adapters, but
        // the reply is delivered through the main-thread scheduler after onCreate returns, so
        // changeUI finds both ready.
        init();
        loadData();
    }

    private void init() {
        setTitleTitle("满意度评价");
        setRightGone();
        // Only type "1" shows the region and organ pickers; submit applies its region and organ
        // checks to the same type.
        if("1".equals(mType)){
            mChooseAreaLayout.setVisibility(View.VISIBLE);
        }
        // 100 is the code Response uses to route the catalogue reply to changeUI.
        getAssessDataForMobil(100);
    }
    private void loadData() {
        mSecondSelectedList = new ArrayList<>();
        mYourEvaluateList = new ArrayList<>();
        mFirstRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        // Nested scrolling is turned off on both lists, so they do not take part in nested scroll
        // handling.
        mFirstRecyclerView.setNestedScrollingEnabled(false);
        mYourEvaluateAdapter = new EvaluateSingleAdapter<>(this,mYourEvaluateList);
        mYourEvaluateAdapter.setItemClickListener(new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                // The chosen first-level code; submit treats an empty value as "nothing rated
                // yet".
                mFirstSelected = mYourEvaluateList.get(position).getCode();
                mYourEvaluateAdapter.setSelection(position);
                mYourEvaluateAdapter.notifyDataSetChanged();
                // Position 0 hides the second list and pre-fills every category with the fixed
                // result "root_qzmyd_my" and an empty third result, so submit accepts them without
                // further picks; the second adapter gets setClear(true) before it redraws.
                if(position == 0){
                    mSecondRecyclerView.setVisibility(View.GONE);
                    for(EvaluateParamBean evaluateParamBean:mSecondSelectedList){
                        evaluateParamBean.setAssessResult("root_qzmyd_my");
                        evaluateParamBean.setThirdResult("");
                    }
                    mSecondAdapter.setClear(true);
                    mSecondAdapter.notifyDataSetChanged();
                }else {
                    for(EvaluateParamBean evaluateParamBean:mSecondSelectedList){
                        evaluateParamBean.setAssessResult("");
                        evaluateParamBean.setThirdResult("");
                    }
                    mSecondRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
        mFirstRecyclerView.setAdapter(mYourEvaluateAdapter);
        mSecondRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSecondRecyclerView.setNestedScrollingEnabled(false);
        mSecondAdapter = new EvaluateSecondAdapter(this);
        mSecondRecyclerView.setAdapter(mSecondAdapter);
    }

    @OnClick({R.id.evaluate_city_layout, R.id.evaluate_street_layout, R.id.evaluate_organ_layout, R.id.service_evaluate_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.evaluate_city_layout:
                // 104 marks the top-level region list; the same root code is added back as entry 0
                // when the 104 reply is handled.
                getArea("system_manage_sfdq_huns", 104);
                break;
            case R.id.evaluate_street_layout:
                // The county level needs the city code that getCity stores first.
                if(TextUtils.isEmpty(mCityCode)){
                    Toast.makeText(this,"请先选择省/市！",Toast.LENGTH_SHORT).show();
                }else {
                    getArea(mCityCode, 105);
                }
                break;
            case R.id.evaluate_organ_layout:
                // The organ picker needs a non-empty 103 reply; names are added in mOrgList order,
                // so the returned position picks the matching organ id.
                if(mOrgList == null||mOrgList.size() == 0){
                    Toast.makeText(this,"请先选择省/市！",Toast.LENGTH_SHORT).show();
                }else {
                    List<String> list = new ArrayList<>();
                    for(OrgBean orgBean:mOrgList){
                        list.add(orgBean.getName());
                    }
                    ShowChooseView.chooseMorType(this, list, new OnGetCodePositionListener() {
                        @Override
                        public void onGetCodePosition(String code,int position) {
                            mEvaluateOrganText.setText(code);
                            mOrgId = mOrgList.get(position).getId();
                        }

                        @Override
                        public void onPopupWindowDismiss() {

                        }
                    });
                }
                break;
            case R.id.service_evaluate_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // For type "1", a city is required, and so is mOrgId, which each non-empty 103 reply or
        // the organ picker sets.
        if("1".equals(mType)){
           if(TextUtils.isEmpty(mCityCode)){
               Toast.makeText(this,"请选择省/市！",Toast.LENGTH_SHORT).show();
               return;
           }
           if(TextUtils.isEmpty(mOrgId)){
               Toast.makeText(this,"请选择行政机构！",Toast.LENGTH_SHORT).show();
               return;
           }
        }
        if(TextUtils.isEmpty(mFirstSelected)){
            Toast.makeText(this,"请先评价再提交！",Toast.LENGTH_SHORT).show();
        }else{
            // For each category i: an empty result blocks submit. A result other than the fixed
            // "root_qzmyd_my" also needs a third result when category i has child categories.
            // Example: category 1 has 3 children, result "x", third result "" gives the toast and
            // a return.
            for (int i=0;i<mSecondSelectedList.size();i++){
                EvaluateParamBean evaluateParamBean = mSecondSelectedList.get(i);
                if(TextUtils.isEmpty(evaluateParamBean.getAssessResult())){
                    Toast.makeText(this,"请先评价再提交！",Toast.LENGTH_SHORT).show();
                    return;
                }else if(!"root_qzmyd_my".equals(evaluateParamBean.getAssessResult())) {
                    if ((mContentBean.getSecondAssess().get(i).getChildCategories() != null) && (mContentBean.getSecondAssess().get(i).getChildCategories().size() != 0) && TextUtils.isEmpty(evaluateParamBean.getThirdResult())) {
                        Toast.makeText(this,"请先评价再提交！",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            // The advice text is sent as typed, even when empty.
            mAdvice = mProposalContent.getText().toString();
            // 60003 routes the save reply to the branch in Response that closes the screen.
            save(60003);
        }
    }

    private void getAssessDataForMobil(int requestCode) {
        HashMap<String, Object> paramMap = new HashMap<>();
        HashMap<String, Object> bodyMap = new HashMap<>();
        // Every request wraps its fields in paramBody and adds pubParam from getPubMap; the
        // catalogue request sends an empty body.
        paramMap.put("paramBody", bodyMap);
        paramMap.put("pubParam", getPubMap());
        NetFactory.getVltInstance().getAssessDataForMobil(paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSuccessConsumer(requestCode, this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }
    private void save(int requestCode) {
        HashMap<String, Object> paramMap = new HashMap<>();
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("advice",mAdvice);
        bodyMap.put("busiOid",mBusiOid);
        bodyMap.put("org",mOrgId);
        bodyMap.put("yjEvaluate",mEvaluate);
        bodyMap.put("firstResult",mFirstSelected);
        bodyMap.put("secondAssess",mSecondSelectedList);
        paramMap.put("paramBody", bodyMap);
        paramMap.put("pubParam", getPubMap());
        // save is the only request here that also passes the application's header map.
        NetFactory.getVltInstance().save(Rufa.getApplication().getHeadMap(), paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSuccessConsumer(requestCode, this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }
    private void queryOrgForMobil(int requestCode) {
        HashMap<String, Object> paramMap = new HashMap<>();
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("city",mCityCode);
        // mCountyCode stays "" until a county is picked, so the first lookup after a city pick
        // covers the whole city.
        bodyMap.put("county",mCountyCode);
        paramMap.put("paramBody", bodyMap);
        paramMap.put("pubParam", getPubMap());
        NetFactory.getVltInstance().queryOrgForMobil(paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSuccessConsumer(requestCode, this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int requestCode, Object object) {
        super.Response(requestCode, object);
        // The reply object arrives untyped, so each branch turns it back into JSON and parses it
        // into the bean type expected for that request code.
        Gson gson = new Gson();
        switch (requestCode){
            case 100:
                mContentBean = gson.fromJson(gson.toJson(object),EvaluateContentBean.class);
                changeUI();
                break;
            case 103:
                // An empty reply means there are no organs for the area, so the previous mOrgList,
                // mOrgId and organ label are cleared.
                if(TextUtils.isEmpty(object.toString())){
                    Toast.makeText(this,"该地区没有找到相应级别机构！",Toast.LENGTH_SHORT).show();
                    mOrgList = null;
                    mOrgId = null;
                    mEvaluateOrganText.setText("");
                }else {
                    // A non-empty reply preselects the first organ, so submit can pass without
                    // opening the organ picker.
                    mOrgList = gson.fromJson(gson.toJson(object), new TypeToken<List<OrgBean>>() {
                    }.getType());
                    mEvaluateOrganText.setText(mOrgList.get(0).getName());
                    mOrgId = mOrgList.get(0).getId();
                }
                break;
            case 104:
                final List<AreaBean> areaList = gson.fromJson(gson.toJson(object), new TypeToken<List<AreaBean>>() {
                }.getType());
                // The root province is inserted at index 0, which shifts the returned areas down
                // by one; getCity treats position 0 as the root.
                areaList.add(0,new AreaBean("system_manage_sfdq_huns", "湖南省"));
                getCity(areaList);
                break;
            case 105:
                final List<AreaBean> areaList1 = gson.fromJson(gson.toJson(object), new TypeToken<List<AreaBean>>() {
                }.getType());
                getCounty(areaList1);
                break;
            case 60003:
                // The screen closes only when the reply equals the success text; any other reply
                // leaves it open. The activity is removed from AtyContainer before finish.
                if("评价成功！".equals(object)){
                    Toast.makeText(this,"评价成功！",Toast.LENGTH_SHORT).show();
                    AtyContainer.getInstance().removeActivity(this);
                    ServiceEvaluateActivity.this.finish();
                }
                break;
        }
    }

    private void changeUI() {
        // addAll appends, so the first list shows one entry per first-level item from this reply.
        mYourEvaluateList.addAll(mContentBean.getFirstAssess());
        mYourEvaluateAdapter.notifyDataSetChanged();
        mSecondAdapter.setFirstList(mContentBean.getFirstAssess());
        mSecondAdapter.setSecondList(mContentBean.getSecondAssess());
        mSecondAdapter.notifyDataSetChanged();
        // Creates one parameter entry per category, keyed by its code; results stay empty until a
        // first-level choice fills or clears them.
        for (EvaluateContentBean.SecondAssess secondAssess : mContentBean.getSecondAssess()) {
            EvaluateParamBean evaluateParamBean = new EvaluateParamBean();
            evaluateParamBean.setAssessType(secondAssess.getCode());
            mSecondSelectedList.add(evaluateParamBean);
        }
    }

    private  void  getCity(final  List<AreaBean> areaList){
        List<String> list = new ArrayList<>();
        for(AreaBean areaBean : areaList){
            list.add(areaBean.getCity());
        }
        ShowChooseView.chooseMorType(this, list, new OnGetCodePositionListener() {
            @Override
            public void onGetCodePosition(String code,int position) {
                // Position 0 is the inserted root province, so the next level is labelled
                // city/prefecture; any other pick labels it district/county.
                if(position==0){
                    mEvaluateStreetTextLeft.setText("市/州");
                    mEvaluateStreetText.setText("请选择市/州");
                }else {
                    mEvaluateStreetTextLeft.setText("区/县");
                    mEvaluateStreetText.setText("请选择区/县");
                }
                mEvaluateCityText.setText(code);
                // A new city clears the county and queries organs for the city alone.
                mCityCode = areaList.get(position).getCityCode();
                mCountyCode = "";
                queryOrgForMobil(103);
            }

            @Override
            public void onPopupWindowDismiss() {

            }
        });
    }
    private  void  getCounty(final  List<AreaBean> areaList){
        List<String> list = new ArrayList<>();
        for(AreaBean areaBean : areaList){
            list.add(areaBean.getCity());
        }
        ShowChooseView.chooseMorType(this, list, new OnGetCodePositionListener() {
            @Override
            public void onGetCodePosition(String code,int position) {
                mEvaluateStreetText.setText(code);
                mCountyCode = areaList.get(position).getCityCode();
                // A county pick queries organs using both the city and county codes.
                queryOrgForMobil(103);
            }

            @Override
            public void onPopupWindowDismiss() {

            }
        });
    }
    private void getArea(String regionCode, int requestCode) {
        Map<String, Object> paramMap = new HashMap<>();
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("regionCode", regionCode);
        paramMap.put("paramBody", bodyMap);
        Map<String, Object> pubParamMap = new HashMap<>();
        paramMap.put("pubParam", pubParamMap);
        // Region lookups use NetFactory.getInstance() with an empty pubParam, while the other
        // requests use getVltInstance() with getPubMap().
        NetFactory.getInstance().queryRegionList(paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSuccessConsumer(requestCode, this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }
}
