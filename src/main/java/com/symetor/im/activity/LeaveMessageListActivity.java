/*
 * Shows the signed-in user's list of consultations and lets them open one. onCreate wires a
 * vertical RecyclerView to a LeaveMessageAdapter, with this activity as its row-click listener.
 * Each onResume sends a list request that runs on the io scheduler and is observed on the main
 * thread. The success consumer returns the reply through Response with code 30005, where it
 * becomes a LeaveMesaageListBean that is handed to the adapter. Response and the click handler
 * share that bean, so row positions must index the list the adapter currently shows.
 */
package com.symetor.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.notarization.activity.LeaveMessageActivity;
import com.symetor.base.BaseActivity;
import com.symetor.im.Bean.LeaveMesaageListBean;
import com.symetor.im.adapter.LeaveMessageAdapter;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.SecurityUrlUtil;
import com.symetor.util.SharePreferencesUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LeaveMessageListActivity extends BaseActivity implements OnRecycViewItemClickListener {

    private LeaveMessageAdapter mLeaveMessageAdapter;
    /**
     * Last list received in Response. The click handler indexes into it by adapter position, so it
     * must hold the same data the adapter was given.
     */
    private LeaveMesaageListBean mLeaveMesaageListBean;
    @BindView(R.id.recycview)
    RecyclerView recycview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_message_list);
        // Binding must follow setContentView so that recycview can be found before it is used
        // below.
        ButterKnife.bind(this);
        setTitleTitle("我的咨询");
        setRightGone();
        mLeaveMessageAdapter = new LeaveMessageAdapter(this, this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycview.setAdapter(mLeaveMessageAdapter);
        recycview.setLayoutManager(mLinearLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in onCreate reloads the list every time the screen returns
        // to the foreground.
        getLeaveConsultPage();
    }

    public void getLeaveConsultPage() {
        // The same time value is the encryption input and the "timestamp" field, so the two always
        // agree.
        long curTime = System.currentTimeMillis();
        HashMap<String, Object> mHashMap = new HashMap<String, Object>();
        HashMap<String, Object> mbodyHashMap = new HashMap<>();
        try {
            // Encrypts the login id stored under "im_login_id", which defaults to "". If encrypt
            // throws, the stack trace is printed and the request is sent without "param".
            mbodyHashMap.put("param",
                    SecurityUrlUtil.encrypt(curTime, (String) SharePreferencesUtil.getData(LeaveMessageListActivity.this, "im_login_id", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Index "1" with pageSize "999" asks for a single first page large enough to hold the
        // whole list, so no further pages are requested.
        mbodyHashMap.put("index", "1");
        mbodyHashMap.put("userType", "MOBLIC-A");
        mbodyHashMap.put("pageSize", "999");
        mbodyHashMap.put("timestamp", curTime + "");
        // The request nests the body under "paramBody" and the shared public parameters from
        // getPubMap under "pubParam".
        mHashMap.put("paramBody", mbodyHashMap);
        mHashMap.put("pubParam", getPubMap());

        // The 30005 passed to the success consumer returns as the code in Response, so it must
        // match the case label there.
        NetFactory.getIMInstance().getLeaveConsultPage(mHashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSuccessConsumer(30005, LeaveMessageListActivity.this, this),
                        new NetErrorConsumer(LeaveMessageListActivity.this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }


    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson;
        gson = new Gson();
        switch (code) {

            case 30005:
                // The consumer delivers an untyped object, so it is serialised back to JSON and
                // parsed into the typed bean.
                mLeaveMesaageListBean = gson.fromJson(gson.toJson(object), LeaveMesaageListBean.class);
                mLeaveMessageAdapter.setmDatasBeanList(mLeaveMesaageListBean.getDatas());
                // The whole list is replaced, so the full data set is refreshed rather than
                // individual items.
                mLeaveMessageAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onRecycViewItemClick(View view, int position) {
        // Rows of type "online" do nothing. Other rows open LeaveMessageActivity with the item's
        // oid under "data". The position comes from the tag that the adapter sets on each row.
        if (!"online".equals(mLeaveMesaageListBean.getDatas().get(position).getType())) {
            Intent mIntent = new Intent(this, LeaveMessageActivity.class);
            mIntent.putExtra("data", mLeaveMesaageListBean.getDatas().get(position).getOid());
            startActivity(mIntent);
        }
    }
}
