/*
 * Shows either a study-credit breakdown or a single points score, depending on the person type in
 * the launching intent. onCreate reads "person_type" first, because init and Response both test
 * it. init uses it to choose which layout section is visible, and Response uses it to choose which
 * bean the reply is decoded into. loadData sends one request with an empty body, tagged with code
 * 60001, and Response handles only that code. For the marked person type, initUi fills three
 * credit text views; for any other type, the reply fills the single score view.
 */
package com.symetor.activity.pub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.pub.bean.GZCreditBean;
import com.symetor.activity.pub.bean.IntegerBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 功能：我的积分
 */
public class MyCreditActivity extends BaseActivity {


    @BindView(R.id.my_credit_count)
    TextView mMyCreditCount;
    @BindView(R.id.my_credit_government)
    LinearLayout mMyCreditGovernment;
    @BindView(R.id.my_credit_total)
    TextView mMyCreditTotal;
    @BindView(R.id.my_credit_people)
    RelativeLayout mMyCreditPeople;
    @BindView(R.id.my_credit_public)
    TextView mMyCreditPublic;
    @BindView(R.id.my_credit_elective)
    TextView mMyCreditElective;
    /**
     * Holds the decoded credit breakdown from Response until initUi reads it.
     */
    private IntegerBean mIntegerBean;
    /**
     * Set once in onCreate from the intent, before init and before any Response call reads it.
     */
    private String mPersonType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_credit);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            mPersonType = intent.getStringExtra("person_type");
        }
        init();
        loadData();
    }

    private void init() {
        //公职人员学分查询   pub_qtyhlb_gjgzry
        if (mPersonType.contains("pub_qtyhlb_gjgzry")) {
            setTitleTitle("我的学分");
            mMyCreditGovernment.setVisibility(View.VISIBLE);
            mMyCreditPeople.setVisibility(View.GONE);
        } else {
            setTitleTitle("我的积分");
            mMyCreditGovernment.setVisibility(View.GONE);
            mMyCreditPeople.setVisibility(View.VISIBLE);
        }

        setRightGone();
    }


    private void loadData() {
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mbodyHashMap = new HashMap<>();
        mHashMap.put("paramBody", mbodyHashMap);
        mHashMap.put("pubParam", getPubMap());
        // Unlike a plain request, this one goes through getExamServicesInstance and also passes
        // the application's header map.
        NetFactory.getExamServicesInstance().queryIntergration(Rufa.getApplication().getHeadMap(), mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(60001, this, this), new NetErrorConsumer(this)
                        , new NetDestroyConsumer(this), new NetStartConsumer(this));
    }


    @Override
    public void Response(int code, Object object) {
        // The base class handling runs before this class decodes the reply.
        super.Response(code, object);
        Gson gson = new Gson();
        switch (code) {
            case 60001:
                // Same test as in init, so the decoded type always matches the section on screen.
                if (mPersonType.contains("pub_qtyhlb_gjgzry")) {
                    mIntegerBean = gson.fromJson(gson.toJson(object), IntegerBean.class);
                    initUi();
                } else {
                    GZCreditBean creditBean = gson.fromJson(gson.toJson(object), GZCreditBean.class);
                    // Appending the score to a string turns it into text before it reaches
                    // setText.
                    mMyCreditCount.setText(creditBean.getScore() + "");
                }
                break;
        }
    }

    private void initUi() {
        mMyCreditPublic.setText(mIntegerBean.getPubZsScore());
        mMyCreditElective.setText(mIntegerBean.getOtherStuScore());
        // Only the total gets a label in front of it; the other two values are shown as returned
        // by their getters.
        mMyCreditTotal.setText("总学分：" + mIntegerBean.getSumStuScore());
    }
}
