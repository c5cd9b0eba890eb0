/*
 * Shows a list of strings, one per row, and reports a tapped row's position to an optional
 * listener. onCreateViewHolder attaches one click listener to each row view. onBindViewHolder
 * writes the row's current position into that view's tag, and the listener reads the tag back. A
 * null list shows no rows.
 */
package com.symetor.activity.volunteer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;

import java.util.List;

/**
 * 地区/行业选择列表：每行一个名称，点击回传位置
 */
public class ChooseCityAdapter extends RecyclerView.Adapter<ChooseCityAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mList;
    /**
     * May be null; taps are then ignored.
     */
    private OnRecycViewItemClickListener mItemClickListener;

    public ChooseCityAdapter(Context context, List<String> list, OnRecycViewItemClickListener listener) {
        mContext = context;
        mList = list;
        mItemClickListener = listener;
    }

    /**
     * Replaces only the reference; rows change on screen after the caller notifies the adapter.
     */
    public void setList(List<String> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.choose_city_recyclerview_item, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The tag is always set in onBindViewHolder before a row is shown, so the
                    // Integer cast has a value to unbox.
                    mItemClickListener.onRecycViewItemClick(v, (Integer) v.getTag());
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mName.setText(mList.get(position));
        // Rebinding overwrites the tag, so a recycled row reports its new position: a view first
        // bound at 0 and later rebound at 12 reports 12.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;

        public ViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.choose_city_item_name);
        }
    }
}
