/*
 * Shows the detail page for one basic legal service worker whose id arrives as an extra, then
 * loads that worker from the server and fills the views. onCreate reads the extras, wires the
 * views and listeners, and starts queryLegalStaffDetail. Every network reply comes back through
 * Response, keyed by an int code. Code 100 stores the parsed LegalPeopleDetailBean in mBean and
 * calls changeUI, while codes 101 and 10002 act only once mBean is set. mBean is the shared state
 * that the dial click, the like button and the consultation reply all read.
 */
package com.symetor.activity.basiclegalservice.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.basiclegalservice.bean.LegalPeopleDetailBean;
import com.symetor.activity.law.bean.ThereStateBean;
import com.symetor.activity.notarization.adapter.RewardInfoAdapter;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.BusinessCodeConstan;
import com.symetor.util.PublicUtil;
import com.symetor.util.ShowImageUtil;
import com.symetor.view.ContentTextIconButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 基层法律服务工作者详情（extras peopleId, peopleName）
 */
public class LegalPeopleDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mImage;
    private TextView mName;
    private TextView mNumber;
    private TextView mStation;
    private TextView mPhone;
    private TextView mSummary;
    private TextView mOpenClose;
    private RecyclerView mReward;
    private RecyclerView mAssessment;
    private RecyclerView mPunish;
    private ContentTextIconButton mFamous;
    private Button mConsultation;

    /**
     * Worker id from the "peopleId" extra. It is sent as the id of the detail request and reused
     * for the like request, and it stays null when the activity starts without an intent.
     */
    private String mPeopleId;
    /**
     * Null until the code 100 reply parses. The 101 and 10002 handlers and the phone click check
     * it before use, while changeUI and showFamous assume it is already set.
     */
    private LegalPeopleDetailBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_people_detail);
        ButterKnife.bind(this);
        // The title falls back to a fixed label when the "peopleName" extra is absent or empty.
        String name = null;
        Intent intent = getIntent();
        if (intent != null) {
            mPeopleId = intent.getStringExtra("peopleId");
            name = intent.getStringExtra("peopleName");
        }
        setTitleTitle(TextUtils.isEmpty(name) ? "法律服务工作者详情" : name);
        setRightGone();

        mImage = (ImageView) findViewById(R.id.legal_people_detail_image);
        mName = (TextView) findViewById(R.id.legal_people_detail_name);
        mNumber = (TextView) findViewById(R.id.legal_people_detail_number);
        mStation = (TextView) findViewById(R.id.legal_people_detail_station);
        mPhone = (TextView) findViewById(R.id.legal_people_detail_phone);
        mSummary = (TextView) findViewById(R.id.legal_people_detail_summary);
        mOpenClose = (TextView) findViewById(R.id.legal_people_detail_open_close);
        mReward = initList(R.id.legal_people_detail_reward);
        mAssessment = initList(R.id.legal_people_detail_assessment);
        mPunish = initList(R.id.legal_people_detail_punish);
        mFamous = (ContentTextIconButton) findViewById(R.id.famous);
        mConsultation = (Button) findViewById(R.id.legal_people_detail_consultation);
        mPhone.setOnClickListener(this);
        mOpenClose.setOnClickListener(this);
        mFamous.setOnClickListener(this);
        mConsultation.setOnClickListener(this);

        // The request starts only after every view and listener is in place, because its reply
        // writes into those views.
        queryLegalStaffDetail();
    }

    /**
     * Finds a RecyclerView by id and gives it a vertical linear layout. Nested scrolling is turned
     * off so the list does not take part in nested scrolling with its parent. It is used for the
     * reward, assessment and punishment lists.
     */
    private RecyclerView initList(int id) {
        RecyclerView recyclerView = (RecyclerView) findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        return recyclerView;
    }

    /**
     * Builds the body as {"paramBody": {"id": mPeopleId}, "pubParam": getPubMap()}. The call runs
     * on the io scheduler and results are delivered on the main thread, so the consumers may touch
     * views. The 100 given to NetSuccessConsumer is the code that Response later switches on.
     */
    private void queryLegalStaffDetail() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("id", mPeopleId);
        map.put("paramBody", paramBody);
        map.put("pubParam", getPubMap());
        NetFactory.getInstance().queryLegalStaffDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    /**
     * super.Response runs first so the base class can do its own handling. The payload arrives as
     * a plain Object, so it is written back to JSON and then read into the bean type each case
     * needs.
     */
    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson = new Gson();
        String json = gson.toJson(object);
        switch (code) {
            case 100:
                mBean = gson.fromJson(json, LegalPeopleDetailBean.class);
                if (mBean != null) {
                    changeUI();
                }
                break;
            case 101:
                if (mBean != null) {
                    setImID(mBean.getId());
                    inOnline(mBean.getId(), "ZW");
                }
                break;
            // When the reply reports the worker as liked, the local count is raised by one instead
            // of being fetched again. For example, famousNum 7 becomes 8, and the button then
            // shows as checked and disabled.
            case 10002:
                if (mBean != null) {
                    ThereStateBean state = gson.fromJson(json, ThereStateBean.class);
                    mBean.setFamous(state.isFamous());
                    if (state.isFamous()) {
                        mBean.setFamousNum(mBean.getFamousNum() + 1);
                    }
                    showFamous();
                }
                break;
        }
    }

    /**
     * Redraws the like button from mBean. The button is disabled once the worker is liked, so it
     * cannot be clicked again.
     */
    private void showFamous() {
        mFamous.setText(PublicUtil.getNumString(mBean.getFamousNum()));
        mFamous.setIconPadding(20);
        mFamous.setChecked(mBean.isFamous());
        mFamous.setEnabled(!mBean.isFamous());
    }

    /**
     * Generic so that one RewardInfoAdapter can show both BasicRawerBean lists and the RewardName
     * list.
     */
    private <T> void setList(RecyclerView recyclerView, List<T> list) {
        recyclerView.setAdapter(new RewardInfoAdapter<>(this, list));
    }

    /**
     * Requires a non-null mBean and is called only from the code 100 case after that check. Null
     * text fields become "" so a label never reads "null".
     */
    private void changeUI() {
        ShowImageUtil.showImageView(this, mBean.getReferral(), mImage, 104);
        mName.setText(mBean.getName());
        mNumber.setText("执业证号：" + (mBean.getPractisingNum() == null ? "" : mBean.getPractisingNum()));
        mStation.setText("地址：" + (mBean.getAddress() == null ? "" : mBean.getAddress()));
        mPhone.setText("联系电话：" + (mBean.getContactPhone() == null ? "" : mBean.getContactPhone()));
        mSummary.setText(mBean.getIntroduction());
        // A TextView only knows its line count after layout, so the check runs in a posted
        // Runnable. A 5-line summary is cut to 3 lines and the toggle is set to expand; a 2-line
        // summary hides the toggle.
        mSummary.post(new Runnable() {
            @Override
            public void run() {
                if (mSummary.getLineCount() > 3) {
                    mSummary.setMaxLines(3);
                    mOpenClose.setText("展开");
                    mOpenClose.setVisibility(View.VISIBLE);
                } else {
                    mOpenClose.setVisibility(View.GONE);
                }
            }
        });
        showFamous();
        // An isOnline value of "1" labels the button for online consultation. Any other value,
        // null included, labels it for leaving a message.
        mConsultation.setText("1".equals(mBean.getIsOnline()) ? "在线咨询" : "我要留言");
        setList(mReward, mBean.getLsRewardsDTOList());
        setList(mAssessment, mBean.getLsLevelDTOList());
        setList(mPunish, mBean.getLsPunishmentDTOList());
    }

    /**
     * Dispatches taps by view id. The phone and consultation actions depend on data loaded into
     * mBean.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.legal_people_detail_phone:
                if (mBean != null && !TextUtils.isEmpty(mBean.getContactPhone())) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mBean.getContactPhone())));
                }
                break;
            case R.id.legal_people_detail_open_close:
                // A maxLines of exactly 3 means the summary is collapsed. Expanding uses
                // Integer.MAX_VALUE as "no limit", and collapsing restores 3.
                if (mSummary.getMaxLines() == 3) {
                    mSummary.setMaxLines(Integer.MAX_VALUE);
                    mOpenClose.setText("收起");
                } else {
                    mSummary.setMaxLines(3);
                    mOpenClose.setText("展开");
                }
                break;
            case R.id.famous:
                clickLike(mPeopleId, "3", BusinessCodeConstan.RUFA_JCFL);
                break;
            case R.id.legal_people_detail_consultation:
                // The 101 passed here matches the Response case that hands the loaded worker's id
                // to setImID and inOnline with "ZW".
                queryLoginUser(101);
                break;
        }
    }
}
