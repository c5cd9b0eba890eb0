/*
 * Shows a paged list of reading items fetched from the server and filtered by region, industry and
 * keyword. Each page loads in two stages: a request with publicBook "0" (code 100) whose answer
 * adds its rows and sends a publicBook "1" request (code 101) for the same page, whose answer adds
 * more rows and advances currentPage. Picking a region or industry from a popup, or setting a
 * keyword, empties the list, resets to page 1 and starts the chain again. The first load runs once
 * the fragment is both visible and has a view, whichever of setUserVisibleHint and onViewCreated
 * happens second. Tapping a row opens the detail directory screen for that item.
 */
package com.symetor.activity.law.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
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
import com.symetor.activity.law.activity.ReaderDetailDirectoryActivity;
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

/**
 * Acts as the listener for the region popup, the industry grid popup, row taps from the adapter
 * and taps on the two filter headers.
 */
public class PublicReaderFragment extends BaseFragment
                        implements MypopwindView.OnpopWindowListent,OnRecycViewItemClickListener,View.OnClickListener
                                    ,MyGridPopwindView.OnGridpopWindowListent {
    private static final String TAG = "PublicReaderFragment";

    @BindView(R.id.public_reader_recyc)
    XRecyclerView publicReaderRecyc;
    @BindView(R.id.choose_address_layout)
    RelativeLayout area;
    @BindView(R.id.choose_state_layout)
    RelativeLayout industry;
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
     * The adapter is built over this same list object, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    List<PublicReaderBean> mList = new ArrayList<>();
    private Context mContext;

    private LawHomeLatestAdapter mLawHomeLatestAdapter;
    /**
     * One-based page number sent with every request; the "0" and "1" stages of one page both send
     * the same value.
     */
    private int currentPage;
    /**
     * Request code of the most recent request: 100 for flag "0", 101 for anything else. The 10001
     * branch of Response reads it to tell which stage came back.
     */
    private int mCode;

    /**
     * Puts the given string into the arguments under the key "TAG".
     */
    public static PublicReaderFragment newInstance(String mTag) {
        PublicReaderFragment publicReaderFragment = new PublicReaderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TAG", mTag);
        publicReaderFragment.setArguments(bundle);
        return publicReaderFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.public_reader_fragment, null);
        // Bound fields stay null until this call, so every use of them below must come after it;
        // the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        mContext = getContext();
        //默认的湖南省
        chooseAddressText.setText("湖南省");
        chooseStateText.setText("行业");
        area.setOnClickListener(this);
        industry.setOnClickListener(this);
        Log.e(TAG, "onCreateView: +1" );
        // Passing this as the listener routes row taps to onRecycViewItemClick.
        mLawHomeLatestAdapter = new LawHomeLatestAdapter(getContext(), this, mList);
        FullyLinearLayoutManager mManager = new FullyLinearLayoutManager(getContext());
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        publicReaderRecyc.setLayoutManager(mManager);
        publicReaderRecyc.setAdapter(mLawHomeLatestAdapter);
        publicReaderRecyc.setPullRefreshEnabled(true);
        publicReaderRecyc.setLoadingMoreEnabled(true);
        publicReaderRecyc.setRefreshProgressStyle(22);
        publicReaderRecyc.setLoadingMoreProgressStyle(25);
        // Refresh resets to page 1 and restarts the "0" then "1" chain. Load more runs the same
        // chain for the current page, which is advanced when the "1" request is answered.
        publicReaderRecyc.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                initFragmentData("0");
            }

            @Override
            public void onLoadMore() {
                initFragmentData("0");
            }
        });
        return view;
    }

    /**
     * These two flags gate the first load: isShowing mirrors the visibility hint and isFirstShow
     * stays true until a load has been started.
     */
    private boolean isShowing = false;
    private boolean isFirstShow = true;

    /**
     *  当fragment 要不显示，要不隐藏时，会触发该方法
     */

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isShowing = isVisibleToUser;


        //当fragment还没有被创建完成时，置为true，方便onViewCreate里直接使用
        if(!isShowing && getView() == null){
            isFirstShow = true;
        }else if(isShowing && isFirstShow && getView() != null){
            currentPage = 1;
            initFragmentData("0");
            isFirstShow = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers the case where the fragment was made visible before its view was created.
        if(isShowing && isFirstShow){
            currentPage = 1;
            initFragmentData("0");
            isFirstShow = false;
        }
    }

    private String mKeyWord;


    /**
     *  设置查询的关键字，并且刷新列表
     */

    public void setKeyWord(String mKeyWord){
        this.mKeyWord = mKeyWord;
        mList.clear();
        mLawHomeLatestAdapter.notifyDataSetChanged();
        currentPage = 1;
        initFragmentData("0");
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 接口方法
     */

    @Override
    public void popWindowDismiss() {
        //隐藏popwindow 之后把箭头换了
        chooseAddressImage.setImageResource(R.drawable.triangle_black);
        // Dropping the popup makes initArea build a fresh one on the next tap.
        if (mMypopwindView!=null) {
            mMypopwindView = null;
        }
    }

    @Override
    public void onItemChildClick(String id, String mCity, String mProvince) {
        chooseAddressText.setText(mCity);
        cityCode = id;
        if (mList!=null) {
            mList.clear();
            mLawHomeLatestAdapter.notifyDataSetChanged();
        }
        currentPage = 1;
        initFragmentData("0");
    }

    @Override
    public void onRecycViewItemClick(View view, int position) {
            Intent mIntent = new Intent(getActivity(), ReaderDetailDirectoryActivity.class);
            mIntent.putExtra("publicReaderTitle", mList.get(position).getTitle());
            mIntent.putExtra("publicReaderId", mList.get(position).getId());
            mIntent.putExtra("businessCode", BusinessCodeConstan.RUFA_LP);
            mIntent.putExtra("publicPerson", mList.get(position).getPublicPersonName());
            startActivity(mIntent);
    }



    /**
     *  获取列表
     */
    public void initFragmentData(String mFlag){
        Map<String, Object> mapParam = new HashMap<>();
        Map<String, Object> body = new HashMap<>();
        body.put("readClass", "2");
        body.put("currentPage", currentPage+"");
        body.put("publicBook", mFlag);
        if (cityCode!=null) {
            body.put("region", cityCode);
        }
        // A keyword made only of spaces counts as empty and is not sent; a non-blank keyword is
        // sent untrimmed.
        if (mKeyWord!=null&& !"".equals(mKeyWord.trim())) {
            body.put("keyWords", mKeyWord);
        }
        if (industryCode!=null) {
            body.put("dept", industryCode);
        }
        if ("0".equals(mFlag)){
            mCode = 100;
        }else {
            mCode = 101;
        }

        body.put("pageSize", "10");
        mapParam.put("paramBody",body);
        mapParam.put("pubParam", getPubMap());
        // The code given to NetSuccessConsumer is the requestCode that Response switches on when
        // the answer arrives.
        NetFactory.getExamServicesInstance().queryReadPaperList(Rufa.getApplication().getHeadMap(),mapParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(mCode, this, getActivity()),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int requestCode, Object object) {
        super.Response(requestCode, object);
        Gson mGson = new Gson();
        // The answer is turned back into JSON and parsed with a list type so that it becomes a
        // typed list of PublicReaderBean.
        String json = mGson.toJson(object);
        switch (requestCode){
            case 100:
                // The first page replaces the list, later pages are added to it. Clearing here, not
                // at request time, keeps old rows on screen until the first-stage data arrives.
                if (currentPage == 1) {
                    mList.clear();
                }
                List<PublicReaderBean> mTempData = mGson.fromJson(json,new TypeToken<List<PublicReaderBean>>(){}.getType());
                mList.addAll(mTempData);
                initFragmentData("1");
                break;
            case 101:
                List<PublicReaderBean> mTempData2 = mGson.fromJson(json,new TypeToken<List<PublicReaderBean>>(){}.getType());
                mList.addAll(mTempData2);
                // The page advances once its second stage is answered, with rows or without.
                currentPage++;
                break;

            // A stage with no rows: after the first stage the first page is still cleared and the
            // "1" request is sent anyway; after the second the page still advances.
            case 10001:
                if (mCode == 100) {
                    if (currentPage == 1) {
                        mList.clear();
                    }
                    initFragmentData("1");
                } else {
                    currentPage++;
                }
                break;
        }
        // These run after every code, including the first stage, so the indicators stop before the
        // second stage is answered.
        mLawHomeLatestAdapter.notifyDataSetChanged();
        publicReaderRecyc.refreshComplete();
        publicReaderRecyc.loadMoreComplete();
    }

    @Override
    public void errorEResponse(Object object) {
        super.errorEResponse(object);
        // The answer can arrive after onDestroyView has unbound the view, which leaves this field
        // null.
        if (publicReaderRecyc!=null) {
            publicReaderRecyc.refreshComplete();
            publicReaderRecyc.loadMoreComplete();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so no code may use them after this.
        unbinder.unbind();
    }



    private MypopwindView mMypopwindView;

    /**
     * 初始化地区选择弹出框
     */

    public void initArea() {
        // Reuses the popup while it exists; popWindowDismiss clears it.
        if (mMypopwindView == null) {
            mMypopwindView = new MypopwindView(mContext, this,1);
        }
    }

    /**
     * Null until a region is picked; while null, no region is sent.
     */
    private String cityCode;
    MyGridPopwindView myGridPopwindView;



    @Override
    public void popGridWindowDismiss() {
        // Dropping the grid popup makes initIndestry build a new one on the next tap.
        if (myGridPopwindView!=null) {
            myGridPopwindView = null;
        }
        chooseStateImage.setImageResource(R.drawable.triangle_black);
    }

    /**
     * Null until an industry is picked; while null, no dept is sent.
     */
    private String industryCode;

    @Override
    public void onGridItemChildClick(String pid, String pname) {
        // The pid is sent as dept from now on, and the list restarts at page 1.
        chooseStateText.setText(pname);
        industryCode = pid;
        if (mList!=null) {
            mList.clear();
            mLawHomeLatestAdapter.notifyDataSetChanged();
        }
        currentPage = 1;
        initFragmentData("0");
    }

    /**
     *
     * 初始化行业弹出框
     */
    public void initIndestry(){
        // Builds the grid popup only when none is held.
        if (myGridPopwindView==null) {
           //请求参数
            myGridPopwindView = new MyGridPopwindView(getContext(),this,"root_xuefks_xy");
        }
    }

    @Override
    //处理点击事件
    public void onClick(View v) {
        // Each header creates its popup if needed and shows it anchored to the header. The arrow
        // turns red here and turns black again in the matching dismiss callback.
        switch (v.getId()){
            case R.id.choose_address_layout:

                initArea();
                chooseAddressImage.setImageResource(R.drawable.triangle_red);
                mMypopwindView.showPopwindow(area);
                break;

            case R.id.choose_state_layout:
                initIndestry();
                chooseStateImage.setImageResource(R.drawable.triangle_red);
                myGridPopwindView.showPopwindow(industry);
                break;
        }
    }




}
