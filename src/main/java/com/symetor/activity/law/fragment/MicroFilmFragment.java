/*
 * Shows a paged, filterable list of film entries from queryMovieList and opens a video player for
 * a tapped entry. A region pick, industry pick or keyword set via setKeyWord resets currentPage to
 * 1, empties mList and calls initDataFragment; so does the first view creation. Pull-to-refresh
 * resets the page and refetches, and load-more fetches the already advanced page. Response on the
 * main thread replaces mList with a first page, appends later pages and advances currentPage. The
 * region and industry popups are built on click and dropped when dismissed.
 */
package com.symetor.activity.law.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.activity.law.activity.PlayVideoActivity;
import com.symetor.activity.law.adapter.LawHomeLatestAdapter;
import com.symetor.activity.law.bean.PublicReaderBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.base.BaseFragment;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.BusinessCodeConstan;
import com.symetor.util.FullyLinearLayoutManager;
import com.symetor.view.MyGridPopwindView;
import com.symetor.view.MypopwindView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MicroFilmFragment extends BaseFragment implements MypopwindView.OnpopWindowListent, OnRecycViewItemClickListener, MyGridPopwindView.OnGridpopWindowListent, XRecyclerView.LoadingListener, View.OnClickListener {
    @BindView(R.id.choose_address_layout)
    RelativeLayout area;
    @BindView(R.id.choose_state_layout)
    RelativeLayout industry;
    @BindView(R.id.fragment_screenrecyc)
    XRecyclerView fragmentScreenrecyc;
    @BindView(R.id.choose_address_text)
    TextView chooseAddressText;
    @BindView(R.id.choose_state_text)
    TextView chooseStateText;
    @BindView(R.id.choose_address_image)
    ImageView chooseAddressImage;
    @BindView(R.id.choose_state_image)
    ImageView chooseStateImage;

    Unbinder unbinder;
    /**
     * Every loaded entry in display order; item click positions index straight into it.
     */
    List<PublicReaderBean> mList = new ArrayList<>();
    LawHomeLatestAdapter mLawHomeLatestAdapter;
    MypopwindView mMypopwindView;
    MyGridPopwindView myGridPopwindView;
    /**
     * Next page to request, starting at 1 and incremented by Response after each successful page.
     */
    private int currentPage;
    /**
     * Region and industry filter codes; each stays null, and out of the request, until chosen in
     * its popup.
     */
    private String cityCode, industryCode;

    private String mKeyWord;

        public static MicroFilmFragment newInstance(String tag){
        MicroFilmFragment fragment = new MicroFilmFragment();
        Bundle args = new Bundle();
        args.putString("TAG", tag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs onCreateView to have run, since the adapter it notifies is created there; shows an
     * empty list at once and reloads page 1 with the keyword.
     */
    public void setKeyWord(String mKeyWord){
        this.mKeyWord = mKeyWord;
        mList.clear();
        mLawHomeLatestAdapter.notifyDataSetChanged();
        currentPage = 1;
        initDataFragment();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_fragment, null);
        unbinder = ButterKnife.bind(this, view);

        // Default labels only; no filter code is set, so the first request is unfiltered by region
        // and dept.
        chooseAddressText.setText("湖南省");
        chooseStateText.setText("行业");

        area.setOnClickListener(this);
        industry.setOnClickListener(this);
        currentPage = 1;
        // Fired before the adapter is created; the result is observed on the main thread and so is
        // handled only after onCreateView has finished.
        initDataFragment();
        fragmentScreenrecyc.setPullRefreshEnabled(true);
        fragmentScreenrecyc.setLoadingMoreEnabled(true);
        fragmentScreenrecyc.setLoadingListener(this);
        mLawHomeLatestAdapter = new LawHomeLatestAdapter(getContext(), this);
        FullyLinearLayoutManager mManager = new FullyLinearLayoutManager(getContext());
        mManager.setOrientation(OrientationHelper.VERTICAL);
        fragmentScreenrecyc.setLayoutManager(mManager);
        fragmentScreenrecyc.setAdapter(mLawHomeLatestAdapter);
        fragmentScreenrecyc.setNestedScrollingEnabled(false);
        return view;
    }


    public void initArea() {
        // Built on demand; popWindowDismiss nulls it, so each open after a dismiss creates a new
        // popup.
        if (mMypopwindView == null) {
            mMypopwindView = new MypopwindView(mContext, this, 1);
        }
    }
    public void initIndestry() {
        if (myGridPopwindView == null) {
            myGridPopwindView = new MyGridPopwindView(getContext(), this, "root_xuefks_xy");
        }
    }

    @Override
    public void popWindowDismiss() {
        if (mMypopwindView != null) {
            mMypopwindView = null;
        }
        // Turns the arrow back to black after onClick made it red.
        chooseAddressImage.setImageResource(R.drawable.triangle_black);
    }
    @Override
    public void onItemChildClick(String code, String name, String names) {
        chooseAddressText.setText(name);
        cityCode = code;
        currentPage = 1;
        if (mList != null) {
            mList.clear();
            mLawHomeLatestAdapter.notifyDataSetChanged();
        }
        initDataFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all bound views; nothing may touch them after this point.
        unbinder.unbind();
    }

    @Override
    public void onRecycViewItemClick(View view, int position) {
        Intent intent = new Intent(getContext(), PlayVideoActivity.class);
        intent.putExtra("videoId", mList.get(position).getContentId());
        intent.putExtra("type", "2");
        intent.putExtra("businessCode", BusinessCodeConstan.RUFA_LP);
        startActivity(intent);
    }

    @Override
    public void popGridWindowDismiss() {
        // Dropped on dismiss so the next click creates a fresh grid popup.
        if (myGridPopwindView != null) {
            myGridPopwindView = null;
        }
        chooseStateImage.setImageResource(R.drawable.triangle_black);
    }

    @Override
    public void onGridItemChildClick(String code, String name) {
        chooseStateText.setText(name);
        industryCode = code;
        if (mList != null) {
            mList.clear();
            mLawHomeLatestAdapter.notifyDataSetChanged();
        }
        currentPage = 1;
        initDataFragment();
    }


    public void initDataFragment() {
        // The base class's initData runs before every request, including refreshes and further
        // pages.
        super.initData();
        // Same layout as the regulation list, but the fixed class key is movieClass "3". Example:
        // industryCode "B", page 1 gives paramBody {movieClass "3", dept "B", currentPage "1",
        // pageSize "10"}.
        Map<String, Object> mapParam = new HashMap<>();
        Map<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("movieClass", "3");
        if(cityCode != null){
            bodyParam.put("region", cityCode);
        }
        if(industryCode != null){
            bodyParam.put("dept", industryCode);
        }
        // A whitespace-only keyword is left out, but a kept keyword is sent untrimmed.
        if(mKeyWord != null && !"".equals(mKeyWord.trim())){
            bodyParam.put("keyWords", mKeyWord);
        }
        bodyParam.put("currentPage", currentPage + "");
        bodyParam.put("pageSize", "10");
        mapParam.put("paramBody", bodyParam);
        mapParam.put("pubParam", getPubMap());
        // Runs on the io scheduler, delivers on the main thread, and routes success to Response as
        // code 20009.
        NetFactory.getExamServicesInstance().queryMovieList(Rufa.getApplication().getHeadMap(), mapParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer<Object>(20009, this, mContext),
                        new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));

    }
    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);

        // Round-trips the untyped payload through JSON so the TypeToken can turn it into
        // PublicReaderBean entries.
        Gson gson = new Gson();
        String json = gson.toJson(object);
        switch (code){
            // 10001 only ends the refresh and load-more indicators and leaves the list unchanged.
            case 10001:
                fragmentScreenrecyc.refreshComplete();
                fragmentScreenrecyc.loadMoreComplete();
                break;
            case 20009:
                List<PublicReaderBean> mNewList = new Gson().fromJson(json, new TypeToken<List<PublicReaderBean>>() {
                }.getType());
                // Page 1 replaces the list, so refreshed data swaps in only when it arrives.
                // Example: 30 entries shown, refresh returns 10, giving 10 entries and currentPage
                // 2.
                if (currentPage == 1) {
                    mList.clear();
                    mLawHomeLatestAdapter.notifyDataSetChanged();
                }
                mList.addAll(mNewList);
                currentPage++;
                // falls through to refresh the list
            default:
                // Any other code comes straight here to redraw the current list and end the
                // indicators.
                mLawHomeLatestAdapter.setmList(mList);
                mLawHomeLatestAdapter.notifyDataSetChanged();
                fragmentScreenrecyc.refreshComplete();
                fragmentScreenrecyc.loadMoreComplete();
                break;
        }
    }
    @Override
    public void errorEResponse(Object o) {
        // Delegates to the base class only.
        super.errorEResponse(o);
    }



    @Override
    public void onRefresh() {
        // Only the page is reset; the list is replaced when page 1 arrives.
        currentPage = 1;
        initDataFragment();
    }
    @Override
    public void onLoadMore() {
        // Uses currentPage as left by the last success, which is already the next page.
        initDataFragment();
    }

    @Override
    public void onClick(View v) {
        // Each header creates its popup if needed, shows it with the header as anchor, then turns
        // its arrow red until the dismiss callback turns it black.
        switch (v.getId()){
            case R.id.choose_address_layout:
                initArea();
                mMypopwindView.showPopwindow(area);
                chooseAddressImage.setImageResource(R.drawable.triangle_red);
                break;
            case R.id.choose_state_layout:
                initIndestry();
                myGridPopwindView.showPopwindow(industry);
                chooseStateImage.setImageResource(R.drawable.triangle_red);
                break;
        }
    }


}
