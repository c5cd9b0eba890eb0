/*
 * Shows a paged, pull-to-refresh list of mediation committees filtered by search name, area and a
 * two-option star choice, and opens a committee's detail screen by id when a row is tapped. Name
 * changes, the area popup, the star chooser and the refresh and load-more gestures all lead to
 * queryCommittee. queryCommittee builds the request from mName, mCode, mStart and the page number
 * and subscribes with a request code. Response parses the reply according to that code: a first
 * page replaces the list and resets mCurrentPage to 1, and a next page appends to the list and
 * advances the counter. Response then hands the list to the adapter.
 */
package com.symetor.activity.mediation.fragment;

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
import com.symetor.activity.law.interfaces.OnGetCodePositionListener;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.mediation.activity.MediationCommitteeDetailActivity;
import com.symetor.activity.mediation.adapter.MediationCommitteeAdapter;
import com.symetor.activity.mediation.bean.MediationCommitteeBean;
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
 * 调解首页 调解委员会
 */
public class SearchMediationCommitteeFragment extends BaseFragment {

    /**
     * These views are bound in onCreateView and set back to null in onDestroyView; the star row is
     * bound like the others, but its click listener is set by hand in onCreateView.
     */
    @BindView(R.id.choose_address_text)
    TextView mAddressText;
    @BindView(R.id.choose_address_layout)
    RelativeLayout mAddressLayout;
    @BindView(R.id.choose_address_image)
    ImageView mAddressImage;
    @BindView(R.id.choose_state_text)
    TextView chooseStateText;
    @BindView(R.id.choose_state_image)
    ImageView chooseStateImage;
    @BindView(R.id.choose_state_layout)
    RelativeLayout chooseStateLayout;
    @BindView(R.id.search_act_xrecyclerview)
    XRecyclerView mRecyclerView;
    /**
     * Rows shown by the adapter; a page-1 reply replaces this object, and setList in Response
     * passes the new one on.
     */
    private List<MediationCommitteeBean> mCommitteeBeenList;
    private MediationCommitteeAdapter mAdapter;
    /**
     * Area code from the popup, split on commas in queryCommittee; null or empty sends no area
     * filter.
     */
    private String mCode;
    private MypopwindView mAreaPopuwindow;
    Unbinder unbinder;
    /**
     * Last page that arrived: 1 after a page-1 reply, then one more for each next-page reply.
     */
    private int mCurrentPage;
    /**
     * Current star choice; the exact text "全部" sends star "0", and any other text sends star "1".
     */
    private String mStart = "全部";
    private String mName;

    /**
     * Options for the star chooser, refilled each time onCreateView runs.
     */
    List<String> mStarList = new ArrayList<>();

    public static SearchMediationCommitteeFragment newInstance(String name) {
        SearchMediationCommitteeFragment searchMediationCommitteeFragment = new SearchMediationCommitteeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TAG", name);
        searchMediationCommitteeFragment.setArguments(bundle);
        return searchMediationCommitteeFragment;
    }

    /**
     * Only valid after onCreateView has created the list and adapter; it empties the screen and
     * reloads page 1 with the new name.
     */
    public void setName(String queryName) {
        mName = queryName;
        mCommitteeBeenList.clear();
        mAdapter.notifyDataSetChanged();
        queryCommittee(11000);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root layout parameters are not resolved against
        // container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_act, null);
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        // Pulling down sends 11000 for page 1; scrolling to the end sends 11001 for the next page.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                queryCommittee(11000);
            }

            @Override
            public void onLoadMore() {
                queryCommittee(11001);
            }
        });
        // The reply is observed on the main thread, which is still inside this method, so it
        // cannot be handled before the list and adapter below exist.
        queryCommittee(11000);

        mCommitteeBeenList = new ArrayList<>();
        // Only the tapped row's id is passed to the detail screen, read from the current
        // mCommitteeBeenList at tap time.
        mAdapter = new MediationCommitteeAdapter(mContext, mCommitteeBeenList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                Intent intent = new Intent(mContext, MediationCommitteeDetailActivity.class);
                intent.putExtra("committee_id", mCommitteeBeenList.get(position).getId());
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // mStarList is a field that outlives the view, so clearing it before adding keeps a
        // recreated view from listing each option twice.
        mStarList.clear();
        mStarList.add("全部");
        mStarList.add("金牌");
        // The arrow turns red while the chooser is open and goes back to black in
        // onPopupWindowDismiss.
        chooseStateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseStateImage.setImageResource(R.drawable.triangle_red);
                ShowChooseView.chooseActivityState(getActivity(), chooseStateLayout, mStarList, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String str, int position) {
                        // Choosing an option shows it, stores it in mStart for the star parameter,
                        // and reloads from page 1.
                        chooseStateText.setText(str);
                        mCommitteeBeenList.clear();
                        mStart = str;
                        mAdapter.notifyDataSetChanged();
                        queryCommittee(11000);
                    }

                    @Override
                    public void onPopupWindowDismiss() {
                        chooseStateImage.setImageResource(R.drawable.triangle_black);
                    }
                });
            }
        });
        return view;
    }

    /**
     * 查询调解委员会
     */
    private void queryCommittee(int code) {
        // 11000 restarts at page 1 and anything else asks for the next page, which mCurrentPage
        // reaches only once it arrives; the code travels with the request and becomes the switch
        // key in Response.
        int page = code == 11000 ? 1 : mCurrentPage + 1;
        // paramBody carries paging, a fixed type of "0", the star flag and the optional filters;
        // pubParam carries what getPubMap returns.
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("pageSize", "10");
        paramBody.put("currentPage", page + "");
        paramBody.put("type", "0");
        // Worked example: the default "全部" sends star "0", and choosing "金牌" sends star "1".
        if (mStart.equals("全部")) {
            paramBody.put("star", "0");
        } else {
            paramBody.put("star", "1");
        }
        // Worked split: "a,b" sends cityCode b; "a,b,c" sends cityCode b and countyCode c; any
        // other number of parts sends no area keys.
        if (mCode != null && !mCode.equals("")) {
            String[] scode = mCode.split(",");
            if (scode.length == 2) {
                paramBody.put("cityCode", scode[1]);
            } else if (scode.length == 3) {
                paramBody.put("cityCode", scode[1]);
                paramBody.put("countyCode", scode[2]);
            }
        }
        // Names made only of whitespace are skipped; a name that passes is sent untrimmed.
        if (mName != null && !"".equals(mName.trim())) {
            paramBody.put("name", mName);
        }

        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        // The call runs on the io scheduler and is observed on the main thread, with the code
        // handed to the success consumer so the reply is routed by it.
        NetFactory.getInstance().queryMediationList(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, mContext),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    /**
     * The untyped reply object is turned back into JSON so Gson can parse it as a list of
     * committee beans.
     */
    @Override
    public void Response(int code, Object object) {
        Gson gson = new Gson();
        String json = gson.toJson(object);
        switch (code) {
            // Page-1 reply: replaces the list and resets the counter; for example, mCurrentPage
            // goes from 4 to 1, so the next load-more asks for page 2.
            case 11000: {
                mCommitteeBeenList = gson.fromJson(json, new TypeToken<List<MediationCommitteeBean>>() {
                }.getType());
                mCurrentPage = 1;
                mRecyclerView.refreshComplete();
                break;
            }
            // Next-page reply: appends to the list and advances the counter, for example from 2 to
            // 3, so the next load-more asks for page 4.
            case 11001: {
                List<MediationCommitteeBean> committeeBeenLists = gson.fromJson(json, new TypeToken<List<MediationCommitteeBean>>() {
                }.getType());
                mCommitteeBeenList.addAll(committeeBeenLists);
                mCurrentPage++;
                mRecyclerView.loadMoreComplete();
                break;
            }
            // Code 10001 only stops both spinners and keeps the list as it was.
            case 10001: {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                break;
            }
        }
        // Runs for every code, so the adapter ends up holding the current list object, even after
        // a page-1 reply replaced it.
        mAdapter.setList(mCommitteeBeenList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null and removes the area row's listener; a second unbind
        // throws.
        unbinder.unbind();
    }


    /**
     * Built lazily, with the dismiss callback setting the popup field to null so the next click
     * builds a new one; the arrow is red while the popup is open.
     */
    @OnClick(R.id.choose_address_layout)
    public void onViewClicked() {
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
                public void onItemChildClick(String pCode, String result, String names) {
                    // Picking an area stores its code, shows its label and restarts the list from
                    // page 1 with the new filter.
                    mCode = pCode;
                    mAddressText.setText(result);
                    mCommitteeBeenList.clear();
                    mAdapter.notifyDataSetChanged();
                    queryCommittee(11000);
                }
            }, 1);//内容显示到城区
        }
        mAddressImage.setImageResource(R.drawable.triangle_red);
        mAreaPopuwindow.showPopwindow(mAddressLayout);
    }
}
