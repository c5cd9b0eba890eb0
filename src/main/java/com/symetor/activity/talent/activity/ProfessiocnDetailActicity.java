/*
 * Shows the details of one job posting and lets the user apply to it or open its company. onCreate
 * reads the positionId and postName extras and wires the click targets. onResume sends the detail
 * query each time the screen comes to the front. Each request carries a code that Response
 * switches on. Code 100 parses the reply into mProfessiocnDetailBean and fills the views through
 * initUI. Code 101 is the apply result, shown as a toast. Company clicks read orgId from the same
 * bean, so they depend on a detail reply having arrived first.
 */
package com.symetor.activity.talent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.talent.Bean.ProfessiocnDetailBean;
import com.symetor.activity.talent.adapter.WelFareAdapter;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.DateUtil;
import com.symetor.util.ShowImageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProfessiocnDetailActicity extends BaseActivity implements View.OnClickListener {

    /**
     * ButterKnife.bind fills these fields through the generated binding class, so they must stay
     * non-private and are null before bind runs.
     */
    @BindView(R.id.professiocn_detail_welfare)
    RecyclerView prefessiocnDetailWeafare;
    @BindView(R.id.professiocn_detail_td)
    Button professiocnDetailTd;
    @BindView(R.id.professiocn_detail_name)
    TextView professiocnDetailName;
    @BindView(R.id.professiocn_detail_xz)
    TextView professiocnDetailXz;
    @BindView(R.id.professiocn_detail_address)
    TextView professiocnDetailAddress;
    @BindView(R.id.professiocn_detail_company_icon)
    ImageView professiocnDetailCompanyIcon;
    @BindView(R.id.professiocn_detail_company_name)
    TextView professiocnDetailCompanyName;
    @BindView(R.id.prefessioncn_detail_post_content)
    TextView professioncnDetailPostContent;
    @BindView(R.id.prefessioncn_detail_ask_content)
    TextView professioncnDetailAskContent;
    @BindView(R.id.professiocn_detail_date)
    TextView professiocnDetailDate;

    WelFareAdapter mWelFareAdapter;
    private List<String> mList = new ArrayList<>();

    /**
     * Holds the latest detail reply. It stays null until the first code 100 response, and both
     * initUI and the company click read it.
     */
    private ProfessiocnDetailBean mProfessiocnDetailBean;

    /**
     * The positionId and postName extras supplied by the launching screen, for example
     * TalentHomeActivity. The id is reused for both the detail query and the resume submission.
     */
    private String positionId;
    private String postName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_professiocn_detail_acticity);
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, and that null is then sent as the
        // positionId.
        positionId = getIntent().getStringExtra("positionId");
        postName = getIntent().getStringExtra("postName");
        setTitleTitle(postName);
        setRightGone();
        professiocnDetailTd.setOnClickListener(this);
        professiocnDetailCompanyName.setOnClickListener(this);
        professiocnDetailCompanyIcon.setOnClickListener(this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refetches the posting whenever the screen returns
        // to the front, for example after the company screen. Each reply rebuilds the views.
        initData(positionId,100);
    }

    private void init() {
        initData("1",100);
    }

    /**
     * Wraps the id as {paramBody: {positionId}, pubParam: getPubMap()}. The request runs on the io
     * scheduler and is delivered on the main thread, so Response can touch views directly.
     */
    private void initData(String positionId, int code){
        HashMap<String,Object> mHashMap = new HashMap<>();
        HashMap<String,Object> paramBody = new HashMap<>();
        paramBody.put("positionId",positionId);
        mHashMap.put("paramBody",paramBody);
        mHashMap.put("pubParam",getPubMap());
        NetFactory.getInstance().queryPositionDetail(mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code,this,this), new NetErrorConsumer(this),new NetDestroyConsumer(this),new NetStartConsumer(this));

    }

    /**
     * Uses the same request envelope as initData but a different endpoint. The apply button calls
     * it with code 101, so its reply goes to the toast branch.
     */
    private void submitResume(String positionId, int code){
        HashMap<String,Object> mHashMap = new HashMap<>();
        HashMap<String,Object> paramBody = new HashMap<>();
        paramBody.put("positionId",positionId);
        mHashMap.put("paramBody",paramBody);
        mHashMap.put("pubParam",getPubMap());
        NetFactory.getInstance().resumeDeliveryFunction(mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code,this,this), new NetErrorConsumer(this),new NetDestroyConsumer(this),new NetStartConsumer(this));

    }

    /**
     * Copies the bean's fields into the bound views. It must only run after mProfessiocnDetailBean
     * has been set.
     */
    private void initUI(){
        professioncnDetailAskContent.setText(mProfessiocnDetailBean.getPostRequire());
        professioncnDetailPostContent.setText(mProfessiocnDetailBean.getResponsibility());
        professiocnDetailName.setText(mProfessiocnDetailBean.getPostName());
        professiocnDetailAddress.setText(mProfessiocnDetailBean.getWorkAddress());
        professiocnDetailCompanyName.setText(mProfessiocnDetailBean.getOrgName());
        professiocnDetailXz.setText(mProfessiocnDetailBean.getSalaryScale());
        // An empty pubTime becomes 0 before formatting as yyyy/MM/dd. Any other value must parse
        // as a long, or Long.parseLong throws.
        professiocnDetailDate.setText(DateUtil.StringToDateFormat("".equals(mProfessiocnDetailBean.getPubTime()) ? 0 : Long.parseLong(mProfessiocnDetailBean.getPubTime()),"yyyy/MM/dd"));

        // A new adapter and a 4-column GridLayoutManager are created on every detail reply. The
        // items in mList are laid out in rows of four.
        mWelFareAdapter = new WelFareAdapter(this, mList);
        prefessiocnDetailWeafare.setAdapter(mWelFareAdapter);
        prefessiocnDetailWeafare.setLayoutManager(new GridLayoutManager(this, 4));

        ShowImageUtil.showImageView(this, mProfessiocnDetailBean.getPhoto(), professiocnDetailCompanyIcon,49);
    }

    @Override
    public void Response(int code, Object object) {
        Gson mGson = new Gson();
        switch (code) {
            case 100:
                mProfessiocnDetailBean = mGson.fromJson(mGson.toJson(object), ProfessiocnDetailBean.class);
                initUI();
                break;
            case 101:
                // The apply reply's toString is shown as-is, with no parsing.
                Toast.makeText(this, object.toString(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.professiocn_detail_td:
                submitResume(positionId,101);
                break;
            case R.id.professiocn_detail_company_name:
                case R.id.professiocn_detail_company_icon:
                    // The bean is null until the first detail reply arrives, so an early tap
                    // does nothing.
                    if (mProfessiocnDetailBean == null) {
                        break;
                    }
                    // Passes the bean's orgId to CompanyDetailActivity as the "orgId" extra.
                    Intent mIntent = new Intent(this,CompanyDetailActivity.class);
                    mIntent.putExtra("orgId",mProfessiocnDetailBean.getOrgId());
                    startActivity(mIntent);
                    break;
        }
    }
}
