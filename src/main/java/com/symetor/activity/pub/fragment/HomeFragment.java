/*
 * Builds the home screen: a four-column grid of function shortcuts, a row of fixed icons that open
 * web pages, and an information list that loads more pages as the user scrolls. Every server call
 * follows one pattern: a map holding "paramBody" and "pubParam" goes through NetFactory on the io
 * scheduler, and the result comes back on the main thread into Response under the integer code
 * given to NetSuccessConsumer. The grid is driven by mNames, which the menu reply (10009) refills
 * and the item-click switch reads by position. Shortcuts that need the user's categories set
 * mType, call queryLoginUser, and act only when reply 400 arrives. The list is set up when the
 * handler message posted from onCreateView runs, and grows each time the outer scroll view reaches
 * its bottom.
 */
package com.symetor.activity.pub.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Unbinder;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.appraisal.activity.AppraisalHomeActivity;
import com.symetor.activity.arbitration.activity.ArbitrationHomeActivity;
import com.symetor.activity.basiclegalservice.activity.BasicLegalServiceHomeActivity;
import com.symetor.activity.doublerandomopen.activity.DoubleRandomOpenHomeActivity;
import com.symetor.activity.law.activity.ConsultingDetailActivity;
import com.symetor.activity.law.activity.LawHomeActivity;
import com.symetor.activity.law.interfaces.OnGetStringListener;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.lawsensibleperson.activity.LawSensiblePersonHomeActivity;
import com.symetor.activity.legalhelp.activity.LegalApplyProtocolActivity;
import com.symetor.activity.legalservice.activity.LegalServiceHomeActivity;
import com.symetor.activity.mediation.activity.ApplyMediationActivity;
import com.symetor.activity.notarization.activity.NotarizationHomeActivity;
import com.symetor.activity.notarization.activity.OnlineBidActivity;
import com.symetor.activity.pub.activity.ActivityHomeActivity;
import com.symetor.activity.pub.activity.ApplyActivityActivity;
import com.symetor.activity.pub.activity.FunctionActivity;
import com.symetor.activity.pub.activity.InfoHomeActivity;
import com.symetor.activity.pub.activity.LegalInformationActivity;
import com.symetor.activity.pub.activity.LoginActivity;
import com.symetor.activity.pub.activity.MainActivity;
import com.symetor.activity.pub.activity.ServiceEvaluateActivity;
import com.symetor.activity.pub.activity.VisitAgreementActivity;
import com.symetor.activity.pub.adatper.HomeMenuAdapter;
import com.symetor.activity.pub.adatper.InfoAllmationAdapter;
import com.symetor.activity.pub.bean.BannerBean;
import com.symetor.activity.pub.bean.InfoMationBean;
import com.symetor.activity.pub.bean.MenuBean;
import com.symetor.activity.pub.bean.UserBean;
import com.symetor.activity.talent.activity.TalentHomeActivity;
import com.symetor.activity.volunteer.activity.ApplyVolunteerActivity;
import com.symetor.activity.volunteer.activity.VolunteerHomeActivity;
import com.symetor.activity.volunteerpoint.activity.VLTApplyActivity;
import com.symetor.activity.volunteerpoint.activity.VolunteerPointHomeActivity;
import com.symetor.base.BaseActivity;
import com.symetor.base.BaseFragment;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.AES128;
import com.symetor.util.DateUtil;
import com.symetor.util.SharePreferencesUtil;
import com.symetor.util.ShowChooseView;
import com.symetor.util.URLEncodeing;
import com.symetor.view.EasyPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseFragment {

    /**
     * Request code for the more-options screen; onActivityResult reloads the menu whenever this
     * code comes back, whatever the result code is.
     */
    private static final int FUNCTION_REQUEST_CODE = 100;
    TextView readerDetailsAnswer;
    Unbinder unbinder;
    /**
     * Information list; loadData turns its nested scrolling off, so the outer NestedScrollView
     * does the scrolling and its bottom check drives paging.
     */
    RecyclerView mRecyclerView;
    NestedScrollView refreshLayout;
    /**
     * Shortcut grid; initUI gives it a four-column GridLayoutManager and mColnumAdapter.
     */
    RecyclerView homeFragmentRecycLm;

    private View mView;
    /**
     * Filled only by reply 300 from queryBanner.
     */
    private List<BannerBean> mBannerBeanList;
    /**
     * Created on the first showMeetingPop call and reused after that.
     */
    private EasyPopup meetingPop;
    /**
     * Menu labels in display order, one per grid cell. The same list object goes into
     * HomeMenuAdapter and is read by the click switch by position, so Response clears and refills
     * it in place rather than replacing it. After each menu reply its last entry is the
     * more-options label.
     */
    private ArrayList<String> mNames = new ArrayList<>();
    HomeMenuAdapter mColnumAdapter; //栏目列表
    private InfoAllmationAdapter mAdapter;
    /**
     * Rows shown in the information list; loadData creates it, reply 11000 replaces it and reply
     * 11001 appends to it.
     */
    private List<InfoMationBean> mList;
    /**
     * Number of the last page received: reply 11000 resets it to 1 and each 11001 reply adds one;
     * queryInfo asks for the page after it.
     */
    private int mCurrentPage;
    private static final String TAG = "HomeFragment";
    /**
     * Optional comma-separated region code; queryInfo reads its second and third parts.
     */
    private String mCode;
    private String mIndustry;
    private String mKeyWord;
    private String mStaffId;
    /**
     * Chosen by the menu tap before queryLoginUser; reply 400 branches on whatever value it holds
     * when the reply arrives.
     */
    private int mType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root view's layout_ attributes are not resolved against
        // container; the view is returned and attached by the fragment system.
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.home_fragment, null);
        Log.e(TAG, "onCreateView: ");
        // Order matters: initWidget finds the views the other steps use, and initUI creates
        // mColnumAdapter before initMenu's reply calls setColnumName on it.
        initWidget();
        initUI();
        initMenu();
        // Posting an empty message puts queryRufaHomeList off until the main looper handles it,
        // after onCreateView has returned.
        mHandler.sendMessage(new Message());
        return mView;
    }

    /**
     * Looks up the views and wires the five fixed icons, each of which opens
     * LegalInformationActivity or LoginActivity with a page address and a title.
     */
    private void initWidget() {
        homeFragmentRecycLm = (RecyclerView) mView.findViewById(R.id.home_fragment_recyc_lm);
        refreshLayout = (NestedScrollView) mView.findViewById(R.id.refresh_layout);
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.home_recycview);
        readerDetailsAnswer = (TextView) mView.findViewById(R.id.reader_details_answer);
        mView.findViewById(R.id.iv_online).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LegalInformationActivity.class);
                intent.putExtra("title", "如法网");
                // The short date is used only to build the anonymous openId; the long date is
                // encrypted into visitdate for both branches.
                String date = DateUtil.StringToDateFormat(System.currentTimeMillis(), "YYMMdd");
                String dates = DateUtil.StringToDateFormat(System.currentTimeMillis(), "YYYYMMdd");

                String moblie;
                String nickName;
                String name;
                String openId;
                String channel;
                String visitdate;
                // The login flag in preferences decides which identity goes into the page address:
                // the stored mobile for a logged-in user, a generated id otherwise.
                if ((boolean) SharePreferencesUtil.getData(mContext, "isLogin", false)) {
                    moblie = (String) SharePreferencesUtil.getData(mContext, "moblie", "");
                    nickName = (String) SharePreferencesUtil.getData(mContext, "nickName", "");
                    name = (String) SharePreferencesUtil.getData(mContext, "name", "");
                    // Each query value is AES-encrypted and then URL-encoded so it can sit in the
                    // query string.
                    channel = URLEncodeing.toURLEncoded(AES128.encrypt("app", "YOUR_AES_KEY"));
                    if (!TextUtils.isEmpty(nickName)) {
                        // A non-empty nickname takes the place of the stored name.
                        name = nickName;
                    }
                    moblie = URLEncodeing.toURLEncoded(AES128.encrypt(moblie, "YOUR_AES_KEY"));
                    name = URLEncodeing.toURLEncoded(AES128.encrypt(name, "YOUR_AES_KEY"));
                    visitdate = URLEncodeing.toURLEncoded(AES128.encrypt(dates, "YOUR_AES_KEY"));
                    // The logged-in address carries the encrypted mobile as openId, plus channel
                    // and visitdate.
                    String intentUrl = "http://hn.12348.gov.cn/HN12348/visitor/xcxapp/myindex.html#!/seatlist?openId=" + moblie + "&channel=" + channel + "&visitdate=" + visitdate;
                    intent.putExtra("address", intentUrl);
                } else {
                    // Math.random()*90000+10000 lies in [10000, 100000), and Math.round gives a
                    // long from 10000 to 100000 that is appended to the date. For example, a
                    // random value of 0.5 gives 55000, so the id is the date followed by "55000".
                    openId = date + Math.round((Math.random() * 90000) + 10000) + "";
                    openId = URLEncodeing.toURLEncoded(AES128.encrypt(openId, "YOUR_AES_KEY"));
                    name = URLEncodeing.toURLEncoded(AES128.encrypt("匿名用户", "YOUR_AES_KEY"));
                    channel = URLEncodeing.toURLEncoded(AES128.encrypt("app", "YOUR_AES_KEY"));
                    visitdate = URLEncodeing.toURLEncoded(AES128.encrypt(dates, "YOUR_AES_KEY"));

                    Log.v("visitlog", "openId = " + openId);
                    Log.v("visitlog", "name = " + name);
                    Log.v("visitlog", "visitdate = " + visitdate);
                    String intentUrl = "http://hn.12348.gov.cn/HN12348/visitor/xcxapp/myindex.html#!/seatlist?openId=" + openId + "&channel=" + channel + "&visitdate=" + visitdate;
                    intent.putExtra("address", intentUrl);
                }
                // Both branches have set "address" by now, so the web screen always gets a page to
                // load.
                startActivity(intent);
            }
        });
        mView.findViewById(R.id.iv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String moblie;
                String nickName;
                String name;
                String channel;
                String visitdate;
                // Without a login this icon opens LoginActivity instead of the consultation page.
                if ((boolean) SharePreferencesUtil.getData(mContext, "isLogin", false)) {
                    moblie = (String) SharePreferencesUtil.getData(mContext, "moblie", "");
                    nickName = (String) SharePreferencesUtil.getData(mContext, "nickName", "");
                    name = (String) SharePreferencesUtil.getData(mContext, "name", "");
                    if (!TextUtils.isEmpty(nickName)) {
                        name = nickName;
                    }
                    channel = URLEncodeing.toURLEncoded(AES128.encrypt("app", "YOUR_AES_KEY"));
                    // Same encryption and encoding steps as the online icon, but the address
                    // points to the user's consultation page.
                    String date = DateUtil.StringToDateFormat(System.currentTimeMillis(), "YYYYMMdd");
                    moblie = URLEncodeing.toURLEncoded(AES128.encrypt(moblie, "YOUR_AES_KEY"));
                    name = URLEncodeing.toURLEncoded(AES128.encrypt(name, "YOUR_AES_KEY"));
                    visitdate = URLEncodeing.toURLEncoded(AES128.encrypt(date, "YOUR_AES_KEY"));
                    Intent intent = new Intent(mContext, LegalInformationActivity.class);
                    intent.putExtra("address", "http://hn.12348.gov.cn/HN12348/visitor/xcxapp/myindex.html#!/myconsult?openId=" + moblie + "&channel=" + channel + "&visitdate=" + visitdate);
                    intent.putExtra("title", "如法网");

                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
        mView.findViewById(R.id.iv_intelligence).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This icon and the next two open fixed pages with the same title and no user
                // data.
                Intent intent = new Intent(mContext, LegalInformationActivity.class);
                intent.putExtra("address", "https://www.fagougou-law.com/pc/?mkt=YOUR_MKT_ID");
                intent.putExtra("title", "如法网");
                startActivity(intent);
            }
        });
        mView.findViewById(R.id.iv_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LegalInformationActivity.class);
                intent.putExtra("address", "http://hn.12348.gov.cn/#/legalaid/publicService");
                intent.putExtra("title", "如法网");
                startActivity(intent);
            }
        });
        mView.findViewById(R.id.iv_tel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LegalInformationActivity.class);
                intent.putExtra("address", "http://hn.12348.gov.cn/#/legalaid/hotlineService");
                intent.putExtra("title", "如法网");
                startActivity(intent);
            }
        });
    }

    /**
     * Requests the menu list with an empty body. Reply 10009 rebuilds mNames and refreshes the
     * grid. It runs from onCreateView, from onVisible and after the more-options screen returns,
     * so the grid follows the server's current menu.
     */
    private void initMenu() {
        HashMap<String, Object> mHashMap = new HashMap<String, Object>();
        HashMap<String, Object> mbodyHashMap = new HashMap<String, Object>();

        mHashMap.put("paramBody", mbodyHashMap);
        mHashMap.put("pubParam", getPubMap());

        NetFactory.getInstance().queryMobileMenu(mHashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(10009, this, getActivity()), new NetErrorConsumer(this),
                        new NetDestroyConsumer(this), new NetStartConsumer(this));
    }


    /**
     * Handler built with no Looper argument, so it posts to the looper of the thread that creates
     * the fragment. Every message it handles runs queryRufaHomeList, which sets the list up again
     * through loadData.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.e(TAG, "handleMessage: sss");
            queryRufaHomeList();
        }
    };

    public void queryRufaHomeList() {
        // A String switch calls hashCode, so BaseActivity.city must not be null here. Every listed
        // city and every other value fall through to the same default, so loadData runs whatever
        // the city is.
        switch (BaseActivity.city) {
            case "长沙市":
            case "株洲市":
            case "湘潭市":
            case "衡阳市":
            case "邵阳市":
            case "岳阳市":
            case "常德市":
            case "张家界市":
            case "益阳市":
            case "郴州市":
            case "永州市":
            case "娄底市":
            case "怀化市":
            case "湘西州":
            default:
                loadData();
                break;
        }

    }

    private void loadData() {
        // Fires when the scroll offset equals content height minus viewport height, i.e. at the
        // very bottom. For example, with a 3000px child and a 1200px scroll view it requests the
        // next page at scrollY 1800.
        refreshLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    queryInfo(11001);
                }
            }
        });
        mRecyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the list lays out in full inside the scroll view and the
        // outer view's scroll events drive paging.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The first page is requested before mAdapter exists. The reply is handled in Response on
        // the main thread after this method has returned, and by then the adapter below is set.
        queryInfo(11000);
        mList = new ArrayList<>();
        // The click listener reads the field mList at click time, so after reply 11000 replaces
        // the list the clicked position still matches the row the adapter shows.
        mAdapter = new InfoAllmationAdapter(getContext(), mList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), ConsultingDetailActivity.class);
                intent.putExtra("consultTitle", mList.get(position).getTitle());
                intent.putExtra("consultId", mList.get(position).getContentId());
                intent.putExtra("imageView", mList.get(position).getHeadImage());
                intent.putExtra("businessCode", mList.get(position).getBusinessCode());
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Builds and sends one page request. Code 11000 always asks for page 1; any other code asks
     * for the page after mCurrentPage. For example, with mCurrentPage 2, code 11001 asks for page
     * 3, and the reply raises mCurrentPage to 3.
     */
    private void queryInfo(int code) {
        int page = code == 11000 ? 1 : mCurrentPage + 1;
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        // Paging values are sent as strings, ten rows per page.
        paramBody.put("pageSize", "10");
        paramBody.put("currentPage", "" + page);
        // Only two or three comma-separated parts add region filters. For example, "a,b" sends
        // cityCode b, and "a,b,c" sends cityCode b and countyCode c. One part, or four or more,
        // sends no region filter.
        if (mCode != null && !mCode.equals("")) {
            String[] scode = mCode.split(",");
            if (scode.length == 2) {
                paramBody.put("cityCode", scode[1]);
            } else if (scode.length == 3) {
                paramBody.put("cityCode", scode[1]);
                paramBody.put("countyCode", scode[2]);
            }
        }
        if (!TextUtils.isEmpty(mIndustry)) {
            paramBody.put("dept", mIndustry);
        }
        // A keyword is added only if it has text after trimming, but it is sent as typed,
        // untrimmed.
        if (mKeyWord != null && !"".equals(mKeyWord.trim())) {
            paramBody.put("keyWords", mKeyWord);
        }
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());

        // The code passed to the success consumer picks the Response case: 11000 replaces the
        // list, 11001 appends to it.
        NetFactory.getInstance().queryAllInfomation(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, getActivity()), new NetErrorConsumer(this),
                        new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    /**
     * Requests banner pictures with an empty body; reply 300 stores them in mBannerBeanList.
     */
    private void queryBanner() {
        HashMap<String, Object> mHashMap = new HashMap<String, Object>();
        HashMap<String, Object> mbodyHashMap = new HashMap<String, Object>();

        mHashMap.put("paramBody", mbodyHashMap);
        mHashMap.put("pubParam", getPubMap());

        NetFactory.getInstance().queryRufaPic(mHashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(300, this, getActivity()), new NetErrorConsumer(this),
                        new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    private void initBnnaer() {
    }

    /**
     * Creates the grid adapter over the shared mNames list and maps each tapped label to a screen.
     */
    private void initUI() {
        mColnumAdapter = new HomeMenuAdapter(getActivity(), new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                Intent intent = null;
                // The tapped label, not its position, picks the action; a label with no case here
                // does nothing. Cases that set intent are started after the switch, while cases
                // that start a screen themselves or go through queryLoginUser leave intent null.
                switch (mNames.get(position)) {
                    case "律师服务":
                        intent = new Intent(mContext, LegalServiceHomeActivity.class);
                        break;
                    case "基层法律服务":
                        intent = new Intent(mContext, BasicLegalServiceHomeActivity.class);
                        break;
                    case "司法鉴定":
                        intent = new Intent(mContext, AppraisalHomeActivity.class);
                        break;
                    case "法律人才服务":
                        intent = new Intent(mContext, TalentHomeActivity.class);
                        break;
                    // Opens the web screen with no address extra.
                    case "法律咨询":
                        intent = new Intent(mContext, LegalInformationActivity.class);
                        break;
                    case "仲裁服务":
                        intent = new Intent(mContext, ArbitrationHomeActivity.class);
                        break;
                    case "人民调解":
                        intent = new Intent(mContext, LegalInformationActivity.class);
                        intent.putExtra("address", "http://203.0.113.10:8081/rmtj/third/apply/index.do");
                        intent.putExtra("title", "人民调解");
                        break;
                    case "公证服务":
                        intent = new Intent(mContext, NotarizationHomeActivity.class);
                        break;
                    case "学法考法":
                        intent = new Intent(mContext, LawHomeActivity.class);
                        break;
                    // Login-gated cases like this one start their screen directly, or send the
                    // user to LoginActivity.
                    case "申请调解":
                        if ((boolean) SharePreferencesUtil.getData(mContext, "isLogin", false)) {
                            startActivity(new Intent(mContext, ApplyMediationActivity.class));
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                    case "法律援助":
                        intent = new Intent(mContext, LegalInformationActivity.class);
                        intent.putExtra("address", "http://hn.flyz12348.cn/SFMO/LA/AidPersonNew/CaseApply.html?ApplyFrom=50");
                        intent.putExtra("title", "法律援助");
                        break;

                    case "法律援助预申请":
                        if ((boolean) SharePreferencesUtil.getData(mContext, "isLogin", false)) {
                            startActivity(new Intent(mContext, LegalApplyProtocolActivity.class));
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                    case "志愿点":
                        intent = new Intent(mContext, VolunteerPointHomeActivity.class);
                        break;
                    // Needs the server's user record to go on, so the next step waits for reply
                    // 400 with mType 1.
                    case "申请志愿点":
                        if ((boolean) SharePreferencesUtil.getData(mContext, "isLogin", false)) {
                            mType = 1;
                            queryLoginUser();
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                    case "注册志愿者":
                        if ((boolean) SharePreferencesUtil.getData(mContext, "isLogin", false)) {
                            mType = 0;
                            queryLoginUser();
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                    case "志愿者服务":
                        intent = new Intent(mContext, VolunteerHomeActivity.class);
                        break;
                    case "申请活动":
                        Toast.makeText(mContext, "此功能正在开发中，敬请期待！", Toast.LENGTH_SHORT).show();
                        break;
                    case "如法活动":
                        intent = new Intent(mContext, ActivityHomeActivity.class);
                        break;
                    case "申办公证":
                        if ((boolean) SharePreferencesUtil.getData(mContext, "isLogin", false)) {
                            startActivity(new Intent(mContext, OnlineBidActivity.class));
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                    case "执法公开":
                        intent = new Intent(mContext, DoubleRandomOpenHomeActivity.class);
                        break;
                    case "如法资讯":
                        intent = new Intent(mContext, InfoHomeActivity.class);
                        break;
                    // Passes the current labels to the more-options screen and waits for its
                    // result, which reloads the menu.
                    case "更多选择":
                        Intent in = new Intent(mContext, FunctionActivity.class);
                        in.putStringArrayListExtra("label_name", mNames);
                        startActivityForResult(in, FUNCTION_REQUEST_CODE);
                        break;
                    case "网络评价":
                        if ((boolean) SharePreferencesUtil.getData(mContext, "isLogin", false)) {
                            // Fixed extras for the evaluation screen: type "0", empty busiOid, a
                            // fixed org id and yjEvaluate "0".
                            intent = new Intent(mContext, ServiceEvaluateActivity.class);
                            intent.putExtra("type", "0");
                            intent.putExtra("busiOid", "");
                            intent.putExtra("org", "109c19ed568049388b01eec7cc960f3d");
                            intent.putExtra("yjEvaluate", "0");
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                    case "机关履职评价":
                        if ((boolean) SharePreferencesUtil.getData(mContext, "isLogin", false)) {
                            intent = new Intent(mContext, ServiceEvaluateActivity.class);
                            intent.putExtra("type", "1");
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                    // This case and the two below set mType to 6, 5 or 7, and the matching branch
                    // of reply 400 decides whether access is allowed.
                    case "评价分析":
                        if ((boolean) SharePreferencesUtil.getData(mContext, "isLogin", false)) {
                            mType = 6;
                            queryLoginUser();
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                    case "法律明白人":
                        if ((boolean) SharePreferencesUtil.getData(mContext, "isLogin", false)) {
                            mType = 5;
                            queryLoginUser();
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                    case "探视预约":
                        if ((boolean) SharePreferencesUtil.getData(mContext, "isLogin", false)) {
                            mType = 7;
                            queryLoginUser();
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                }
                // Only the cases that set intent reach this start.
                if (intent != null) {
                    startActivity(intent);
                }
            }
        }, mNames);
        // Four equal columns; labels fill the grid row by row in mNames order.
        homeFragmentRecycLm.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        homeFragmentRecycLm.setAdapter(mColnumAdapter);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        initMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the more-options request code triggers a reload, whether the user confirmed or
        // cancelled.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FUNCTION_REQUEST_CODE) {
            initMenu();
        }
    }

    //判断是否登录
    private void queryLoginUser() {
        // Fetches the current user's record with an empty body; reply 400 then acts according to
        // mType.
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());

        NetFactory.getInstance().queryLoginUser(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(400, this, mContext), new NetErrorConsumer(this),
                        new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson = new Gson();
        switch (code) {
            case 11000:
                // First page: swaps in a new list and resets mCurrentPage to 1, dropping rows from
                // earlier pages.
                String jsona = gson.toJson(object);
                mList = gson.fromJson(jsona, new TypeToken<List<InfoMationBean>>() {
                }.getType());
                mCurrentPage = 1;
                mAdapter.setmList(mList);
                mAdapter.notifyDataSetChanged();
                break;
            // Next page: appends to mList, which loadData has already created, then moves
            // mCurrentPage forward by one.
            case 11001:
                String jsonb = gson.toJson(object);
                List<InfoMationBean> list = gson.fromJson(jsonb, new TypeToken<List<InfoMationBean>>() {
                }.getType());
                mList.addAll(list);
                mCurrentPage++;
                mAdapter.setmList(mList);
                mAdapter.notifyDataSetChanged();
                break;
            case 300:
                mBannerBeanList = gson.fromJson(gson.toJson(object), new TypeToken<List<BannerBean>>() {
                }.getType());
                break;
            // Re-binds the current list without fetching anything.
            case 10001:
                mAdapter.setmList(mList);
                mAdapter.notifyDataSetChanged();
                break;
            // Menu reply: entries are sorted by getIndex ascending. For example, indexes 3, 1, 2
            // come out in the order 1, 2, 3, so the grid order follows the server's index and not
            // the order received.
            case 10009:
                List<MenuBean> mNewList = gson.fromJson(gson.toJson(object), new TypeToken<List<MenuBean>>() {
                }.getType());

                Collections.sort(mNewList, new Comparator<MenuBean>() {
                    @Override
                    public int compare(MenuBean o1, MenuBean o2) {
                        return o1.getIndex().compareTo(o2.getIndex());
                    }
                });

                // Cleared in place because the adapter and the click switch hold this same list
                // object.
                mNames.clear();
                for (int i = 0; i < mNewList.size(); i++) {
                    // Entries with no name are skipped, and the legal-aid label is left out of the
                    // grid here.
                    if (mNewList.get(i).getMenuName() != null && !mNewList.get(i).getMenuName().equals("法律援助")) {
                        mNames.add(mNewList.get(i).getMenuName());
                    }
                }
                // Added after the loop, so the more-options cell is always last.
                mNames.add("更多选择");

                mColnumAdapter.setColnumName(mNames);
                mColnumAdapter.notifyDataSetChanged();

                break;
            // User record reply; which branch runs depends on the mType set by the last gated menu
            // tap.
            case 400:
                String jsons = gson.toJson(object);

                UserBean userBean = gson.fromJson(jsons, UserBean.class);
                // mType 0: a category containing the volunteer tag means already registered, so
                // only a toast shows; otherwise the registration screen opens with the user bean.
                if (mType == 0) {
                    if (userBean.getCategory().contains("pub_qtyhlb_volunteer")) {
                        Toast.makeText(mContext, "您已经是志愿者了！", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(mContext, ApplyVolunteerActivity.class);
                        intent.putExtra("user_bean", userBean);
                        startActivity(intent);
                    }
                } else if (mType == 1) {
                    // mType 1: a two-choice dialog picks personal or unit application, sent as the
                    // apply_type extra along with the user bean.
                    ShowChooseView.chooseTwoType(mContext, "我要申请成为个人志愿点", "我要申请成为单位志愿点", new OnGetStringListener() {
                        @Override
                        public void onGetString(String str) {
                            Intent intent = new Intent(mContext, VLTApplyActivity.class);
                            if ("我要申请成为个人志愿点".equals(str)) {
                                intent.putExtra("apply_type", "mt_vlttype_p");
                            } else {
                                intent.putExtra("apply_type", "mt_vlttype_u");
                            }
                            intent.putExtra("user_bean", userBean);
                            startActivity(intent);
                        }
                    });
                } else if (mType == 2) {
                    if (userBean.getCategory().contains("pub_qtyhlb_volunteer")) {
                        startActivity(new Intent(mContext, ApplyActivityActivity.class));
                    } else {
                        Toast.makeText(mContext, "您还不是志愿者，不能申请活动！", Toast.LENGTH_SHORT).show();
                    }
                } else if (mType == 4) {
                    ((MainActivity) mContext).setImID(mStaffId);
                    ((MainActivity) mContext).inOnline(mStaffId, "ZL");
                } else if (mType == 5) {
                    // mType 5: entry requires the pub_qtyhlb_flmbr category.
                    if (userBean.getCategory().contains("pub_qtyhlb_flmbr")) {
                        startActivity(new Intent(mContext, LawSensiblePersonHomeActivity.class));
                    } else {
                        Toast.makeText(mContext, "您不是该课程学员，无法进入！", Toast.LENGTH_SHORT).show();
                    }
                } else if (mType == 6) {
                    // mType 6: the report page opens only for users with the pub_qtyhlb_report
                    // category; others get a toast.
                    if (userBean.getCategory().contains("pub_qtyhlb_report")) {
                        Intent intent = new Intent(mContext, LegalInformationActivity.class);
                        intent.putExtra("address", "http://203.0.113.20:8188/report/ReportServer?formlet=PhoneReport%2F%5B4eba%5D%5B6c11%5D%5B6ee1%5D%5B610f%5D%5B5ea6%5D%2FForm1.frm&op=h5");
                        intent.putExtra("title", "司法行政机关履职评价分析");
                        startActivity(intent);
                    } else {
                        Toast.makeText(mContext, "您没有权限查看该数据！", Toast.LENGTH_SHORT).show();
                    }
                } else if (mType == 7) {
                    // mType 7: writes the server's name, mobile and ID number into preferences
                    // under the same "name" and "moblie" keys the icon handlers read, then opens
                    // the visit agreement screen.
                    SharePreferencesUtil.saveData(mContext, "name", userBean.getName());
                    SharePreferencesUtil.saveData(mContext, "moblie", userBean.getMobile());
                    SharePreferencesUtil.saveData(mContext, "cardid", userBean.getIdNumber());
                    startActivity(new Intent(mContext, VisitAgreementActivity.class));
                }
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Banner page holder: createView makes one full-bleed ImageView per holder, and UpdateUI fills
     * it with a BannerBean's picture and click action.
     */
    public class NetworkImageHolderView implements Holder<BannerBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, final BannerBean data) {
            // A null bean leaves the view as it was, with no image and no new listener.
            if (data != null) {
                // One host name in the image URL is swapped for another before loading.
                String url = data.getImageUrl().replace("dev.rufa.gov.cn", "203.0.113.30");
                // Uses the fragment's context, shows the home_banner drawable while loading and on
                // failure, and caches the processed image on disk.
                Glide.with(mContext)
                        .load(url)
                        .error(R.drawable.home_banner)
                        .crossFade()
                        .placeholder(R.drawable.home_banner)
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .into(imageView);
                // Set again on every UpdateUI so the listener uses the bean now bound to this
                // view.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty link does nothing. The evaluation link opens
                        // ServiceEvaluateActivity type "1" behind the login check, and any other
                        // link opens in the web screen.
                        if (!TextUtils.isEmpty(data.getLink())) {
                            if ("http://hn.12348.gov.cn/rufamain/satisfa/showAssess".equals(data.getLink())) {
                                if ((boolean) SharePreferencesUtil.getData(mContext, "isLogin", false)) {
                                    Intent in = new Intent(mContext, ServiceEvaluateActivity.class);
                                    in.putExtra("type", "1");
                                    startActivity(in);
                                } else {
                                    startActivity(new Intent(mContext, LoginActivity.class));
                                }
                            } else {
                                Intent intent = new Intent(mContext, LegalInformationActivity.class);
                                intent.putExtra("address", data.getLink());
                                intent.putExtra("title", "如法网");
                                startActivity(intent);
                            }

                        }
                    }
                });
            }
        }
    }

    /**
     * Builds the full-screen popup on first use, closing when tapped outside and without dimming
     * the background; later calls only show the same instance again.
     */
    private void showMeetingPop() {
        if (meetingPop == null) {
            meetingPop = EasyPopup.create()
                    .setContentView(mView.getContext(), R.layout.pop_meeting_layout)
                    //是否允许点击PopupWindow之外的地方消失
                    .setFocusAndOutsideEnable(true)
                    //设置宽高
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setBackgroundDimEnable(false)
                    .apply();
            // The cancel button only dismisses, so the same popup can be shown again.
            meetingPop.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    meetingPop.dismiss();
                }
            });
        }
        meetingPop.showAtAnchorView();
    }

}
