/*
 * Shows a paged, pull-to-refresh list of people from queryJudicalStaffList, filtered by keyword,
 * region and business type. Each query sends a pubParam map and a paramBody holding pageSize 10,
 * the page number and whichever filters are set, and Response switches on the same int code that
 * was passed to NetSuccessConsumer. Code 11000 restarts at page 1 and replaces the list, while
 * 11001 asks for the next page and appends to it. The region picker sets mCode, the type picker
 * (loaded by queryService under code 102) sets mServiceContent, and setKeyWord sets mKeyWords;
 * each one then clears the rows and reloads page 1. onCreateView must run before setKeyWord or
 * either picker, because it creates mList and mAdapter.
 */
package com.symetor.activity.appraisal.fragment;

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
import com.symetor.activity.appraisal.adapter.AppraisalPeopleAdapter;
import com.symetor.activity.appraisal.bean.AppraisalPeopleListBean;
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

/**
 * 搜索司法鉴定人列表 fragment
 */
public class AppraisalPeopleFragment extends BaseFragment {

    @BindView(R.id.choose_address_text)
    TextView mAddressText;
    @BindView(R.id.choose_address_layout)
    RelativeLayout mAddressLayout;
    @BindView(R.id.choose_address_image)
    ImageView mAddressImage;

    @BindView(R.id.choose_state_text)
    TextView mQualificationText;
    @BindView(R.id.choose_state_layout)
    RelativeLayout mQualificationLayout;
    @BindView(R.id.choose_state_image)
    ImageView mQualificationImage;

    /**
     * Created on the first region tap and set to null when it is dismissed, so each tap after a
     * dismiss builds a new popup.
     */
    private MypopwindView mAreaPopuwindow;
    Unbinder unbinder;
    @BindView(R.id.search_appraisal_people_xrecyclerview)
    XRecyclerView mRecyclerView;

    private AppraisalPeopleAdapter mAdapter;
    private String mKeyWords;
    /**
     * The last page whose rows are on screen. A 11000 request resets it to 1, and Response raises
     * it only when a 11001 page arrives.
     */
    private int mCurrentPage = 1;

    /**
     * The rows shared with the adapter. Response for 11000 replaces this with a new list object,
     * so setList is always called to pass the current list to the adapter.
     */
    private List<AppraisalPeopleListBean> mList;
    /**
     * Region code sent as "region". It is left out of the request while null or empty.
     */
    private String mCode;
    /**
     * Business type code sent as "busyType". Null means no type filter.
     */
    private String mServiceContent;

    public static AppraisalPeopleFragment newInstance(String tag) {
        AppraisalPeopleFragment f = new AppraisalPeopleFragment();
        Bundle args = new Bundle();
        // The tag is kept in the arguments under the key "TAG".
        args.putString("TAG", tag);
        f.setArguments(args);
        return f;
    }

    /**
     * Clears the rows right away so results for the old keyword are not shown while page 1 for the
     * new one loads.
     */
    public void setKeyWord(String keyWord) {
        mKeyWords = keyWord;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        queryJudicalStaffList(11000);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_search_appraisal_people, null);
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Pulling down calls onRefresh, which reloads page 1 (11000). Scrolling to the end calls
        // onLoadMore, which fetches the next page (11001).
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                queryJudicalStaffList(11000);
            }

            @Override
            public void onLoadMore() {
                queryJudicalStaffList(11001);
            }
        });
        // The result is delivered on the main thread after this method returns, so mList and
        // mAdapter, created below, already exist when Response runs.
        queryJudicalStaffList(11000);
        mList = new ArrayList<>();
        mAdapter = new AppraisalPeopleAdapter(mContext, mList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references and the header click listeners.
        unbinder.unbind();
    }

    /**
     * One handler for both filter headers. Its arrow turns red while a picker is open and turns
     * black again when that picker closes.
     */
    @OnClick({R.id.choose_address_layout, R.id.choose_state_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_address_layout:
                if (null == mAreaPopuwindow) {
                    mAreaPopuwindow = new MypopwindView(mContext, new MypopwindView.OnpopWindowListent() {
                        @Override
                        public void popWindowDismiss() {
                            mAddressImage.setImageResource(R.drawable.triangle_black);
                            if (null != mAreaPopuwindow) {
                                mAreaPopuwindow = null;
                            }
                        }

                        @Override
                        public void onItemChildClick(String parent, String tagCode, String content) {
                            // parent becomes the region code that is sent, and tagCode is the
                            // label shown. Choosing a region clears the rows and reloads page 1.
                            mCode = parent;
                            mAddressText.setText(tagCode);
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                            queryJudicalStaffList(11000);
                        }
                    }, 1);
                }
                mAddressImage.setImageResource(R.drawable.triangle_red);
                mAreaPopuwindow.showPopwindow(mAddressLayout);
                break;
            case R.id.choose_state_layout:
                mQualificationImage.setImageResource(R.drawable.triangle_red);
                // The type list is fetched again on every tap. The picker opens only when Response
                // handles code 102.
                queryService(102, "root_jd_wtjdlx");
                break;
        }
    }

    private void queryJudicalStaffList(final int code) {
        // Example: with mCurrentPage at 2, a 11001 call sends currentPage "3", and a 11000 call
        // sends "1" and resets mCurrentPage to 1.
        final int page;
        if (code == 11000) {
            mCurrentPage = 1;
            page = mCurrentPage;
        } else {
            // The next page is requested here; the page number is raised only when its list arrives.
            page = mCurrentPage + 1;
        }
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> mapBody = new HashMap<>();
        mapBody.put("pageSize", "10");
        mapBody.put("currentPage", "" + page);
        // Each filter is added only when it is set. An empty keyword, region or type is simply
        // left out of paramBody.
        if (mKeyWords != null && !mKeyWords.equals("")) {
            mapBody.put("keyWords", mKeyWords);
        }
        if (!TextUtils.isEmpty(mCode)) {
            mapBody.put("region", mCode);
        }
        if (!TextUtils.isEmpty(mServiceContent)) {
            mapBody.put("busyType", mServiceContent);
        }
        map.put("paramBody", mapBody);
        map.put("pubParam", getPubMap());
        // The request runs on the io scheduler and its callbacks run on the main thread, so
        // Response can update views directly.
        NetFactory.getInstance().queryJudicalStaffList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new NetSuccessConsumer(code, this, mContext),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));

    }

    @Override
    public void Response(int code, Object object) {
        // The untyped result is turned back into JSON and then parsed as a typed list, because its
        // runtime type is not known here.
        Gson gson = new Gson();
        String json = gson.toJson(object);
        switch (code) {
            case 11000:
                mList = gson.fromJson(json, new TypeToken<List<AppraisalPeopleListBean>>() {
                }.getType());
                // Stops the pull-refresh indicator. The whole list is replaced, so the rows now
                // show page 1 only.
                mRecyclerView.refreshComplete();
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                break;
            case 11001:
                List<AppraisalPeopleListBean> moreList = gson.fromJson(json, new TypeToken<List<AppraisalPeopleListBean>>() {
                }.getType());
                // Example: with mCurrentPage at 2, page 3 was requested. Its rows are appended
                // here and mCurrentPage becomes 3, so the next load-more asks for page 4.
                mList.addAll(moreList);
                mCurrentPage++;
                mRecyclerView.loadMoreComplete();
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                break;
            // Stops both the refresh and load-more indicators and redraws the current rows,
            // without changing the list or the page number.
            case 10001:
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                break;
            case 102:
                final List<IndustryBean> serviceContent = gson.fromJson(json, new TypeToken<List<IndustryBean>>() {
                }.getType());

                List<String> contentList = new ArrayList<>();
                // The fixed first entry shifts every type by one place, so contentList index i+1
                // matches serviceContent index i.
                contentList.add("全部");
                for (IndustryBean bean : serviceContent) {
                    contentList.add(bean.getIndustryName());
                }
                ShowChooseView.chooseActivityState(mContext, mQualificationLayout, contentList, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String tagCode, int tagPosition) {
                        mQualificationText.setText(tagCode);
                        if (tagPosition == 0) {
                            mServiceContent = null;
                        } else {
                            // Example: the options are [first entry, A, B]. Tapping position 2
                            // stores serviceContent.get(1), which is B's code, while position 0
                            // clears the type filter.
                            mServiceContent = serviceContent.get(tagPosition - 1).getIndustryCode();
                        }
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                        queryJudicalStaffList(11000);
                    }

                    @Override
                    public void onPopupWindowDismiss() {
                        mQualificationImage.setImageResource(R.drawable.triangle_black);
                    }
                });
                break;
        }
    }

    private void queryService(final int code, String industryCode) {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> mapBody = new HashMap<>();
        mapBody.put("industryCode", industryCode);
        map.put("paramBody", mapBody);
        map.put("pubParam", getPubMap());
        NetFactory.getInstance().queryIndustryList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new NetSuccessConsumer(code, this, mContext),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

}
