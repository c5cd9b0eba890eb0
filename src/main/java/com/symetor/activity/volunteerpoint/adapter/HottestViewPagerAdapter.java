/*
 * Pages a nested list of volunteer points, turning each inner list into a new RecyclerView with a
 * three-column grid backed by VolunteerPointAdapter. Tapping a cell starts VLTPointDetail with
 * that point's id and name as extras. The nested list is fixed at construction, and the class has
 * no setter for it.
 */
package com.symetor.activity.volunteerpoint.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.volunteerpoint.activity.VLTPointDetail;
import com.symetor.activity.volunteerpoint.bean.VLTHomeBeanItem;

import java.util.List;

/**
 * 志愿点分页：每页一个3列网格，点击进入志愿点详情
 */
public class HottestViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<List<VLTHomeBeanItem>> mList;

    public HottestViewPagerAdapter(Context context, List<List<VLTHomeBeanItem>> list, ViewPager viewPager) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // One page per inner list: an outer list of four inner lists gives four pages.
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Captured per page, so a cell index resolves within that page only; p = 0 reads the first
        // item of whichever page was tapped.
        final List<VLTHomeBeanItem> page = mList.get(position);
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(new VolunteerPointAdapter(mContext, page, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View v, int p) {
                Intent intent = new Intent(mContext, VLTPointDetail.class);
                // Both extras come from the same item, under the keys "vp_id" and "vp_name".
                intent.putExtra("vp_id", page.get(p).getId());
                intent.putExtra("vp_name", page.get(p).getVolunteerName());
                mContext.startActivity(intent);
            }
        }));
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view that instantiateItem returned, which is also the key compared
        // in isViewFromObject.
        container.removeView((View) object);
    }
}
