/*
 * Shows a paged list of activities that can be filtered by keyword, region and state, and opens
 * the details of a clicked activity. Every filter change clears the list and calls queryActivity
 * with code 11000, which asks for page 1. Scrolling to the end calls it with 11001, which asks for
 * the next page. Response uses the code to replace or extend mActivity and to move mCurrentPage,
 * and code 10001 only stops the loading indicators. The host must be a SearchInfoActActivity,
 * since its business code is read by casting mContext.
 */
package com.symetor.activity.volunteer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.activity.law.activity.ActivityDetailsActivity;
import com.symetor.activity.law.bean.PublicReaderBean;
import com.symetor.activity.law.interfaces.OnGetCodePositionListener;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.pub.activity.SearchInfoActActivity;
import com.symetor.activity.pub.adatper.ActivityAdapter;
import com.symetor.base.BaseFragment;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.ShowChooseView;
import com.symetor.view.MypopwindView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActFragment extends BaseFragment {
    @BindView(R.id.choose_address_text)
    TextView mAddressText;
    @BindView(R.id.choose_address_layout)
    RelativeLayout mAddressLayout;
    @BindView(R.id.choose_address_image)
    ImageView mAddressImage;
    @BindView(R.id.choose_state_text)
    TextView mStateText;
    @BindView(R.id.choose_state_layout)
    RelativeLayout mStateLayout;
    @BindView(R.id.choose_state_image)
    ImageView mStateImage;
    @BindView(R.id.search_act_xrecyclerview)
    XRecyclerView mRecyclerView;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Counts from 1. Reset when a refresh arrives, increased by one when a load-more page arrives.
     */
    private int mCurrentPage ; // 已加载的页数
    /**
     * Region code chosen in the area popup; it is null until a choice is made and is sent as
     * "region".
     */
    private String mCode;
    /**
     * State filter sent as "active", held as the chosen position minus one in decimal text; null
     * until a state is picked.
     */
    private String mActivityState;
    /**
     * Created on the first address click and set back to null on dismiss, so the next click builds
     * a new popup.
     */
    private MypopwindView mAreaPopuwindow;
    public ActivityAdapter mAdapter;
    /**
     * Created in onCreateView. A refresh reply replaces it with the parsed list, and a load-more
     * reply appends to it.
     */
    private List<PublicReaderBean> mActivity;
    /**
     * Sent as "keyWords" only when it is not blank.
     */
    private String mKeyWord;

    public static SearchActFragment newInstance(String args) {
        SearchActFragment fragment = new SearchActFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TAG", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs onCreateView to have run, since mActivity and mAdapter are created there. The list is
     * emptied at once so old results aren't shown while page 1 loads.
     */
    public void setKeyWord(String keyword){
        mKeyWord = keyword;
        mActivity.clear();
        mAdapter.notifyDataSetChanged();
        queryActivity(11000);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_search_act, null);
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // 设置是否可以下拉刷新
        mRecyclerView.setPullRefreshEnabled(true);
        // 设置是否可以上拉加载
        mRecyclerView.setLoadingMoreEnabled(true);
        // Pulling down asks for page 1 again, and loading more asks for the page after the last
        // one loaded.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                queryActivity(11000);
            }
            @Override
            public void onLoadMore() {
                queryActivity(11001);
            }
        });
        // The first page is requested before mActivity and mAdapter exist; any reply is delivered
        // through the main-thread scheduler, so it arrives after this method has created both.
        queryActivity(11000);

        mActivity = new ArrayList<>();
        // The cast requires the host activity to be a SearchInfoActActivity; its business code
        // goes to the adapter and to the detail screen.
        mAdapter = new ActivityAdapter(mContext, ((SearchInfoActActivity) mContext).getBusinessCode(),mActivity, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View v, int position) {
                // Opens the detail screen with the id and title of the clicked activity, read from
                // mActivity at the adapter position.
                Intent i = new Intent(getActivity(),ActivityDetailsActivity.class);
                i.putExtra("activityId",mActivity.get(position).getId());
                i.putExtra("activityName",mActivity.get(position).getTitle());
                i.putExtra("businessCode",((SearchInfoActActivity)mContext).getBusinessCode());
                startActivity(i);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    /**
     * Requests page 1 for 11000, else the page after mCurrentPage (advanced in Response). Example:
     * three load-mores after a refresh ask for page 4.
     */
    private void queryActivity(int code) {
        int page = code == 11000 ? 1 : mCurrentPage + 1;
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        // All values are sent as strings, ten items to a page.
        paramBody.put("pageSize","10");
        paramBody.put("currentPage",page+"");
        paramBody.put("activityID",((SearchInfoActActivity)mContext).getBusinessCode());
        // region and active stay null until the user picks a filter, and they are put into the map
        // as null.
        paramBody.put("region",mCode);
        paramBody.put("active",mActivityState);
        // A keyword of only spaces fails the trim check and is left out.
        if(mKeyWord!=null&&!"".equals(mKeyWord.trim())){
            paramBody.put("keyWords",mKeyWord);
        }
        params.put("paramBody",paramBody);
        params.put("pubParam", getPubMap());
        NetFactory.getInstance().queryActivityList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code,this,mContext),new NetErrorConsumer(this),new NetDestroyConsumer(this),new NetStartConsumer(this));

    }

    @Override
    public void Response(int code, Object object) {
        // The reply payload arrives as a plain Object, so it is written back to JSON and parsed as
        // a list of PublicReaderBean.
        Gson gson = new Gson();
        List<PublicReaderBean> list;
        String json = gson.toJson(object);
        switch (code){
            case 11000:
                list =gson.fromJson(json, new TypeToken<List<PublicReaderBean>>() {
                }.getType());
                // A refresh swaps in a new list object, which is why the adapter gets it again
                // through setList below.
                mActivity= list;
                mCurrentPage = 1;
                mRecyclerView.refreshComplete();
                break;

            case 11001:
                list = gson.fromJson(json, new TypeToken<List<PublicReaderBean>>() {
                }.getType());
                mActivity.addAll(list);
                // Advanced only after a page has arrived, so a failed load-more asks for the same
                // page next time.
                mCurrentPage += 1;
                mRecyclerView.loadMoreComplete();
                break;

            // Only the indicators are stopped here; the list and the page count stay as they were.
            case 10001:
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                break;
        }
        // This is needed after a refresh because mActivity is then a new object; for the other
        // codes it sets the same list again.
        mAdapter.setList(mActivity);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.choose_address_layout, R.id.choose_state_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_address_layout:
                //点击出现省市区列表
                if (mAreaPopuwindow == null) {
                    // The popup is built only once until it is dismissed; clicking again while it
                    // exists just shows it again.
                    mAreaPopuwindow = new MypopwindView(mContext, new MypopwindView.OnpopWindowListent() {

                        @Override
                        public void popWindowDismiss() {
                            mAddressImage.setImageResource(R.drawable.triangle_black);
                            if (mAreaPopuwindow != null) {
                                // Clearing the field makes the next address click build a fresh
                                // popup.
                                mAreaPopuwindow = null;
                            }
                        }

                        @Override
                        public void onItemChildClick(String code, String areaname, String names) {
                            // A new region empties the list and starts over from page 1 with the
                            // new code.
                            mCode = code;
                            mAddressText.setText(areaname);
                            mActivity.clear();
                            mAdapter.notifyDataSetChanged();
                            queryActivity(11000);
                        }
                    },1);
                }
                // The arrow turns red while the popup is open and turns black again in
                // popWindowDismiss.
                mAddressImage.setImageResource(R.drawable.triangle_red);
                mAreaPopuwindow.showPopwindow(mAddressLayout);
                break;
            case R.id.choose_state_layout:
                mStateImage.setImageResource(R.drawable.triangle_red);
                // Four labels, in the order their positions are reported back to
                // onGetCodePosition.
                List<String> list = new ArrayList<String>();
                list.add("全部");
                list.add("报名中");
                list.add("进行中");
                list.add("已结束");
                //点击出现活动状态列表
                ShowChooseView.chooseActivityState(mContext, mStateLayout, list, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String state, int position) {
                        mStateText.setText(state);
                        // The position minus one is sent as the state, e.g. position 2 gives "1".
                        mActivityState = (position-1) + "";
                        mActivity.clear();
                        mAdapter.notifyDataSetChanged();
                        queryActivity(11000);
                    }

                    @Override
                    public void onPopupWindowDismiss() {
                        mStateImage.setImageResource(R.drawable.triangle_black);
                    }
                });
                break;
        }
    }
}
