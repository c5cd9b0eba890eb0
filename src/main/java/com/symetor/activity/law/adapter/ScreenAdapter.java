/*
 * Shows each item of a list of unknown type as one text row. The label comes from AreaBean.getCity
 * or CityBean.getCountry, and no text is set for any other type. The row whose position equals the
 * value passed to setChecked gets blue text on white, and every other row gets dark grey text on a
 * transparent background. Clicks go to the listener with the holder's current adapter position.
 * setmList and setChecked only store values, so the caller must notify the adapter for them to
 * show.
 */
package com.symetor.activity.law.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.activity.law.bean.AreaBean;
import com.symetor.activity.law.bean.CityBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;

import java.util.List;

/**
 * Rows of the region filter popup: a list of AreaBean (city names) or CityBean (county names).
 * The row set by setChecked is highlighted.
 */
public class ScreenAdapter extends RecyclerView.Adapter<ScreenAdapter.ViewHolder> {

    private Context mContext;
    private OnRecycViewItemClickListener mListener;
    private List<?> mList;
    /**
     * -1 matches no position, so no row is highlighted until setChecked is called.
     */
    private int mChecked = -1;

    public ScreenAdapter(Context context, OnRecycViewItemClickListener listener, List<?> list) {
        mContext = context;
        mListener = listener;
        mList = list;
    }

    public void setmList(List<?> list) {
        mList = list;
    }

    public void setChecked(int checked) {
        mChecked = checked;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.screen_recyclerview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Object item = mList.get(position);
        if (item instanceof AreaBean) {
            holder.mName.setText(((AreaBean) item).getCity());
        } else if (item instanceof CityBean) {
            holder.mName.setText(((CityBean) item).getCountry());
        }
        boolean checked = position == mChecked;
        holder.mName.setTextColor(checked ? Color.parseColor("#1E6FD9") : Color.parseColor("#333333"));
        holder.itemView.setBackgroundColor(checked ? Color.WHITE : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row is bound, so it
                // stays correct after later inserts or moves. It can be RecyclerView.NO_POSITION
                // (-1) while a layout is pending.
                mListener.onRecycViewItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads from it.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;

        ViewHolder(View view) {
            super(view);
            mName = (TextView) view.findViewById(R.id.screen_item_name);
        }
    }
}
