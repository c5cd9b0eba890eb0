/*
 * Shows a mediation committee's details for an id taken from the launching intent, and lets the
 * user like it, leave a message, or go on to apply for mediation. onCreate reads the id, sets the
 * header, requests the details over the network and wires scroll tracking. Results come back
 * through Response, keyed by the request code given to the success consumer. A detail response
 * (100) fills the like button and builds the list adapter from the bean, and the three radio tabs
 * and the list's first visible row are kept in step in both directions. The bean from that
 * response is the shared state that the like and counter updates read and write.
 */
package com.symetor.activity.mediation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.law.bean.ThereStateBean;
import com.symetor.activity.mediation.adapter.MediationCommitteeDetailAdapter;
import com.symetor.activity.mediation.bean.CommitteeDetailBean;
import com.symetor.activity.mediation.bean.MediationCommitteeDetailBean;
import com.symetor.activity.pub.activity.LoginActivity;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.BusinessCodeConstan;
import com.symetor.util.PublicUtil;
import com.symetor.util.SecurityUrlUtil;
import com.symetor.util.SharePreferencesUtil;
import com.symetor.view.ContentTextIconButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MediationCommitteeDetailActivity extends BaseActivity {
    @BindView(R.id.mediation_committee_detail_base_info)
    RadioButton mBaseInfo;
    @BindView(R.id.mediation_committee_detail_official_info)
    RadioButton mOfficialInfo;
    @BindView(R.id.mediation_committee_detail_mediator)
    RadioButton mMediator;
    @BindView(R.id.famous)
    ContentTextIconButton famous;
    @BindView(R.id.medation_committee_detail_listview)
    ListView mListView;

    /**
     * Committee id from the "committee_id" extra, sent as the id in the detail query and in the
     * like call; it stays null if the intent lacks that extra.
     */
    private String mCommitteeID;
    private MediationCommitteeDetailAdapter mAdapter;

    /**
     * Null until the detail response arrives; the like click checks it for that reason.
     */
    MediationCommitteeDetailBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediation_committee_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null)
            mCommitteeID = intent.getStringExtra("committee_id");
        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("人民调解委员会详情");
        setRightGone();
    }

    private void loadData() {
        queryCommitteeDetail();
    }

    private void event() {
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The first visible row selects the tab: rows 0, 1 and 2 check base info, official
                // info and mediator; any other row leaves the tabs as they are.
                switch (firstVisibleItem) {
                    case 0:
                        mBaseInfo.setChecked(true);
                        mOfficialInfo.setChecked(false);
                        mMediator.setChecked(false);
                        break;
                    case 1:
                        mBaseInfo.setChecked(false);
                        mOfficialInfo.setChecked(true);
                        mMediator.setChecked(false);
                        break;
                    case 2:
                        mBaseInfo.setChecked(false);
                        mOfficialInfo.setChecked(false);
                        mMediator.setChecked(true);
                        break;
                }
            }
        });
    }

    /**
     * 查询调解委员会详情
     */
    private void queryCommitteeDetail() {
        // Request shape: a paramBody map holding the id, plus the shared pubParam map from
        // getPubMap.
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> paramBodyMap = new HashMap<String, Object>();
        paramBodyMap.put("id", mCommitteeID);
        map.put("paramBody", paramBodyMap);
        map.put("pubParam", getPubMap());
        // The network call runs on the IO scheduler and delivers on the main thread, so Response
        // may touch views; success is tagged with code 100.
        NetFactory.getInstance().queryCommitteeDetail(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSuccessConsumer(100, this, this),
                new NetErrorConsumer(this), new NetDestroyConsumer(this),
                new NetStartConsumer(this));
    }

    @Override
    public void Response(int type, Object response) {
        // Base handling runs first for every response type.
        super.Response(type, response);
        Gson gson = new Gson();
        // The response object is serialized back to JSON so it can be re-read as whichever bean
        // type the code calls for.
        String str = gson.toJson(response);
        switch (type) {
            case 100:
                bean = gson.fromJson(str, MediationCommitteeDetailBean.class);
                famous.setText(PublicUtil.getNumString(bean.getIntfmedcomm().getFamousNum()));
                famous.setIconPadding(20);
                famous.setChecked(bean.getIntfmedcomm().isFamous());
                // The button is disabled while the famous flag is true, so an already-liked
                // committee cannot be liked again from here.
                famous.setEnabled(!bean.getIntfmedcomm().isFamous());
                mAdapter = new MediationCommitteeDetailAdapter(this, bean);
                mListView.setAdapter(mAdapter);
                break;
            // Code 1000 is the one passed to queryLoginUser on a leave-message click; receiving it
            // goes on to fetch a consult id.
            case 1000:
                getSFJDLeaveConsultID();
                break;
            // Like result: the famous flag comes from the response, but the count is bumped
            // locally without a re-query, for example 5 becomes 6. The button text is refreshed
            // before the updated bean is stored back.
            case 10002:
                ThereStateBean mThereStateBean = gson.fromJson(str, ThereStateBean.class);
                CommitteeDetailBean mNewCommitteeDetailBean = bean.getIntfmedcomm();
                mNewCommitteeDetailBean.setFamous(mThereStateBean.isFamous());
                mNewCommitteeDetailBean.setFamousNum(mNewCommitteeDetailBean.getFamousNum() + 1);
                famous.setText(PublicUtil.getNumString(bean.getIntfmedcomm().getFamousNum()));
                famous.setIconPadding(20);
                famous.setChecked(bean.getIntfmedcomm().isFamous());
                famous.setEnabled(!bean.getIntfmedcomm().isFamous());
                bean.setIntfmedcomm(mNewCommitteeDetailBean);
                break;
        }
    }

    /**
     * One handler serves all six views; tab clicks also scroll the list so that tab and row stay
     * aligned.
     */
    @OnClick({R.id.mediation_committee_detail_base_info, R.id.mediation_committee_detail_official_info, R.id.mediation_committee_detail_mediator, R.id.famous, R.id.mediation_committee_leave_message, R.id.mediation_committee_online_bid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mediation_committee_detail_base_info:
                mBaseInfo.setChecked(true);
                mOfficialInfo.setChecked(false);
                mMediator.setChecked(false);
                // Each setSelection index (0, 1, 2) is the row that the scroll listener maps back
                // to the same tab.
                mListView.setSelection(0);
                break;
            case R.id.mediation_committee_detail_official_info:
                mBaseInfo.setChecked(false);
                mOfficialInfo.setChecked(true);
                mMediator.setChecked(false);
                mListView.setSelection(1);
                break;
            case R.id.mediation_committee_detail_mediator:
                mBaseInfo.setChecked(false);
                mOfficialInfo.setChecked(false);
                mMediator.setChecked(true);
                mListView.setSelection(2);
                break;
            case R.id.famous:
                // Ignores likes before the detail has loaded, since handling the like reads bean.
                if (bean == null)
                    break;
                // Unchecks the button before the like request is sent.
                famous.setChecked(false);
                clickLike(mCommitteeID, "2", BusinessCodeConstan.RUFA_HS);
                break;
            case R.id.mediation_committee_leave_message:
                queryLoginUser(1000);
                break;
            case R.id.mediation_committee_online_bid:
                // Login flag stored in shared preferences, defaulting to false when never saved;
                // only a logged-in user goes to the application form, and others go to login.
                Boolean isLogin = (Boolean) SharePreferencesUtil.getData(this, "isLogin", false);
                if (isLogin)
                    startActivity(new Intent(this, ApplyMediationActivity.class));
                else
                    startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }

    /**
     * 获取司法鉴定留言咨询ID
     */
    private void getSFJDLeaveConsultID() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> paramBodyMap = new HashMap<String, Object>();
        // The same timestamp is both an input to encrypting the stored user name and sent as a
        // plain string beside it.
        long timestamp = System.currentTimeMillis();
        try {
            paramBodyMap.put("param", SecurityUrlUtil.encrypt(timestamp, (String) SharePreferencesUtil.getData(this, "user_name", "")));
        } catch (Exception e) {
            // If encryption throws, the request is still sent, just without the param key.
            e.printStackTrace();
        }
        paramBodyMap.put("timestamp", timestamp + "");
        map.put("paramBody", paramBodyMap);
        map.put("pubParam", getPubMap());
        // Goes through the IM instance of the factory rather than the default one, and tags
        // success with code 1001.
        NetFactory.getIMInstance().getSFJDLeaveConsultID(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSuccessConsumer(1001, this, this),
                new NetErrorConsumer(this), new NetDestroyConsumer(this),
                new NetStartConsumer(this));
    }
}
