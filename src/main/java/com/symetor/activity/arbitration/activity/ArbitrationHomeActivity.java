/*
 * Builds the arbitration home screen: a list of information articles, a list of arbitration
 * commissions and three shortcut buttons. onCreate creates empty backing lists, fires a paged list
 * request, then builds both adapters over those lists. The request runs on the io scheduler and
 * its result is observed on the main thread, and Response converts it into ArbitrationHomeBean and
 * swaps the new lists into both adapters. Row clicks open an article or commission detail screen;
 * shortcut buttons open the search screen on a chosen tab or the guide screen.
 */
package com.symetor.activity.arbitration.activity;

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
import com.symetor.activity.arbitration.adapter.ArbitrationCommissionAdapter;
import com.symetor.activity.arbitration.bean.ArbitrationCommissionBean;
import com.symetor.activity.arbitration.bean.ArbitrationHomeBean;
import com.symetor.activity.law.activity.ConsultingDetailActivity;
import com.symetor.activity.law.bean.PublicReaderBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.notarization.activity.NotaryGuideActivity;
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

public class ArbitrationHomeActivity extends BaseActivity {

    @BindView(R.id.arbitration_info)
    RecyclerView mArbitrationInfoRec;
    @BindView(R.id.arbitration_commission)
    RecyclerView mArbitrationCommissionRec;

    private List<ArbitrationCommissionBean> mCommissionList;
    private ArbitrationCommissionAdapter mCommissionAdapter;
    private List<PublicReaderBean> mInfoList;
    private InformationAdapter mInfoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arbitration_home);
        ButterKnife.bind(this);

        init();
        loadData();
    }

    private void init() {
        setTitleTitle("仲裁");
        setRightGone();

        // Created before loadData so the adapters and click listeners start with empty, non-null
        // lists until Response replaces them.
        mInfoList = new ArrayList<>();
        mCommissionList = new ArrayList<>();
    }

    private void loadData() {

        // Issued before the adapters exist; this works because observeOn delivers the result as a
        // later main-thread message, after onCreate has finished building them.
        queryArbitList();

        mInfoAdapter = new InformationAdapter(this, "zhongcai", mInfoList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                Intent intent = new Intent(ArbitrationHomeActivity.this,
                        ConsultingDetailActivity.class);
                // Reads the mInfoList field at click time, so once Response replaces the list the
                // click uses the same list the adapter shows.
                intent.putExtra("consultId", mInfoList.get(position).getContentId());
                intent.putExtra("consultTitle", mInfoList.get(position).getTitle());
                intent.putExtra("businessCode", "zhongcai");
                intent.putExtra("imageView", mInfoList.get(position).getHeadImage());
                startActivity(intent);
            }
        });
        mArbitrationInfoRec.setLayoutManager(new LinearLayoutManager(this));
        mArbitrationInfoRec.setNestedScrollingEnabled(false);
        mArbitrationInfoRec.setAdapter(mInfoAdapter);

        mCommissionAdapter = new ArbitrationCommissionAdapter(this, mCommissionList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                Intent intent = new Intent(ArbitrationHomeActivity.this, ArbitrationCommissionDetailActivity.class);
                // Sent under the key that ArbitrationCommissionDetailActivity reads in onCreate.
                intent.putExtra("arbitration_commission_id", mCommissionList.get(position).getId());
                startActivity(intent);
            }
        });

        mArbitrationCommissionRec.setLayoutManager(new LinearLayoutManager(this));
        mArbitrationCommissionRec.setNestedScrollingEnabled(false);
        mArbitrationCommissionRec.setAdapter(mCommissionAdapter);
    }

    @OnClick({R.id.find_arbitration_commission, R.id.find_arbitrator, R.id.arbitration_guide})
    public void onViewClicked(View view) {
        // Stays null for an id outside the three cases, and the check below then skips
        // startActivity.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.find_arbitration_commission:
                intent = new Intent(this, SearchArbitrationActivity.class);
                // The search screen opens on tab 0 (commissions) or 1 (arbitrators) from this
                // value, and uses 0 when it is absent.
                intent.putExtra("search_type", 0);
                break;
            case R.id.find_arbitrator:
                intent = new Intent(this, SearchArbitrationActivity.class);
                intent.putExtra("search_type", 1);
                break;
            case R.id.arbitration_guide:
                intent = new Intent(this, NotaryGuideActivity.class);
                intent.putExtra("activity_title", "仲裁指南");
                intent.putExtra("type", "zhongcai");
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }

    }

    private void queryArbitList() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        /*分页*/
        paramBody.put("pageSize", "10");
        // Asks for page 1 with 10 rows, both as strings; this screen always requests only that
        // first page.
        paramBody.put("currentPage", "1");

        // The body nests the paging map under paramBody beside the shared parameters from
        // getPubMap under pubParam.
        map.put("paramBody", paramBody);
        map.put("pubParam", getPubMap());

        NetFactory.getInstance().queryArbitList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        // Round-trips the untyped response through JSON text so Gson can map it onto
        // ArbitrationHomeBean, turning nested maps into typed PublicReaderBean and
        // ArbitrationCommissionBean lists.
        Gson gson = new Gson();
        String json = gson.toJson(object);
        ArbitrationHomeBean homeBean = gson.fromJson(json, ArbitrationHomeBean.class);
        // The field is replaced rather than refilled, so setList and the row click listeners must
        // both see the new reference.
        mInfoList = homeBean.getInfomationList();
        mInfoAdapter.setList(mInfoList);
        mInfoAdapter.notifyDataSetChanged();

        mCommissionList = homeBean.getCommissionList();
        mCommissionAdapter.setList(mCommissionList);
        mCommissionAdapter.notifyDataSetChanged();
    }
}
