/*
 * Shows a paged, pull-to-refresh list of legal staff that can be filtered by keyword, region and a
 * numeric range, and opens LegalPeopleDetailActivity for the tapped row. Each filter change clears
 * the list and calls queryLawyerList with mark 11000, and scrolling to the end calls it with
 * 11001. The request runs on an io thread, and its result comes back on the main thread to
 * Response, which switches on the same mark to replace or extend mList and hand it to the adapter.
 * The range choices are fetched from the server: tapping the state filter requests them under mark
 * 103, and the chooser opens only when they arrive.
 */
package com.symetor.activity.basiclegalservice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.symetor.activity.basiclegalservice.activity.LegalPeopleDetailActivity;
import com.symetor.activity.basiclegalservice.adapter.LegalPeopleAdapter;
import com.symetor.activity.basiclegalservice.bean.BasicLegalPeopleListBean;
import com.symetor.activity.law.bean.IndustryBean;
import com.symetor.activity.law.interfaces.OnGetCodePositionListener;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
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

public class LegalPeopleFragment extends BaseFragment {


    /**
     * ButterKnife.bind fills these views in onCreateView, and unbinder.unbind sets them back to
     * null in onDestroyView, so they can only be used between those two calls.
     */
    @BindView(R.id.choose_address_text)
    TextView mAddressText;
    @BindView(R.id.choose_address_image)
    ImageView mAddressImage;
    @BindView(R.id.choose_address_layout)
    RelativeLayout mAddressLayout;
    @BindView(R.id.choose_state_text)
    TextView mStateText;
    @BindView(R.id.choose_state_image)
    ImageView mStateImage;
    @BindView(R.id.choose_state_layout)
    RelativeLayout mStateLayout;
    @BindView(R.id.search_appraisal_people_xrecyclerview)
    XRecyclerView mRecyclerView;
    Unbinder unbinder;


    /**
     * Area chooser popup. It is built on the first tap and set to null when it is dismissed, so
     * the next tap after a dismiss builds a new one.
     */
    private MypopwindView mAreaPopuwindow;
    /**
     * Range bounds sent as startTime and endTime; an empty string, like null, leaves them out of
     * the request.
     */
    private String startTime;
    private String endTime;
    private String mKeyWord;
    /**
     * Region filter, taken from the num argument of the area popup's item callback.
     */
    private String mCode;

    /**
     * Creates the fragment and stores the given tag in its arguments under "TAG".
     */
    public static LegalPeopleFragment newInstance(String tag) {
        LegalPeopleFragment f = new LegalPeopleFragment();
        Bundle args = new Bundle();
        args.putString("TAG", tag);
        f.setArguments(args);
        return f;
    }

    /**
     * Number of the last page received: a refresh response sets it to 1, and each load-more
     * response raises it by 1.
     */
    private int mCurrentPage;
    /**
     * Rows shown by the adapter. Response may swap in a new list object, and the click listener
     * reads this field, so clicks index the list last passed to the adapter.
     */
    private List<BasicLegalPeopleListBean> mList;
    private LegalPeopleAdapter mAdapter;

    /**
     * Replaces the keyword, empties the visible list and reloads from page 1. mList and mAdapter
     * are created in onCreateView, so that call must have run first.
     */
    public void setKeyWord(String keyword) {
        mKeyWord = keyword;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        queryLawyerList(11000);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout parameters on the XML root are not resolved
        // against container.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_search_appraisal_people, null);
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                queryLawyerList(11000);
            }

            @Override
            public void onLoadMore() {
                queryLawyerList(11001);
            }
        });
        queryLawyerList(11000);
        mList = new ArrayList<>();
        // Tapping a row starts the detail screen with that row's id as "peopleId" and its name as
        // "peopleName".
        mAdapter = new LegalPeopleAdapter(mContext, mList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View v, int position) {
                Intent intent = new Intent(mContext, LegalPeopleDetailActivity.class);
                intent.putExtra("peopleId", mList.get(position).getId());
                intent.putExtra("peopleName", mList.get(position).getName());
                startActivity(intent);
            }
        }
       );
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    // 11000 reloads from the first page, any other code loads the next page
    private void queryLawyerList(int code) {
        // Page numbers start at 1. A refresh asks for page 1, and each load-more asks for the page
        // after the last one received; mCurrentPage advances only when a page arrives in Response.
        // For example, a refresh followed by two load-mores asks for pages 1, 2 and 3.
        int page = code == 11000 ? 1 : mCurrentPage + 1;
        // The request body holds two maps: paramBody with the query fields and pubParam from
        // getPubMap(). pageSize is fixed at 10, and both numbers are sent as strings.
        HashMap<String,Object> map=new HashMap<>();
        HashMap<String,Object> paramBody=new HashMap<>();
        paramBody.put("pageSize","10");
        paramBody.put("currentPage",""+page);
        // A keyword is sent only if text other than whitespace is left after trim, but the
        // untrimmed text is what goes out. Region and the two bounds are sent only when they are
        // not empty, so setting a filter back to "" drops it from the request.
        if (mKeyWord!=null&&!"".equals(mKeyWord.trim()))
            paramBody.put("keyWords",mKeyWord);
        if (!TextUtils.isEmpty(mCode))
            paramBody.put("region",mCode);
        if (!TextUtils.isEmpty(startTime))
            paramBody.put("startTime",startTime);
        if (!TextUtils.isEmpty(endTime))
            paramBody.put("endTime",endTime);
        map.put("paramBody",paramBody);
        map.put("pubParam",getPubMap());
        // The mark is passed to NetSuccessConsumer together with this fragment, and Response
        // switches on the same values to tell a reload (11000) from a load-more (11001).
        NetFactory.getInstance().queryLegalstaffList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new NetSuccessConsumer(code,this,mContext),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this)
                );
    }

    @Override
    public void Response(int mark, Object object) {
        // The received object is written back to JSON and parsed again with a TypeToken, so each
        // case gets a typed list.
        Gson gson = new Gson();
        String json=gson.toJson(object);
        switch (mark) {
            case 11000:
                // A reload replaces mList with a new list rather than clearing the old one, then
                // restarts the page count at 1.
                mList = gson.fromJson(json, new TypeToken<List<BasicLegalPeopleListBean>>() {
                }.getType());
                mCurrentPage = 1;
                mRecyclerView.refreshComplete();
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                break;
            case 11001:
                List<BasicLegalPeopleListBean> list = gson.fromJson(json, new com.google.gson.reflect.TypeToken<List<BasicLegalPeopleListBean>>() {
                }.getType());
                // mCurrentPage grows only when a page arrives here, so a load-more that fails
                // requests the same page again next time.
                mList.addAll(list);
                mCurrentPage++;
                mRecyclerView.loadMoreComplete();
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                break;
            // 10001 ends both the refresh and the load-more indicators and redraws the current
            // rows, leaving the rows and the page count unchanged.
            case 10001:
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                break;
            case 103:
                List<IndustryBean> serviceYear = gson.fromJson(json, new TypeToken<List<IndustryBean>>() {
                }.getType());
                // Chooser options are "全部" first, then each IndustryBean's industry name in the
                // order the server returned them.
                List<String> list1=new ArrayList<>();
                list1.add("全部");
                for (IndustryBean bean:serviceYear
                     ) {
                    list1.add(bean.getIndustryName());
                }
                ShowChooseView.chooseActivityState(mContext, mStateLayout, list1, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String code, int position) {
                        mStateText.setText(code);
                        // Labels are matched by exact string equality. For example, "6~10年" gives
                        // startTime "6" and endTime "10", and "20年以上" gives "21" and "100". Any
                        // other label, including the first option, sets both to "", so
                        // queryLawyerList leaves them out.
                        if ("0~5年".equals(code)){
                            startTime="0";
                            endTime="5";
                        }else  if ("6~10年".equals(code)){
                            startTime="6";
                            endTime="10";
                        }else  if ("11~15年".equals(code)) {
                            startTime = "11";
                            endTime = "15";
                        }else  if ("16~20年".equals(code)){
                            startTime="16";
                            endTime="20";
                        }else  if ("20年以上".equals(code)){
                            startTime="21";
                            endTime="100";
                        }else {
                            startTime="";
                            endTime="";
                        }
                        // Every choice, even the one already selected, clears the list and reloads
                        // from page 1.
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                        queryLawyerList(11000);
                    }

                    @Override
                    public void onPopupWindowDismiss() {
                        // The arrow turns red when the filter is tapped in onViewClicked and goes
                        // back to black here when the chooser closes.
                        mStateImage.setImageResource(R.drawable.triangle_black);
                    }
                });
                break;
        }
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
                // While a popup exists it is shown again rather than rebuilt, keeping the same
                // listener.
                if (mAreaPopuwindow == null) {
                    mAreaPopuwindow = new MypopwindView(mContext, new MypopwindView.OnpopWindowListent() {
                        @Override
                        public void popWindowDismiss() {
                            mAddressImage.setImageResource(R.drawable.triangle_black);
                            if (mAreaPopuwindow != null) {
                                mAreaPopuwindow = null;
                            }
                        }

                        @Override
                        public void onItemChildClick(String num, String name, String code) {
                            // The num argument, not code, becomes the region filter.
                            mCode=num;
                            mAddressText.setText(name);
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                            queryLawyerList(11000);
                        }
                    }, 1);
                }
                mAddressImage.setImageResource(R.drawable.triangle_red);
                mAreaPopuwindow.showPopwindow(mAddressLayout);
                break;
            case R.id.choose_state_layout:
                mStateImage.setImageResource(R.drawable.triangle_red);
                // Each tap fetches the options for industry code "workyer" again, and the chooser
                // opens from Response case 103 once they arrive.
                queryService(103,"workyer");
                break;
        }
    }

    /**
     * Posts the industry code to queryIndustryList and routes the result to Response under the
     * given mark.
     */
    private void queryService(int code, String type){
        HashMap<String,Object> map=new HashMap<>();
        HashMap<String,Object> paramBody=new HashMap<>();
        paramBody.put("industryCode",type);
        map.put("paramBody",paramBody);
        map.put("pubParam",getPubMap());
        NetFactory.getInstance().queryIndustryList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new NetSuccessConsumer(code,this,mContext),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this)
                );
    }
}
