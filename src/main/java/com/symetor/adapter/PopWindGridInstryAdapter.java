/*
 * Lists industry names in a grid popup, one row per IndustryBean, and reports clicks by position.
 * Each row's tag holds its current position, set in onBindViewHolder. onClick reads that tag back
 * and hands it to the listener. setmList only replaces the reference, so the caller must notify
 * the adapter before the grid shows the new list.
 */
package com.symetor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.bean.IndustryBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;

import java.util.List;

public class PopWindGridInstryAdapter extends RecyclerView.Adapter<PopWindGridInstryAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContxt;
    private List<IndustryBean> mList;
    private OnRecycViewItemClickListener mOnItemClickListener;

    /**
     * Returns the stored list itself rather than a copy, so callers can look up the clicked
     * IndustryBean by the reported position.
     */
    public List<IndustryBean> getmList() {
        return mList;
    }

    public void setmList(List<IndustryBean> mList) {
        this.mList = mList;
    }

    public PopWindGridInstryAdapter(Context mContxt, List<IndustryBean> mList, OnRecycViewItemClickListener mOnItemClickListener) {
        this.mContxt = mContxt;
        this.mList = mList;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //传入parent且attachToRoot为false，否则layout_height不生效
        View mView = LayoutInflater.from(mContxt).inflate(R.layout.popwind_grid_item_recyc, parent, false);
        mView.setOnClickListener(this);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final IndustryBean mIndustryBean = mList.get(position);
        // The position is refreshed on every bind, so a recycled row reports the item it currently
        // shows.
        holder.itemView.setTag(position);
        holder.popwinowGridItemRecycName.setText(mIndustryBean.getIndustryName());
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads from a null list.
        return mList == null ? 0 : mList.size();
    }


    @Override
    public void onClick(View v) {
        // The listener given to the constructor must be non-null by the time a row is clicked. The
        // tag holds a boxed Integer that the cast unboxes.
        mOnItemClickListener.onRecycViewItemClick(v, (int) v.getTag());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.popwinow_grid_item_recyc_name)
        TextView popwinowGridItemRecycName;

        ViewHolder(View view) {
            super(view);
            // Fills popwinowGridItemRecycName through the matching ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }
}
