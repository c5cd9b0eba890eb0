/*
 * Shows the details of one legal-education activity and lets the user like, collect, share and
 * sign up for it as a participant or as a volunteer. The activity id, name and business code come
 * from the launching Intent, and each onResume re-requests the details, which land in Response
 * under code 20014 and are drawn by initUI. Every request is sent on the io scheduler and answered
 * on the main thread through Response, which dispatches on the code the request was tagged with
 * and updates both mActivityDetailBean and the views. Click handlers first reset the checkbox or
 * button and only show the new state once a success code arrives, so the widgets follow the
 * server's replies rather than the user's tap.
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

/**
 * 法制活动详情
 *
 */

public class ActivityDetailsActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "ActivityDetailsActivity";
    /**
     * Id sent with every request from this screen; read once in onCreate and never changed
     * afterwards.
     */
    private String activityId;
    /**
     * Null until the first 20014 reply is parsed; the click handlers and case 10002 check for null
     * so taps before loading do nothing.
     */
    private ActivityDetailBean mActivityDetailBean;

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.volunteer_registration_layout)
    LinearLayout mVolunteerLayout;
    @BindView(R.id.action_bar_layout)
    RelativeLayout actionBarLayout;
    @BindView(R.id.detail_title)
    TextView mTitle;
    @BindView(R.id.linbottom)
    LinearLayout linbottom;
    @BindView(R.id.activity_details_liu)
    TextView activityDetailsLiu;
    @BindView(R.id.famous)
    ContentTextIconButton famous;
    @BindView(R.id.collect)
    ContentTextIconButton collect;
    @BindView(R.id.activity_details_cyactivity)
    CheckBox activityDetailsCyactivity;
    @BindView(R.id.activity_details_zycactivty)
    CheckBox activityDetailsZycactivty;
    @BindView(R.id.activity_details_type)
    TextView activityDetailsType;
    @BindView(R.id.activity_details_date)
    TextView activityDetailsDate;
    @BindView(R.id.activity_details_for_person)
    TextView activityDetailsForPerson;
    @BindView(R.id.activity_details_raea)
    TextView activityDetailsRaea;
    @BindView(R.id.activity_details_person_count)
    TextView activityDetailsPersonCount;
    @BindView(R.id.activity_details_volunteer_count)
    TextView activityDetailsVolunteerCount;
    @BindView(R.id.activity_details_person_sumcount)
    TextView activityDetailsPersonSumcount;
    @BindView(R.id.activity_details_volunteer_sumcount)
    TextView activityDetailsVolunteerSumcount;
    @BindView(R.id.activity_details_address)
    TextView activityAddress;
    @BindView(R.id.activity_details_publicsher)
    TextView activityDetailsPublicsher;
    @BindView(R.id.activity_iamge)
    ImageView activityIamge;
    @BindView(R.id.activity_details_register_start_time)
    TextView mRegisterStartTime;
    @BindView(R.id.activity_details_register_end_time)
    TextView mRegisterEndTime;

    //参与者报名
    @BindView(R.id.participant_registration_layout)
    LinearLayout mParticipantLayout;

    /**
     * Title shown in the header and reused as the share title in OnRightClickImage.
     */
    private String activityName;
    /**
     * 业务编码
     */
    private String mBusinessCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        ButterKnife.bind(this);
        // Called before any layout math; initUI later reads screenWidth to size the activity
        // image.
        getDeWidthHight();
        //获取法制活动id
        activityId = getIntent().getStringExtra("activityId");
        activityName = getIntent().getStringExtra("activityName");
        mBusinessCode = getIntent().getStringExtra("businessCode");
        // Shows the name passed in at once, before the detail request returns.
        mTitle.setText(activityName);
        setTitleTitle("详情");
        famous.setOnClickListener(this);
        collect.setOnClickListener(this);
        activityDetailsCyactivity.setOnClickListener(this);
        activityDetailsZycactivty.setOnClickListener(this);

    }

    /**
     * Refetching on every resume means changes made on another screen, such as logging in through
     * LoginActivity or applying through ApplyVolunteerActivity, are reflected when the user comes
     * back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initActivityDetail(activityId);
    }

    /**
     * 加载 html 数据
     *
     * @param formatHtmlStr
     */
    protected void initWebView(String formatHtmlStr) {
        // The profile is loaded with a null base URL, so relative links in the HTML have no host
        // to resolve against; JavaScript is enabled so scripts in the profile can run.
        webView.setWebViewClient(new MyWebViewClient(webView));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL(null, formatHtmlStr, "text/html", "utf-8", null);
    }



    /**
     * 请求法制活动
     * @param activityId
     */
    public void initActivityDetail(String activityId) {
        // The body is nested under "paramBody" next to the shared "pubParam" map from the base
        // class; the other request methods in this class build the same two-level shape.
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mbodyHashMap = new HashMap<>();
        mbodyHashMap.put("activityDetailID", activityId);
        mbodyHashMap.put("businessCode", mBusinessCode);

        mHashMap.put("paramBody", mbodyHashMap);
        mHashMap.put("pubParam", getPubMap());
        // The 20014 passed to NetSuccessConsumer is the code Response switches on to recognise
        // this reply.
        NetFactory.getInstance().queryActivityDetail(mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(20014, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));

    }

    @Override
    public void Response(int code, Object object) {
        // The object is turned back into JSON and then parsed into the target bean, so whatever
        // generic shape the network layer hands over is mapped onto the bean's fields.
        super.Response(code, object);
        Gson gson = new Gson();
        switch (code) {
            case 20014:
                mActivityDetailBean = gson.fromJson(gson.toJson(object), ActivityDetailBean.class);
                initUI();
                break;
            // Reply to queryLoginUser(1000), issued from the volunteer checkbox after the login
            // and time checks passed.
            case 1000:
                //已是志愿者则直接报名，否则先申请成为志愿者
                UserBean mUserBean = gson.fromJson(gson.toJson(object), UserBean.class);
                // Only users whose category string contains that marker are signed up directly
                // through zyzPartActivity; others are sent to apply first with their UserBean, and
                // the next onResume reloads the details.
                if (mUserBean.getCategory().contains("pub_qtyhlb_volunteer")) {
                    zyzPartActivity(activityId);
                } else {
                    Intent mIntent = new Intent(this, ApplyVolunteerActivity.class);
                    mIntent.putExtra("user_bean", mUserBean);
                    startActivity(mIntent);
                }
                break;
            // Like reply, produced by the clickLike call in onClick.
            case 10002:
                if (mActivityDetailBean == null) {
                    break;
                }
                ThereStateBean mThereStateBean = gson.fromJson(gson.toJson(object), ThereStateBean.class);
                mActivityDetailBean.setFamous(mThereStateBean.isFamous());
                // The count is raised locally by one instead of being reloaded, and the button is
                // disabled so a second like cannot be sent from this screen.
                mActivityDetailBean.setFamousCount(mActivityDetailBean.getFamousCount() + 1);
                famous.setChecked(mActivityDetailBean.isFamous());
                famous.setEnabled(false);
                famous.setText(PublicUtil.getNumString(mActivityDetailBean.getFamousCount()));
                famous.setIconPadding(20);
                break;
            // Collect reply from initCollect; the new state is copied from the reply, and collect
            // is re-enabled later in completeResponse.
            case 10003:
                //初始化收藏
                ThereStateBean mThereStateBean1 = gson.fromJson(gson.toJson(object), ThereStateBean.class);
                mActivityDetailBean.setCollect(mThereStateBean1.isCollect());
                collect.setChecked(mActivityDetailBean.isCollect());
                break;
            // Cancel reply from cancekCollect; no body is read, the flag is simply cleared.
            case 10005:
                //取消收藏
                mActivityDetailBean.setCollect(false);
                collect.setChecked(mActivityDetailBean.isCollect());
                break;
            // Participant sign-up success: the local enrolled count rises by one, e.g. 12 becomes
            // 12 + 1 = 13, and both checkboxes are locked with only the participant box ticked.
            case 106:
                //参与者报名
                mActivityDetailBean.setJoin(true);
                mActivityDetailBean.setPublicEnrollNum(mActivityDetailBean.getPublicEnrollNum() + 1);
                activityDetailsPersonCount.setText(mActivityDetailBean.getPublicEnrollNum()+"");
                activityDetailsZycactivty.setEnabled(false);
                activityDetailsZycactivty.setChecked(false);
                activityDetailsCyactivity.setEnabled(false);
                activityDetailsCyactivity.setChecked(true);
                break;
            // Volunteer sign-up success, mirroring case 106 for the volunteer counters, with only
            // the volunteer box ticked.
            case 107:
                //志愿者报名
                mActivityDetailBean.setEnroll(true);
                mActivityDetailBean.setVolunteerEnrollNum(mActivityDetailBean.getVolunteerEnrollNum() + 1);
                activityDetailsVolunteerSumcount.setText("/" + mActivityDetailBean.getVolunteerNum());
                activityDetailsVolunteerCount.setText(mActivityDetailBean.getVolunteerEnrollNum()+"");
                activityDetailsZycactivty.setEnabled(false);
                activityDetailsZycactivty.setChecked(true);
                activityDetailsCyactivity.setEnabled(false);
                activityDetailsCyactivity.setChecked(false);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化UI
     */
    public void initUI() {
        // Reads only mActivityDetailBean, so it must run after the 20014 reply has set it.
        initWebView(mActivityDetailBean.getActivityProfile());
        activityDetailsPublicsher.setText("主办单位：" + mActivityDetailBean.getHostOrganization());
        activityDetailsType.setText("活动类型：" + mActivityDetailBean.getActivityType());
        // Times arrive as strings of epoch milliseconds parsed with Long.parseLong; an empty value
        // skips the line and leaves that view's text as it was.
        if (!TextUtils.isEmpty(mActivityDetailBean.getRegisterTimeStart())) {
            mRegisterStartTime.setText("报名开始时间：" + DateUtil.StringToDateFormat(Long.parseLong(mActivityDetailBean.getRegisterTimeStart()), "yyyy/MM/dd HH:mm:ss"));
        }
        if (!TextUtils.isEmpty(mActivityDetailBean.getRegisterTimeEnd())) {
            mRegisterEndTime.setText("报名截止时间：" + DateUtil.StringToDateFormat(Long.parseLong(mActivityDetailBean.getRegisterTimeEnd()), "yyyy/MM/dd HH:mm:ss"));
        }
        // The date range is shown only when both ends are present, formatted day-only as start "-"
        // end.
        if (!TextUtils.isEmpty(mActivityDetailBean.getStartTime()) && !TextUtils.isEmpty(mActivityDetailBean.getEndTime())) {
            activityDetailsDate.setText("活动时间：" + DateUtil.StringToDateFormat(Long.parseLong(mActivityDetailBean.getStartTime()), "yyyy/MM/dd") + "-" + DateUtil.StringToDateFormat(Long.parseLong(mActivityDetailBean.getEndTime()), "yyyy/MM/dd"));
        }
        activityDetailsForPerson.setText("面向人群：" + mActivityDetailBean.getFocusCrowd());
        // City and county names are joined with no separator.
        activityDetailsRaea.setText("活动区域：" + mActivityDetailBean.getCityName() + mActivityDetailBean.getCountyName());
        activityAddress.setText("详细地址：" + mActivityDetailBean.getAdress());
        activityDetailsLiu.setText(" " + PublicUtil.getNumString(mActivityDetailBean.getViewCount()));
        //报名人数
        if (mActivityDetailBean.getPublicNum() == 0) {
            mParticipantLayout.setVisibility(View.GONE);
        } else {
            mParticipantLayout.setVisibility(View.VISIBLE);
            activityDetailsPersonCount.setText(String.valueOf(mActivityDetailBean.getPublicEnrollNum()));
            activityDetailsPersonSumcount.setText("/" + mActivityDetailBean.getPublicNum());
        }
        if (mActivityDetailBean.getVolunteerNum() == 0) {
            mVolunteerLayout.setVisibility(View.GONE);
        } else {
            mVolunteerLayout.setVisibility(View.VISIBLE);
            activityDetailsVolunteerCount.setText(String.valueOf(mActivityDetailBean.getVolunteerEnrollNum()));
            activityDetailsVolunteerSumcount.setText("/" + mActivityDetailBean.getVolunteerNum());
        }
        //famous
        famous.setText(PublicUtil.getNumString(mActivityDetailBean.getFamousCount()));
        famous.setIconPadding(20);
        famous.setChecked(mActivityDetailBean.isFamous());
        // Once liked, the button stays checked and disabled, matching what case 10002 does after a
        // new like.
        famous.setEnabled(!mActivityDetailBean.isFamous());
        //collect
        collect.setChecked(mActivityDetailBean.isCollect());

        //图片适配、
        ViewGroup.LayoutParams mLatoutParamsActivityImage = activityIamge.getLayoutParams();
        // Width is the screen width minus 10dp converted to pixels and height is half of it, e.g.
        // 1080 - 30 = 1050 wide and 525 high if dip2px returns 30.
        mLatoutParamsActivityImage.width = screenWidth - UIUtil.dip2px(this, 10.0F);
        mLatoutParamsActivityImage.height = mLatoutParamsActivityImage.width / 2;
        activityIamge.setLayoutParams(mLatoutParamsActivityImage);
        ShowImageUtil.showImageView(ActivityDetailsActivity.this, mActivityDetailBean.getActivityImage(), activityIamge, mLatoutParamsActivityImage.width, mLatoutParamsActivityImage.height);
        //报名=checkbox
        activityDetailsZycactivty.setChecked(mActivityDetailBean.isEnroll());
        activityDetailsCyactivity.setChecked(mActivityDetailBean.isJoin());
        if (mActivityDetailBean.isEnroll() || mActivityDetailBean.isJoin()) {
            activityDetailsZycactivty.setEnabled(false);
            activityDetailsCyactivity.setEnabled(false);
        } else {
            activityDetailsZycactivty.setEnabled(true);
            activityDetailsCyactivity.setEnabled(true);
        }
    }

    /**
     * 参与者报名
     *
     * @param activityId
     */
    public void partActivity(String activityId) {
        // Same request shape as the volunteer sign-up but with no business code; success comes
        // back as code 106.
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mbodyHashMap = new HashMap<>();
        mbodyHashMap.put("activityID", activityId);
        mHashMap.put("paramBody", mbodyHashMap);
        mHashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().queryPartyEnrollList(mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(106, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    /**
     * 志愿者报名
     *
     * @param activityId
     */
    public void zyzPartActivity(String activityId) {
        // Sent only from case 1000 once the user is known to be a volunteer; success comes back as
        // code 107.
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mbodyHashMap = new HashMap<>();
        mbodyHashMap.put("activityID", activityId);
        mHashMap.put("paramBody", mbodyHashMap);
        mHashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().queryVolunteerEnroll(mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(107, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.famous:
                // Un-ticked at once so it is only ticked by case 10002 after the server accepts
                // the like.
                famous.setChecked(false);
                clickLike(activityId, "1", mBusinessCode);
                break;
            case R.id.collect:
                if (mActivityDetailBean == null) {
                    collect.setChecked(false);
                    break;
                }
                // Disabled while the request is in flight and re-enabled in completeResponse, so
                // quick taps cannot queue overlapping collect and cancel calls.
                collect.setEnabled(false);
                // The tap has already toggled the widget, so it is set back to the stored state;
                // the new state comes from case 10003 or 10005.
                if (mActivityDetailBean.isCollect()) {
                    collect.setChecked(true);
                    cancekCollect(activityId);
                } else {
                    collect.setChecked(false);
                    initCollect(activityId, "1", mBusinessCode);
                }
                break;
            case R.id.activity_details_cyactivity:
                // Reverted at once for the same reason; only case 106 or a reload through initUI
                // ticks it.
                activityDetailsCyactivity.setChecked(false);
                if (mActivityDetailBean == null) {
                    break;
                }
                // Full when the capacity is at most the enrolled count, e.g. 50 <= 50, which also
                // disables the box until the next reload.
                if (mActivityDetailBean.getPublicNum() <= mActivityDetailBean.getPublicEnrollNum()) {
                    activityDetailsCyactivity.setEnabled(false);
                    Toast.makeText(ActivityDetailsActivity.this, "报名人数已满！", Toast.LENGTH_SHORT).show();
                } else {
                    // Login state is read from shared preferences with false as the default, so a
                    // missing entry counts as logged out and opens LoginActivity.
                    boolean isLogin = (boolean) SharePreferencesUtil.getData(ActivityDetailsActivity.this, "isLogin", false);
                    if (isLogin) {
                        // Missing registration times are treated like a closed window and show the
                        // deadline-passed toast.
                        if (!TextUtils.isEmpty(mActivityDetailBean.getRegisterTimeStart()) && !TextUtils.isEmpty(mActivityDetailBean.getRegisterTimeEnd())) {
                            Long startLong = Long.parseLong(mActivityDetailBean.getRegisterTimeStart());
                            Long endLong = Long.parseLong(mActivityDetailBean.getRegisterTimeEnd());
                            Long longs = System.currentTimeMillis();
                            // With start 1000, end 5000 and now 3000 the request is sent; now 500
                            // shows the not-yet-open toast and now 6000 the deadline-passed toast.
                            if (startLong > longs) {
                                Toast.makeText(ActivityDetailsActivity.this, "报名还未开始！", Toast.LENGTH_SHORT).show();
                            } else if (startLong < longs && longs < endLong) {
                                partActivity(activityId);
                            } else {
                                Toast.makeText(ActivityDetailsActivity.this, "报名已截止！", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ActivityDetailsActivity.this, "报名已截止！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        startActivity(new Intent(this, LoginActivity.class));
                    }
                }

                break;
            case R.id.activity_details_zycactivty:
               // 成为志愿者
                activityDetailsZycactivty.setChecked(false);
                if (mActivityDetailBean == null) {
                    break;
                }
                // Compares against the volunteer quota, e.g. 10 <= 10 means full.
                if (mActivityDetailBean.getVolunteerNum() <= mActivityDetailBean.getVolunteerEnrollNum()) {
                    activityDetailsZycactivty.setEnabled(false);
                    Toast.makeText(ActivityDetailsActivity.this, "报名人数已满！", Toast.LENGTH_SHORT).show();
                } else {
                    boolean isLogin = (boolean) SharePreferencesUtil.getData(ActivityDetailsActivity.this, "isLogin", false);
                    if (isLogin) {
                        // The registration window is shared with participants; both paths read the
                        // same start and end times.
                        if (!TextUtils.isEmpty(mActivityDetailBean.getRegisterTimeStart()) && !TextUtils.isEmpty(mActivityDetailBean.getRegisterTimeEnd())) {
                            Long startLong = Long.parseLong(mActivityDetailBean.getRegisterTimeStart());
                            Long endLong = Long.parseLong(mActivityDetailBean.getRegisterTimeEnd());
                            Long longs = System.currentTimeMillis();
                            if (startLong > longs) {
                                Toast.makeText(ActivityDetailsActivity.this, "报名还未开始！", Toast.LENGTH_SHORT).show();
                            } else if (startLong < longs && longs < endLong) {
                                queryLoginUser(1000);
                            } else {
                                Toast.makeText(ActivityDetailsActivity.this, "报名已截止！", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ActivityDetailsActivity.this, "报名已截止！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        startActivity(new Intent(ActivityDetailsActivity.this, LoginActivity.class));
                    }
                }
                break;
            default:
                break;
        }

    }
    /**
     * 分享
     *
     * @param view
     */
    @Override
    public void OnRightClickImage(View view) {
        super.OnRightClickImage(view);
        // Sharing needs the URL and image from the loaded details, so a tap before the 20014 reply
        // does nothing.
        if (mActivityDetailBean != null) {
            ShareUtil.share(this, mActivityDetailBean.getUrl(), activityName, mActivityDetailBean.getActivityImage(), this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also handed to UMShareAPI so the share flow started through ShareUtil
        // can receive it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void completeResponse() {
        // Runs after requests finish and re-enables collect, which onClick disabled before a
        // collect or cancel request.
        super.completeResponse();
        collect.setEnabled(true);
    }
}
