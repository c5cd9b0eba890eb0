/*
 * Collects a visit booking and submits it. The applicant's name, phone and card id are read from
 * SharePreferencesUtil under "name", "moblie" and "cardid", once for display and again at submit.
 * The applying unit is picked from a list loaded by request 100. The visited unit is picked from a
 * list loaded by request 101 for that unit's id, and picking a new applying unit clears it.
 * Companions are typed into five fields, added to mVisitors and removed by tapping their row.
 * Submit needs both unit ids, a visited name and a date, sends request 102, and closes the screen
 * on success.
 */
package com.symetor.activity.pub.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnGetCodePositionListener;
import com.symetor.activity.law.interfaces.OnGetStringListener;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.pub.adatper.VisitInfoAdapter;
import com.symetor.activity.pub.bean.OrgBean;
import com.symetor.activity.pub.bean.VisitInfoBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.ResultBean;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.AtyContainer;
import com.symetor.util.SharePreferencesUtil;
import com.symetor.util.ShowChooseView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 探视预约申请: the applicant comes from the cached profile (name, moblie, cardid); the unit
 * (100 queryTsDwList), the visited unit (101 queryBtsDwList), the visited person, the date and the
 * people going along are entered here, then 102 addTsyyInfo.
 */
public class VisitApplyActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTsText;
    private TextView mBtsText;
    private TextView mDateText;
    private EditText mVisitedName;
    private EditText[] mAddEdits;
    /**
     * Server id of the chosen applying unit. It is null until picked and must be set before the
     * visited-unit list can be requested.
     */
    private String mTsId;
    /**
     * Id of the chosen visited unit. It is reset to null whenever a new applying unit is picked.
     */
    private String mBtsId;
    /**
     * The same list instance is given to the adapter and put into the submit body, so adding or
     * removing here changes both.
     */
    private List<VisitInfoBean> mVisitors = new ArrayList<>();
    private VisitInfoAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_apply);
        ButterKnife.bind(this);
        setTitleTitle("探视预约");
        setRightGone();
        ((TextView) findViewById(R.id.visit_apply_name)).setText((String) SharePreferencesUtil.getData(this, "name", ""));
        ((TextView) findViewById(R.id.visit_apply_phone)).setText((String) SharePreferencesUtil.getData(this, "moblie", ""));
        ((TextView) findViewById(R.id.visit_apply_card_id)).setText((String) SharePreferencesUtil.getData(this, "cardid", ""));
        mTsText = (TextView) findViewById(R.id.visit_apply_ts_text);
        mBtsText = (TextView) findViewById(R.id.visit_apply_bts_text);
        mDateText = (TextView) findViewById(R.id.visit_apply_date_text);
        mVisitedName = (EditText) findViewById(R.id.visit_apply_visited_name);
        // Order must match the VisitInfoBean constructor arguments used below: name, sex,
        // relationship, card id, phone.
        mAddEdits = new EditText[]{(EditText) findViewById(R.id.visit_add_name), (EditText) findViewById(R.id.visit_add_sex),
                (EditText) findViewById(R.id.visit_add_relationship), (EditText) findViewById(R.id.visit_add_card_id),
                (EditText) findViewById(R.id.visit_add_phone)};
        for (int id : new int[]{R.id.visit_apply_ts_layout, R.id.visit_apply_bts_layout, R.id.visit_apply_date_layout,
                R.id.visit_add_button, R.id.visit_apply_submit}) {
            findViewById(id).setOnClickListener(this);
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.visit_apply_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new VisitInfoAdapter(this, mVisitors, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View v, int p) {
                // a tap removes the person again
                mVisitors.remove(p);
                // Positions after p shift down by one, so the whole list is refreshed.
                mAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        HashMap<String, Object> paramBody = new HashMap<>();
        switch (v.getId()) {
            case R.id.visit_apply_ts_layout:
                // The unit list needs no fields, so paramBody is empty and only the shared
                // pubParam matters.
                send(NetFactory.getInstance().queryTsDwList(body(paramBody)), 100);
                break;
            case R.id.visit_apply_bts_layout:
                // The visited-unit list depends on the applying unit, so it cannot be fetched
                // until mTsId is set.
                if (mTsId == null) {
                    Toast.makeText(this, "请先选择预约单位！", Toast.LENGTH_SHORT).show();
                } else {
                    paramBody.put("dwId", mTsId);
                    send(NetFactory.getInstance().queryBtsDwList(body(paramBody)), 101);
                }
                break;
            case R.id.visit_apply_date_layout:
                ShowChooseView.chooseDate(this, "2100-01-01 00:00", new OnGetStringListener() {
                    @Override
                    public void onGetString(String date) {
                        // The picked date string is shown as is and later sent unchanged as
                        // visitDate.
                        mDateText.setText(date);
                    }
                });
                break;
            case R.id.visit_add_button:
                String[] values = new String[mAddEdits.length];
                for (int i = 0; i < values.length; i++) {
                    values[i] = mAddEdits[i].getText().toString().trim();
                    // Stops at the first empty field with a toast. A person is added only when all
                    // five fields are filled, and nothing is cleared in that case.
                    if (TextUtils.isEmpty(values[i])) {
                        Toast.makeText(this, "请完整填写同行人员信息！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                mVisitors.add(new VisitInfoBean(values[0], values[1], values[2], values[3], values[4]));
                mAdapter.notifyDataSetChanged();
                // Inputs are cleared only after a successful add, ready for the next person.
                for (EditText editText : mAddEdits) {
                    editText.setText("");
                }
                break;
            case R.id.visit_apply_submit:
                String visitedName = mVisitedName.getText().toString().trim();
                // The date is read from the label, so it stays empty until a date has been picked.
                String date = mDateText.getText().toString();
                if (mTsId == null || mBtsId == null) {
                    Toast.makeText(this, "请选择预约单位和被探视单位！", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(visitedName) || TextUtils.isEmpty(date)) {
                    Toast.makeText(this, "请填写被探视人和探视日期！", Toast.LENGTH_SHORT).show();
                } else {
                    // Applicant fields are read again from preferences rather than from the
                    // labels, with "" when a key is absent.
                    paramBody.put("name", SharePreferencesUtil.getData(this, "name", ""));
                    paramBody.put("phone", SharePreferencesUtil.getData(this, "moblie", ""));
                    paramBody.put("cardId", SharePreferencesUtil.getData(this, "cardid", ""));
                    paramBody.put("tsDwId", mTsId);
                    paramBody.put("btsDwId", mBtsId);
                    paramBody.put("visitedName", visitedName);
                    paramBody.put("visitDate", date);
                    paramBody.put("visitors", mVisitors);
                    send(NetFactory.getInstance().addTsyyInfo(body(paramBody)), 102);
                }
                break;
        }
    }

    /**
     * Puts the fields under "paramBody" beside the shared "pubParam" map.
     */
    private HashMap<String, Object> body(HashMap<String, Object> paramBody) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("paramBody", paramBody);
        map.put("pubParam", getPubMap());
        return map;
    }

    /**
     * The request runs on io and callbacks arrive on the main thread. The code reaches
     * NetSuccessConsumer, and Response dispatches on it.
     */
    private void send(Observable<ResultBean<Object>> observable, int code) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, this), new NetErrorConsumer(this),
                        new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson = new Gson();
        switch (code) {
            case 100:
            case 101:
                // Requests 100 and 101 both return units, so one path parses them, and ts records
                // which field the pick should fill.
                final boolean ts = code == 100;
                // Serializing the untyped result back to JSON and parsing it with a TypeToken
                // turns it into typed OrgBean objects.
                final List<OrgBean> units = gson.fromJson(gson.toJson(object), new TypeToken<List<OrgBean>>() {
                }.getType());
                List<String> names = new ArrayList<>();
                for (OrgBean unit : units) {
                    names.add(unit.getName());
                }
                // names is built in the same order as units, so the picked position indexes units
                // directly; for example, position 1 takes the second unit's id.
                ShowChooseView.chooseMorType(this, names, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String name, int position) {
                        if (ts) {
                            mTsId = units.get(position).getId();
                            mTsText.setText(name);
                            // Clears the visited unit so an entry from the old unit's list cannot
                            // be submitted with the new applying unit.
                            mBtsId = null;
                            mBtsText.setText("");
                        } else {
                            mBtsId = units.get(position).getId();
                            mBtsText.setText(name);
                        }
                    }

                    @Override
                    public void onPopupWindowDismiss() {
                    }
                });
                break;
            case 102:
                Toast.makeText(this, "预约提交成功！", Toast.LENGTH_SHORT).show();
                // Removes this screen from AtyContainer and finishes it once the booking has been
                // accepted.
                AtyContainer.getInstance().removeActivity(this);
                finish();
                break;
        }
    }
}
