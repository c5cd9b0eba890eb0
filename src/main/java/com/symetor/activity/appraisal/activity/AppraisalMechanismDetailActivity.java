/*
 * Shows one appraisal institution, named by orgId and orgName from the starting Intent, in a
 * three-row list whose rows match three radio tabs. Scrolling checks the tab of the first visible
 * row, and tapping a tab checks it and jumps to that row. Replies return through Response by code:
 * 100 loads the detail bean into the like button and list, 1000 asks for a consult id, 1001 opens
 * chat with it, and 10002 applies a like state. mBean is shared by these cases and stays null
 * until code 100 parses.
 */
package com.symetor.activity.appraisal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.appraisal.adapter.AppraisalMechanDetailAdapter;
import com.symetor.activity.appraisal.bean.AppraisalMechanismDetailBean;
import com.symetor.activity.law.bean.ThereStateBean;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.PublicUtil;
import com.symetor.util.SecurityUrlUtil;
import com.symetor.util.SharePreferencesUtil;
import com.symetor.view.ContentTextIconButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 司法鉴定机构详情：基本信息 / 官方信息 / 专家团队三行列表，页签随滚动切换；点赞、留言
 */
public class AppraisalMechanismDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Business code sent with the like request.
     */
    private static final String BUSINESS_CODE = "jianding";

    /**
     * Tab index equals list row index: 0 base info, 1 official info, 2 experts, which checkTab,
     * onScroll and setSelection all rely on.
     */
    private RadioButton[] mTabs;
    private ListView mListView;
    private ContentTextIconButton mFamous;

    private String mOrgId;
    private String mOrgName;
    /**
     * Null until the code 100 reply parses; showFamous needs it set.
     */
    private AppraisalMechanismDetailBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appraisal_mechanism_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Without an Intent both ids stay null, so the title falls back to the default and the
        // detail query puts a null id.
        if (intent != null) {
            mOrgId = intent.getStringExtra("orgId");
            mOrgName = intent.getStringExtra("orgName");
        }
        setTitleTitle(mOrgName == null ? "司法鉴定机构详情" : mOrgName);
        setRightGone();

        mTabs = new RadioButton[]{
                (RadioButton) findViewById(R.id.appraisal_mechanism_detail_base_info),
                (RadioButton) findViewById(R.id.appraisal_mechanism_detail_official_info),
                (RadioButton) findViewById(R.id.appraisal_mechanism_detail_expert)};
        for (RadioButton tab : mTabs) {
            tab.setOnClickListener(this);
        }
        mFamous = (ContentTextIconButton) findViewById(R.id.famous);
        mFamous.setOnClickListener(this);
        findViewById(R.id.appraisal_mechanism_leave_message).setOnClickListener(this);
        mListView = (ListView) findViewById(R.id.appraisal_mechanism_detail_listview);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Positions past the tab count are ignored, so the index never overruns mTabs.
                if (firstVisibleItem < mTabs.length) {
                    checkTab(firstVisibleItem);
                }
            }
        });

        queryOrganizationDetail();
    }

    /**
     * Checks only the tab at index and unchecks the rest; an index outside 0 to 2 leaves every tab
     * unchecked.
     */
    private void checkTab(int index) {
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setChecked(i == index);
        }
    }

    /**
     * Requests the detail for mOrgId; the success consumer is tagged 100.
     */
    private void queryOrganizationDetail() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("id", mOrgId);
        map.put("paramBody", paramBody);
        map.put("pubParam", getPubMap());
        NetFactory.getInstance().queryOrganizationDetail(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSuccessConsumer(100, this, this),
                new NetErrorConsumer(this), new NetDestroyConsumer(this),
                new NetStartConsumer(this));
    }

    /**
     * 获取司法鉴定留言咨询ID，回复（咨询ID）以 1001 回到 Response
     */
    private void getSFJDLeaveConsultID() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        // One timestamp both keys the encryption of the user name and is sent in plain form, so
        // the two must come from this single call.
        long timestamp = System.currentTimeMillis();
        try {
            // user_name defaults to an empty string; if encryption throws, the trace is printed
            // and the request still goes out without param.
            paramBody.put("param", SecurityUrlUtil.encrypt(timestamp, (String) SharePreferencesUtil.getData(this, "user_name", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        paramBody.put("timestamp", timestamp + "");
        map.put("paramBody", paramBody);
        map.put("pubParam", getPubMap());
        // This call uses the IM instance of NetFactory, not the default one.
        NetFactory.getIMInstance().getSFJDLeaveConsultID(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSuccessConsumer(1001, this, this),
                new NetErrorConsumer(this), new NetDestroyConsumer(this),
                new NetStartConsumer(this));
    }

    private void showFamous() {
        // Only Boolean.TRUE counts as liked, so a null flag shows as not liked; once liked the
        // button is checked and disabled, blocking a second like here.
        boolean famous = Boolean.TRUE.equals(mBean.getFamous());
        mFamous.setText(PublicUtil.getNumString(mBean.getFamousNum()));
        mFamous.setIconPadding(20);
        mFamous.setChecked(famous);
        mFamous.setEnabled(!famous);
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson = new Gson();
        // The reply is serialized once before the switch so each case can parse it into its own
        // bean.
        String json = gson.toJson(object);
        switch (code) {
            case 100:
                // A null body parses to null, which returns before the like button or the list
                // adapter is set up.
                mBean = gson.fromJson(json, AppraisalMechanismDetailBean.class);
                if (mBean == null) {
                    return;
                }
                showFamous();
                mListView.setAdapter(new AppraisalMechanDetailAdapter(this, mBean));
                break;
            case 1000:
                getSFJDLeaveConsultID();
                break;
            case 1001:
                // The consult id is used only when the reply is a String; any other type is
                // dropped.
                if (object instanceof String) {
                    toIMActivitry((String) object, mOrgName, mOrgId, "ZP");
                }
                break;
            case 10002:
                // A like reply before the detail has loaded is ignored, as there is no bean to
                // update.
                if (mBean == null) {
                    return;
                }
                ThereStateBean state = gson.fromJson(json, ThereStateBean.class);
                mBean.setFamous(state.isFamous());
                // The count is bumped locally only for a liked state: 7 likes becoming liked shows
                // 8, while an unliked state leaves the count as it was.
                if (state.isFamous()) {
                    mBean.setFamousNum(mBean.getFamousNum() + 1);
                }
                showFamous();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Each tab tap checks its tab and scrolls the matching row to the top, the reverse of what
        // onScroll does.
        switch (view.getId()) {
            case R.id.appraisal_mechanism_detail_base_info:
                checkTab(0);
                mListView.setSelection(0);
                break;
            case R.id.appraisal_mechanism_detail_official_info:
                checkTab(1);
                mListView.setSelection(1);
                break;
            case R.id.appraisal_mechanism_detail_expert:
                checkTab(2);
                mListView.setSelection(2);
                break;
            case R.id.famous:
                // Sends a like for this institution with the constant "2" and the business code.
                clickLike(mOrgId, "2", BUSINESS_CODE);
                break;
            case R.id.appraisal_mechanism_leave_message:
                // Login is checked first under code 1000; the consult id is requested only from
                // Response case 1000.
                queryLoginUser(1000);
                break;
        }
    }
}
