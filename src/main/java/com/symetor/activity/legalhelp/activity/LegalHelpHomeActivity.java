/*
 * Shows the legal aid home screen: three entry buttons and a list of nearby service points loaded
 * from the network. onCreate binds the views, then loadData sends the list request and sets up the
 * RecyclerView and its adapter. The reply comes back through Response with type 100 and replaces
 * the adapter's list. Tapping a list item stores that entry's id in staffId and calls
 * queryLoginUser(1000), and the type 1000 reply then uses the stored id. The guide and query
 * buttons open other screens, while apply opens the login screen when the saved login flag is
 * false.
 */
package com.symetor.activity.legalhelp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.legalhelp.adapter.LegalHelpAdapter;
import com.symetor.activity.legalhelp.bean.LegalHelpHomeBean;
import com.symetor.activity.notarization.activity.NotaryGuideActivity;
import com.symetor.activity.pub.activity.LoginActivity;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.BusinessCodeConstan;
import com.symetor.util.SharePreferencesUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件描述：如法网法律援助首页
 */
public class LegalHelpHomeActivity extends BaseActivity {

    @BindView(R.id.legal_help_nearby_recyclerview)
    RecyclerView mNearbyRecyclerView;
    /**
     * Backing list for the adapter. Response replaces this field with the parsed reply, and the
     * click listener reads the field at click time, so a tapped position always refers to the
     * latest list.
     */
    private List<LegalHelpHomeBean> mNearbyList;
    private LegalHelpAdapter mNearbyAdapter;
    /**
     * Id of the last tapped entry, kept from the click until the type 1000 reply that uses it.
     */
    private String staffId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_help_home);
        ButterKnife.bind(this);

        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("法律援助");
        setRightGone();
    }

    private void loadData() {
        // The request goes out before the adapter exists. The reply is delivered on the main
        // thread, so it cannot run until onCreate has returned, and by then mNearbyAdapter is set.
        legalHelpHome();
        mNearbyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, an enclosing scrolling parent handles the scrolling instead
        // of the list scrolling on its own.
        mNearbyRecyclerView.setNestedScrollingEnabled(false);
        mNearbyList = new ArrayList<>();
        mNearbyAdapter = new LegalHelpAdapter(this, mNearbyList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View v, int position) {
                staffId = mNearbyList.get(position).getId();
                // The id is saved first so that Response can pass it to setImID and inOnline when
                // the type 1000 reply arrives.
                queryLoginUser(1000);
            }
        });
        mNearbyRecyclerView.setAdapter(mNearbyAdapter);
    }

    private void event() {
    }


    @OnClick({R.id.legal_help_guide, R.id.legal_help_apply, R.id.legal_help_query})
    public void onViewClicked(View view) {
        // Stays null for the apply button, which starts its own screen, so the shared
        // startActivity at the end runs only for guide and query.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.legal_help_guide:
                intent = new Intent(this, NotaryGuideActivity.class);
                intent.putExtra("activity_title", "法律援助指南");
                intent.putExtra("type", BusinessCodeConstan.RUFA_FY);
                break;
            case R.id.legal_help_apply:
                // The login flag is read from shared preferences with false as the default, so a
                // missing entry counts as logged out.
                if ((boolean) SharePreferencesUtil.getData(this, "isLogin", false)) {
                    startActivity(new Intent(this, LegalApplyProtocolActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.legal_help_query:
                intent = new Intent(this, SearchLegalHelpActivity.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * 基层法律服务网点
     */
    private void legalHelpHome() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> paramMap = new HashMap<>();
        // Paging values are sent as strings: ten entries from page index 0.
        paramMap.put("pageSize", "10");
        paramMap.put("currentPage", "0");
        String code = "";
        // Maps the city name held in city to the region code the server expects. A name not listed
        // here leaves code at its initial value.
        switch (city) {
            case "长沙市":
                code = "system_manage_sfdq_huns_css";
                break;
            case "株洲市":
                code = "system_manage_sfdq_huns_zzs";
                break;
            case "湘潭市":
                code = "system_manage_sfdq_huns_xts";
                break;
            case "衡阳市":
                code = "system_manage_sfdq_huns_hys";
                break;
            case "邵阳市":
                code = "system_manage_sfdq_huns_sys";
                break;
            case "岳阳市":
                code = "system_manage_sfdq_huns_yys";
                break;
            case "常德市":
                code = "system_manage_sfdq_huns_cds";
                break;
            case "张家界市":
                code = "system_manage_sfdq_huns_zjjs";
                break;
            case "益阳市":
                code = "system_manage_sfdq_huns_yiys";
                break;
            case "郴州市":
                code = "system_manage_sfdq_huns_czs";
                break;
            case "永州市":
                code = "system_manage_sfdq_huns_yzs";
                break;
            case "娄底市":
                code = "system_manage_sfdq_huns_lds";
                break;
            case "怀化市":
                code = "system_manage_sfdq_huns_hhs";
                break;
            case "湘西州":
                code = "system_manage_sfdq_huns_xxtjzmzzzz";
                break;
        }
        paramMap.put("cityCode", code);
        map.put("paramBody", paramMap);
        map.put("pubParam", getPubMap());
        // The request runs on the io scheduler and reports on the main thread. The 100 given to
        // NetSuccessConsumer is the type under which the result reaches Response.
        NetFactory.getInstance().queryLegalHelpHome(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int type, Object data) {
        super.Response(type, data);
        // The reply arrives as a plain Object, so it is written back to JSON and read again as a
        // typed list of LegalHelpHomeBean.
        Gson gson = new Gson();
        String str = gson.toJson(data);
        switch (type) {
            case 100:
                mNearbyList = gson.fromJson(str, new TypeToken<List<LegalHelpHomeBean>>() {
                }.getType());
                // The adapter is handed the new list because mNearbyList now points to a different
                // object than the one given to its constructor.
                mNearbyAdapter.setList(mNearbyList);
                mNearbyAdapter.notifyDataSetChanged();
                break;
            case 1000:
                // Type 1000 is the reply to the login query started by an item tap. The staffId
                // stored at that tap is passed on with the tag "ZL".
                setImID(staffId);
                inOnline(staffId, "ZL");
                break;
        }
    }
}
