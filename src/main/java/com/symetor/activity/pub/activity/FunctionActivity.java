/*
 * Shows two four-column grids of service labels and sends a tap on any label to the matching
 * screen: one grid holds a user-ordered common list passed in through the launching Intent, the
 * other a fixed recommend list. A tap resolves the label text through a string switch; some
 * destinations first check a stored login flag, and role-gated ones send a user query whose reply
 * Response handles using the mType chosen at tap time. The right title-bar text switches an edit
 * mode, tracked by mFlag, that changes both adapters' display type. Long-pressing a common label
 * starts a drag, and when a 1000 or 10000 reply reaches Response the page leaves edit mode and
 * uploads the common names in their current order.
 */
package com.symetor.activity.pub.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.appraisal.activity.AppraisalHomeActivity;
import com.symetor.activity.arbitration.activity.ArbitrationHomeActivity;
import com.symetor.activity.basiclegalservice.activity.BasicLegalServiceHomeActivity;
import com.symetor.activity.doublerandomopen.activity.DoubleRandomOpenHomeActivity;
import com.symetor.activity.law.activity.LawHomeActivity;
import com.symetor.activity.law.interfaces.OnGetStringListener;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.lawsensibleperson.activity.LawSensiblePersonHomeActivity;
import com.symetor.activity.legalhelp.activity.LegalApplyProtocolActivity;
import com.symetor.activity.legalservice.activity.LegalServiceHomeActivity;
import com.symetor.activity.mediation.activity.ApplyMediationActivity;
import com.symetor.activity.notarization.activity.NotarizationHomeActivity;
import com.symetor.activity.notarization.activity.OnlineBidActivity;
import com.symetor.activity.pub.adatper.LabelAdapter;
import com.symetor.activity.pub.bean.MenuBean;
import com.symetor.activity.pub.bean.UserBean;
import com.symetor.activity.pub.utils.MyItemTouchCallback;
import com.symetor.activity.pub.utils.OnRecyclerItemClickListener;
import com.symetor.activity.talent.activity.TalentHomeActivity;
import com.symetor.activity.volunteer.activity.ApplyVolunteerActivity;
import com.symetor.activity.volunteer.activity.VolunteerHomeActivity;
import com.symetor.activity.volunteerpoint.activity.VLTApplyActivity;
import com.symetor.activity.volunteerpoint.activity.VolunteerPointHomeActivity;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.SharePreferencesUtil;
import com.symetor.util.ShowChooseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the drag listener so MyItemTouchCallback can report a finished drag back through
 * onFinishDrag, which can put the page into edit mode.
 */
public class FunctionActivity extends BaseActivity implements MyItemTouchCallback.OnDragListener{
    /**
     * Grid for the fixed list built in init; no touch helper is attached to it, so its labels can
     * only be tapped.
     */
    @BindView(R.id.function_recommend_recyclerview)
    RecyclerView mRecommendRecyclerView;
    /**
     * Grid for the names from the launching Intent; loadData attaches the ItemTouchHelper here so
     * these labels can be dragged into a new order.
     */
    @BindView(R.id.function_common_recyclerview)
    RecyclerView mCommonRecyclerView;
    /**
     * Static, so all instances of the class share them, and loadData replaces them each time it
     * runs; Response and the edit toggles switch both adapters between display types 0, 1 and 2.
     */
    public static LabelAdapter mRecommendAdapter, mCommonFunctionAdapter;
    /**
     * Created in loadData and attached to the common grid; the long-press hook uses it to start a
     * drag by hand.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Names from the Intent extra with the last entry removed; the common click listener, the
     * long-press check and colectMenu all read this same list, so its order when colectMenu runs
     * is the order that gets uploaded.
     */
    public static ArrayList<String> mCommonNames;
    /**
     * Fixed set of 22 labels filled in init; each one has a case in the recommend click listener.
     */
    public static List<String> mRecommendNames;
    /**
     * True in normal mode and false while editing; OnRightClickText and onFinishDrag set it false,
     * and only Response sets it back to true, on codes 1000 and 10000.
     */
    private boolean mFlag = true;
    /**
     * Set by a tap just before queryLoginUser and read when the reply arrives with code 300: 0 is
     * volunteer signup, 1 a volunteer point application, 5 the 法律明白人 entry, 6 the evaluation
     * report. Because it is read later, a second role tap before the first reply returns changes
     * which branch handles that reply.
     */
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function);
        // Binding must follow setContentView so both RecyclerView fields are set before init uses
        // them.
        ButterKnife.bind(this);
        // The Intent must carry a "label_name" string-array extra with at least one entry, because
        // the next line removes the last element by index; an absent extra or an empty list throws
        // here.
        mCommonNames = getIntent().getStringArrayListExtra("label_name");
        // The final entry of the passed list is dropped, so with ["A", "B", "X"] the common grid
        // shows only A and B.
        mCommonNames.remove(mCommonNames.size()-1);
        // init must run before loadData: it builds mRecommendNames and gives both RecyclerViews
        // their layout managers before the adapters are set.
        init();
        loadData();
    }

    private void init() {
        // The right text starts as "编辑" and serves as the edit-mode switch handled in
        // OnRightClickText.
        setTitleTitle("功能页面");
        setRightText("编辑");
        // A fresh list on every init, replacing the static one; each label must match a case label
        // in the click listeners exactly, or tapping it does nothing.
        mRecommendNames = new ArrayList<>();
        mRecommendNames.add("学法考法");
        mRecommendNames.add("律师服务");
        mRecommendNames.add("公证服务");
        mRecommendNames.add("司法鉴定");
        mRecommendNames.add("志愿点");
        mRecommendNames.add("人民调解");
        mRecommendNames.add("基层法律服务");
        mRecommendNames.add("志愿者服务");
        mRecommendNames.add("法律人才服务");
        mRecommendNames.add("执法公开");
        mRecommendNames.add("仲裁服务");
        mRecommendNames.add("如法资讯");
        mRecommendNames.add("如法活动");
        mRecommendNames.add("申办公证");
        mRecommendNames.add("申请活动");
        mRecommendNames.add("申请志愿点");
        mRecommendNames.add("注册志愿者");
        mRecommendNames.add("机关履职评价");
        mRecommendNames.add("法律明白人");
        mRecommendNames.add("评价分析");
        mRecommendNames.add("网络评价");
        mRecommendNames.add("探视预约");


        // Four columns in each grid; nested scrolling is disabled so neither grid takes part in
        // nested scrolling with an enclosing scroller.
        mCommonRecyclerView.setLayoutManager(new GridLayoutManager(this,4));
        mCommonRecyclerView.setNestedScrollingEnabled(false);
        mRecommendRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecommendRecyclerView.setNestedScrollingEnabled(false);
    }

    private void loadData() {
        // Both adapters start in display type 2, the same value Response restores when editing
        // ends; the common adapter gets the listener that resolves names from mCommonNames.
        mCommonFunctionAdapter = new LabelAdapter(this,2, mCommonNames,onCommonRecycViewItemClickListener);
        mCommonRecyclerView.setAdapter(mCommonFunctionAdapter);
        // The callback wraps the common adapter and reports to this activity; setOnDragListener
        // returns a callback that is passed straight to ItemTouchHelper.
        mItemTouchHelper = new ItemTouchHelper(new MyItemTouchCallback(mCommonFunctionAdapter).setOnDragListener(this));
        mItemTouchHelper.attachToRecyclerView(mCommonRecyclerView);
        // A holder whose layout position equals mCommonNames.size(), one past the last name, is
        // never dragged: with 5 names, positions 0 to 4 can move and position 5 cannot.
        mCommonRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(mCommonRecyclerView) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                if (vh.getLayoutPosition() != mCommonNames.size())
                    mItemTouchHelper.startDrag(vh);
            }
        });

        // The recommend adapter gets its own listener, which indexes mRecommendNames instead.
        mRecommendAdapter = new LabelAdapter(this,2,mRecommendNames,onRecycViewItemClickListener);
        mRecommendRecyclerView.setAdapter(mRecommendAdapter);
    }
    /**
     * Turns a tap on the common grid into navigation: the label at position picks the case, and
     * most cases only fill intent, which is started once after the switch.
     */
    private OnRecycViewItemClickListener onCommonRecycViewItemClickListener = new OnRecycViewItemClickListener() {
        @Override
        public void onRecycViewItemClick(View view, int position) {
            // Stays null for cases that start an activity themselves, redirect to login, show a
            // dialog or toast, or send a user query, so the final check starts nothing extra; a
            // label with no matching case also leaves it null and the tap does nothing.
            Intent intent = null;
            switch (mCommonNames.get(position)){
                case "律师服务" :
                    intent = new Intent(FunctionActivity.this,LegalServiceHomeActivity.class);
                    break;
                case "基层法律服务" :
                    intent = new Intent(FunctionActivity.this,BasicLegalServiceHomeActivity.class);
                    break;
                // Web-backed entries reuse LegalInformationActivity, passing the page to load in
                // "address" and the bar title in "title".
                case "法律援助" :
                    intent = new Intent(FunctionActivity.this,LegalInformationActivity.class);
                    intent.putExtra("address","http://legalaid.example/SFMO/LA/AidPersonNew/CaseApply.html?ApplyFrom=50");
                    intent.putExtra("title", "法律援助");
                    break;
                case "公证服务" :
                    intent = new Intent(FunctionActivity.this,NotarizationHomeActivity.class);
                    break;
                case "司法鉴定" :
                    intent = new Intent(FunctionActivity.this,AppraisalHomeActivity.class);
                    break;
                case "仲裁服务" :
                    intent = new Intent(FunctionActivity.this,ArbitrationHomeActivity.class);
                    break;
                case "学法考法" :
                    intent = new Intent(FunctionActivity.this, LawHomeActivity.class);
                    break;
                case "执法公开" :
                    intent = new Intent(FunctionActivity.this,DoubleRandomOpenHomeActivity.class);
                    break;
                case "机关履职评价" :
                    // Login gate: the stored "isLogin" flag, which defaults to false, decides
                    // between building the evaluation intent with type "1" and opening
                    // LoginActivity directly; in the second case intent stays null.
                    if ((Boolean)SharePreferencesUtil.getData(FunctionActivity.this,"isLogin",false)){
                        intent = new Intent(FunctionActivity.this, ServiceEvaluateActivity.class);
                        intent.putExtra("type", "1");
                    } else{
                        startActivity(new Intent(FunctionActivity.this, LoginActivity.class));
                    }
                    break;

                // Web entry with no login check; the page address goes to LegalInformationActivity
                // as it is.
                case "人民调解" :
                    intent = new Intent(FunctionActivity.this,LegalInformationActivity.class);
                    intent.putExtra("address","http://203.0.113.10:8081/rmtj/third/apply/index.do");
                    intent.putExtra("title", "人民调解");
                    break;
                case "如法资讯" :
                    intent = new Intent(FunctionActivity.this, InfoHomeActivity.class);
                    break;
                case "如法活动" :
                    intent = new Intent(FunctionActivity.this,ActivityHomeActivity.class);
                    break;
                case "法律人才服务" :
                    intent = new Intent(FunctionActivity.this, TalentHomeActivity.class);

                    break;
                case "网络评价" :
                    // Same gate as 机关履职评价, but with type "0" plus an empty busiOid, a fixed org id
                    // and yjEvaluate "0" as extras.
                    if ((Boolean)SharePreferencesUtil.getData(FunctionActivity.this,"isLogin",false)) {
                        intent = new Intent(FunctionActivity.this, ServiceEvaluateActivity.class);
                        intent.putExtra("type", "0");
                        intent.putExtra("busiOid", "");
                        intent.putExtra("org", "109c19ed568049388b01eec7cc960f3d");
                        intent.putExtra("yjEvaluate", "0");
                    }else{
                        startActivity(new Intent(FunctionActivity.this, LoginActivity.class));
                    }
                    break;
                case "法律明白人" :
                    // Role-gated entry: after the login check it only records mType 5 and asks the
                    // server for the current user; Response decides from the user's category
                    // whether LawSensiblePersonHomeActivity opens.
                    if ((Boolean)SharePreferencesUtil.getData(FunctionActivity.this,"isLogin",false)) {
                        mType = 5;
                        queryLoginUser();
                    }else{
                        startActivity(new Intent(FunctionActivity.this, LoginActivity.class));
                    }
                    break;

                // Unlike 法律明白人 and 评价分析, this entry and 申请志愿点 send the user query without reading
                // the "isLogin" flag first.
                case "注册志愿者" :
                    mType = 0;
                    queryLoginUser();
                    break;

                case "志愿者服务" :
                    intent = new Intent(FunctionActivity.this,VolunteerHomeActivity.class);
                    break;

                case "申请志愿点" :
                    mType = 1;
                    queryLoginUser();
                    break;

                case "志愿点" :
                    intent = new Intent(FunctionActivity.this,VolunteerPointHomeActivity.class);
                    break;

                // Gated entries like this one open their screen inside the case instead of through
                // intent, so the start after the switch is skipped.
                case "申办公证" :
                        if ((Boolean)SharePreferencesUtil.getData(FunctionActivity.this,"isLogin",false)) {
                            startActivity(new Intent(FunctionActivity.this,OnlineBidActivity.class));
                        }else{
                            startActivity(new Intent(FunctionActivity.this, LoginActivity.class));
                        }
                    break;
                case "评价分析" :
                    if ((Boolean)SharePreferencesUtil.getData(FunctionActivity.this,"isLogin",false)) {
                        mType = 6;
                        queryLoginUser();
                    }else{
                        startActivity(new Intent(FunctionActivity.this, LoginActivity.class));
                    }
                    break;
                case "申请调解" :
                    if ((Boolean)SharePreferencesUtil.getData(FunctionActivity.this,"isLogin",false)) {
                        startActivity(new Intent(FunctionActivity.this,ApplyMediationActivity.class));
                    }else{
                        startActivity(new Intent(FunctionActivity.this, LoginActivity.class));
                    }
                    break;
                case "法律援助预申请" :
                    if ((Boolean)SharePreferencesUtil.getData(FunctionActivity.this,"isLogin",false)) {
                        startActivity(new Intent(FunctionActivity.this,LegalApplyProtocolActivity.class));
                    }else{
                        startActivity(new Intent(FunctionActivity.this, LoginActivity.class));
                    }
                    break;
                // Needs both login and a filled profile: the stored "name", "moblie" and "cardid"
                // values, each defaulting to an empty string, must all be non-empty. If any one is
                // empty, for example a missing card id, only an explanatory dialog appears and
                // VisitAgreementActivity does not open.
                case "探视预约" :

                    if (!(Boolean)SharePreferencesUtil.getData(FunctionActivity.this,"isLogin",false)) {
                        startActivity(new Intent(FunctionActivity.this, LoginActivity.class));
                    } else {
                        String name = (String) SharePreferencesUtil.getData(FunctionActivity.this, "name", "");
                        String mobile = (String) SharePreferencesUtil.getData(FunctionActivity.this, "moblie", "");
                        String cardid = (String) SharePreferencesUtil.getData(FunctionActivity.this, "cardid", "");
                        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(cardid)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(FunctionActivity.this);
                            builder.setMessage("要进行探视预约前，必须先在个人中心完善真实姓名和身份证信息，才能进行探视预约");
                            builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        } else {
                            startActivity(new Intent(FunctionActivity.this,VisitAgreementActivity.class));
                        }
                    }
                    break;
                // This label only shows a short toast and opens nothing.
                case "申请活动" :
                    Toast.makeText(FunctionActivity.this,"此功能正在开发中，敬请期待！",Toast.LENGTH_SHORT).show();
                    break;
            }
            // Reached after every case; only cases that filled intent, such as 律师服务 or 机关履职评价 when
            // logged in, start something here.
            if (intent != null)
                startActivity(intent);
        }
    };

    /**
     * Counterpart of the common listener for the fixed grid, with the same label-to-screen mapping
     * and login gates; here position indexes mRecommendNames, so the text of the tapped cell
     * decides the destination.
     */
    private OnRecycViewItemClickListener onRecycViewItemClickListener = new OnRecycViewItemClickListener() {
        @Override
        public void onRecycViewItemClick(View view, int position) {
            Intent intent = null;
            switch (mRecommendNames.get(position)){
                case "律师服务" :
                    intent = new Intent(FunctionActivity.this,LegalServiceHomeActivity.class);
                    break;
                case "基层法律服务" :
                    intent = new Intent(FunctionActivity.this,BasicLegalServiceHomeActivity.class);
                    break;
                case "法律援助" :
                    intent = new Intent(FunctionActivity.this,LegalInformationActivity.class);
                    intent.putExtra("address","http://legalaid.example/SFMO/LA/AidPersonNew/CaseApply.html?ApplyFrom=50");
                    intent.putExtra("title", "法律援助");
                    break;
                case "公证服务" :
                    intent = new Intent(FunctionActivity.this,NotarizationHomeActivity.class);
                    break;
                case "司法鉴定" :
                    intent = new Intent(FunctionActivity.this,AppraisalHomeActivity.class);
                    break;
                case "仲裁服务" :
                    intent = new Intent(FunctionActivity.this,ArbitrationHomeActivity.class);
                    break;
                case "学法考法" :
                    intent = new Intent(FunctionActivity.this, LawHomeActivity.class);
                    break;
                case "执法公开" :
                    intent = new Intent(FunctionActivity.this,DoubleRandomOpenHomeActivity.class);
                    break;
                case "机关履职评价" :
                    if ((Boolean)SharePreferencesUtil.getData(FunctionActivity.this,"isLogin",false)){
                        intent = new Intent(FunctionActivity.this, ServiceEvaluateActivity.class);
                        intent.putExtra("type", "1");
                    } else{
                        startActivity(new Intent(FunctionActivity.this, LoginActivity.class));
                    }
                    break;

                case "人民调解" :
                    intent = new Intent(FunctionActivity.this,LegalInformationActivity.class);
                    intent.putExtra("address","http://203.0.113.10:8081/rmtj/third/apply/index.do");
                    intent.putExtra("title", "人民调解");
                    break;
                case "如法资讯" :
                    intent = new Intent(FunctionActivity.this, InfoHomeActivity.class);
                    break;
                case "如法活动" :
                    intent = new Intent(FunctionActivity.this,ActivityHomeActivity.class);
                    break;
                case "法律人才服务" :
                    intent = new Intent(FunctionActivity.this, TalentHomeActivity.class);

                    break;
                case "网络评价" :
                    if ((Boolean)SharePreferencesUtil.getData(FunctionActivity.this,"isLogin",false)){
                        intent = new Intent(FunctionActivity.this, ServiceEvaluateActivity.class);
                        intent.putExtra("type", "0");
                        intent.putExtra("busiOid", "");
                        intent.putExtra("org", "109c19ed568049388b01eec7cc960f3d");
                        intent.putExtra("yjEvaluate", "0");
                    } else{
                        startActivity(new Intent(FunctionActivity.this, LoginActivity.class));
                    }


                    break;
                case "法律明白人" :
                        // Sets mType before the query, as the common listener does; both grids
                        // share this field, so taps from either one lead to the same Response
                        // branch.
                        if ((Boolean)SharePreferencesUtil.getData(FunctionActivity.this,"isLogin",false)) {
                            mType = 5;
                            queryLoginUser();
                        }else{
                            startActivity(new Intent(FunctionActivity.this, LoginActivity.class));
                        }
                    break;

                case "注册志愿者" :
                    mType = 0;
                    queryLoginUser();
                    break;

                case "志愿者服务" :
                    intent = new Intent(FunctionActivity.this,VolunteerHomeActivity.class);
                    break;

                case "申请志愿点" :
                    mType = 1;
                    queryLoginUser();
                    break;

                case "志愿点" :
                    intent = new Intent(FunctionActivity.this,VolunteerPointHomeActivity.class);
                    break;

                case "申办公证" :
                    if ((Boolean)SharePreferencesUtil.getData(FunctionActivity.this,"isLogin",false)) {
                        startActivity(new Intent(FunctionActivity.this,OnlineBidActivity.class));
                    }else{
                        startActivity(new Intent(FunctionActivity.this, LoginActivity.class));
                    }
                    break;
                case "评价分析" :
                    if ((Boolean)SharePreferencesUtil.getData(FunctionActivity.this,"isLogin",false)) {
                        mType = 6;
                        queryLoginUser();
                    }else{
                        startActivity(new Intent(FunctionActivity.this, LoginActivity.class));
                    }
                    break;
                case "申请调解" :
                    if ((Boolean)SharePreferencesUtil.getData(FunctionActivity.this,"isLogin",false)) {
                        startActivity(new Intent(FunctionActivity.this,ApplyMediationActivity.class));
                    }else{
                        startActivity(new Intent(FunctionActivity.this, LoginActivity.class));
                    }
                    break;

                case "法律援助预申请" :
                    if ((Boolean)SharePreferencesUtil.getData(FunctionActivity.this,"isLogin",false)) {
                        startActivity(new Intent(FunctionActivity.this,LegalApplyProtocolActivity.class));
                    }else{
                        startActivity(new Intent(FunctionActivity.this, LoginActivity.class));
                    }
                    break;
                case "探视预约" :

                    if (!(Boolean)SharePreferencesUtil.getData(FunctionActivity.this,"isLogin",false)) {
                        startActivity(new Intent(FunctionActivity.this, LoginActivity.class));
                    } else {
                        String name = (String) SharePreferencesUtil.getData(FunctionActivity.this, "name", "");
                        String mobile = (String) SharePreferencesUtil.getData(FunctionActivity.this, "moblie", "");
                        String cardid = (String) SharePreferencesUtil.getData(FunctionActivity.this, "cardid", "");
                        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(cardid)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(FunctionActivity.this);
                            builder.setMessage("要进行探视预约前，必须先在个人中心完善真实姓名和身份证信息，才能进行探视预约");
                            builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        } else {
                            startActivity(new Intent(FunctionActivity.this,VisitAgreementActivity.class));
                        }
                    }
                    break;
                case "申请活动" :
                    Toast.makeText(FunctionActivity.this,"此功能正在开发中，敬请期待！",Toast.LENGTH_SHORT).show();
                    break;
            }
            if (intent != null)
                startActivity(intent);
        }
    };


    //查询当前用户角色    0：志愿者注册   1：申请志愿点   2：申请活动   5：法律明白人   6：评价分析
    private void queryLoginUser(){
        // Sends an empty paramBody plus the shared public parameters from getPubMap; the request
        // runs on the io scheduler and its callbacks run on the main thread.
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String,Object> paramBody = new HashMap<>();
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        // Success arrives with code 300, which selects the role branch in Response; the tapping
        // case must already have set mType.
        NetFactory.getInstance().queryLoginUser(hashMap).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(
                        new NetSuccessConsumer(300, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    /* 收藏用户自定义菜单
     */
    private void colectMenu(){
        // Rebuilds the whole common list as MenuBean entries with a one-based order string, in the
        // order mCommonNames holds when called: names ["A", "B", "C"] become (A, "1"), (B, "2"),
        // (C, "3").
        List<MenuBean> mList = new ArrayList<>();
        for (int i = 0; i < mCommonNames.size(); i++) {
            mList.add(new MenuBean(mCommonNames.get(i),i+1+""));
        }
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mbodyHashMap = new HashMap<>();
        mbodyHashMap.put("menuList",mList);
        mHashMap.put("paramBody",mbodyHashMap);
        mHashMap.put("pubParam",getPubMap());
        // Response has no branch for success code 20000, so a successful upload runs only the
        // base-class handling and leaves the page as it is.
        NetFactory.getInstance().
                colectMoblieMenu(mHashMap).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(
                        new NetSuccessConsumer(20000, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    /**
     * Handles replies by code: 300 carries the user query result, 10001 closes the page with
     * result 100, and 1000 or 10000 end edit mode and upload the menu.
     */
    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        switch (code){
            case 300:
                // The reply object is turned back into JSON and parsed into UserBean, which
                // converts whatever generic structure the network layer produced into the typed
                // bean.
                Gson gson = new Gson();
                String json = gson.toJson(object);
                UserBean userBean = gson.fromJson(json, UserBean.class);
                // mType 0: if the category contains "pub_qtyhlb_volunteer" the user is already a
                // volunteer and only a toast shows; otherwise the bean goes to
                // ApplyVolunteerActivity under "user_bean".
                if (mType == 0){
                    if (userBean.getCategory().contains("pub_qtyhlb_volunteer"))
                    Toast.makeText(FunctionActivity.this,"您已经是志愿者了！",Toast.LENGTH_SHORT).show();
                    else{
                        Intent intent = new Intent(FunctionActivity.this,ApplyVolunteerActivity.class);
                        intent.putExtra("user_bean", userBean);
                        startActivity(intent);
                    }

                }else if (mType == 1){
                    // mType 1 does no category check: the user picks one of two options, the
                    // personal one maps to "mt_vlttype_p" and any other choice to "mt_vlttype_u",
                    // and VLTApplyActivity then opens with the bean.
                    ShowChooseView.chooseTwoType(FunctionActivity.this, "我要申请成为个人志愿点", "我要申请成为单位志愿点", new OnGetStringListener() {
                        @Override
                        public void onGetString(String type) {
                            Intent intent = new Intent(FunctionActivity.this,VLTApplyActivity.class);
                            if ("我要申请成为个人志愿点".equals(type)){
                                intent.putExtra("apply_type", "mt_vlttype_p");
                            }else{
                                intent.putExtra("apply_type", "mt_vlttype_u");
                            }
                            intent.putExtra("user_bean", userBean);
                            startActivity(intent);
                        }
                    });
                }else if (mType == 2){
                    if (userBean.getCategory().contains("pub_qtyhlb_volunteer"))
                    startActivity(new Intent(FunctionActivity.this,ApplyActivityActivity.class));
                    else
                        Toast.makeText(FunctionActivity.this,"您还不是志愿者，不能申请活动！",Toast.LENGTH_SHORT).show();
                }else if (mType == 5){
                    // mType 5 opens the course screen only when the category contains
                    // "pub_qtyhlb_flmbr"; otherwise a toast refuses entry.
                    if (userBean.getCategory().contains("pub_qtyhlb_flmbr")){
                        startActivity(new Intent(FunctionActivity.this,LawSensiblePersonHomeActivity.class));
                    }else{
                        Toast.makeText(FunctionActivity.this,"您不是该课程学员，无法进入！",Toast.LENGTH_SHORT).show();
                    }
                }else if (mType == 6){
                    // mType 6 needs "pub_qtyhlb_report" in the category; the report page then
                    // opens in LegalInformationActivity with a fixed title.
                    if (userBean.getCategory().contains("pub_qtyhlb_report")){
                        Intent intent = new Intent(FunctionActivity.this,LegalInformationActivity.class);
                        intent.putExtra("address","http://203.0.113.20:8188/report/ReportServer?formlet=PhoneReport%2F%5B4eba%5D%5B6c11%5D%5B6ee1%5D%5B610f%5D%5B5ea6%5D%2FForm1.frm&op=h5");
                        intent.putExtra("title", "司法行政机关履职评价分析");
                        startActivity(intent);
                    }else{
                        Toast.makeText(FunctionActivity.this,"您没有权限查看该数据！",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 10001:
                // Sets result 100 for the calling screen before finishing.
                setResult(100);
                finish();
                break;
            case 1000:
            case 10000:
                // Leaving edit mode: the right text goes back to "编辑", both adapters return to
                // type 2 and mFlag to true, then colectMenu uploads the current order.
                setRightText("编辑");
                mRecommendAdapter.setType(2);
                mCommonFunctionAdapter.setType(2);
                mFlag = true;
                colectMenu();
                break;

        }
    }

    @Override
    public void OnRightClickText(View view) {
        super.OnRightClickText(view);
        // The first press enters edit mode: the text becomes "完成", the common adapter switches to
        // type 0 and the recommend adapter to type 1. A second press does not leave edit mode here
        // but calls the inherited queryLoginUser(int) with 1000; the mode resets only when
        // Response receives code 1000 or 10000.
        if (mFlag) {
            setRightText("完成");
            mCommonFunctionAdapter.setType(0);
            mRecommendAdapter.setType(1);
            mFlag = false;
        }else{
            queryLoginUser(1000);
        }
        // Both grids are redrawn on every press so the new display types take effect.
        mCommonFunctionAdapter.notifyDataSetChanged();
        mRecommendAdapter.notifyDataSetChanged();
    }

    /**
     * Runs when a drag of a common label ends; a drag made in normal mode enters edit mode just as
     * the first right-text press does, while a drag made during editing only redraws both grids.
     */
    @Override
    public void onFinishDrag() {
        if (mFlag) {
            setRightText("完成");
            mCommonFunctionAdapter.setType(0);
            mRecommendAdapter.setType(1);
            mFlag = false;
        }
        mCommonFunctionAdapter.notifyDataSetChanged();
        mRecommendAdapter.notifyDataSetChanged();
    }
}
