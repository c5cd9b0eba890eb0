/*
 * Builds the notarization home screen with three stacked lists: industry news, nearby notary
 * offices and notary offices the user has consulted, all filled from one location-based request.
 * onCreate binds the views, creates empty backing lists, sends the request and attaches an adapter
 * to each list. The reply reaches Response under code 100, which swaps each list for the server's
 * list and refreshes its adapter. Tapping a row opens a detail screen for that item. Header
 * buttons open the guide, business, news and search screens, and the business button goes to login
 * instead when no login flag is stored.
 */
package com.symetor.activity.notarization.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.law.activity.ConsultingDetailActivity;
import com.symetor.activity.law.bean.PublicReaderBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.notarization.adapter.NotaOfficeAdapter;
import com.symetor.activity.notarization.bean.NotaryHomeBean;
import com.symetor.activity.notarization.bean.NotaryOfficeBean;
import com.symetor.activity.pub.activity.LoginActivity;
import com.symetor.activity.pub.adatper.InformationAdapter;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.SharePreferencesUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类描述：公证
 */
public class NotarizationHomeActivity extends BaseActivity {

    @BindView(R.id.notarization_information)
    RecyclerView mNotarizationInformation;
    @BindView(R.id.nearby_notary_office)
    RecyclerView mNearbyNotaryOffice;
    @BindView(R.id.consulted_notary_office)
    RecyclerView mConsultedNotaryOffice;

    private InformationAdapter mInfoAdapter;
    /**
     * Response replaces this field wholesale with the server's list, and the row listener reads
     * the field at tap time, so a tapped position indexes the same list the adapter shows.
     */
    private List<PublicReaderBean> mInfoList;

    private NotaOfficeAdapter mNearNotaryOfficeAdapter;
    private List<NotaryOfficeBean> mNearList;

    private NotaOfficeAdapter mConsultedNotaryOfficeAdapter;
    private List<NotaryOfficeBean> mConsultedList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notarization_home);
        ButterKnife.bind(this);

        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("公证");
        setRightGone();

        // The lists start empty so the adapters built in loadData have something to bind to; they
        // show no rows until the reply arrives.
        mInfoList = new ArrayList<>();
        mNearList = new ArrayList<>();
        mConsultedList = new ArrayList<>();

    }

    private void loadData() {
        // The request is sent before the adapters exist. Results are observed on the main thread,
        // so Response cannot run until onCreate has returned and all three adapters are set.
        notaryHomeList();
        mInfoAdapter = new InformationAdapter(this, "gongzheng", mInfoList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View v, int pos) {
                Intent intent = new Intent(NotarizationHomeActivity.this, ConsultingDetailActivity.class);
                // Each extra is read from the row at pos, and the business code "gongzheng" is
                // passed along with it.
                intent.putExtra("consultId", mInfoList.get(pos).getContentId());
                intent.putExtra("consultTitle", mInfoList.get(pos).getTitle());
                intent.putExtra("businessCode", "gongzheng");
                intent.putExtra("imageView", mInfoList.get(pos).getHeadImage());
                startActivity(intent);
            }
        });
        mNotarizationInformation.setLayoutManager(new LinearLayoutManager(this));
        mNotarizationInformation.setNestedScrollingEnabled(false);
        mNotarizationInformation.setAdapter(mInfoAdapter);

        mNearNotaryOfficeAdapter = new NotaOfficeAdapter(this, false, mNearList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View v, int pos) {
                // Both office lists open the same detail screen, keyed by the name and id of the
                // tapped row.
                Intent intent = new Intent(NotarizationHomeActivity.this,NotaryOfficeDetailsActivity.class);
                intent.putExtra("notary_name",mNearList.get(pos).getName());
                intent.putExtra("notary_id",mNearList.get(pos).getId());
                startActivity(intent);
            }
        });
        mNearbyNotaryOffice.setLayoutManager(new LinearLayoutManager(this));
        mNearbyNotaryOffice.setNestedScrollingEnabled(false);
        mNearbyNotaryOffice.setAdapter(mNearNotaryOfficeAdapter);

        mConsultedNotaryOfficeAdapter = new NotaOfficeAdapter(this, false, mConsultedList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View v, int pos) {
                Intent intent = new Intent(NotarizationHomeActivity.this,NotaryOfficeDetailsActivity.class);
                intent.putExtra("notary_name",mConsultedList.get(pos).getName());
                intent.putExtra("notary_id",mConsultedList.get(pos).getId());
                startActivity(intent);
            }
        });
        mConsultedNotaryOffice.setLayoutManager(new LinearLayoutManager(this));
        mConsultedNotaryOffice.setNestedScrollingEnabled(false);
        mConsultedNotaryOffice.setAdapter(mConsultedNotaryOfficeAdapter);
    }

    private void event() {

    }

    @OnClick({R.id.notarization_guide, R.id.do_notarization, R.id.notarization_info_more, R.id.find_notarization})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.notarization_guide://公证指南
                intent = new Intent(this, NotaryGuideActivity.class);
                intent.putExtra("activity_title", "公证指南");
                intent.putExtra("type", "gongzheng");
                break;
            case R.id.do_notarization://办理业务
                // The login flag is read from shared preferences with false as the default, so a
                // user with no stored flag is sent to LoginActivity.
                boolean isLogin = (boolean) SharePreferencesUtil.getData(this, "isLogin", false);
                if (isLogin) {
                    intent=new Intent(NotarizationHomeActivity.this, OnlineBidActivity.class);
                }else{
                    intent=new Intent(NotarizationHomeActivity.this,LoginActivity.class);
                }
                break;
            case R.id.notarization_info_more://行业信息-更多
                intent = new Intent(this, NotaryInfoListActivity.class);
                intent.putExtra("businessCode","gongzheng");
                break;
            case R.id.find_notarization://查找公证机构
                intent = new Intent(this, SearchNotaryActivity.class);
                break;
        }
        // intent stays null for any clicked id without a case, and then nothing is started.
        if (intent!=null) {
            startActivity(intent);
        }
    }

    /***
     * 公证处主页
     */
    private void notaryHomeList() {
        // The request body has the shape {"paramBody": {"longitude", "latitude"}, "pubParam":
        // getPubMap()}, and the coordinates are the base class's mLongitude and mLatitude.
        HashMap<String, Object> changeXmlMap = new HashMap<>();
        HashMap<String, Object> paramBodyMap = new HashMap<>();
        paramBodyMap.put("longitude", mLongitude);
        paramBodyMap.put("latitude", mLatitude);
        changeXmlMap.put("paramBody", paramBodyMap);
        changeXmlMap.put("pubParam", getPubMap());

        // The call runs on the io scheduler and delivers on the main thread. The success consumer
        // is given code 100, the case Response matches to read this reply.
        NetFactory.getInstance().queryNotaryHomeList(changeXmlMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer<Object>(100, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int methodCode, Object json) {
        super.Response(methodCode, json);
        String changeJson;
        Gson gson = new Gson();
        // The reply arrives as an untyped Object; turning it back into JSON text and parsing that
        // into a bean class maps it onto typed fields.
        changeJson = gson.toJson(json);
        switch (methodCode) {
            case 100:
                NotaryHomeBean notary = gson.fromJson(changeJson, NotaryHomeBean.class);
                // Each of the three lists is replaced by the server's list, handed to its adapter
                // and redrawn. Because the click listeners read these fields, positions stay in
                // step with what is displayed.
                mInfoList = notary.getPubInformationNewList();
                mInfoAdapter.setList(mInfoList);
                mInfoAdapter.notifyDataSetChanged();

                mNearList = notary.getNotaryOfficeList();
                mNearNotaryOfficeAdapter.setList(mNearList);
                mNearNotaryOfficeAdapter.notifyDataSetChanged();

                mConsultedList = notary.getAdvisoryNotaryOfficeList();
                mConsultedNotaryOfficeAdapter.setList(mConsultedList);
                mConsultedNotaryOfficeAdapter.notifyDataSetChanged();
                break;
            // Code 10000 is answered by calling queryLoginUser with code 1000.
            case 10000:
                queryLoginUser(1000);
                break;
        }
    }

}
