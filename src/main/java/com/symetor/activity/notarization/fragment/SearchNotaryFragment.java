/*
 * Shows a paged, pull-to-refresh list of notaries, filtered by area, by the foreign-affairs
 * qualification choice and by an optional keyword. Every filter change clears the list and calls
 * queryNotary with REFRESH_CODE, and reaching the list end calls it with LOAD_CODE. queryNotary
 * builds paramBody from mCityName, mCfafn, mKeyWords and the page number, sends it on an io thread
 * and observes the result on the main thread. Response then replaces or extends mNotaryList
 * according to that code, tracks mCurrentPage and hands the list to the adapter. Tapping a row
 * opens NotaryDetailsActivity with that notary's id and name.
 */
package com.symetor.activity.notarization.fragment;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnGetCodePositionListener;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.notarization.activity.NotaryDetailsActivity;
import com.symetor.activity.notarization.adapter.NotaryAdapter;
import com.symetor.activity.notarization.bean.NotaryBean;
import com.symetor.activity.notarization.bean.NotaryListBean;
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
 * 公证员搜索列表
 */
public class SearchNotaryFragment extends BaseFragment {

    //刷新请求码，同时作为返回码
    private static final int REFRESH_CODE = 11000;
    //加载更多请求码，同时作为返回码
    private static final int LOAD_CODE = 11001;
    //无数据返回码
    private static final int NO_DATA_CODE = 10001;

    @BindView(R.id.choose_address_text)
    TextView mAddressText;
    @BindView(R.id.choose_address_layout)
    RelativeLayout mAddressLayout;
    @BindView(R.id.choose_address_image)
    ImageView mAddressImage;
    @BindView(R.id.choose_state_image)
    ImageView mQualificationImage;
    @BindView(R.id.choose_state_text)
    TextView mQualificationText;
    @BindView(R.id.choose_state_layout)
    RelativeLayout mQualificationLayout;
    @BindView(R.id.search_notary_xrecyclerview)
    XRecyclerView mRecyclerView;
    /**
     * Kept from bind so that onDestroyView can release the views and click listeners.
     */
    Unbinder unbinder;

    /**
     * Created in onCreateView. setKeyWord and the filter callbacks use it, so they need the view
     * to exist.
     */
    private NotaryAdapter mNotaryAdapter;
    /**
     * Built on the first area click and set back to null when dismissed, so each opening builds a
     * fresh popup.
     */
    private MypopwindView mAreaPopuwindow;
    /**
     * Null until an area is chosen. It is sent as city unless it is the province-wide choice.
     */
    private String mCityName;//地区
    /**
     * Holds "1" after the second qualification option is picked and null otherwise; it is sent as
     * isCfafn in every query.
     */
    private String mCfafn;//是否具有涉外资格 1是
    /**
     * Replaced by the parsed list on each refresh result and appended to on load-more. Row clicks
     * index into it, so it must match what the adapter shows.
     */
    private List<NotaryBean> mNotaryList;
    /**
     * The last page received. A refresh resets it to 1 and a successful load-more increments it.
     */
    private int mCurrentPage = 1;
    /**
     * An optional name filter set by setKeyWord; a blank or whitespace-only value is not sent.
     */
    private String mKeyWords;


    /**
     * Stores the tag under "TAG" in the fragment arguments, which Android keeps when it recreates
     * the fragment.
     */
    public static SearchNotaryFragment newInstance(String tag) {
        SearchNotaryFragment fragment = new SearchNotaryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TAG", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    //跳转到本界面的时候，使用搜索的关键字
    public void setKeyWord(String keyWord) {
        // Needs onCreateView to have run first, because mNotaryList and mNotaryAdapter are created
        // there. The old rows are cleared before the page-1 query with the new keyword.
        this.mKeyWords = keyWord;
        mNotaryList.clear();
        mNotaryAdapter.notifyDataSetChanged();
        queryNotary(REFRESH_CODE);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_notary, null);
        // The returned Unbinder is the only handle for releasing these bindings in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // With both enabled, the listener below maps a pull-down to a page-1 refresh and reaching
        // the end to a request for the next page.
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                queryNotary(REFRESH_CODE);
            }

            @Override
            public void onLoadMore() {
                queryNotary(LOAD_CODE);
            }
        });
        // This first query starts before mNotaryList and the adapter are created below. Response,
        // which uses both, runs only when the result is delivered through the main-thread
        // scheduler after this method has returned.
        queryNotary(REFRESH_CODE);

        mNotaryList = new ArrayList<>();
        mNotaryAdapter = new NotaryAdapter(mContext, mNotaryList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View v, int p) {
                // Position p indexes mNotaryList, and its id and name are passed as the
                // "notary_id" and "notary_name" extras.
                Intent intent = new Intent(mContext, NotaryDetailsActivity.class);
                intent.putExtra("notary_id", mNotaryList.get(p).getId());
                intent.putExtra("notary_name", mNotaryList.get(p).getName());
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mNotaryAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the seven view fields and removes the two click listeners; calling it a second
        // time throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.choose_address_layout, R.id.choose_state_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_address_layout:
                // A popup is built only when none exists. The dismiss callback below nulls it, so
                // a later click builds a new one.
                if (mAreaPopuwindow == null) {
                    mAreaPopuwindow = new MypopwindView(mContext, new MypopwindView.OnpopWindowListent() {
                        @Override
                        public void popWindowDismiss() {
                            // A black triangle marks a closed popup and a red one, set at 599,
                            // marks an open one.
                            mAddressImage.setImageResource(R.drawable.triangle_black);
                            if (mAreaPopuwindow != null) {
                                mAreaPopuwindow = null;
                            }
                        }

                        @Override
                        public void onItemChildClick(String code, String cityName, String names) {
                            // The chosen city is stored and shown, then the old results are
                            // cleared before a page-1 query under the new area.
                            mCityName = cityName;
                            mAddressText.setText(cityName);
                            mNotaryList.clear();
                            mNotaryAdapter.notifyDataSetChanged();
                            queryNotary(REFRESH_CODE);
                        }
                    }, 1);
                }
                mAddressImage.setImageResource(R.drawable.triangle_red);
                mAreaPopuwindow.showPopwindow(mAddressLayout);
                break;
            case R.id.choose_state_layout:
                mQualificationImage.setImageResource(R.drawable.triangle_red);
                // The option list is rebuilt on each click, and index 1 is the qualified-only
                // choice that the callback compares against.
                final List<String> list = new ArrayList<String>();
                list.add("全部公证员");
                list.add("具有涉外资质公证员");
                ShowChooseView.chooseActivityState(mContext, mQualificationLayout, list, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String chooseString, int clickPosition) {
                        mQualificationText.setText(chooseString);
                        // The comparison is by text: picking "具有涉外资质公证员" sets mCfafn to "1", and
                        // picking "全部公证员" sets it to null, which queryNotary then puts under
                        // isCfafn.
                        if (chooseString.equals(list.get(1))) {//涉外资格公证员
                            mCfafn = "1";
                        } else {
                            mCfafn = null;
                        }
                        // Old rows are cleared before the page-1 query under the new qualification
                        // filter.
                        mNotaryList.clear();
                        mNotaryAdapter.notifyDataSetChanged();
                        queryNotary(REFRESH_CODE);
                    }

                    @Override
                    public void onPopupWindowDismiss() {
                        mQualificationImage.setImageResource(R.drawable.triangle_black);
                    }
                });
                break;
        }
    }

    //查询公证员列表
    private void queryNotary(int code) {
        // Every code other than REFRESH_CODE is treated as load-more and asks for the page after
        // mCurrentPage, so with size 10, page 2 asks for items 11 to 20.
        int page = code == REFRESH_CODE ? 1 : mCurrentPage + 1;
        // The request body has two parts: paramBody for the filters and paging, and pubParam taken
        // from getPubMap.
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> paramBodyMap = new HashMap<>();
        // Both paging values go out as strings, e.g. pageSize "10" with pageNum "3".
        paramBodyMap.put("pageSize", "10");
        paramBodyMap.put("pageNum", page + "");
        //选择全省时不按城市筛选
        if (!"湖南省".equals(mCityName)) {
            // Before any area is chosen, mCityName is null, so city is put with a null value.
            paramBodyMap.put("city", mCityName);
        }
        paramBodyMap.put("isCfafn", mCfafn);
        // A keyword such as "  abc " passes the trimmed check but is sent untrimmed.
        if (mKeyWords != null && !"".equals(mKeyWords.trim())) {
            paramBodyMap.put("name", mKeyWords);
        }
        map.put("paramBody", paramBodyMap);
        map.put("pubParam", getPubMap());
        // The arguments are onNext, onError, onComplete and onSubscribe, in that order. The
        // request runs on an io thread and the callbacks on the main thread. The code goes to the
        // success consumer so that Response can tell a refresh from a load-more.
        NetFactory.getInstance().queryNotaryList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, mContext),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }


    @Override
    public void Response(int tag, Object result) {
        // The result arrives as a generic object. It is written to JSON and read back as
        // NotaryListBean, so the response keys must match the bean's field names, such as
        // notaryPersonList.
        Gson gson = new Gson();
        String res = gson.toJson(result);
        switch (tag) {
            case REFRESH_CODE:
                NotaryListBean notaryListBean = gson.fromJson(res, NotaryListBean.class);
                // A refresh swaps in a new list object, so the adapter is handed the new reference
                // by setList below. The page is reset to 1.
                mNotaryList = notaryListBean.getNotaryPersonList();
                mCurrentPage = 1;
                mRecyclerView.refreshComplete();
                break;
            case LOAD_CODE:
                NotaryListBean bean = gson.fromJson(res, NotaryListBean.class);
                mNotaryList.addAll(bean.getNotaryPersonList());
                // mCurrentPage advances only after a load succeeds, so a failed load asks for the
                // same page the next time.
                mCurrentPage++;
                mRecyclerView.loadMoreComplete();
                break;
            case NO_DATA_CODE:
                // Stops both the refresh and the load-more spinners, because either request can
                // come back empty. The list and mCurrentPage stay unchanged.
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                break;
        }
        // Runs for every tag, so the adapter always holds the current mNotaryList reference.
        mNotaryAdapter.setList(mNotaryList);
        mNotaryAdapter.notifyDataSetChanged();
    }
}
