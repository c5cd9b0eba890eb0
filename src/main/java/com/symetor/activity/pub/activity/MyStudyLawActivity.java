/*
 * Shows a law-study screen whose content depends on the "person_type" extra. When that extra
 * contains "pub_qtyhlb_gjgzry", the government layout is shown, the lists are wired up and filled
 * from the exam service; otherwise only the people layout is shown and init makes no request.
 * Requests go out through NetFactory on an io thread and come back on the main thread in Response,
 * keyed by the tag given to NetSuccessConsumer: 100 for personal study, 200 for history and 20001
 * for neglect. The two radio buttons switch between the current view and the history view. Tapping
 * a list item routes through intentByContentType to a detail screen.
 */
package com.symetor.activity.pub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.law.activity.AudioDetailActivity;
import com.symetor.activity.law.activity.NewActivityDetailsActivity;
import com.symetor.activity.law.activity.NewConsultingDetailActivity;
import com.symetor.activity.law.activity.PlayVideoActivity;
import com.symetor.activity.law.activity.ReaderDetailDirectoryActivity;
import com.symetor.activity.law.activity.YASFDetailActivity;
import com.symetor.activity.law.adapter.LawHomeLatestAdapter;
import com.symetor.activity.law.adapter.LawHomeNowMissionAdapter;
import com.symetor.activity.law.adapter.TestResultAdapter;
import com.symetor.activity.law.bean.LawHomeBean;
import com.symetor.activity.law.bean.LoingLawHomeBean;
import com.symetor.activity.law.bean.PublicReaderBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyStudyLawActivity extends BaseActivity {

    @BindView(R.id.my_study_law_base_info)
    RadioButton mInfoRadio;
    @BindView(R.id.my_study_law_history_task)
    RadioButton mHistoryRadio;
    @BindView(R.id.my_study_law_total)
    TextView mTotal;
    @BindView(R.id.my_study_law_people)
    RelativeLayout mPeopleLayout;
    @BindView(R.id.my_study_law_exam_recyclerview)
    RecyclerView mExamRecyclerView;
    @BindView(R.id.my_study_law_government)
    RelativeLayout mGovernmentLayout;
    @BindView(R.id.text)
    TextView mTextView;
    @BindView(R.id.my_study_law_task_recyclerview)
    RecyclerView mTaskRecyclerView;
    @BindView(R.id.my_study_law_linear)
    LinearLayout mLinearLayout;
    /**
     * Read from the "person_type" extra in onCreate; init, onViewClicked and Response all branch
     * on whether it contains "pub_qtyhlb_gjgzry".
     */
    private String mPersonType;
    /**
     * Empty list handed to TestResultAdapter in loadData; Response case 100 replaces the adapter's
     * list with the page list from the response.
     */
    private List<LoingLawHomeBean.TestResult> mTestResultList;
    private TestResultAdapter mTestResultAdapter;
    private List<PublicReaderBean> mPublicReaderBeanList;
    private LawHomeLatestAdapter mLawHomeLatestAdapter;
    private LawHomeBean mLawHomeBean;
    /**
     * Last parsed personal-study response; the neglect listener reads content ids from its list,
     * and case 20001 removes entries from that same list.
     */
    private LoingLawHomeBean mLoingLawHomeBean;
    /**
     * List the task RecyclerView currently shows; Response replaces it on each 100 or 200 reply,
     * and the item click listener reads from it by position.
     */
    private List<LoingLawHomeBean.ListBean> mListBean;
    private LawHomeNowMissionAdapter mLawHomeNowMissionAdapter;
    /**
     * Adapter position of the item the user asked to neglect, kept so the 20001 reply can remove
     * that same index after the request returns.
     */
    private int neglectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_study_law);
        // Binding must come after setContentView, because the binding looks each required view up
        // in the inflated layout and throws if one is missing.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            mPersonType = intent.getStringExtra("person_type");
        }
        // init runs only after the extra is read, because it branches on mPersonType.
        init();
    }

    private void init() {
        setTitleTitle("学法中心");

        setRightGone();
        // Only this branch calls loadData, so the adapters and the first request exist only for
        // this user kind; the other branch just swaps layout visibility.
        if (mPersonType.contains("pub_qtyhlb_gjgzry")) {
            mGovernmentLayout.setVisibility(View.VISIBLE);
            mPeopleLayout.setVisibility(View.GONE);
            loadData();

        } else {
            mGovernmentLayout.setVisibility(View.GONE);
            mPeopleLayout.setVisibility(View.VISIBLE);

        }
    }

    private void loadData() {
        // Starting the request before the adapters are built works because the result is posted to
        // the main thread, which is still busy running loadData, so Response runs afterwards.
        queryPersonalStudy();
        mExamRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list does not take nested scroll events itself.
        mExamRecyclerView.setNestedScrollingEnabled(false);
        mTestResultList = new ArrayList<>();
        mTestResultAdapter = new TestResultAdapter(this, mTestResultList);
        mExamRecyclerView.setAdapter(mTestResultAdapter);

        mTaskRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mTaskRecyclerView.setNestedScrollingEnabled(false);
        mPublicReaderBeanList = new ArrayList<>();
        mLawHomeLatestAdapter = new LawHomeLatestAdapter(this, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View v, final int p) {
                // Positions map straight into mLawHomeBean.getList(), so that list must line up
                // with the adapter's items.
                intentByContentType(mLawHomeBean.getList().get(p).getContentType(),
                        mLawHomeBean.getList().get(p).getContentId(), mLawHomeBean.getList().get(p).getTitle(), mLawHomeBean.getList().get(p).getHeadImage());
            }
        }, mPublicReaderBeanList);
        mListBean = new ArrayList<>();
        mLawHomeNowMissionAdapter = new LawHomeNowMissionAdapter(this, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View v, final int p) {
                // Reads mListBean at click time, so it follows whichever list Response last set,
                // current tasks or history.
                intentByContentType(mListBean.get(p).getContentType(), mListBean.get(p).getContentId(), mListBean.get(p).getTitle(), mListBean.get(p).getHeadImage());
            }
        });
        // The adapter starts with the empty list created above; Response later swaps in new list
        // objects through setmList.
        mLawHomeNowMissionAdapter.setmList(mListBean);
        mLawHomeNowMissionAdapter.setmRecycerViewOnListen(new LawHomeNowMissionAdapter.RecycerViewOnListen() {
            @Override
            public void netlect(View v, int p) {
                // Index is stored before the request so Response case 20001 knows which entry to
                // drop.
                neglectId = p;
                // The content id comes from mLoingLawHomeBean's list, not from mListBean.
                neglect(mLoingLawHomeBean.getList().get(neglectId).getContentId());
            }
        });
        mTaskRecyclerView.setAdapter(mLawHomeNowMissionAdapter);
    }

    /**
     * Checks one radio button and unchecks the other, and shows or hides mLinearLayout; for the
     * government user kind it then refetches the matching list: personal study (tag 100) or
     * history (tag 200).
     */
    @OnClick({R.id.my_study_law_base_info, R.id.my_study_law_history_task})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_study_law_base_info:
                mLinearLayout.setVisibility(View.VISIBLE);
                mInfoRadio.setChecked(true);
                mHistoryRadio.setChecked(false);
                if (mPersonType.contains("pub_qtyhlb_gjgzry")){
                    queryPersonalStudy();
                }
                break;
            case R.id.my_study_law_history_task:
                mLinearLayout.setVisibility(View.GONE);
                mInfoRadio.setChecked(false);
                mHistoryRadio.setChecked(true);
                if (mPersonType.contains("pub_qtyhlb_gjgzry")){
                    studyHistoryList();
                }
                break;
        }
    }

    /**
     * Sends {paramBody: {currentPage: "1", pageSize: "10"}, pubParam: getPubMap()}, so only the
     * first page of ten is asked for; the reply reaches Response with tag 100.
     */
    private void queryPersonalStudy() {
        HashMap<String, Object> mHashMap;
        mHashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("currentPage", "1");
        paramBody.put("pageSize", "10");
        mHashMap.put("paramBody", paramBody);
        mHashMap.put("pubParam", getPubMap());
        // Network work runs on the io scheduler and the result is observed on the main thread, so
        // Response can touch views directly.
        NetFactory.getExamServicesInstance().queryPersonalStudy(Rufa.getApplication().getHeadMap(), mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }
    /**
     * Sends an empty paramBody with the shared pubParam; the reply reaches Response with tag 200
     * and is parsed as a bare list.
     */
    private void studyHistoryList() {
        HashMap<String, Object> mHashMap;
        mHashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        mHashMap.put("paramBody", paramBody);
        mHashMap.put("pubParam", getPubMap());
        NetFactory.getExamServicesInstance().studyHistoryList(Rufa.getApplication().getHeadMap(), mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(200, this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    /**
     * Posts the content id to the service's state call; the reply comes back with tag 20001.
     */
    private void neglect(String id) {
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mbodyHashMap = new HashMap<>();
        mbodyHashMap.put("contentId", id);
        mHashMap.put("paramBody", mbodyHashMap);
        mHashMap.put("pubParam", getPubMap());
        NetFactory.getExamServicesInstance().state(Rufa.getApplication().getHeadMap(), mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(20001, this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    /**
     * Dispatches on t, the tag given to NetSuccessConsumer when the request was made, and updates
     * the adapters for that reply.
     */
    @Override
    public void Response(int t, Object object) {
        super.Response(t, object);
        Gson g = new Gson();
        // The untyped reply object is turned back into JSON so each case can parse it into its own
        // bean type with fromJson.
        String  s = g.toJson(object);
        switch (t) {
            case 100:
                // For the government kind, both the exam results and the task list are refreshed;
                // otherwise only the task list is refreshed, under a different heading.
                if (mPersonType.contains("pub_qtyhlb_gjgzry")){
                    mTextView.setText("当前任务");
                    mLoingLawHomeBean = g.fromJson(s, LoingLawHomeBean.class);
                    mTestResultAdapter.setList(mLoingLawHomeBean.getPageList());
                    mTestResultAdapter.notifyDataSetChanged();
                    mListBean = mLoingLawHomeBean.getList();
                    mLawHomeNowMissionAdapter.setmList(mListBean);
                    // The flag is false for this reply and true for the history reply in case 200.
                    mLawHomeNowMissionAdapter.setFlag(false);
                    mLawHomeNowMissionAdapter.notifyDataSetChanged();
                }else {
                    mTextView.setText("最新推荐");
                    mLoingLawHomeBean = g.fromJson(s, LoingLawHomeBean.class);
                    mListBean =  mLoingLawHomeBean.getList();
                    mLawHomeNowMissionAdapter.setmList(mListBean);
                    mLawHomeNowMissionAdapter.setFlag(false);
                    mLawHomeNowMissionAdapter.notifyDataSetChanged();
                }
                break;
            case 200:
                if (mPersonType.contains("pub_qtyhlb_gjgzry")){
                    // TypeToken keeps the generic element type at runtime so Gson builds ListBean
                    // objects rather than maps; this reply must therefore be a JSON array.
                    Type type = new TypeToken<List<LoingLawHomeBean.ListBean>>() {}.getType();
                    mListBean = g.fromJson(s, type);
                    mLawHomeNowMissionAdapter.setmList(mListBean);
                    mLawHomeNowMissionAdapter.setFlag(true);
                    mLawHomeNowMissionAdapter.notifyDataSetChanged();
                }
                break;
            // Empties whichever adapter matches the user kind by handing it a fresh empty list.
            case 10001:
                if (mPersonType.contains("pub_qtyhlb_gjgzry")){
                    List<LoingLawHomeBean.ListBean> list = new ArrayList<>();
                    mLawHomeNowMissionAdapter.setmList(list);
                    mLawHomeNowMissionAdapter.notifyDataSetChanged();
                }else{
                    List<PublicReaderBean> list = new ArrayList<>();
                    mLawHomeLatestAdapter.setmList(list);
                    mLawHomeLatestAdapter.notifyDataSetChanged();
                }
                break;
            case 20001:
                // Only the exact reply text "忽略成功" counts as success; any other reply leaves the
                // list unchanged.
                if (object.toString().equals("忽略成功")) {
                    // remove(int) drops the entry at the stored position: neglecting the third
                    // item sets neglectId to 2 and removes index 2. The adapter is then pointed at
                    // the shortened list.
                    mLoingLawHomeBean.getList().remove(neglectId);
                    mLawHomeNowMissionAdapter.setmList(mLoingLawHomeBean.getList());
                    mLawHomeNowMissionAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps a content type, given either as a label or as a digit code, to a detail screen plus the
     * extras that screen reads; the type is trimmed first so surrounding spaces still match.
     */
    public void intentByContentType(String contentType, String detaId, String title, String image) {
        Intent intent = new Intent();
        switch (contentType.trim()) {
            // This case and the "3" case both open PlayVideoActivity and differ only in the "type"
            // extra, "1" here and "2" there.
            case "法制节目":
            case "5":
                intent.setClass(this, PlayVideoActivity.class);
                intent.putExtra("videoId", detaId);
                intent.putExtra("type", "1");
                break;
            case "以案释法":
            case "1":
                intent.setClass(this, YASFDetailActivity.class);
                intent.putExtra("yasfId", detaId);
                intent.putExtra("yasfTitle", title);
                break;
            case "法制电影":
            case "3":
                intent.setClass(this, PlayVideoActivity.class);
                intent.putExtra("videoId", detaId);
                intent.putExtra("type", "2");
                break;
            case "法制广播":
            case "6":
                intent.setClass(this, AudioDetailActivity.class);
                intent.putExtra("detailId", detaId);
                break;
            case "公共读本":
            case "2":
                intent.setClass(this, ReaderDetailDirectoryActivity.class);
                intent.putExtra("publicReaderTitle", title);
                intent.putExtra("publicReaderId", detaId);
                break;
            // The label and code "0" open the same screen, but only the "0" path also passes the
            // image.
            case "法制资讯":
                intent.setClass(this, NewConsultingDetailActivity.class);
                intent.putExtra("consultId", detaId);
                intent.putExtra("consultTitle", title);
                intent.putExtra("businessCode", "4");
                break;
            case "0":
                intent.setClass(this, NewConsultingDetailActivity.class);
                intent.putExtra("consultId", detaId);
                intent.putExtra("consultTitle", title);
                intent.putExtra("imageView", image);
                intent.putExtra("businessCode", "4");
                break;
            case "法律法规":
            case "7":
                intent.setClass(this, ReaderDetailDirectoryActivity.class);
                intent.putExtra("publicReaderTitle", title);
                intent.putExtra("publicReaderId", detaId);
                break;
            // Any type not matched above, such as "4", opens NewActivityDetailsActivity.
            default:
                intent.putExtra("activityId", detaId);
                intent.putExtra("activityName", title);
                intent.putExtra("businessCode", "4");
                intent.setClass(this, NewActivityDetailsActivity.class);
                break;
        }
        // One startActivity serves every branch, since each case only fills in the intent.
        startActivity(intent);
    }
}
