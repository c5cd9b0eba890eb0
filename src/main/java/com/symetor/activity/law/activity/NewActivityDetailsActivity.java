/*
 * Shows one activity's details, fetched with the id, name and business code from the launching
 * intent, and lets the user join it as a member of the public, enroll as a volunteer, like it,
 * collect it or share it. The network calls shown here go through NetFactory on an RxJava chain,
 * and their results come back to Response, which switches on the number given to
 * NetSuccessConsumer. The detail request runs on every onResume; its 20014 result replaces
 * mActivityDetailBean, and initUI draws all views from it. Later results (106, 107, 10002, 10003,
 * 10005) change that same bean and the affected views in place instead of fetching again. Before a
 * join or volunteer request is sent, onClick checks capacity, login and the registration window.
 */
package com.symetor.activity.law.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.law.bean.ActivityDetailBean;
import com.symetor.activity.law.bean.ThereStateBean;
import com.symetor.activity.pub.activity.LoginActivity;
import com.symetor.activity.pub.bean.UserBean;
import com.symetor.activity.volunteer.activity.ApplyVolunteerActivity;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.DateUtil;
import com.symetor.util.MyWebViewClient;
import com.symetor.util.PublicUtil;
import com.symetor.util.SharePreferencesUtil;
import com.symetor.util.ShareUtil;
import com.symetor.util.ShowImageUtil;
import com.symetor.util.UIUtil;
import com.symetor.view.ContentTextIconButton;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/*
* 活动详情
* */
public class NewActivityDetailsActivity extends BaseActivity implements View.OnClickListener{

    private static final String TAG = "ActivityDetailsActivity";
    private String activityId;//活动id
    private String activityName;//活动名称
    /**
     * Read from the intent in onCreate and sent unchanged with the detail request and with the
     * like and collect calls.
     */
    private String mBusinessCode;//业务code
    /**
     * Replaced as a whole by each 20014 response. The join, volunteer, like and collect results
     * only change fields of this object, so counts raised locally last until the next onResume
     * fetches fresh data.
     */
    private ActivityDetailBean mActivityDetailBean;

    /**
     * This field and the bound views below are filled by ButterKnife.bind in onCreate and are null
     * before that.
     */
    @BindView(R.id.activity_iamge)
    ImageView activityIamge;//活动图片
    @BindView(R.id.detail_title)
    TextView mTitle;
    @BindView(R.id.action_bar_layout)
    RelativeLayout actionBarLayout;
    @BindView(R.id.activity_details_cyactivity)
    CheckBox activityDetailsCyactivity;
    @BindView(R.id.activity_details_zycactivty)
    CheckBox activityDetailsZycactivty;
    @BindView(R.id.activity_details_publicsher)
    TextView activityDetailsPublicsher;
    @BindView(R.id.activity_details_type)
    TextView activityDetailsType;
    @BindView(R.id.activity_details_date)
    TextView activityDetailsDate;
    @BindView(R.id.activity_details_for_person)
    TextView activityDetailsForPerson;
    @BindView(R.id.activity_details_raea)
    TextView activityDetailsRaea;
    @BindView(R.id.activity_details_liu)
    TextView activityDetailsLiu;//浏览次数
    @BindView(R.id.activity_details_address)
    TextView activityAddress;//活动地址
    @BindView(R.id.activity_details_person_count)
    TextView activityDetailsPersonCount;
    @BindView(R.id.activity_details_person_sumcount)
    TextView activityDetailsPersonSumcount;
    @BindView(R.id.activity_details_volunteer_count)
    TextView activityDetailsVolunteerCount;
    @BindView(R.id.activity_details_volunteer_sumcount)
    TextView activityDetailsVolunteerSumcount;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.famous)
    ContentTextIconButton famous;//点赞
    @BindView(R.id.collect)
    ContentTextIconButton collect;//收藏
    @BindView(R.id.linbottom)
    LinearLayout linbottom;
    @BindView(R.id.activity_details_register_start_time)
    TextView mRegisterStartTime;
    @BindView(R.id.activity_details_register_end_time)
    TextView mRegisterEndTime;
    @BindView(R.id.participant_registration_layout)
    LinearLayout mParticipantLayout;
    @BindView(R.id.volunteer_registration_layout)
    LinearLayout mVolunteerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // Must come after setContentView, because binding looks up ids in the layout that was just
        // inflated; the listener setup below depends on these fields.
        ButterKnife.bind(this);
        getDeWidthHight();
        // getStringExtra returns null for a missing extra, and nothing checks for it, so a null id
        // or code would be sent as-is in every request.
        activityId = getIntent().getStringExtra("activityId");
        activityName = getIntent().getStringExtra("activityName");
        mBusinessCode = getIntent().getStringExtra("businessCode");
        mTitle.setText(activityName);
        setTitleTitle("详情");
        // All four listeners go to this activity's onClick, which tells the views apart by id.
        famous.setOnClickListener(this);
        collect.setOnClickListener(this);
        activityDetailsCyactivity.setOnClickListener(this);
        activityDetailsZycactivty.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs here rather than in onCreate so the detail is fetched again each time the screen
        // returns, for example from LoginActivity or ApplyVolunteerActivity, and the join state
        // and counts are redrawn from the server.
        initActivityDetail(activityId);//获取活动详情
    }

    protected void initWebView(String formatHtmlStr) {
        // JavaScript is enabled for the activity profile HTML. With a null base URL, the WebView
        // uses about:blank as the page's base.
        webView.setWebViewClient(new MyWebViewClient(webView));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL(null, formatHtmlStr, "text/html", "utf-8", null);
    }

    /*
    * 获取活动详情
    * */
    public void initActivityDetail(String activityId) {
        // The request body has two levels: paramBody holds the request's own fields and pubParam
        // holds the shared parameters. partActivity and zyzPartActivity use the same shape.
        HashMap<String,Object> mHashMap=new HashMap<>();
        HashMap<String,Object> mbodyHashMap=new HashMap<>();
        mbodyHashMap.put("activityDetailID",activityId);//活动id
        mbodyHashMap.put("businessCode",mBusinessCode);
        mHashMap.put("paramBody",mbodyHashMap);
        mHashMap.put("pubParam",getPubMap());
        // The request runs on an IO thread, and its callbacks run on the main thread so Response
        // can touch views; 20014 matches the case in Response that handles this result.
        NetFactory.getExamServicesInstance().queryActivityDetail(Rufa.getApplication().getHeadMap(),mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(20014, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int eventID, Object response) {
        super.Response(eventID, response);
        // Each case turns the untyped response back into JSON and parses it into the bean class it
        // expects.
        Gson gson = new Gson();
        switch (eventID) {
            case 20014://查询活动详情
                // Until this event arrives, mActivityDetailBean is null. onClick ignores join,
                // volunteer and collect taps until then.
                mActivityDetailBean = gson.fromJson(gson.toJson(response),ActivityDetailBean.class);
                initUI();
                break;
            case 1000://查询用户信息
                UserBean mUserBean = gson.fromJson(gson.toJson(response), UserBean.class);

                // Users whose category contains the volunteer marker are enrolled at once; anyone
                // else is sent to ApplyVolunteerActivity with their UserBean instead.
                if(mUserBean.getCategory().contains("pub_qtyhlb_volunteer")){//普通用户加志愿者类型
                    //报名志愿者活动
                    zyzPartActivity(activityId);
                }else {
                    //跳转到认证页面
                    Intent mIntent = new Intent(this, ApplyVolunteerActivity.class);
                    mIntent.putExtra("user_bean", mUserBean);
                    startActivity(mIntent);

                }
                break;
            case 106://参加
                // The join succeeded, so the count is raised by one locally rather than fetched
                // again: a publicEnrollNum of 5 is shown as 6. Both checkboxes are then disabled,
                // so a user can hold only one of the two registrations.
                mActivityDetailBean.setJoin(true);
                mActivityDetailBean.setPublicEnrollNum(mActivityDetailBean.getPublicEnrollNum()+1);//参加人数
                // Only the enrolled count is rewritten; the "/capacity" text set in initUI stays
                // as it was.
                activityDetailsPersonCount.setText(mActivityDetailBean.getPublicEnrollNum()+"");
                activityDetailsZycactivty.setEnabled(false);
                activityDetailsZycactivty.setChecked(false);
                activityDetailsCyactivity.setEnabled(false);
                activityDetailsCyactivity.setChecked(true);
                break;
            case 107://志愿者活动
                // Mirrors case 106 for volunteers: the count rises by one, the volunteer box is
                // left checked, and both boxes are locked.
                mActivityDetailBean.setEnroll(true);
                mActivityDetailBean.setVolunteerEnrollNum(mActivityDetailBean.getVolunteerEnrollNum() + 1);//志愿者人数
                activityDetailsVolunteerSumcount.setText("/" + mActivityDetailBean.getVolunteerNum());
                activityDetailsVolunteerCount.setText(mActivityDetailBean.getVolunteerEnrollNum() + "");
                activityDetailsZycactivty.setEnabled(false);
                activityDetailsZycactivty.setChecked(true);
                activityDetailsCyactivity.setEnabled(false);
                activityDetailsCyactivity.setChecked(false);
                break;
            case 10002://点赞
                // A like result that arrives before the detail has loaded is dropped, because
                // there is no bean to update.
                if(mActivityDetailBean==null){
                    break;
                }
                ThereStateBean mThereStateBean = gson.fromJson(gson.toJson(response), ThereStateBean.class);
                // The liked flag comes from the server, but the count is only raised by one
                // locally.
                mActivityDetailBean.setFamous(mThereStateBean.isFamous());
                mActivityDetailBean.setFamousCount(mActivityDetailBean.getFamousCount()+1);
                famous.setChecked(mActivityDetailBean.isFamous());//是否点赞
                // Disabled after a like so it cannot be sent twice; initUI keeps it disabled on
                // the next refresh as long as the bean still says the activity is liked.
                famous.setEnabled(false);
                famous.setText(PublicUtil.getNumString(mActivityDetailBean.getFamousCount()));
                // The icon padding is set again after the text changes, matching initUI.
                famous.setIconPadding(20);
                break;
            case 10003://是否收藏成功
                ThereStateBean mThereStateBean2 = gson.fromJson(gson.toJson(response), ThereStateBean.class);
                // Takes the collected flag from the server result, so the button shows whatever
                // state the server reports.
                mActivityDetailBean.setCollect(mThereStateBean2.isCollect());
                collect.setChecked(mActivityDetailBean.isCollect());
                break;
            case 10005://取消收藏成功
                mActivityDetailBean.setCollect(false);
                collect.setChecked(mActivityDetailBean.isCollect());
                break;
            default:
                break;
        }
    }

    public void initUI() {
        // The activity profile is an HTML string, rendered in the WebView rather than in a
        // TextView.
        initWebView(mActivityDetailBean.getActivityProfile());
        activityDetailsPublicsher.setText("主办单位：" + mActivityDetailBean.getHostOrganization());//主办单位
        activityDetailsType.setText("活动类型：" + mActivityDetailBean.getActivityType());//活动类型
        // Time fields are strings holding epoch milliseconds, as the comparison with
        // System.currentTimeMillis in onClick shows. An empty value leaves the label unchanged,
        // and a non-numeric one makes Long.parseLong throw NumberFormatException.
        if (!TextUtils.isEmpty(mActivityDetailBean.getRegisterTimeStart())) {
            mRegisterStartTime.setText("报名开始时间：" + DateUtil.StringToDateFormat(Long.parseLong(mActivityDetailBean.getRegisterTimeStart()), "yyyy/MM/dd HH:mm:ss"));
        }
        if (!TextUtils.isEmpty(mActivityDetailBean.getRegisterTimeEnd())) {
            mRegisterEndTime.setText("报名截止时间：" + DateUtil.StringToDateFormat(Long.parseLong(mActivityDetailBean.getRegisterTimeEnd()), "yyyy/MM/dd HH:mm:ss"));
        }
        // The date range is shown only when both ends are present, each formatted as
        // year/month/day and joined by a dash.
        if (!TextUtils.isEmpty(mActivityDetailBean.getStartTime()) && !TextUtils.isEmpty(mActivityDetailBean.getEndTime())) {
            activityDetailsDate.setText("活动时间：" + DateUtil.StringToDateFormat(Long.parseLong(mActivityDetailBean.getStartTime()), "yyyy/MM/dd") + "-" + DateUtil.StringToDateFormat(Long.parseLong(mActivityDetailBean.getEndTime()), "yyyy/MM/dd"));//活动时间
        }
        activityDetailsForPerson.setText("面向人群：" + mActivityDetailBean.getFocusCrowd());//面向人群
        // City and county names are joined with no separator between them.
        activityDetailsRaea.setText("活动区域：" + mActivityDetailBean.getCityName() + mActivityDetailBean.getCountyName());//活动区域
        activityAddress.setText("详细地址：" + mActivityDetailBean.getAdress());
        activityDetailsLiu.setText(" " + PublicUtil.getNumString(mActivityDetailBean.getViewCount()));//浏览量
        // A capacity of 0 hides the participant section. Otherwise it shows enrolled and capacity
        // as two texts, for example "12" and "/50" for 12 of 50.
        if (mActivityDetailBean.getPublicNum() == 0) {
            mParticipantLayout.setVisibility(View.GONE);
        } else {
            mParticipantLayout.setVisibility(View.VISIBLE);
            activityDetailsPersonCount.setText(String.valueOf(mActivityDetailBean.getPublicEnrollNum()));
            activityDetailsPersonSumcount.setText("/" + mActivityDetailBean.getPublicNum());
        }
        // Same rule for volunteers: a volunteer capacity of 0 hides the section.
        if (mActivityDetailBean.getVolunteerNum() == 0) {
            mVolunteerLayout.setVisibility(View.GONE);
        } else {
            mVolunteerLayout.setVisibility(View.VISIBLE);
            activityDetailsVolunteerCount.setText(String.valueOf(mActivityDetailBean.getVolunteerEnrollNum()));
            activityDetailsVolunteerSumcount.setText("/" + mActivityDetailBean.getVolunteerNum());
        }
        famous.setText(PublicUtil.getNumString(mActivityDetailBean.getFamousCount()));
        famous.setIconPadding(20);
        famous.setChecked(mActivityDetailBean.isFamous());//是否点赞
        // The like button stays enabled only while the activity is not yet liked.
        famous.setEnabled(!mActivityDetailBean.isFamous());
        collect.setChecked(mActivityDetailBean.isCollect());
        ViewGroup.LayoutParams mLatoutParamsActivityImage = activityIamge.getLayoutParams();
        // The image fills the screen width minus 10dp at a 2:1 ratio. With a screenWidth of 1080
        // and 10dp equal to 30px, the width is 1050 and the height is 1050 / 2 = 525, using
        // integer division.
        mLatoutParamsActivityImage.width = screenWidth - UIUtil.dip2px(this, 10);
        mLatoutParamsActivityImage.height = mLatoutParamsActivityImage.width / 2;
        activityIamge.setLayoutParams(mLatoutParamsActivityImage);
        // The image is loaded at the same pixel size that was just given to its layout.
        ShowImageUtil.showImageView(this, mActivityDetailBean.getActivityImage(), activityIamge, mLatoutParamsActivityImage.width
                , mLatoutParamsActivityImage.height);
        activityDetailsZycactivty.setChecked(mActivityDetailBean.isEnroll());
        activityDetailsCyactivity.setChecked(mActivityDetailBean.isJoin());
        // Both checkboxes are enabled only while the user has neither joined nor enrolled; either
        // registration locks both.
        if (!mActivityDetailBean.isEnroll() && !mActivityDetailBean.isJoin()) {
            activityDetailsZycactivty.setEnabled(true);
            activityDetailsCyactivity.setEnabled(true);
        } else {
            activityDetailsZycactivty.setEnabled(false);
            activityDetailsCyactivity.setEnabled(false);
        }
    }

    /*
    * 公众参加活动
    * */
    public void partActivity(String activityId){
        // Uses the key "activityID", unlike the "activityDetailID" used in the detail request; the
        // result comes back to Response as 106.
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mHashMapBody = new HashMap<>();
        mHashMapBody.put("activityID", activityId);
        mHashMap.put("paramBody", mHashMapBody);
        mHashMap.put("pubParam", getPubMap());
        NetFactory.getExamServicesInstance().queryPartyEnrollList(Rufa.getApplication().getHeadMap(), mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(106, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    /*
    * 志愿者报名
    * */
    public void zyzPartActivity(String activityId){
        // Reached only from Response case 1000, after the user's category has been checked; the
        // result comes back as 107.
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mHashMapBody = new HashMap<>();
        mHashMapBody.put("activityID", activityId);
        mHashMap.put("paramBody", mHashMapBody);
        mHashMap.put("pubParam", getPubMap());
        NetFactory.getExamServicesInstance().queryVolunteerEnroll(Rufa.getApplication().getHeadMap(), mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(107, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_details_cyactivity://参与
                // A CheckBox toggles itself before onClick runs, so the tick is cleared at once;
                // it is shown checked only when case 106 confirms the join.
                activityDetailsCyactivity.setChecked(false);
                if(mActivityDetailBean==null){
                    break;
                }
                // Enrollment counts as full when enrolled >= capacity: 30 of 30 is full. A
                // capacity of 0 also counts as full, and the checkbox is then disabled.
                if(mActivityDetailBean.getPublicNum()<=mActivityDetailBean.getPublicEnrollNum()){
                    activityDetailsCyactivity.setEnabled(false);
                    Toast.makeText(this,"报名人数已满！",Toast.LENGTH_SHORT).show();
                    break;
                }
                // The login flag comes from shared preferences and defaults to false. Users who
                // are not logged in go to LoginActivity, and onResume fetches the detail again
                // when they return.
                if((Boolean) SharePreferencesUtil.getData(NewActivityDetailsActivity.this, "isLogin", false)){
                    if(!TextUtils.isEmpty(mActivityDetailBean.getRegisterTimeStart())&&!TextUtils.isEmpty(mActivityDetailBean.getRegisterTimeEnd())){
                        Long startLong=Long.parseLong(mActivityDetailBean.getRegisterTimeStart());
                        Long endLong=Long.parseLong(mActivityDetailBean.getRegisterTimeEnd());
                        Long longs=System.currentTimeMillis();
                        // The request is sent only while the current time is strictly between
                        // start and end. With start 1000, end 2000 and now 1000, neither the first
                        // nor the second test holds, so the user is told registration has closed.
                        if(startLong>longs){
                            Toast.makeText(this,"报名还未开始！",Toast.LENGTH_SHORT).show();
                        }else if((startLong<longs)&&longs<endLong){
                            partActivity(activityId);
                        }else {
                            Toast.makeText(this,"报名已截止！",Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        // If either registration time is missing, registration is treated as
                        // closed.
                        Toast.makeText(this,"报名已截止！",Toast.LENGTH_SHORT).show();
                    }

                }else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.activity_details_zycactivty://志愿者报名
                // Applies the same capacity, login and time checks as joining, but it does not
                // enroll directly: it first asks for the user's info, and Response case 1000
                // decides whether to enroll.
                activityDetailsZycactivty.setChecked(false);
                if(mActivityDetailBean==null){
                    break;
                }
                if(mActivityDetailBean.getVolunteerNum()<=mActivityDetailBean.getVolunteerEnrollNum()){
                    activityDetailsZycactivty.setEnabled(false);
                    Toast.makeText(this,"报名人数已满！",Toast.LENGTH_SHORT).show();
                    break;
                }
                if((Boolean)SharePreferencesUtil.getData(NewActivityDetailsActivity.this, "isLogin", false)){

                    if(!TextUtils.isEmpty(mActivityDetailBean.getRegisterTimeStart())&&!TextUtils.isEmpty(mActivityDetailBean.getRegisterTimeEnd())){
                        Long startLong=Long.parseLong(mActivityDetailBean.getRegisterTimeStart());
                        Long endLong=Long.parseLong(mActivityDetailBean.getRegisterTimeEnd());
                        Long longs=System.currentTimeMillis();
                        if(startLong>longs){
                            Toast.makeText(this,"报名还未开始！",Toast.LENGTH_SHORT).show();
                        }else if((startLong<longs)&&longs<endLong){
                            queryLoginUser(1000);//查询用户信息
                        }else {
                            Toast.makeText(this,"报名已截止！",Toast.LENGTH_SHORT).show();
                        }

                    }else {
                        Toast.makeText(this,"报名已截止！",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    startActivity(new Intent(this, LoginActivity.class));
                }

                break;
            case R.id.collect://收藏

                if(mActivityDetailBean==null){
                    break;
                }
                // Stays disabled until completeResponse turns it back on, so a second tap cannot
                // send a duplicate request while one is in flight.
                collect.setEnabled(false);
                if(mActivityDetailBean.isCollect()){
                    // The checked state is set back to its current value here; only the 10003 and
                    // 10005 results in Response change it.
                    collect.setChecked(true);
                    newCancekCollect(activityId);//取消收藏
                }else {
                    collect.setChecked(false);
                    newInitCollect(activityId, "1",mBusinessCode);
                }
                break;
            case R.id.famous://点赞
                // Unlike the other cases, this one has no check for a loaded bean before sending.
                // Instead, Response case 10002 ignores the result if the bean is still null.
                famous.setChecked(false);
                newClickLike(activityId,"1",mBusinessCode);//点赞
                break;
        }
    }

    @Override
    public void OnRightClickImage(View view) {
        super.OnRightClickImage(view);
        // Sharing needs the URL and image from the loaded detail, so taps before the 20014
        // response do nothing.
        if(mActivityDetailBean!=null){
            ShareUtil.share(this,mActivityDetailBean.getUrl(),activityName,mActivityDetailBean.getActivityImage(),this);//分享
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so the share flow started in OnRightClickImage
        // can finish its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void completeResponse() {
        super.completeResponse();
        // Re-enables the collect button, which onClick disables before it sends a collect or
        // cancel request.
        collect.setEnabled(true);
    }
}
