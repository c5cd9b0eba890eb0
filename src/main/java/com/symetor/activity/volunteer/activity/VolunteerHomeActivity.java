/*
 * Builds a volunteer home screen with two paged grids of volunteers and volunteer teams, six per
 * page, each with a row of page-indicator images, plus lists of information items and activities,
 * all filled from one home-list request. onCreate binds views, creates empty lists and adapters,
 * issues the request and wires the page listeners. Every network result comes back through
 * Response, keyed by the code handed to NetSuccessConsumer: 100 for home data, 200 for the region
 * list and 300 for the logged-in user. Picking a city clears all four sections, resets both
 * indicator rows, stores the city code and repeats the home request. The apply button first
 * queries the logged-in user, then either hides itself or opens the application screen.
 */
package com.symetor.activity.volunteer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.law.activity.ActivityDetailsActivity;
import com.symetor.activity.law.activity.ConsultingDetailActivity;
import com.symetor.activity.law.bean.AreaBean;
import com.symetor.activity.law.bean.PublicReaderBean;
import com.symetor.activity.law.interfaces.OnGetCodePositionListener;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.pub.activity.SearchInfoActActivity;
import com.symetor.activity.pub.adatper.ActivityAdapter;
import com.symetor.activity.pub.adatper.InformationAdapter;
import com.symetor.activity.pub.bean.UserBean;
import com.symetor.activity.volunteer.adapter.VolunteerStarViewPagerAdapter;
import com.symetor.activity.volunteer.adapter.VolunteerTeamStarViewPagerAdapter;
import com.symetor.activity.volunteer.bean.VolunteerBean;
import com.symetor.activity.volunteer.bean.VolunteerHomeBean;
import com.symetor.activity.volunteer.bean.VolunteerTeamBean;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.ShowChooseView;
import com.symetor.view.WrapContentHeightViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VolunteerHomeActivity extends BaseActivity {

    @BindView(R.id.volunteer_home_imageview1)
    ImageView mImageView1;
    @BindView(R.id.volunteer_home_volunteers_viewpager)
    WrapContentHeightViewPager mVolunteersViewpager;
    @BindView(R.id.volunteer_home_volunteers_layout)
    LinearLayout mVolunteersLayout;
    @BindView(R.id.volunteer_home_imageview2)
    ImageView mImageView2;
    @BindView(R.id.volunteer_home_volunteer_team_layout)
    LinearLayout mVolunteerTeamLayout;
    @BindView(R.id.volunteer_home_volunteer_team_viewpager)
    WrapContentHeightViewPager mVolunteerTeamViewpager;
    @BindView(R.id.volunteer_home_info)
    RecyclerView mVolunteerHomeInfo;
    @BindView(R.id.volunteer_home_activity)
    RecyclerView mVolunteerHomeAct;
    @BindView(R.id.volunteer_home_apply)
    Button mVolunteerHomeApply;
    /**
     * Page indicators for the volunteer pager, where index i marks page i so onPageSelected can
     * select by position; it starts with the bound mImageView1 and addChildView appends the rest.
     */
    private List<ImageView> mVolunteersImageViews;
    /**
     * Replaced by the list from each home response and cleared in place on a city change or code
     * 10001.
     */
    private List<VolunteerBean> mVolunteerList;
    private VolunteerStarViewPagerAdapter mPagerAdapter;
    private List<ImageView> mVolunteerTeamImageViews;
    private List<VolunteerTeamBean> mVolunteerTeamList;
    private VolunteerTeamStarViewPagerAdapter mTeamPagerAdapter;
    /**
     * Backing list for the information RecyclerView; the item click listener reads this field at
     * tap time, so it must stay the same list handed to the adapter through setList.
     */
    private List<PublicReaderBean> mInfoList;
    /**
     * Backing list for the activity RecyclerView, read by its click listener the same way as
     * mInfoList.
     */
    private List<PublicReaderBean> mActivityList;
    private InformationAdapter mInformationAdapter;
    private ActivityAdapter mActivityAdapter;
    /**
     * Request code for the apply screen.
     */
    private static final int REQUEST_CODE = 400;
    /**
     * Items per pager page; both split methods cut their lists into chunks of this size.
     */
    private static final int SHOW_COUNT = 6;
    /**
     * City code sent with the home request; null until a chooser entry other than the first is
     * picked, and set back to null when the first entry is picked.
     */
    private String mCityCode;
    /**
     * Region list from code 200 with the province entry prepended at index 0, so chooser positions
     * index straight into it.
     */
    private List<AreaBean> mCityList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volunteer_home);
        // Views must be bound before init, which dereferences the bound image views.
        ButterKnife.bind(this);
        init();
        // loadData issues the request before it creates the adapters, but the result is delivered
        // on the main thread through observeOn, after onCreate returns, so Response finds the
        // adapters already built.
        loadData();
        event();
    }

    @Override
    public void OnRightClickText(View view) {
        super.OnRightClickText(view);
        // Fetches the region list; the chooser itself opens in Response case 200.
        getCity();
    }

    private void init() {
        setSearchLayoutShow("请输入查询条件");
        setRightText(city);
        setEditTextDisable();
        mVolunteersImageViews = new ArrayList<>();
        // The bound image is the indicator for page 0 and starts selected; further indicators are
        // added only when data yields more than one page.
        mVolunteersImageViews.add(mImageView1);
        mVolunteerList = new ArrayList<>();
        mImageView1.setSelected(true);
        mVolunteerTeamList = new ArrayList<>();
        mVolunteerTeamImageViews = new ArrayList<>();
        mVolunteerTeamImageViews.add(mImageView2);
        mImageView2.setSelected(true);
        mInfoList = new ArrayList<>();
        mActivityList = new ArrayList<>();
        mCityList = new ArrayList<>();
    }

    private void loadData() {
        /**
         * 志愿者活动首页
         */
        volunteerHomeList();

        /**
         * 加载志愿者
         */
        List<List<VolunteerBean>> allVolunteerList = initVolunteerData(mVolunteerList);
        // The lists are still empty here, so the pager starts with zero pages; Response case 100
        // swaps in real pages through setList.
        mPagerAdapter = new VolunteerStarViewPagerAdapter(this, allVolunteerList);
        mVolunteersViewpager.setAdapter(mPagerAdapter);

        /**
         * 加载志愿者团队
         */
        List<List<VolunteerTeamBean>> allVolunteerTeamList = initVolunteerTeamData(mVolunteerTeamList);
        mTeamPagerAdapter = new VolunteerTeamStarViewPagerAdapter(this, allVolunteerTeamList);
        mVolunteerTeamViewpager.setAdapter(mTeamPagerAdapter);

        /**
         * 正能量信息
         */
        mVolunteerHomeInfo.setLayoutManager(new LinearLayoutManager(VolunteerHomeActivity.this));
        mVolunteerHomeInfo.setNestedScrollingEnabled(false);
        // A tap reads the tapped row from mInfoList and passes its content id, title and head
        // image to the detail screen under the same business code the adapter uses.
        mInformationAdapter = new InformationAdapter(this, "zhiyuanzhe", mInfoList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                Intent intent = new Intent(VolunteerHomeActivity.this, ConsultingDetailActivity.class);
                intent.putExtra("consultId", mInfoList.get(position).getContentId());
                intent.putExtra("consultTitle", mInfoList.get(position).getTitle());
                intent.putExtra("businessCode", "zhiyuanzhe");
                intent.putExtra("imageView", mInfoList.get(position).getHeadImage());
                startActivity(intent);
            }
        });
        mVolunteerHomeInfo.setAdapter(mInformationAdapter);

        /**
        正能量活动
         */
        mVolunteerHomeAct.setLayoutManager(new LinearLayoutManager(VolunteerHomeActivity.this));
        mVolunteerHomeAct.setNestedScrollingEnabled(false);
        // A tap reads the tapped row from mActivityList and passes its id and title to the
        // activity detail screen.
        mActivityAdapter = new ActivityAdapter(this, "zhiyuanzhe", mActivityList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                Intent intent = new Intent(VolunteerHomeActivity.this, ActivityDetailsActivity.class);
                intent.putExtra("activityId", mActivityList.get(position).getId());
                intent.putExtra("activityName", mActivityList.get(position).getTitle());
                intent.putExtra("businessCode", "zhiyuanzhe");
                startActivity(intent);
            }
        });
        mVolunteerHomeAct.setAdapter(mActivityAdapter);
    }

    /**
     * 对志愿者的个数进行处理
     */
    private List<List<VolunteerBean>> initVolunteerData(List<VolunteerBean> list) {
        // Ceiling division into pages: 14 volunteers give count 2 and yu 2, so count becomes 3
        // with pages [0,6), [6,12) and [12,14); 12 give exactly 2 full pages; an empty list gives
        // no pages. The list must be non-null because size() is read directly.
        int count = list.size() / SHOW_COUNT;
        int yu = list.size() % SHOW_COUNT;
        if (yu != 0) {
            count++;
        }
        List<List<VolunteerBean>> allVolunteerList = new ArrayList<>();
        for (int x = 0; x < count; x++) {
            List<VolunteerBean> l = new ArrayList<>();
            // Only the last page may be short, so it runs to list.size(); when yu is 0 that bound
            // equals (x + 1) * SHOW_COUNT anyway.
            if (x == (count - 1)) {
                l.addAll(list.subList(x * SHOW_COUNT, list.size()));
            } else {
                l.addAll(list.subList(x * SHOW_COUNT, (x + 1) * SHOW_COUNT));
            }
            allVolunteerList.add(l);
            // Page 0 reuses the indicator already in the layout, so one indicator is added per
            // extra page; they are appended to whatever indicators already exist, which is why a
            // city change resets both rows before refetching.
            if (x != 0) {
                mVolunteersLayout.addView(addChildView(mVolunteersImageViews));
            }
        }
        return allVolunteerList;
    }

    /**
     * 对志愿者团队的个数进行处理
     */
    private List<List<VolunteerTeamBean>> initVolunteerTeamData(List<VolunteerTeamBean> list) {
        // Same paging as initVolunteerData, applied to teams and the team indicators: 7 teams give
        // c 1 and y 1, so c becomes 2, with pages of 6 and 1 and one added indicator.
        int c = list.size() / SHOW_COUNT;
        int y = list.size() % SHOW_COUNT;
        if (y != 0) {
            c++;
        }
        List<List<VolunteerTeamBean>> allVolunteerTeamList = new ArrayList<>();
        for (int x = 0; x < c; x++) {
            List<VolunteerTeamBean> l = new ArrayList<>();
            if (x == (c - 1)) {
                l.addAll(list.subList(x * SHOW_COUNT, list.size()));
            } else {
                l.addAll(list.subList(x * SHOW_COUNT, (x + 1) * SHOW_COUNT));
            }
            allVolunteerTeamList.add(l);
            if (x != 0) {
                mVolunteerTeamLayout.addView(addChildView(mVolunteerTeamImageViews));
            }
        }
        return allVolunteerTeamList;
    }

    /**
     * 事件
     */
    private void event() {
        mVolunteersViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selects only the indicator whose index equals the new page, which relies on
                // indicator order matching page order.
                for (int x = 0; x < mVolunteersImageViews.size(); x++) {
                    if (x == position) {
                        mVolunteersImageViews.get(x).setSelected(true);
                    } else {
                        mVolunteersImageViews.get(x).setSelected(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mVolunteerTeamViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Same index-to-page matching as the volunteer pager, applied to the team
                // indicators.
                for (int x = 0; x < mVolunteerTeamImageViews.size(); x++) {
                    if (x == position) {
                        mVolunteerTeamImageViews.get(x).setSelected(true);
                    } else {
                        mVolunteerTeamImageViews.get(x).setSelected(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 动态添加 ImageView
     */
    private View addChildView(List<ImageView> list) {
        // The row is inflated with no parent, so its layout params are set by hand to fill the
        // width.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(VolunteerHomeActivity.this).inflate(R.layout.volunteers_layout_childview, null);
        view.setLayoutParams(lp);
        ImageView imageView = (ImageView) view.findViewById(R.id.volunteers_childview_image);
        // The new indicator is registered in the caller's list so the page listener can toggle it;
        // the caller must still add the returned view to its layout.
        list.add(imageView);
        return view;
    }

    /**
     * 志愿者活动首页
     */
    private void volunteerHomeList() {
        // Request-specific fields go under paramBody and shared fields from getPubMap under
        // pubParam; pageSize is sent as the string "3", and success is routed to Response as code
        // 100.
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("pageSize", "3");
        paramBody.put("businessCode", "zhiyuanzhe");
        paramBody.put("cityCode", mCityCode);
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().volunteerHomeList(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    /**
     * 获取城市
     */
    private void getCity() {
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        // Success is routed to Response as code 200; unlike the other requests, pubParam here is
        // an empty map rather than getPubMap().
        paramBody.put("regionCode", "system_manage_sfdq_huns");
        hashMap.put("paramBody", paramBody);
        Map<String, Object> pubParam = new HashMap<>();
        hashMap.put("pubParam", pubParam);
        NetFactory.getInstance()
                .queryRegionList(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(200, VolunteerHomeActivity.this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson = new Gson();
        // The result arrives as a plain Object, so it is serialized back to JSON and parsed into
        // the type the request code calls for.
        String json = gson.toJson(object);
        UserBean userBean = null;
        switch (code) {
            case 100:
                VolunteerHomeBean volunteerHomeBean = gson.fromJson(json, VolunteerHomeBean.class);
                // The response list replaces the field, the pager is rebuilt from it, and the view
                // is moved back to page 0.
                mVolunteerList = volunteerHomeBean.getVolunteerDTOList();
                mPagerAdapter.setList(initVolunteerData(mVolunteerList));
                mPagerAdapter.notifyDataSetChanged();
                mVolunteersViewpager.setCurrentItem(0);
                mVolunteerTeamList = volunteerHomeBean.getVolunteerTeamDTOList();
                mTeamPagerAdapter.setList(initVolunteerTeamData(mVolunteerTeamList));
                mTeamPagerAdapter.notifyDataSetChanged();
                mVolunteerTeamViewpager.setCurrentItem(0);
                // The adapters receive the new list objects, which the click listeners then read
                // through the same fields.
                mInfoList = volunteerHomeBean.getInformationDTOList();
                mInformationAdapter.setList(mInfoList);
                mInformationAdapter.notifyDataSetChanged();
                mActivityList = volunteerHomeBean.getActivityDTOList();
                mActivityAdapter.setList(mActivityList);
                mActivityAdapter.notifyDataSetChanged();
                break;
            case 200:
                // Parsing with a TypeToken keeps the generic element type, so each entry is an
                // AreaBean.
                mCityList = gson.fromJson(json, new TypeToken<List<AreaBean>>() {
                }.getType());
                // Prepending at index 0 makes position 0 the province entry and keeps chooser
                // positions in line with mCityList.
                mCityList.add(0 ,new AreaBean("system_manage_sfdq_huns", "湖南省"));
                List<String> list = new ArrayList<>();
                for (AreaBean bean : mCityList) {
                    list.add(bean.getCity());
                }
                right_text.setEnabled(true);
                ShowChooseView.chooseMorType(this, list, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String s, int position) {
                        setRightText(s);
                        // Position 0 clears the code, so the next request is sent with a null
                        // cityCode; any other position sends that entry's city code.
                        if (position == 0) {
                            mCityCode = null;
                        } else {
                            mCityCode = mCityList.get(position).getCityCode();
                        }
                        // All four sections are emptied before the refetch, so the previous city's
                        // data is not shown while the new data loads; initVolunteerData on an
                        // empty list yields no pages and adds no indicators.
                        mVolunteerList.clear();
                        mPagerAdapter.setList(initVolunteerData(mVolunteerList));
                        mPagerAdapter.notifyDataSetChanged();

                        mVolunteerTeamList.clear();
                        mTeamPagerAdapter.setList(initVolunteerTeamData(mVolunteerTeamList));
                        mTeamPagerAdapter.notifyDataSetChanged();

                        mInfoList.clear();
                        mInformationAdapter.setList(mInfoList);
                        mInformationAdapter.notifyDataSetChanged();

                        mActivityList.clear();
                        mActivityAdapter.setList(mActivityList);
                        mActivityAdapter.notifyDataSetChanged();

                        // Both indicator rows go back to just their bound image, selected, so
                        // indicators added for the next response count from page 0 again; this
                        // must happen before volunteerHomeList, whose response appends indicators.
                        mVolunteersLayout.removeAllViews();
                        mVolunteersLayout.addView(mImageView1);
                        mVolunteersImageViews.clear();
                        mVolunteersImageViews.add(mImageView1);
                        mVolunteersImageViews.get(0).setSelected(true);
                        mVolunteerTeamLayout.removeAllViews();
                        mVolunteerTeamLayout.addView(mImageView2);
                        mVolunteerTeamImageViews.clear();
                        mVolunteerTeamImageViews.add(mImageView2);
                        mVolunteerTeamImageViews.get(0).setSelected(true);
                        // The refetch uses the new mCityCode, and its result lands in case 100.
                        volunteerHomeList();
                    }

                    @Override
                    public void onPopupWindowDismiss() {

                    }

                });
                break;
            case 300:
                //是否有申请志愿者的权限
                userBean = gson.fromJson(json, UserBean.class);
                // getCategory must be non-null; if it contains the volunteer marker, the apply
                // button is hidden instead of the form being opened.
                if (userBean.getCategory().contains("pub_qtyhlb_volunteer")) {
                    Toast.makeText(this, "您已经是志愿者了！", Toast.LENGTH_SHORT).show();
                    mVolunteerHomeApply.setVisibility(View.GONE);
                } else {
                    Intent intent = new Intent(this, ApplyVolunteerActivity.class);
                    // The user bean travels as an intent extra, so it has to be Serializable or
                    // Parcelable.
                    intent.putExtra("user_bean", userBean);
                    // REQUEST_CODE is also checked in onActivityResult.
                    startActivityForResult(intent, REQUEST_CODE);
                }
                break;
            case 10001:
                // Empties all four sections without touching the indicator rows.
                mVolunteerList.clear();
                mPagerAdapter.setList(initVolunteerData(mVolunteerList));
                mPagerAdapter.notifyDataSetChanged();
                mVolunteerTeamList.clear();
                mTeamPagerAdapter.setList(initVolunteerTeamData(mVolunteerTeamList));
                mTeamPagerAdapter.notifyDataSetChanged();
                mInfoList.clear();
                mInformationAdapter.setList(mInfoList);
                mInformationAdapter.notifyDataSetChanged();
                mActivityList.clear();
                mActivityAdapter.setList(mActivityList);
                mActivityAdapter.notifyDataSetChanged();
                break;
        }
    }

    @OnClick({R.id.volunteer_home_info_more, R.id.volunteer_home_act_more, R.id.volunteer_home_apply})
    public void onViewClicked(View view) {
        // Only the two "more" buttons create an intent; the apply button leaves it null and
        // continues asynchronously through queryLoginUser and Response case 300.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.volunteer_home_info_more:
                //更多志愿者信息
                intent = new Intent(this, SearchInfoActActivity.class);
                // search_type 0 opens the search on information and 1 on activities, both under
                // the same business code and activityID.
                intent.putExtra("search_type", 0);
                intent.putExtra("businessCode", "zhiyuanzhe");
                intent.putExtra("activityID", "3");
                break;
            case R.id.volunteer_home_apply:
                //申请志愿者
                queryLoginUser();
                break;
            case R.id.volunteer_home_act_more:
                //更多志愿者活动
                intent = new Intent(this, SearchInfoActActivity.class);
                intent.putExtra("search_type", 1);
                intent.putExtra("businessCode", "zhiyuanzhe");
                intent.putExtra("activityID", "3");
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    private void queryLoginUser() {
        // paramBody is empty and only pubParam accompanies the request; the result arrives in
        // Response as code 300.
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().queryLoginUser(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(300, this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //申请成功，隐藏按钮
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            mVolunteerHomeApply.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEditText(View view) {
        // The search box is made non-editable in init, and this handler opens the volunteer search
        // screen instead.
        Intent intent = new Intent(this, SearchVolunteerActivity.class);
        startActivity(intent);
    }


}
