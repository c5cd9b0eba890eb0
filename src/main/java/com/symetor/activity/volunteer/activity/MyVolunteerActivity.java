/*
 * Volunteer hub screen. It loads the volunteer number and points, and routes five buttons: four
 * open other screens and one cancels volunteer status. Both requests share one Response and are
 * told apart by code. 200 is the info query, whose reply is converted with Gson into a
 * VolunteerBean that fills the two TextViews. 100 is the cancellation, which shows a toast and
 * closes the screen.
 */
package com.symetor.activity.volunteer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.volunteer.bean.VolunteerBean;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 我的志愿者
 */
public class MyVolunteerActivity extends BaseActivity {

    @BindView(R.id.volunteer_number)
    TextView mNumber;
    @BindView(R.id.my_volunteer_integral)
    TextView mIntegral;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_volunteer);
        ButterKnife.bind(this);
        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("我的志愿者");
        setRightGone();
        // The info query runs once per creation; it is not repeated when the user returns from the
        // screens opened below.
        queryVolunteerInfo();
    }

    private void loadData() {

    }

    private void event() {

    }

    @OnClick({R.id.my_volunteer_info_maintain, R.id.my_volunteer_train, R.id.my_volunteer_certificate, R.id.my_volunteer_team, R.id.my_volunteer_cancellation})
    public void onViewClicked(View view) {
        // The intent stays null for the cancellation button, so no screen is started in that case.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.my_volunteer_info_maintain:
                intent = new Intent(this, VolunteerInfoMaintainActivity.class);
                break;
            case R.id.my_volunteer_train:
                intent = new Intent(this, MyTrainActivity.class);
                break;
            case R.id.my_volunteer_certificate:
                intent = new Intent(this, MyCertificateActivity.class);
                break;
            case R.id.my_volunteer_team:
                intent = new Intent(this, MyTeamActivity.class);
                break;
            case R.id.my_volunteer_cancellation:
                // The cancellation request is sent as soon as the button is tapped; this code asks
                // for no confirmation.
                cancellationVolunteer();
                break;
        }
        if (intent != null) startActivity(intent);
    }

    /**
     * 查询志愿者信息
     */
    private void queryVolunteerInfo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().queryVolunteerInfo(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(200, MyVolunteerActivity.this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    /**
     * 注销志愿者接口
     */
    private void cancellationVolunteer() {
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().cancellationVolunteer(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, MyVolunteerActivity.this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int responsCode, Object data) {
        switch (responsCode) {
            case 200:
                // The parsed reply is serialized back to JSON and then read again as a
                // VolunteerBean.
                Gson gson = new Gson();
                String json = gson.toJson(data);
                VolunteerBean bean = gson.fromJson(json, VolunteerBean.class);
                // Each value is shown after a fixed label, for example "志愿者编号：" followed by the
                // volunteer number.
                mNumber.setText("志愿者编号：" + bean.getVolNo());
                mIntegral.setText("我的积分：" + bean.getScore());
                break;
            case 100:
                Toast.makeText(this, "注销志愿者身份成功！", Toast.LENGTH_SHORT).show();
                // The screen closes only after the server reports success; a failure goes to
                // NetErrorConsumer instead.
                finish();
                break;
        }
    }
}
