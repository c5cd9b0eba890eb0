/*
 * Pages a nested list of volunteers, turning each inner list into one page. instantiateItem builds
 * each page on demand as a new RecyclerView with a three-column grid and a VolunteerAdapter over
 * that inner list. The page view is added to the container, returned as its own key, and removed
 * again in destroyItem.
 */
package com.symetor.activity.volunteer.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.symetor.activity.volunteer.bean.VolunteerBean;

import java.util.List;

/**
 * 志愿者之星：每页一个3列网格
 */
public class VolunteerStarViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<List<VolunteerBean>> mList;

    public VolunteerStarViewPagerAdapter(Context context, List<List<VolunteerBean>> list) {
        mContext = context;
        mList = list;
    }

    public void setList(List<List<VolunteerBean>> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // Counts inner lists, so with three inner lists there are three pages whatever their
        // sizes.
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check holds because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(new VolunteerAdapter(mContext, mList.get(position)));
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as gone, so after setList and notifyDataSetChanged the ViewPager
        // destroys and rebuilds all pages from the new list.
        return POSITION_NONE;
    }
}
