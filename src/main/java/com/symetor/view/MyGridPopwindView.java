/*
 * Shows a dropdown popup listing industries and reports the one the user picks. Construction
 * inflates the list, wires the adapter with this object as item-click listener and starts the
 * industry query. It then builds a PopupWindow 70 percent of the screen tall. The query result
 * arrives in Response, which parses it with Gson, prepends an all-industries entry with a null
 * code and hands the list to the adapter. A row click passes that entry's code and name to
 * OnGridpopWindowListent and dismisses the popup, which then fires popGridWindowDismiss.
 */
package com.symetor.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.law.bean.IndustryBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.adapter.PopWindGridInstryAdapter;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.net.NetSuccessLinten;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 这个弹窗是专门用来 显示所有的行业
 */
public class MyGridPopwindView implements OnRecycViewItemClickListener, NetSuccessLinten {

    private Context mContext;
    private PopWindGridInstryAdapter mPopWindGridInstryAdapter;
    OnGridpopWindowListent mOnGridpopWindowListent;
    private PopupWindow mPopupWindow;
    private RecyclerView mRecyclerView;
    /**
     * Null until Response runs. The adapter receives this null at construction and gets the parsed
     * list later through setmList.
     */
    private List<IndustryBean> mList;
    /**
     * Industry code sent by http; when it is null the query uses ContentStatic.INDUETRY_TOP
     * instead.
     */
    private String codeTop;//入口

    /**
     * codeTop stays null in this constructor, so the query uses the default industry root.
     */
    public MyGridPopwindView(Context mContext, OnGridpopWindowListent mOnpopWindowListent) {
        this.mContext = mContext;
        this.mOnGridpopWindowListent = mOnpopWindowListent;
        View view = LayoutInflater.from(mContext).inflate(R.layout.popwidow_grid_item, null);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.popwinow_grid_item_recyc);
        //设置适配器
        mPopWindGridInstryAdapter = new PopWindGridInstryAdapter(mContext, mList, this);
        LinearLayoutManager mGridLayoutManager = new LinearLayoutManager(mContext);
        mGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setAdapter(mPopWindGridInstryAdapter);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        //联网
        http();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Height is 70 percent of the display height; for example, a 1920 px display gives 1344
        // px.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ((int) (wm.getDefaultDisplay().getHeight() * 0.7)));
        // The background drawable together with outside-touchable and focusable lets a tap outside
        // or Back dismiss the window.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, including the one after a row click.
                mOnpopWindowListent.popGridWindowDismiss();
            }
        });
    }

    /**
     * Assigns codeTop before the http call in the body, so the query already uses it.
     */
    public MyGridPopwindView(Context mContext, OnGridpopWindowListent mOnpopWindowListent,String codeTop) {
        this.mContext = mContext;
        this.mOnGridpopWindowListent = mOnpopWindowListent;
        this.codeTop=codeTop;
        View view = LayoutInflater.from(mContext).inflate(R.layout.popwidow_grid_item, null);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.popwinow_grid_item_recyc);
        //设置适配器
        mPopWindGridInstryAdapter = new PopWindGridInstryAdapter(mContext, mList, this);
        LinearLayoutManager mGridLayoutManager = new LinearLayoutManager(mContext);
        mGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setAdapter(mPopWindGridInstryAdapter);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        //联网
        http();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ((int) (wm.getDefaultDisplay().getHeight() * 0.7)));
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mOnpopWindowListent.popGridWindowDismiss();
            }
        });
    }

    /**
     * 行业选择与弹窗关闭的回调
     */
    public interface OnGridpopWindowListent {
        /**
         * code is null when the prepended all-industries entry is picked.
         */
        void onGridItemChildClick(String code, String name);

        void popGridWindowDismiss();
    }


    /**
     * 显示悬浮界面
     */
    public void showPopwindow(View view) {
        // A call while the popup is already showing is ignored; otherwise it opens below view.
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAsDropDown(view);
        }
    }

    /**
     * Sends paramBody holding industryCode plus an empty pubParam. The work runs on the io
     * scheduler, and the results are observed on the main thread by consumers that report back to
     * this object.
     */
    public void http() {
        Map<String, Object> mapParam = new HashMap<>();
        Map<String, Object> mMapBody = new HashMap<>();
        mMapBody.put("industryCode", codeTop==null? ContentStatic.INDUETRY_TOP:codeTop);
        mapParam.put("paramBody", mMapBody);
        Map<String, Object> mPubparam = new HashMap<>();
        mapParam.put("pubParam", mPubparam);
        NetFactory.getInstance().queryIndustryList(mapParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(

                        new NetSuccessConsumer(this, mContext),
                        new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this)

                );
    }


    @Override
    public void onRecycViewItemClick(View view, int position) {
        // position indexes mList including the prepended entry, so position 0 yields a null code.
        String code = mList.get(position).getIndustryCode();
        mOnGridpopWindowListent.onGridItemChildClick(code, mList.get(position).getIndustryName());
        // Dismissing also fires the dismiss listener, so popGridWindowDismiss follows
        // onGridItemChildClick.
        mPopupWindow.dismiss();

    }

    /**
     * The failure callbacks are empty, so a failed query changes nothing in the popup.
     */
    @Override
    public void errerFiveResponse(int errorMSG, String errorCode, String errerResponse) {

    }

    @Override
    public void Response(int method, Object response) {
        Gson gson = new Gson();
        // The response text must be a JSON array of IndustryBean objects. method is not checked
        // because this class issues only one kind of request.
        mList = gson.fromJson(response.toString(), new TypeToken<List<IndustryBean>>() {
        }.getType());
        IndustryBean mIndustryBean = new IndustryBean();
        mIndustryBean.setIndustryCode(null);
        mIndustryBean.setIndustryName("全行业");
        // Inserting at index 0 shifts every server entry down by one, matching the positions that
        // onRecycViewItemClick reads from the same list.
        mList.add(0, mIndustryBean);
        // The adapter takes the new list reference, and notifyDataSetChanged redraws all rows.
        mPopWindGridInstryAdapter.setmList(mList);
        mPopWindGridInstryAdapter.notifyDataSetChanged();
    }

    @Override
    public void errorEResponse(Object throwable) {
    }

    @Override
    public void startResponse() {

    }

    @Override
    public void completeResponse() {

    }

    @Override
    public void AutomaticLogin() {

    }
}
