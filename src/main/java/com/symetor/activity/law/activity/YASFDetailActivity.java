/*
 * Shows one detail record, fetched by the id from the launching intent, as a sectioned list; lets
 * the user like, dislike, collect and share it; and submits quiz answers. onCreate reads the
 * intent extras, wires the adapter and views, then requests the detail. Each network call runs on
 * the io scheduler, is observed on the main thread, and reports back through Response with the
 * number given to NetSuccessConsumer, which picks the branch. The detail bean from case 20012 is
 * the state that the vote, collect, share and answer paths read and update, so several of them
 * return early while it is still null. Answer submission takes two requests: forbidAnswer checks
 * eligibility, then answer sends the list.
 */
package com.symetor.activity.law.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.law.adapter.YNSFDetailsAdapter;
import com.symetor.activity.law.bean.QuestionsSubmit;
import com.symetor.activity.law.bean.ThereStateBean;
import com.symetor.activity.law.bean.YASFDetailBean;
import com.symetor.activity.pub.bean.UserBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.PublicUtil;
import com.symetor.util.SharePreferencesUtil;
import com.symetor.util.ShareUtil;
import com.symetor.view.ContentTextIconButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also receives the adapter's tab taps through VolunTeerTabClickListener, so tabs inside the list
 * and the floating tab bar yasfDetailRg both move the list to the same section positions.
 */
public class YASFDetailActivity extends BaseActivity implements View.OnClickListener,
        YNSFDetailsAdapter.VolunTeerTabClickListener {
    @BindView(R.id.yasf_detail_listview)
    ListView yasfDetailListview;
    @BindView(R.id.yasf_detail_rg)
    LinearLayout yasfDetailRg;
    /**
     * Detail id from the intent; it keys the detail query, the vote and collect calls, and answer
     * submission.
     */
    private String yasfId;
    private String yasfTitle;
    @BindView(R.id.yasf_detail_jbaq)
    RadioButton yasfDetailJbaq;
    @BindView(R.id.yasf_detail_result)
    RadioButton yasfDetailResult;
    @BindView(R.id.yasf_detail_ajpx)
    RadioButton yasfDetailAjpx;
    @BindView(R.id.yasf_detail_qjqs)
    RadioButton yasfDetailQjqs;
    @BindView(R.id.yasf_detail_test)
    RadioButton yasfDetailTest;
    private YNSFDetailsAdapter mAdapter;
    @BindView(R.id.action_bar_layout)
    RelativeLayout actionBarLayout;
    @BindView(R.id.famous)
    ContentTextIconButton famous;
    @BindView(R.id.treads)
    ContentTextIconButton treads;
    @BindView(R.id.collect)
    ContentTextIconButton collect;
    /**
     * Business code from the intent, sent only with like requests.
     */
    private String mBusinessCode;
    /**
     * Raw answer list handed over by the adapter's submit callback, kept here between the
     * eligibility check and the actual submission, because forbidAnswer itself sends no answers.
     */
    private List mAnswerList;
    /**
     * Detail returned by the 20012 response; null until then, and afterwards changed in place by
     * the vote, collect and answer responses so the buttons and adapter stay in step without
     * refetching.
     */
    private YASFDetailBean mYasfDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yasfdetail);
        ButterKnife.bind(this);
        // A missing extra leaves the field null, and that null is then sent as-is in the requests
        // that use it.
        yasfId = getIntent().getStringExtra("yasfId");
        yasfTitle = getIntent().getStringExtra("yasfTitle");
        mBusinessCode = getIntent().getStringExtra("businessCode");
        setTitleTitle("详情");
        mAdapter = new YNSFDetailsAdapter(YASFDetailActivity.this, this);
        // The answers are stored before the eligibility check starts, so the 1000 response can
        // find them in mAnswerList when it submits.
        mAdapter.setmListViewButtonClick(new YNSFDetailsAdapter.ListViewButtonClick() {
            @Override
            public void OnListViewButtononClick(List list) {
                mAnswerList = list;
                forbidAnswer();
            }
        });
        yasfDetailListview.setAdapter(mAdapter);
        yasfDetailJbaq.setOnClickListener(this);
        yasfDetailResult.setOnClickListener(this);
        yasfDetailQjqs.setOnClickListener(this);
        yasfDetailTest.setOnClickListener(this);
        yasfDetailAjpx.setOnClickListener(this);
        collect.setOnClickListener(this);
        famous.setOnClickListener(this);
        treads.setOnClickListener(this);

        //初始化请求列表
        initDateList();

        //列表滑动监听
        yasfDetailListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The floating tab bar appears once the first row has scrolled off the top:
                // firstVisibleItem 1 or more shows it, 0 hides it.
                if (firstVisibleItem >= 1) {
                    yasfDetailRg.setVisibility(View.VISIBLE);
                } else {
                    yasfDetailRg.setVisibility(View.GONE);
                }
                // List positions 2 to 6 are the sections tied to the five tabs; with position 4
                // topmost yasfDetailAjpx is checked, while positions 0, 1 and above 6 leave the
                // current tab as it was.
                switch (firstVisibleItem) {
                    case 2:
                        yasfDetailJbaq.setChecked(true);
                        break;
                    case 3:
                        yasfDetailResult.setChecked(true);
                        break;
                    case 4:
                        yasfDetailAjpx.setChecked(true);
                        break;
                    case 5:
                        yasfDetailQjqs.setChecked(true);
                        break;
                    case 6:
                        yasfDetailTest.setChecked(true);
                        break;
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.collect:
                if (mYasfDetailBean == null)
                    break;
                // Stays disabled until completeResponse re-enables it, so a second tap cannot
                // start another collect request while one is running.
                collect.setEnabled(false);
                // The collect flag in the bean decides the request: an item already collected has
                // its collection cancelled, otherwise it is collected; the result updates the bean
                // in Response.
                if (mYasfDetailBean.isCollect()) {
                    collect.setChecked(true);
                    newCancekCollect(yasfId);
                } else {
                    collect.setChecked(false);
                    newInitCollect(yasfId, "0", "4");
                }
                break;
            case R.id.famous:
                famous.setChecked(false);
                newClickLike(yasfId, "0", mBusinessCode);
                break;
            case R.id.treads:
                treads.setChecked(false);
                newTreadFuciton(yasfId);
                break;
            case R.id.yasf_detail_test:
                // Tab taps jump to the same positions that the scroll listener maps back to tabs,
                // so tapping a tab and scrolling to its section both end with the same tab
                // checked.
                yasfDetailListview.setSelection(6);
                break;
            case R.id.yasf_detail_qjqs:
                yasfDetailListview.setSelection(5);
                break;
            case R.id.yasf_detail_ajpx:
                yasfDetailListview.setSelection(4);
                break;
            case R.id.yasf_detail_result:
                yasfDetailListview.setSelection(3);
                break;
            case R.id.yasf_detail_jbaq:
                yasfDetailListview.setSelection(2);
                break;
        }
    }

    @Override
    public void onVolunteerTabClickIten(int itenPosition) {
        // Checks the matching floating tab directly as well as jumping; a position outside 2 to 6
        // only shows the bar.
        yasfDetailRg.setVisibility(View.VISIBLE);
        switch (itenPosition) {
            case 6:
                yasfDetailTest.setChecked(true);
                yasfDetailListview.setSelection(6);
                break;
            case 5:
                yasfDetailQjqs.setChecked(true);
                yasfDetailListview.setSelection(5);
                break;
            case 4:
                yasfDetailAjpx.setChecked(true);
                yasfDetailListview.setSelection(4);
                break;
            case 3:
                yasfDetailResult.setChecked(true);
                yasfDetailListview.setSelection(3);
                break;
            case 2:
                yasfDetailJbaq.setChecked(true);
                yasfDetailListview.setSelection(2);

                break;
        }
    }

    /**
     * 初始化请求列表
     */
    public void initDateList() {
        // Every request here has the same shape: a paramBody map with the call's own fields plus
        // pubParam from getPubMap, sent with the application's header map.
        final Map<String, Object> mHashMap = new HashMap<String, Object>();
        final Map<String, Object> bodyParmer = new HashMap<String, Object>();
        bodyParmer.put("industryDetailID", yasfId);
        mHashMap.put("paramBody", bodyParmer);
        mHashMap.put("pubParam", getPubMap());

        // A successful reply comes back to Response as case 20012.
        NetFactory.getExamServicesInstance().queryIndustryDetail(Rufa.getApplication().getHeadMap(), mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(20012, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int onResponse, Object responseBean) {
        super.Response(onResponse, responseBean);
        // Responses arrive as plain objects; each branch serializes them back to JSON and parses
        // that into the bean it needs.
        Gson mGson = new Gson();

        switch (onResponse) {
            case 1000://答题前验证
                // The check passes only when the body serializes to exactly true, as a Boolean
                // true does; a string "true" serializes with quotes and fails, like any other
                // value, and the daily-limit toast is shown.
                if ("true".equals(mGson.toJson(responseBean))) {
                    //true才可以回答

                    answer(yasfId, mAnswerList);
                } else {
                    Toast.makeText(YASFDetailActivity.this, "当天可获得学分已达上限，请明天再来答题！", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2000://登录用户
                UserBean mUserBean = mGson.fromJson(mGson.toJson(responseBean), UserBean.class);
                String category = mUserBean.getCategory();
                // The category is searched for two codes in order and the first match wins; a user
                // matching neither leaves the adapter flag unchanged before the bean is handed
                // over.
                if (category.contains("pub_qtyhlb_gz")) {
                    mAdapter.setFlag(false);
                } else if (category.contains("pub_qtyhlb_gjgzry")) {
                    mAdapter.setFlag(true);
                }

                // For a logged-in user, this branch rather than 20012 gives the bean to the
                // adapter, so the list fills only after the user query returns.
                mAdapter.setmYasfDetailBean(mYasfDetailBean);
                mAdapter.notifyDataSetChanged();
                break;
            case 10002://点击赞的数据缓存
                if (mYasfDetailBean == null)
                    break;
                ThereStateBean mThereStateBean3 = mGson.fromJson(mGson.toJson(responseBean), ThereStateBean.class);
                mYasfDetailBean.setFamous(mThereStateBean3.isFamous());
                // The count is raised locally by one instead of being refetched, e.g. 11 becomes
                // 12 on screen.
                mYasfDetailBean.setFamousNum(mYasfDetailBean.getFamousNum() + 1);
                famous.setText(PublicUtil.getNumString(mYasfDetailBean.getFamousNum()));
                famous.setIconPadding(20);
                // Same locking rule as notChangeUi, applied after the vote.
                if (mYasfDetailBean.isFamous() || mYasfDetailBean.isTreads()) {
                    famous.setEnabled(false);
                    treads.setEnabled(false);
                    famous.setChecked(true);
                    treads.setChecked(true);
                } else {
                    famous.setEnabled(true);
                    treads.setEnabled(true);
                    famous.setChecked(false);
                    treads.setChecked(false);
                }
                break;
            case 10003://点击收藏的数据缓存
                // Copies only the returned collect flag into the bean and the button.
                ThereStateBean mThereStateBean2 = mGson.fromJson(mGson.toJson(responseBean), ThereStateBean.class);
                mYasfDetailBean.setCollect(mThereStateBean2.isCollect());
                collect.setChecked(mYasfDetailBean.isCollect());
                break;
            case 10004://点击踩的数据缓存
                if (mYasfDetailBean == null)
                    break;
                ThereStateBean mThereStateBean1 = mGson.fromJson(mGson.toJson(responseBean), ThereStateBean.class);
                mYasfDetailBean.setTreads(mThereStateBean1.isTreads());
                mYasfDetailBean.setTreadsNum(mYasfDetailBean.getTreadsNum() + 1);
                treads.setText(PublicUtil.getNumString(mYasfDetailBean.getTreadsNum()));
                treads.setIconPadding(20);
                if (mYasfDetailBean.isFamous() || mYasfDetailBean.isTreads()) {
                    famous.setEnabled(false);
                    treads.setEnabled(false);
                    famous.setChecked(true);
                    treads.setChecked(true);
                } else {
                    famous.setEnabled(true);
                    treads.setEnabled(true);
                    famous.setChecked(false);
                    treads.setChecked(false);
                }
                break;
            case 10005://取消点击收藏
                mYasfDetailBean.setCollect(false);
                collect.setChecked(mYasfDetailBean.isCollect());
                break;
            case 20012:
                // Replaces the shared bean and redraws the vote and collect buttons before the
                // adapter receives it.
                mYasfDetailBean = mGson.fromJson(mGson.toJson(responseBean), YASFDetailBean.class);
                notChangeUi();

                // An empty loginID means no one is logged in: the adapter gets flag false and the
                // bean at once; otherwise the user is queried and case 2000 completes the setup.
                String loginID = (String) SharePreferencesUtil.getData(YASFDetailActivity.this, "loginID", "");
                if (TextUtils.isEmpty(loginID)) {
                    mAdapter.setFlag(false);
                    mAdapter.setmYasfDetailBean(mYasfDetailBean);
                    mAdapter.notifyDataSetChanged();
                } else {
                    queryLoginUser(2000);
                }

                break;
            case 20018://提交答案
                // The TypeToken keeps the element type, which Gson would otherwise lose to
                // erasure, leaving the list elements as generic maps.
                List<QuestionsSubmit> mList = mGson.fromJson(mGson.toJson(responseBean),
                        new TypeToken<List<QuestionsSubmit>>() {
                        }.getType());
                // Each returned result is matched to the questions by questionId, copying whether
                // it was correct and which answer was given; a result with no matching question is
                // ignored, and if several results share an id the last one wins.
                for (int i = 0; i < mList.size(); i++) {
                    for (int j = 0; j < mYasfDetailBean.getLpQuestionList().size(); j++) {
                        if (mList.get(i).getQuestionId().equals(
                                mYasfDetailBean.getLpQuestionList().get(j).getQuestionId())) {
                            mYasfDetailBean.getLpQuestionList().get(j).setTureAnswer(mList.get(i).isTrueAnswer());
                            mYasfDetailBean.getLpQuestionList().get(j).setAlreadAnswer(mList.get(i).getAnswer());
                        }
                    }
                }

                mAdapter.setmYasfDetailBean(mYasfDetailBean);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 回答前的验证
     */
    private void forbidAnswer() {
        Map<String, Object> mapParam = new HashMap<String, Object>();
        Map<String, Object> bodyParam = new HashMap<String, Object>();
        // The eligibility check carries no fields of its own; only pubParam and the headers go
        // with it.
        mapParam.put("paramBody", bodyParam);
        mapParam.put("pubParam", getPubMap());

        NetFactory.getExamServicesInstance().forbidAnswer(Rufa.getApplication().getHeadMap(), mapParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(1000, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    /**
     * 提交答案
     */
    private void answer(String detailId, List list) {
        Map<String, Object> mapParam = new HashMap<String, Object>();
        Map<String, Object> bodyParam = new HashMap<String, Object>();
        bodyParam.put("detailID", detailId);
        // The list is sent exactly as the adapter supplied it; case 20018 in Response reads back
        // per-question results.
        bodyParam.put("list", list);
        mapParam.put("paramBody", bodyParam);
        mapParam.put("pubParam", getPubMap());

        NetFactory.getExamServicesInstance().answerList(Rufa.getApplication().getHeadMap(), mapParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(20018, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    /**
     * 按详情数据刷新收藏、点赞、踩的状态
     */
    public void notChangeUi() {
        famous.setText(PublicUtil.getNumString(mYasfDetailBean.getFamousNum()));
        famous.setIconPadding(20);
        treads.setText(PublicUtil.getNumString(mYasfDetailBean.getTreadsNum()));
        treads.setIconPadding(20);
        collect.setChecked(mYasfDetailBean.isCollect());
        // Like and dislike share one lock: once either flag is set, both buttons are disabled and
        // shown checked, so only one vote can be cast per item from this screen; with neither set,
        // both stay open.
        if (mYasfDetailBean.isFamous() || mYasfDetailBean.isTreads()) {
            famous.setEnabled(false);
            treads.setEnabled(false);
            famous.setChecked(true);
            treads.setChecked(true);
        } else {
            famous.setEnabled(true);
            treads.setEnabled(true);
            famous.setChecked(false);
            treads.setChecked(false);
        }
    }

    @Override
    public void OnRightClickImage(View view) {
        super.OnRightClickImage(view);
        // Sharing before the detail arrives does nothing, because the link comes from the bean;
        // the title is the one passed in the intent.
        if (mYasfDetailBean != null)
            ShareUtil.share(YASFDetailActivity.this, mYasfDetailBean.getUrl(), yasfTitle, "", this);
    }

    @Override
    public void completeResponse() {
        super.completeResponse();
        // Re-enables the collect button that onClick disabled while its request was running.
        collect.setEnabled(true);
    }
}
