/*
 * Shows a paged list of interpretation items with pull-to-refresh, filtered by region, industry
 * and keyword. Any reset (view creation, refresh, filter change) sets currentPage to 1 and calls
 * initFargmentData. That method sends the filters through queryInterpreList and delivers the
 * result to Response on the main thread with code 20004. Before each new request, the subscription
 * of the previous one is disposed. Response merges the page into mList, updates the adapter and
 * stops the indicators, and a tap on a row opens YASFDetailActivity for that item.
 */
package com.symetor.activity.law.fragment;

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
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.activity.law.activity.YASFDetailActivity;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterpretationFragment extends BaseFragment implements MypopwindView.OnpopWindowListent, OnRecycViewItemClickListener, MyGridPopwindView.OnGridpopWindowListent, XRecyclerView.LoadingListener, View.OnClickListener {

    @BindView(R.id.choose_address_text)
    TextView areaText;
    @BindView(R.id.choose_state_text)
    TextView industryText;
    @BindView(R.id.choose_address_image)
    ImageView chooseAddressImage;
    @BindView(R.id.choose_state_image)
    ImageView chooseStateImage;
    @BindView(R.id.choose_address_layout)
    RelativeLayout area;
    @BindView(R.id.choose_state_layout)
    RelativeLayout industry;
    @BindView(R.id.fragment_screenrecyc)
    XRecyclerView fragmentScreenrecyc;
    LawHomeLatestAdapter mLawHomeLatestAdapter;
    MypopwindView mMypopwindView;
    Unbinder unbinder;
    MyGridPopwindView myGridPopwindView;
    List<PublicReaderBean> mList = new ArrayList<>();
    /**
     * Page to request next. When it is 1, the arriving result replaces the list, and each
     * successful page adds one.
     */
    private int currentPage = 1;
    private String mKeyWord;

    public static InterpretationFragment newInstance(String str) {
        InterpretationFragment fragment = new InterpretationFragment();
        Bundle args = new Bundle();
        args.putString("TAG", str);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the adapter, so it can only be called after onCreateView. A blank keyword means no
     * keyWords filter is sent.
     */
    public void setKeyWord(String KeyWord) {
        this.mKeyWord = KeyWord;
        mList.clear();
        mLawHomeLatestAdapter.notifyDataSetChanged();
        currentPage = 1;
        initFargmentData();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        // Sets the starting selector labels. With no region or industry code yet, the first
        // request is unfiltered on those two fields.
        areaText.setText("湖南省");
        industryText.setText("行业");
        area.setOnClickListener(this);
        industry.setOnClickListener(this);
        currentPage = 1;
        // The adapter is created further down. The result is delivered through the main-thread
        // scheduler, so Response runs only after this method has returned.
        initFargmentData();
        fragmentScreenrecyc.setPullRefreshEnabled(true);
        fragmentScreenrecyc.setLoadingMoreEnabled(true);
        fragmentScreenrecyc.setLoadingListener(this);
        fragmentScreenrecyc.setRefreshProgressStyle(22);
        fragmentScreenrecyc.setLoadingMoreProgressStyle(25);
        mLawHomeLatestAdapter = new LawHomeLatestAdapter(getContext(), this);
        FullyLinearLayoutManager mManager = new FullyLinearLayoutManager(getContext());
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        fragmentScreenrecyc.setLayoutManager(mManager);
        fragmentScreenrecyc.setAdapter(mLawHomeLatestAdapter);
        return view;
    }

    /**
     * Builds the region popup once and keeps it until popWindowDismiss drops it.
     */
    public void initArea() {
        if (mMypopwindView == null) {
            mMypopwindView = new MypopwindView(mContext, this, 1);
        }
    }

    public void initIndestry() {
        if (myGridPopwindView == null) {
            myGridPopwindView = new MyGridPopwindView(getContext(), this, "root_xuefks_xy");//行业
        }
    }

    @Override
    public void popWindowDismiss() {
        // Dropping the reference makes the next region click build a new popup, and the arrow goes
        // back to black.
        if (mMypopwindView != null) {
            mMypopwindView = null;
        }
        chooseAddressImage.setImageResource(R.drawable.triangle_black);
    }

    private String cityCode;

    /**
     * Records the region code, clears the visible list at once, and reloads from page 1. The third
     * argument is ignored.
     */
    @Override
    public void onItemChildClick(String code, String name, String names) {
        areaText.setText(name);
        cityCode = code;
        if (mList != null) {
            mList.clear();
            mLawHomeLatestAdapter.notifyDataSetChanged();
        }
        currentPage = 1;
        initFargmentData();
    }


    /**
     * onDestroyView中进行解绑操作
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRecycViewItemClick(View view, int position) {
        // The position indexes mList directly. Only the id, the title and a business code are
        // passed to the detail screen.
        Intent intent = new Intent(getActivity(), YASFDetailActivity.class);
        intent.putExtra("yasfId", mList.get(position).getContentId());
        intent.putExtra("yasfTitle", mList.get(position).getTitle());
        intent.putExtra("businessCode", BusinessCodeConstan.RUFA_LP);
        startActivity(intent);
    }

    private String industryCode;
    /**
     * Subscription of the latest list request. It is kept so that the next request can cancel it.
     */
    private Disposable mPageDisposable;

    /**
     * Collects the current filters and page into paramBody, adds the shared pubParam map, and
     * subscribes with success code 20004. Null region and industry codes are left out. The keyword
     * is left out if blank after trimming and otherwise sent untrimmed. For example, page 2 goes
     * as "2" with pageSize "10".
     */
    public void initFargmentData() {
        Map<String, Object> mapParam = new HashMap<>();
        Map<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("interpreClass", "1");
        if(cityCode!=null)
            bodyParam.put("region", cityCode);
        if(industryCode!=null)
            bodyParam.put("dept", industryCode);
        if (mKeyWord != null && !"".equals(mKeyWord.trim())) {
            bodyParam.put("keyWords", mKeyWord);
        }
        bodyParam.put("currentPage", currentPage + "");
        bodyParam.put("pageSize", "10");
        mapParam.put("paramBody", bodyParam);
        mapParam.put("pubParam", getPubMap());
        // Disposing the earlier subscription stops its result from reaching Response. A slow page
        // from an old filter therefore cannot be merged after a newer request.
        if (mPageDisposable != null) {
            mPageDisposable.dispose();
        }
        mPageDisposable = NetFactory.getExamServicesInstance().queryInterpreList(Rufa.getApplication().getHeadMap(), mapParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(20004, this, mContext),
                        new NetErrorConsumer(this), new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson = new Gson();
        List<PublicReaderBean> mNewList;
        switch (code) {
            // This code only stops the indicators and leaves the list unchanged.
            case 10001:
                fragmentScreenrecyc.refreshComplete();
                fragmentScreenrecyc.loadMoreComplete();
                break;
            case 20004:
                mNewList = gson.fromJson(gson.toJson(object), new TypeToken<List<PublicReaderBean>>() {
                }.getType());
                // On the first page the list is replaced rather than appended, which is how a
                // refresh or a new filter drops older pages.
                if (currentPage == 1) {
                    mList.clear();
                    mLawHomeLatestAdapter.notifyDataSetChanged();
                }
                mList.addAll(mNewList);
                // There is no break, so this case continues into default, which sends the merged
                // list to the adapter and stops the indicators.
                currentPage++;
            // Any other code also sends the current mList to the adapter again and stops both
            // indicators.
            default:
                mLawHomeLatestAdapter.setmList(mList);
                mLawHomeLatestAdapter.notifyDataSetChanged();
                fragmentScreenrecyc.refreshComplete();
                fragmentScreenrecyc.loadMoreComplete();
                break;
        }
    }

    @Override
    public void popGridWindowDismiss() {
        // Clearing the reference makes the next industry click build a fresh grid popup, and the
        // arrow goes back to black.
        if (myGridPopwindView != null) {
            myGridPopwindView = null;
        }
        chooseStateImage.setImageResource(R.drawable.triangle_black);
    }

    @Override
    public void onGridItemChildClick(String code, String name) {
        industryText.setText(name);
        industryCode = code;
        if (mList != null) {
            mList.clear();
            mLawHomeLatestAdapter.notifyDataSetChanged();
        }
        currentPage = 1;
        initFargmentData();
    }

    @Override
    public void errorEResponse(Object object) {
        super.errorEResponse(object);
        // onDestroyView may already have nulled the list view when an error arrives, which is why
        // it is checked for null.
        if (fragmentScreenrecyc != null) {
            fragmentScreenrecyc.refreshComplete();
            fragmentScreenrecyc.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        // The old rows stay visible until the new first page arrives and replaces them.
        currentPage = 1;
        initFargmentData();
    }

    @Override
    public void onLoadMore() {
        // Asks for currentPage as it is, because the last success already advanced it.
        initFargmentData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_address_layout:
                // The popup is created on demand before it is shown, because a dismiss may have
                // cleared it. The arrow turns red while the popup is open.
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
