/*
 * A notary-office search screen: it loads office results page by page into an XRecyclerView list
 * and reloads from page one whenever the keyword, the city or the qualification filter changes.
 * Every load goes through queryNotaryOffice, which builds the request from the shared filter
 * fields and the page counter and tags it with mode 11000 (first page) or 11001 (next page).
 * Replies arrive in Response, which branches on the same codes to replace or extend mNotaryList
 * and then hands that list to the adapter. Tapping a row opens the detail screen for that office.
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
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnGetCodePositionListener;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.notarization.activity.NotaryOfficeDetailsActivity;
import com.symetor.activity.notarization.adapter.NotaOfficeAdapter;
import com.symetor.activity.notarization.bean.NotaryOfficeBean;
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
 * 搜索公证处fragment
 */
public class SearchNotaryOfficeFragment extends BaseFragment{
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
    @BindView(R.id.search_notary_xrecyclerview)
    XRecyclerView mRecyclerView;
    Unbinder unbinder;

    /**
     * A null or blank keyword sends no name filter.
     */
    private String mKeyWords;//关键字
    private NotaOfficeAdapter mOfficeAdapter;
    private List<NotaryOfficeBean> mNotaryList;
    //当前的页数
    private int mCurrentPage = 1;
    /**
     * Created on first click and set back to null on dismiss, so the next click builds a fresh
     * popup.
     */
    private MypopwindView mAreaPopuwindow;
    /**
     * Sent as the city filter unless it equals "湖南省", which sends no city at all.
     */
    private String mCityName;
    /**
     * Either "1" or null; set by the qualification chooser.
     */
    private String mCfafn;

    /**
     * Stores the tag in the arguments under the key "TAG".
     */
    public static  SearchNotaryOfficeFragment newInstance(String tag){
        SearchNotaryOfficeFragment notaryFragment = new SearchNotaryOfficeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TAG",tag);
        notaryFragment.setArguments(bundle);
        return notaryFragment;
    }


    /**
     * Clears the list and notifies the adapter first, so the old results disappear before the
     * first page for the new keyword arrives.
     */
    public void setKeyWord(String keyWord){
        mKeyWords = keyWord;
        mNotaryList.clear();
        mOfficeAdapter.notifyDataSetChanged();
        queryNotaryOffice(11000);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_notary,null);

        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);

        // A pull-down refresh restarts at page one, and reaching the end of the list asks for the
        // next page.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                queryNotaryOffice(11000);
            }

            @Override
            public void onLoadMore() {
                queryNotaryOffice(11001);
            }
        });

        queryNotaryOffice(11000);
        mNotaryList = new ArrayList<>();

        // The click handler reads the mNotaryList field when the click happens, so it uses
        // whatever list Response last installed, and passes that office's name and id to the
        // detail screen.
        mOfficeAdapter = new NotaOfficeAdapter(mContext,false, mNotaryList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View v, int position) {
                Intent intent = new Intent(mContext, NotaryOfficeDetailsActivity.class);
                intent.putExtra("notary_name",mNotaryList.get(position).getName());
                intent.putExtra("notary_id",mNotaryList.get(position).getId());
                startActivity(intent);
            }
        });

        mRecyclerView.setAdapter(mOfficeAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings, which sets every bound view field back to null.
        unbinder.unbind();
    }


    @OnClick({R.id.choose_address_layout, R.id.choose_state_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_address_layout:
                // The popup is only built when none is showing; the trailing 1 is passed to its
                // constructor as given.
                if (mAreaPopuwindow == null) {
                    mAreaPopuwindow = new MypopwindView(mContext, new MypopwindView.OnpopWindowListent() {
                        @Override
                        public void popWindowDismiss() {
                            mAddressImage.setImageResource(R.drawable.triangle_black);
                            if (mAreaPopuwindow!=null){
                                mAreaPopuwindow=null;
                            }
                        }

                        @Override
                        public void onItemChildClick(String code,
                                                     String name, String names) {
                            // The chosen name becomes the city filter and the label text, and
                            // results reload from page one.
                            mCityName = name;
                            mAddressText.setText(name);
                            //请求公证处数据
                            mNotaryList.clear();
                            mOfficeAdapter.notifyDataSetChanged();
                            queryNotaryOffice(11000);
                        }
                    },1);
                }
                // The arrow stays red while the popup is open; both dismiss callbacks turn it back
                // to black.
                mAddressImage.setImageResource(R.drawable.triangle_red);
                mAreaPopuwindow.showPopwindow(mAddressLayout);
                break;
            case R.id.choose_state_layout:
                mQualificationImage.setImageResource(R.drawable.triangle_red);
                // Only the second entry turns on the foreign-qualification filter; picking the
                // first entry clears it.
                final List<String> list = new ArrayList<>();
                list.add("全部公证处");
                list.add("具有涉外资质公证处");
                ShowChooseView.chooseActivityState(mContext, mQualificationLayout, list, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String text, int position) {
                        mQualificationText.setText(text);
                        //是否具有涉外资质 1是 其他否
                        if (text.equals(list.get(1))){
                            mCfafn = "1";
                        } else {
                            mCfafn = null;
                        }
                        // Results are cleared at once and page one is requested with the new
                        // filter.
                        mNotaryList.clear();
                        mOfficeAdapter.notifyDataSetChanged();
                        queryNotaryOffice(11000);
                    }

                    @Override
                    public void onPopupWindowDismiss() {
                        mQualificationImage.setImageResource(R.drawable.triangle_black);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 请求公证处信息
     *
     * @param mode 11000 为第一页，11001 为下一页
     */
    private void queryNotaryOffice(int mode) {
        //如果为初始模式则为第一页，否则+1
        int pageNum;
        // mCurrentPage only moves forward when a next-page reply arrives in Response. For example,
        // with mCurrentPage at 3, load-more sends pageNum 4, and the counter becomes 4 only after
        // that reply. A refresh resets the counter to 1.
        if (mode == 11000){
            mCurrentPage = 1;
            pageNum = 1;
        }else {
            pageNum = mCurrentPage + 1;
        }
        HashMap<String, Object> map = new HashMap<String, Object>();
        HashMap<String, Object> paramBody = new HashMap<String, Object>();
        paramBody.put("pageSize", "10");
        paramBody.put("pageNum", "" + pageNum);
        // When no city has been chosen, mCityName is null, which does not equal the string, so
        // "city" is sent with a null value.
        if (!"湖南省".equals(mCityName)){
            paramBody.put("city", mCityName);
        }
        // Always put, so a null value goes into the map when the qualification filter is off.
        paramBody.put("cfafn", mCfafn);
        if (!(mKeyWords==null||"".equals(mKeyWords.trim()))){
            paramBody.put("name",mKeyWords);
        }
        // The request body is split into the query parameters and the shared public parameters
        // from getPubMap.
        map.put("paramBody", paramBody);
        map.put("pubParam", getPubMap());
        // The call runs on the IO scheduler and is observed on the main thread. The mode goes to
        // NetSuccessConsumer, and the error, destroy and start consumers each receive this
        // fragment.
        NetFactory.getInstance().queryNotaryOfficeList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(mode,this,mContext),new NetErrorConsumer(this),new NetDestroyConsumer(this),new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        // The reply object is turned back into JSON and parsed again as a typed list of
        // NotaryOfficeBean.
        Gson gson = new Gson();
        String s = gson.toJson(object);
        switch (code){
            case 11000:
                // Replaces the list reference instead of filling the old one, which is why the
                // adapter is given the list again below.
                mNotaryList = gson.fromJson(s, new TypeToken<List<NotaryOfficeBean>>() {}.getType());
                mRecyclerView.refreshComplete();
                break;
            case 11001:
                List<NotaryOfficeBean> beans = gson.fromJson(s, new TypeToken<List<NotaryOfficeBean>>() {}.getType());
                // Appends the next page to the list already shown and raises the page counter.
                mNotaryList.addAll(beans);
                mCurrentPage += 1;
                mRecyclerView.loadMoreComplete();
                break;
            // Code 10001 stops both loading indicators and leaves the list as it is.
            case 10001:
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                break;
            default:
                break;
        }
        // Runs for every code, so the adapter always shows the current list after a reply.
        mOfficeAdapter.setList(mNotaryList);
        mOfficeAdapter.notifyDataSetChanged();
    }
}
