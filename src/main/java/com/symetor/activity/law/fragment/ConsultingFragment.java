/*
 * Shows a paged list of information items with pull-to-refresh, filtered by region, industry and
 * keyword. The first view creation, a refresh and every filter change reset currentPage to 1 and
 * call initFragmentData. That method sends the filters and page number through NetFactory, and the
 * result comes back on the main thread through Response with code 20005. Response merges the page
 * into mList, hands the list to the adapter and stops the refresh and load-more indicators;
 * errorEResponse only stops the indicators. The two filter popups are built lazily on click and
 * dropped when they close.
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
import com.symetor.activity.law.activity.NewConsultingDetailActivity;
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

public class ConsultingFragment extends BaseFragment implements MypopwindView.OnpopWindowListent,
        OnRecycViewItemClickListener, MyGridPopwindView.OnGridpopWindowListent,
        XRecyclerView.LoadingListener, View.OnClickListener {
    private static final String TAG = "ConsultingFragment";
    @BindView(R.id.choose_address_text)
    TextView chooseAddressText;
    @BindView(R.id.choose_state_text)
    TextView chooseStateText;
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
    MyGridPopwindView myGridPopwindView;

    Unbinder unbinder;
    /**
     * Page to request next. When it is 1, the arriving result replaces mList. Each successful page
     * adds one, so a load-more after the first page asks for page 2.
     */
    private int currentPage;
    private String mKeyWord;

    /**
     * Stores the string argument in the fragment's arguments bundle under the key "TAG".
     */
    public static ConsultingFragment newInstance(String str) {
        ConsultingFragment fragment = new ConsultingFragment();
        Bundle args = new Bundle();
        args.putString("TAG", str);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        // Sets the starting labels of the two selectors. No region or industry code is set yet, so
        // the first request carries neither a region nor a dept filter.
        chooseAddressText.setText("湖南省");
        chooseStateText.setText("行业");
        area.setOnClickListener(this);
        industry.setOnClickListener(this);
        currentPage = 1;
        // The request starts before the adapter exists. Its result is delivered through the
        // main-thread scheduler, so Response runs only after this method returns and the adapter
        // has been assigned.
        initFragmentData();
        mLawHomeLatestAdapter = new LawHomeLatestAdapter(getContext(), this);
        FullyLinearLayoutManager mManager = new FullyLinearLayoutManager(getContext());
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        fragmentScreenrecyc.setLayoutManager(mManager);
        fragmentScreenrecyc.setAdapter(mLawHomeLatestAdapter);
        fragmentScreenrecyc.setLoadingMoreEnabled(true);
        fragmentScreenrecyc.setPullRefreshEnabled(true);
        fragmentScreenrecyc.setLoadingListener(this);
        return view;
    }

    /**
     * Builds the region popup once and reuses it until popWindowDismiss clears it.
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
        if (mMypopwindView != null) {
            mMypopwindView = null;
        }
        chooseAddressImage.setImageResource(R.drawable.triangle_black);
    }

    List<PublicReaderBean> mList = new ArrayList<>();
    private String cityCode;

    /**
     * Uses the adapter, so it can only be called after onCreateView. A null or blank keyword means
     * the keyWords filter is left out of the request.
     */
    public void setKeyWord(String KeyWord) {
        this.mKeyWord = KeyWord;
        mList.clear();
        mLawHomeLatestAdapter.notifyDataSetChanged();
        currentPage = 1;
        initFragmentData();
    }

    /**
     * Saves the chosen code as the region filter, empties the list at once so old rows disappear,
     * and reloads from page 1. The third argument is not used.
     */
    @Override
    public void onItemChildClick(String code, String name, String names) {
        chooseAddressText.setText(name);
        cityCode = code;
        if (mList != null) {
            mList.clear();
            mLawHomeLatestAdapter.notifyDataSetChanged();
        }
        currentPage = 1;
        initFragmentData();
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
        // position indexes mList directly, so the adapter's rows must follow mList order.
        Intent intent = new Intent(getActivity(), NewConsultingDetailActivity.class);
        intent.putExtra("consultId", mList.get(position).getContentId());
        intent.putExtra("consultTitle", mList.get(position).getTitle());
        intent.putExtra("businessCode", BusinessCodeConstan.RUFA_LP);
        intent.putExtra("imageView", mList.get(position).getHeadImage());
        startActivity(intent);
    }

    private String industryCode;

    //请求资讯列表数据
    public void initFragmentData() {
        Map<String, Object> mapParam = new HashMap<>();
        Map<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("infomationClass", "0");
        bodyParam.put("currentPage", currentPage + "");
        bodyParam.put("pageSize", "10");
        if (cityCode != null)
            bodyParam.put("region", cityCode);
        if (industryCode != null)
            bodyParam.put("dept", industryCode);
        if (mKeyWord != null && !"".equals(mKeyWord.trim())) {
            bodyParam.put("keyWords", mKeyWord);
        }
        bodyParam.put("businessCode", "4");
        mapParam.put("paramBody", bodyParam);
        mapParam.put("pubParam", getPubMap());
        NetFactory.getExamServicesInstance().queryInformationNewsList(Rufa.getApplication().getHeadMap(), mapParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(20005, this, mContext),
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
            case 20005:
                mNewList = gson.fromJson(gson.toJson(object), new TypeToken<List<PublicReaderBean>>() {
                }.getType());
                // A first-page result replaces the list instead of adding to it, which is how a
                // refresh or a filter change discards earlier pages.
                if (currentPage == 1) {
                    mList.clear();
                    mLawHomeLatestAdapter.notifyDataSetChanged();
                }
                mList.addAll(mNewList);
                // There is no break here, so this case falls into default: the merged list goes to
                // the adapter and both indicators stop.
                currentPage++;
            // Any other code also pushes the current mList to the adapter again and stops both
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
        initFragmentData();
    }

    @Override
    public void onRefresh() {
        // Response replaces the list only when the new first page arrives, so the old rows stay
        // visible until then.
        currentPage = 1;
        initFragmentData();
    }

    @Override
    public void onLoadMore() {
        // Requests currentPage unchanged, because Response has already moved it past the last
        // loaded page.
        initFragmentData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_address_layout:
                // The popup is built on demand before it is shown, because a dismiss may have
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

    @Override
    public void errorEResponse(Object object) {
        super.errorEResponse(object);
        super.errorEResponse(object);
        // The list view may already have been unbound by onDestroyView when an error arrives,
        // which is why it is checked for null.
        if (fragmentScreenrecyc != null) {
            fragmentScreenrecyc.refreshComplete();
            fragmentScreenrecyc.loadMoreComplete();
        }
    }
}
