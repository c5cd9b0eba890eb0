/*
 * Shows the volunteer-point home screen. On creation it binds views, sizes the banner, wires the
 * two pager indicators and requests the home summary. Each network call is tagged with a request
 * code, and its result arrives in Response, which switches on that code. Depending on the code it
 * fills the counters and pagers, opens the map of nearby points, or offers the two application
 * types. The summary's two point lists are cut into pages of three items, and each page gets one
 * indicator image, so page index and indicator index stay aligned.
 */
package com.symetor.activity.volunteerpoint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnGetStringListener;
import com.symetor.activity.pub.bean.UserBean;
import com.symetor.activity.volunteerpoint.adapter.HottestViewPagerAdapter;
import com.symetor.activity.volunteerpoint.bean.AroudVlTBean;
import com.symetor.activity.volunteerpoint.bean.VLTHomeBean;
import com.symetor.activity.volunteerpoint.bean.VLTHomeBeanItem;
import com.symetor.base.BaseActivity;
import com.symetor.map.MapRufaActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.PublicUtil;
import com.symetor.util.ShowChooseView;
import com.symetor.util.UIUtil;
import com.symetor.view.WrapContentHeightViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VolunteerPointHomeActivity extends BaseActivity {
    @BindView(R.id.volunteer_point_home_imageview)
    ImageView mHomeImageView;
    @BindView(R.id.volunteer_point_service_num)
    TextView mServiceNum;
    @BindView(R.id.volunteer_point_view_num)
    TextView mViewNum;
    @BindView(R.id.volunteer_point_hottest_viewpager)
    WrapContentHeightViewPager mHottestViewpager;
    @BindView(R.id.volunteer_point_hottest_imageview)
    ImageView mHottestImageView;
    @BindView(R.id.volunteer_point_hottest_layout)
    LinearLayout mHottestLayout;
    @BindView(R.id.volunteer_point_distinctive_viewpager)
    WrapContentHeightViewPager mDistinctiveViewpager;
    @BindView(R.id.volunteer_point_distinctive_imageview)
    ImageView mDistinctiveImageView;
    @BindView(R.id.volunteer_point_distinctive_layout)
    LinearLayout mDistinctiveLayout;

    /**
     * Indicator images for the distinctive pager, one per page. Index 0 is the bound image and
     * addChildView appends the rest, so onPageSelected can select by page position.
     */
    private List<ImageView> mDistinctiveImageViews;
    /**
     * Same page-aligned indicator list for the hottest pager.
     */
    private List<ImageView> mHottestImageViews;
    private HottestViewPagerAdapter mHottestAdapter;
    private HottestViewPagerAdapter mDistinctiveAdapter;
    private static final int SHOW_COUNT = 3;    //每页显示几个
    /**
     * Set from the 10102 response and passed on to the application screen as user_bean.
     */
    private UserBean mUserBean;
    /**
     * Home summary from the 70001 response; loadData and both counters read from it.
     */
    private VLTHomeBean mVLTHomeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volunteer_point_home);
        // Binding must come before init and event, which use the bound views and would find null
        // fields otherwise.
        ButterKnife.bind(this);
        init();
        event();
        // The request runs last, so the indicator lists and page listeners exist before its
        // response reaches loadData.
        initGetDateToHttp();

    }

    /**
     * 访问后台
     */
    private void initGetDateToHttp() {
        // The request nests the common pubParam map and a paramBody map holding the region code.
        // The result is delivered to Response under code 70001.
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("pubParam", getPubMap());
        HashMap<String, Object> bodyHashMap = new HashMap<>();
        bodyHashMap.put("volunteerProvanceCode", "system_manage_sfdq_huns"); //地区代码
        mHashMap.put("paramBody", bodyHashMap);
        NetFactory.getVltInstance().hostLikeCountNew(mHashMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer<>(70001, this, this), new NetErrorConsumer(this),
                        new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        // Each case turns the untyped response object into a typed bean by writing it to JSON and
        // reading it back as the wanted class.
        Gson gson = new Gson();
        switch (code) {
            case 70001:
                mVLTHomeBean = gson.fromJson(gson.toJson(object), VLTHomeBean.class);
                //获取值后加载数据
                loadData();
                // A null, empty or blank count shows 0. Otherwise the text is parsed as an int and
                // formatted through PublicUtil.getNumString.
                if (TextUtils.isEmpty(mVLTHomeBean.getCount()) || "".equals(mVLTHomeBean.getCount().trim())) {
                    mServiceNum.setText("0");
                } else {
                    mServiceNum.setText(PublicUtil.getNumString(Integer.parseInt(mVLTHomeBean.getCount())));
                }
                // Same rule for the monthly figure shown in mViewNum.
                if (TextUtils.isEmpty(mVLTHomeBean.getNewAddThisMouth()) || "".equals(mVLTHomeBean.getNewAddThisMouth().trim())) {
                    mViewNum.setText("0");
                } else {
                    mViewNum.setText(PublicUtil.getNumString(Integer.parseInt(mVLTHomeBean.getNewAddThisMouth())));
                }
                break;
            case 1000:
                // The TypeToken keeps the generic element type, so Gson builds AroudVlTBean
                // objects rather than plain maps. The list goes to the map screen as the
                // parcelable extra named data.
                ArrayList<AroudVlTBean> around = gson.fromJson(gson.toJson(object), new TypeToken<ArrayList<AroudVlTBean>>() {
                }.getType());
                startActivity(new Intent(this, MapRufaActivity.class).putParcelableArrayListExtra("data", around));
                break;
            case 10102:
                mUserBean = gson.fromJson(gson.toJson(object), UserBean.class);
                // The user picks one of two application types. The chosen label decides
                // apply_type, and the user bean just fetched travels along with it.
                ShowChooseView.chooseTwoType(this, "我要申请成为个人志愿点", "我要申请成为单位志愿点", new OnGetStringListener() {
                    @Override
                    public void onGetString(String type) {
                        Intent intent = new Intent(VolunteerPointHomeActivity.this, VLTApplyActivity.class);
                        // Any label other than the personal one maps to mt_vlttype_u.
                        if ("我要申请成为个人志愿点".equals(type)) {
                            intent.putExtra("apply_type", "mt_vlttype_p");
                        } else {
                            intent.putExtra("apply_type", "mt_vlttype_u");
                        }
                        intent.putExtra("user_bean", mUserBean);
                        startActivity(intent);
                    }
                });
                break;
        }
    }

    private void init() {
        setTitleTitle("志愿点");
        setRightGone();
        // Banner sizing depends only on the screen width, so it runs before any data arrives.
        setImageViewParams();
        mHottestImageViews = new ArrayList<>();
        // The layout already holds the first indicator, which starts selected to match page 0.
        // initVolunteerPoint adds one more for each further page.
        mHottestImageViews.add(mHottestImageView);
        mHottestImageView.setSelected(true);
        mDistinctiveImageViews = new ArrayList<>();
        mDistinctiveImageViews.add(mDistinctiveImageView);
        mDistinctiveImageView.setSelected(true);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        //加载最热志愿点数据
        List<List<VLTHomeBeanItem>> hottestList = initVolunteerPoint(mVLTHomeBean.getVsListNew(), mHottestLayout, mHottestImageViews);
        // A new adapter is built from the freshly split pages and is also given the pager it
        // serves.
        mHottestAdapter = new HottestViewPagerAdapter(this, hottestList, mHottestViewpager);
        mHottestViewpager.setAdapter(mHottestAdapter);
        //加载特色志愿点数据
        List<List<VLTHomeBeanItem>> distinctiveList = initVolunteerPoint(mVLTHomeBean.getVsListLike(), mDistinctiveLayout, mDistinctiveImageViews);
        mDistinctiveAdapter = new HottestViewPagerAdapter(this, distinctiveList, mDistinctiveViewpager);
        mDistinctiveViewpager.setAdapter(mDistinctiveAdapter);

    }

    private void event() {
        // Selects only the indicator whose index equals the new page and clears the others. This
        // relies on index x of the list belonging to page x.
        mHottestViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int x = 0; x < mHottestImageViews.size(); x++) {
                    if (x == position) {
                        mHottestImageViews.get(x).setSelected(true);
                    } else {
                        mHottestImageViews.get(x).setSelected(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Same indicator handling for the distinctive pager.
        mDistinctiveViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int x = 0; x < mDistinctiveImageViews.size(); x++) {
                    if (x == position) {
                        mDistinctiveImageViews.get(x).setSelected(true);
                    } else {
                        mDistinctiveImageViews.get(x).setSelected(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.volunteer_point_query, R.id.volunteer_point_apply, R.id.volunteer_point_around})
    public void onViewClicked(View view) {
        // Query opens search directly. Apply first fetches the login user, answered under 10102.
        // Around asks for nearby points, answered under 1000.
        switch (view.getId()) {
            case R.id.volunteer_point_query:
                startActivity(new Intent(this, SearchVpActivity.class));
                break;
            case R.id.volunteer_point_apply:
                queryLoginUser();//获取用户情况
                break;
            case R.id.volunteer_point_around:
                aroundVolunteerPoint();
                break;
            default:
                break;
        }
    }

    /**
     * 查询周边志愿点
     */
    private void aroundVolunteerPoint() {
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("longitudeLatitude", mLatitude + ""); //纬度
        paramBody.put("latitude", mLongitude + "");  //经度
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        // Result comes back in Response with code 1000, which hands the points on to the map.
        NetFactory.getVltInstance().findVltMapLngLat(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer<>(1000, this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    /**
     * 获取个人信息以及认证情况
     */
    private void queryLoginUser() {
        // The body is empty, so only pubParam goes with the call. The answer comes back to
        // Response as code 10102.
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().queryLoginUser(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSuccessConsumer<>(10102, this, this),
                        new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }


    /**
     * Splits the list into pages of SHOW_COUNT items and adds an indicator to layout for every
     * page after the first. For 7 items, 7 / 3 = 2 with remainder 1, so count becomes 3 and the
     * pages hold items 0-2, 3-5 and 6, with two indicators added. An empty list gives no pages and
     * adds nothing.
     */
    private List<List<VLTHomeBeanItem>> initVolunteerPoint(List<VLTHomeBeanItem> volunteerPoints, LinearLayout layout, List<ImageView> imageViews) {
        int count = volunteerPoints.size() / SHOW_COUNT;
        int yu = volunteerPoints.size() % SHOW_COUNT;
        if (yu != 0) {
            count++;
        }
        List<List<VLTHomeBeanItem>> allVolunteerList = new ArrayList<>();
        for (int x = 0; x < count; x++) {
            List<VLTHomeBeanItem> list = new ArrayList<>();
            // Only the last page may be short, so it runs to the end of the list instead of taking
            // a full SHOW_COUNT slice.
            if (x == count - 1) {
                list.addAll(volunteerPoints.subList(x * SHOW_COUNT, volunteerPoints.size()));
            } else {
                list.addAll(volunteerPoints.subList(x * SHOW_COUNT, (x + 1) * SHOW_COUNT));
            }
            allVolunteerList.add(list);
            // Page 0 uses the indicator that is already in the layout.
            if (x != 0) {
                layout.addView(addChildView(imageViews));
            }
        }
        return allVolunteerList;
    }

    /**
     * Makes the banner as wide as the value from UIUtil.getDeWidth and half as tall; for example,
     * 1080 wide gives 540 high. The cast requires the banner's parent to be a LinearLayout.
     */
    private void setImageViewParams() {
        int width = UIUtil.getDeWidth(this);
        LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) mHomeImageView.getLayoutParams();
        mParams.width = width;
        mParams.height = width / 2;
        mHomeImageView.setLayoutParams(mParams);
    }

    /**
     * Inflates one indicator row without a parent, so its LayoutParams must be set here. Its image
     * is appended to list, so its index matches the page it stands for.
     */
    private View addChildView(List<ImageView> list) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.volunteers_layout_childview, null);
        view.setLayoutParams(lp);
        ImageView imageView = view.findViewById(R.id.volunteers_childview_image);
        list.add(imageView);
        return view;
    }


    @Override
    public void onEditText(View v) {
        startActivity(new Intent(this, SearchVpActivity.class));
    }
}
