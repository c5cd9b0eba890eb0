/*
 * Lists search results for information articles, ten per page, in a pull-to-refresh list. Results
 * are filtered by the host activity's business code, an optional keyword and an optional region. A
 * page-1 query starts on view creation, on a pull refresh, on setKeyWord and when an area is
 * picked in the popup; load-more asks for the next page. queryInfo sends the request with code
 * 11000 (page 1) or 11001 (next page), and Response uses that code to either replace or extend
 * mInfo before handing it to the adapter. mInfo, mAdapter and mCurrentPage are shared by all these
 * paths.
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
import com.symetor.activity.law.activity.ConsultingDetailActivity;
import com.symetor.activity.law.bean.PublicReaderBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.pub.activity.SearchInfoActActivity;
import com.symetor.activity.pub.adatper.InformationAdapter;
import com.symetor.base.BaseFragment;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.view.MypopwindView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 资讯搜索结果列表的fragment
 */
public class SearchInfoFragment extends BaseFragment {
    @BindView(R.id.search_info_xrecyclerview)
    XRecyclerView mRecyclerView;
    @BindView(R.id.choose_address_text)
    TextView mAddressText;
    @BindView(R.id.choose_address_layout)
    RelativeLayout mAddressLayout;
    @BindView(R.id.choose_address_image)
    ImageView mAddressImage;
    /**
     * Created on the first address click and set back to null on dismiss, so each opening builds a
     * new popup.
     */
    private MypopwindView mAreaPopuwindow;

    /**
     * Last page received. Request code 11000 asks for page 1 and 11001 for the page after it,
     * which Response records on arrival, so a refresh followed by two load-mores asks for pages
     * 1, 2 and 3.
     */
    private int mCurrentPage;
    public InformationAdapter mAdapter;
    /**
     * Backing list for the adapter; a page-1 reply replaces it with a new list object and a
     * next-page reply appends to it.
     */
    private List<PublicReaderBean> mInfo;
    private String mKeyWords;
    /**
     * Region code sent with every query; null until an area is chosen in the popup.
     */
    private String mCode;
    Unbinder unbinder;

    /**
     * Puts name into the arguments under the key "TAG".
     */
    public static SearchInfoFragment newInstance(String name) {
        SearchInfoFragment newFragment = new SearchInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TAG", name);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    /**
     * Call only after onCreateView, because mInfo and mAdapter are created there. The shown list
     * is emptied at once and page 1 is requested with the new keyword, so rows from the old search
     * do not stay visible while the request is pending.
     */
    public void setKeyWord(String keyWords) {
        this.mKeyWords = keyWords;
        mInfo.clear();
        mAdapter.notifyDataSetChanged();
        queryInfo(11000);
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_info, null);
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView = (XRecyclerView) view.findViewById(R.id.search_info_xrecyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                queryInfo(11000);
            }

            @Override
            public void onLoadMore() {
                queryInfo(11001);

            }
        });
        // The reply is delivered on the main thread, which is busy running this method, so mInfo
        // and mAdapter below exist before Response reads them.
        queryInfo(11000);
        mInfo = new ArrayList<PublicReaderBean>();
        // The host must be a SearchInfoActActivity, since its business code is read through a
        // cast.
        mAdapter = new InformationAdapter(mContext, ((SearchInfoActActivity) mContext).getBusinessCode(), mInfo, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int postion) {
                // Reads the mInfo field at click time, so the position indexes the list that
                // Response last installed.
                Intent intent = new Intent(mContext, ConsultingDetailActivity.class);
                intent.putExtra("consultId", mInfo.get(postion).getContentId());
                intent.putExtra("consultTitle", mInfo.get(postion).getTitle());
                intent.putExtra("businessCode", ((SearchInfoActActivity) mContext).getBusinessCode());
                intent.putExtra("imageView", mInfo.get(postion).getHeadImage());
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    /**
     * Code 11000 always asks for page 1; any other code asks for mCurrentPage + 1, e.g. page 3
     * when mCurrentPage is 2. The page is not recorded here; Response moves mCurrentPage only when
     * the reply arrives.
     */
    private void queryInfo(int postion) {
        int page = postion == 11000 ? 1 : mCurrentPage + 1;
        HashMap<String, Object> map = new HashMap<String, Object>();
        HashMap<String, Object> body = new HashMap<String, Object>();
        // Page size and page number are sent as strings.
        body.put("pageSize", "10");
        body.put("currentPage", "" + page);
        body.put("infomationClass", "0");
        body.put("businessCode", ((SearchInfoActActivity) mContext).getBusinessCode());
        body.put("region", mCode);
        // The keyword is sent only when it has non-blank text, so a null or all-space keyword
        // searches without a keyword filter.
        if (mKeyWords != null && !"".equals(mKeyWords.trim())) {
            body.put("keyWords", mKeyWords);
        }
        map.put("paramBody", body);
        map.put("pubParam", getPubMap());
        // Runs the call on an IO thread and delivers results on the main thread. The request code
        // handed to NetSuccessConsumer together with this fragment is the same code Response
        // switches on.
        NetFactory.getInstance().queryInformationNewsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(postion, this, mContext), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int postion, Object o) {
        // Serialises the untyped reply back to JSON so it can be parsed as a typed list of
        // PublicReaderBean.
        Gson gson = new Gson();
        String json = gson.toJson(o);
        switch (postion) {
            case 11000:
                // A page-1 reply replaces the list and resets the counter to 1, so the next
                // load-more asks for page 2.
                mInfo = gson.fromJson(json, new TypeToken<List<PublicReaderBean>>() {
                }.getType());
                mCurrentPage = 1;
                mRecyclerView.refreshComplete();
                break;
            case 10001:
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                break;
            case 11001:
                // A next-page reply is appended to the current list and the counter advances by
                // one, e.g. from 2 to 3.
                List<PublicReaderBean> list = gson.fromJson(json, new TypeToken<List<PublicReaderBean>>() {
                }.getType());
                mInfo.addAll(list);
                mCurrentPage++;
                mRecyclerView.loadMoreComplete();
                break;
            default:
                break;
        }
        // Runs for every code. The adapter must be given mInfo again because a page-1 reply swaps
        // in a new list object instead of filling the old one.
        mAdapter.setList(mInfo);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.choose_address_layout)
    public void onViewClicked() {
        if (mAreaPopuwindow == null) {
            mAreaPopuwindow = new MypopwindView(mContext, new MypopwindView.OnpopWindowListent() {
                @Override
                public void popWindowDismiss() {
                    // Dismissing restores the black arrow and drops the popup, so the next click
                    // creates a fresh one.
                    mAddressImage.setImageResource(R.drawable.triangle_black);
                    if (mAreaPopuwindow != null) {
                        mAreaPopuwindow = null;
                    }
                }

                @Override
                public void onItemChildClick(String cod, String name, String ids) {
                    // Choosing an area stores its code for later queries, shows its name, empties
                    // the list and asks for page 1 of that region.
                    mCode = cod;
                    mAddressText.setText(name);
                    mInfo.clear();
                    mAdapter.notifyDataSetChanged();
                    queryInfo(11000);
                }
            }, 1);
        }
        // The arrow stays red while the popup is open.
        mAddressImage.setImageResource(R.drawable.triangle_red);
        mAreaPopuwindow.showPopwindow(mAddressLayout);
    }
}
