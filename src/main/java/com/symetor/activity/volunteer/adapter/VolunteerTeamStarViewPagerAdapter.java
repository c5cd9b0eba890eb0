/*
 * Pages a nested list of volunteer teams the same way the volunteer pager does, except that each
 * grid uses VolunteerTeamStarAdapter with a click listener. A tap starts
 * VolunteerTeamDetailsActivity with the tapped team's id. Each page's listener captures that
 * page's inner list, so a tapped index refers to that page alone.
 */
package com.symetor.activity.volunteer.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.volunteer.activity.VolunteerTeamDetailsActivity;
import com.symetor.activity.volunteer.bean.VolunteerTeamBean;

import java.util.List;

/**
 * 志愿者团队之星：每页一个3列网格，点击进入团队详情
 */
public class VolunteerTeamStarViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<List<VolunteerTeamBean>> mList;

    public VolunteerTeamStarViewPagerAdapter(Context context, List<List<VolunteerTeamBean>> list) {
        mContext = context;
        mList = list;
    }

    public void setList(List<List<VolunteerTeamBean>> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Final so the anonymous listener can capture it; each page keeps its own inner list.
        final List<VolunteerTeamBean> page = mList.get(position);
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(new VolunteerTeamStarAdapter(mContext, page, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View v, int p) {
                Intent intent = new Intent(mContext, VolunteerTeamDetailsActivity.class);
                // p indexes this page's list, not the whole set. For example, the third cell on
                // page two gives p = 2 and reads page.get(2). The id is sent under the key
                // "VolunteerTeamID".
                intent.putExtra("VolunteerTeamID", page.get(p).getId());
                mContext.startActivity(intent);
            }
        }));
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view that instantiateItem added and returned.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Forcing a rebuild after notifyDataSetChanged also makes the new listeners capture the
        // new inner lists.
        return POSITION_NONE;
    }
}
