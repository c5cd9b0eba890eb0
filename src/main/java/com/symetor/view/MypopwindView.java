/*
 * Shows a two-column dropdown for picking a region. The left list holds the areas fetched for a
 * fixed region code, and the right list holds the sub-regions of the chosen area. Both lists come
 * from queryRegionList, and Response tells the two answers apart by the HTTP_PARENT or HTTP_CHILED
 * tag given to NetSuccessConsumer. Each list gets a leading all entry with a null code. Picking
 * the leading area entry, or any sub-region, sends a code, a display name and a parent name to
 * OnpopWindowListent and dismisses the popup, which in turn fires popWindowDismiss.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.law.adapter.ScreenAdapter;
import com.symetor.activity.law.bean.AreaBean;
import com.symetor.activity.law.bean.CityBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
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
 * 这个弹窗是专门用来筛选城市
 */
public class MypopwindView implements View.OnClickListener, NetSuccessLinten {

    private ScreenAdapter mParentScreenAdapter;
    private ScreenAdapter mChildScreenAdapter;
    private Context mContext;
    private PopupWindow mPopupWindow;
    OnpopWindowListent mOnpopWindowListent;
    /**
     * Both lists are null until their query answers, and the adapters are built while they are
     * still null.
     */
    List<AreaBean> mParentList;
    List<CityBean> mChildList;
    public int type;
    /**
     * Request tags passed to NetSuccessConsumer and read back as the method argument of Response.
     */
    static final int HTTP_PARENT = 100;
    static final int HTTP_CHILED = 101;
    RecyclerView popwindowSelectRecycParent, popwindowSelectRecycChild;
    /**
     * Container whose height the constructor sets to 60 percent of the display.
     */
    LinearLayout hight;
    /**
     * Index in mParentList of the area last clicked; child clicks read it to find the parent, and
     * it starts at 0.
     */
    int patentPoision;
    /**
     * Prefix of every code built from a child click; it equals ContentStatic.HUN_NAN_CODE followed
     * by a comma.
     */
    String checkString = "system_manage_sfdq_huns,";

    public MypopwindView(Context mContext, OnpopWindowListent mOnpopWindowListent, int type) {
        this.mContext = mContext;
        this.mOnpopWindowListent = mOnpopWindowListent;
        this.type = type;
        View view = LayoutInflater.from(mContext).inflate(R.layout.popwindow_select_more_item, null);

        popwindowSelectRecycParent = (RecyclerView) view.findViewById(R.id.popwindow_select_recyc_parent);
        popwindowSelectRecycChild = (RecyclerView) view.findViewById(R.id.popwindow_select_recyc_child);
        hight = (LinearLayout) view.findViewById(R.id.hgiht);
        //设置适配器
        mParentScreenAdapter = new ScreenAdapter(mContext, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                // Row 0 is the prepended all entry. It reports a null code with a fixed province
                // name and an empty parent, then closes without loading sub-regions.
                if (position == 0) {
                    mOnpopWindowListent.onItemChildClick(null, "湖南省", "");
                    mPopupWindow.dismiss();
                } else {
                    // Any other area is highlighted and its sub-regions are requested, and its
                    // position is saved for the child click handler.
                    mParentScreenAdapter.setChecked(position);
                    mParentScreenAdapter.notifyDataSetChanged();
                    httpChild(mParentList.get(position).getCityCode());
                    patentPoision = position;
                }
            }
        }, mParentList);
        mChildScreenAdapter = new ScreenAdapter(mContext, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                // The code joins checkString, the area code and, unless the all sub-region entry
                // was picked, a comma and the sub-region code. For example, area A1 with
                // sub-region C7 gives system_manage_sfdq_huns,A1,C7, and the all entry gives
                // system_manage_sfdq_huns,A1.
                String parCode = mParentList.get(patentPoision).getCityCode() == null ? "" : mParentList.get(patentPoision).getCityCode();
                String childCode = mChildList.get(position).getCountryCode() == null ? "" : "," + mChildList.get(position).getCountryCode();
                String code = checkString + parCode + childCode;
                // The name shown is the sub-region, or the area when the all entry is picked; the
                // area name is always passed as the parent.
                String s = mChildList.get(position).getCountryCode() == null ? mParentList.get(patentPoision).getCity() : mChildList.get(position).getCountry();
                mOnpopWindowListent.onItemChildClick(code, s, mParentList.get(patentPoision).getCity());
                mPopupWindow.dismiss();
            }
        }, mChildList);
        // Requests the top-level areas for ContentStatic.HUN_NAN_CODE, sent as regionCode.
        httpParent(ContentStatic.HUN_NAN_CODE);//联网
        LinearLayoutManager mParentManager = new LinearLayoutManager(mContext);
        mParentManager.setOrientation(LinearLayoutManager.VERTICAL);
        popwindowSelectRecycParent.setLayoutManager(mParentManager);
        popwindowSelectRecycParent.setAdapter(mParentScreenAdapter);
        LinearLayoutManager mChildManager = new LinearLayoutManager(mContext);
        mChildManager.setOrientation(LinearLayoutManager.VERTICAL);
        popwindowSelectRecycChild.setLayoutManager(mChildManager);
        popwindowSelectRecycChild.setAdapter(mChildScreenAdapter);


        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // The popup is 70 percent of the display height and the inner container 60 percent; for
        // example, a 1920 px display gives 1344 px and 1152 px.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ((int) (wm.getDefaultDisplay().getHeight() * 0.7)));
        // The cast needs hight's parent in the layout to be a RelativeLayout, or it throws
        // ClassCastException.
        RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) hight.getLayoutParams();
        mLayoutParams.height = (int) (wm.getDefaultDisplay().getHeight() * 0.6);
        hight.setLayoutParams(mLayoutParams);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Fires on every dismissal, including those after a selection, so popWindowDismiss
                // follows onItemChildClick.
                mOnpopWindowListent.popWindowDismiss();
            }
        });
    }

    /**
     * 地区选择与弹窗关闭的回调
     */
    public interface OnpopWindowListent {
        /**
         * code is null for the leading area entry, and parent is then empty; otherwise parent is
         * the area name.
         */
        void onItemChildClick(String code, String name, String parent);

        void popWindowDismiss();
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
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


    @Override
    public void onClick(View v) {

    }


    /**
     * The failure callbacks do nothing, so a failed query leaves its list unchanged.
     */
    @Override
    public void errerFiveResponse(int code, String error, String msg) {

    }

    @Override
    public void Response(int method, Object response) {
        Gson gson = new Gson();
        // HTTP_CHILED answers fill the right list and HTTP_PARENT answers fill the left; any other
        // tag is ignored.
        switch (method) {
            case HTTP_CHILED:
                // The response text must be a JSON array of CityBean objects. The leading all
                // entry with a null code lets the user pick a whole area.
                mChildList = gson.fromJson(response.toString(), new TypeToken<List<CityBean>>() {
                }.getType());
                CityBean mcity = new CityBean();
                mcity.setCountry("全部");
                mcity.setCountryCode(null);
                // Prepending shifts every entry by one, matching the positions the child click
                // handler reads from mChildList.
                mChildList.add(0, mcity);
                mChildScreenAdapter.setmList(mChildList);
                mChildScreenAdapter.notifyDataSetChanged();
                break;
            case HTTP_PARENT:
                // The response text must be a JSON array of AreaBean objects, with an all entry
                // prepended that row 0 of the parent handler expects.
                mParentList = gson.fromJson(response.toString(), new TypeToken<List<AreaBean>>() {
                }.getType());
                //添加 全部
                AreaBean mArearBean = new AreaBean();
                mArearBean.setCity("全部");
                mArearBean.setCityCode(null);
                mParentList.add(0, mArearBean);
                mParentScreenAdapter.setmList(mParentList);
                mParentScreenAdapter.notifyDataSetChanged();
                break;
        }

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

    /**
     * Sends parentCode as cityCode and tags the answer HTTP_CHILED. Quick clicks on different
     * areas each start a request, and whichever answer arrives last fills the right list.
     */
    public void httpChild(String parentCode) {
        Map<String, Object> mapParam = new HashMap<>();
        Map<String, Object> mMapBody = new HashMap<>();
        mMapBody.put("cityCode", parentCode);
        mapParam.put("paramBody", mMapBody);
        Map<String, Object> mPubparam = new HashMap<>();
        mapParam.put("pubParam", mPubparam);
        NetFactory.getInstance().queryRegionList(mapParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new NetSuccessConsumer(HTTP_CHILED, this, mContext),
                        new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this)
                );
    }

    /**
     * Same request shape as httpChild, with regionCode in paramBody and the HTTP_PARENT tag,
     * through the same queryRegionList call.
     */
    public void httpParent(String regionCode) {
        Map<String, Object> mapParam = new HashMap<>();
        Map<String, Object> mMapBody = new HashMap<>();
        mMapBody.put("regionCode", regionCode);
        mapParam.put("paramBody", mMapBody);
        Map<String, Object> mPubparam = new HashMap<>();
        mapParam.put("pubParam", mPubparam);
        NetFactory.getInstance().queryRegionList(mapParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new NetSuccessConsumer(HTTP_PARENT, this, mContext),
                        new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this)

                );
    }
}
