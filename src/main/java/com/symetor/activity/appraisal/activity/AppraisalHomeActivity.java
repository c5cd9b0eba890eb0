/*
 * Builds the judicial appraisal home screen, where two vertical lists show information items and
 * activities and open the matching detail screen on tap. onCreate wires four entry buttons and
 * both adapters around the list fields, then calls queryAppraisalHome. That request runs on an IO
 * thread and delivers on the main thread, tagged 100, the only code Response acts on. Response
 * re-parses the reply and swaps both adapters' lists together with the fields the click listeners
 * read.
 */
package com.symetor.activity.appraisal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.appraisal.bean.AppraisalHomeBean;
import com.symetor.activity.law.activity.ActivityDetailsActivity;
import com.symetor.activity.law.activity.ConsultingDetailActivity;
import com.symetor.activity.law.bean.PublicReaderBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.notarization.activity.NotaryGuideActivity;
import com.symetor.activity.pub.activity.SearchInfoActActivity;
import com.symetor.activity.pub.adatper.ActivityAdapter;
import com.symetor.activity.pub.adatper.InformationAdapter;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 司法鉴定首页：鉴定动态、活动，查询（鉴定机构/鉴定人）与指南入口
 */
public class AppraisalHomeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Sent with the home query and passed to both adapters and most screens opened here; the guide
     * receives it under the key type instead of businessCode.
     */
    private static final String BUSINESS_CODE = "jianding";

    private InformationAdapter mInfoAdapter;
    private ActivityAdapter mActivityAdapter;
    /**
     * The click listener indexes this field, not the adapter, so Response must replace the field
     * and the adapter's list together for a tapped position to match the shown row.
     */
    private List<PublicReaderBean> mInfoList = new ArrayList<>();
    /**
     * Same pairing rule as mInfoList, for the activity list and its listener.
     */
    private List<PublicReaderBean> mActList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appraisal_home);
        ButterKnife.bind(this);
        setTitleTitle("司法鉴定");
        setRightGone();

        findViewById(R.id.appraisal_home_query).setOnClickListener(this);
        findViewById(R.id.appraisal_home_guide).setOnClickListener(this);
        findViewById(R.id.appraisal_home_info_more).setOnClickListener(this);
        findViewById(R.id.appraisal_home_act_more).setOnClickListener(this);

        RecyclerView infoRecyclerView = (RecyclerView) findViewById(R.id.appraisal_home_info_recyclerview);
        infoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        infoRecyclerView.setNestedScrollingEnabled(false);
        // The position passed in is looked up in mInfoList at click time, which is the same list
        // the adapter holds after each Response.
        mInfoAdapter = new InformationAdapter(this, BUSINESS_CODE, mInfoList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                Intent intent = new Intent(AppraisalHomeActivity.this, ConsultingDetailActivity.class);
                // The detail screen gets the item's contentId as consultId, plus title, business
                // code and head image.
                intent.putExtra("consultId", mInfoList.get(position).getContentId());
                intent.putExtra("consultTitle", mInfoList.get(position).getTitle());
                intent.putExtra("businessCode", BUSINESS_CODE);
                intent.putExtra("imageView", mInfoList.get(position).getHeadImage());
                startActivity(intent);
            }
        });
        infoRecyclerView.setAdapter(mInfoAdapter);

        RecyclerView actRecyclerView = (RecyclerView) findViewById(R.id.appraisal_home_act_recyclerview);
        actRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        actRecyclerView.setNestedScrollingEnabled(false);
        mActivityAdapter = new ActivityAdapter(this, BUSINESS_CODE, mActList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                // The activity list uses getId for the detail screen, unlike the information
                // list's contentId.
                PublicReaderBean bean = mActList.get(position);
                Intent intent = new Intent(AppraisalHomeActivity.this, ActivityDetailsActivity.class);
                intent.putExtra("activityId", bean.getId());
                // TextUtils.isEmpty treats null and "" alike, so title "" with activityTitle
                // "Lecture" sends "Lecture"; a non-empty title always wins.
                intent.putExtra("activityName", TextUtils.isEmpty(bean.getTitle()) ? bean.getActivityTitle() : bean.getTitle());
                intent.putExtra("businessCode", BUSINESS_CODE);
                startActivity(intent);
            }
        });
        actRecyclerView.setAdapter(mActivityAdapter);

        // Runs after both adapters exist, because Response writes into them.
        queryAppraisalHome();
    }

    /**
     * Wraps the request as paramBody plus the shared pubParam map; pageSize goes as the string
     * "3", not a number.
     */
    private void queryAppraisalHome() {
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("pageSize", "3");
        paramBody.put("businessCode", BUSINESS_CODE);
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        // subscribeOn moves the call to the IO scheduler and observeOn hands results back to the
        // main thread, where Response updates the adapters.
        NetFactory.getInstance().queryAppraisalHome(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        // The base handling runs for every code before the 100 check below.
        super.Response(code, object);
        if (code != 100) {
            return;
        }
        Gson gson = new Gson();
        // The reply object is turned back into JSON and parsed into AppraisalHomeBean; a null
        // result returns early and keeps the old lists on screen.
        AppraisalHomeBean bean = gson.fromJson(gson.toJson(object), AppraisalHomeBean.class);
        if (bean == null) {
            return;
        }
        // A missing list becomes a new empty list instead of null, so neither the adapter nor the
        // listeners ever hold null.
        mInfoList = bean.getLpInformationDTOList() == null ? new ArrayList<PublicReaderBean>() : bean.getLpInformationDTOList();
        mInfoAdapter.setList(mInfoList);
        mInfoAdapter.notifyDataSetChanged();
        mActList = bean.getLpActivityDTOList() == null ? new ArrayList<PublicReaderBean>() : bean.getLpActivityDTOList();
        mActivityAdapter.setList(mActList);
        mActivityAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Each known button builds its Intent and breaks to the single startActivity below; the
        // default returns, so unknown ids start nothing.
        switch (view.getId()) {
            case R.id.appraisal_home_query:
                // The query screen gets no extras, not even the business code.
                intent = new Intent(this, SearchAppraisalActivity.class);
                break;
            case R.id.appraisal_home_guide:
                // The guide screen is reused with its own title and the business code passed as
                // type.
                intent = new Intent(this, NotaryGuideActivity.class);
                intent.putExtra("activity_title", "司法鉴定指南");
                intent.putExtra("type", BUSINESS_CODE);
                break;
            case R.id.appraisal_home_info_more:
                intent = new Intent(this, SearchInfoActActivity.class);
                // search_type 0 comes from the info-more button and 1 from the activities-more
                // button; both carry the business code.
                intent.putExtra("search_type", 0);
                intent.putExtra("businessCode", BUSINESS_CODE);
                break;
            case R.id.appraisal_home_act_more:
                intent = new Intent(this, SearchInfoActActivity.class);
                intent.putExtra("search_type", 1);
                intent.putExtra("businessCode", BUSINESS_CODE);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
