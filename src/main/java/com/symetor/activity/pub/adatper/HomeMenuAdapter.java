/*
 * Binds a list of menu names to icon-and-label cells and forwards taps to the listener as
 * positions into that list. The view tag carries the position from bind to click. The list is held
 * by reference and can be swapped with setColnumName.
 */
package com.symetor.activity.pub.adatper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;

import java.util.List;

/**
 * Home menu grid: each name with the icon LabelAdapter gives it; "更多选择" gets the add icon.
 */
public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.ViewHolder> {

    private Context mContext;
    private OnRecycViewItemClickListener mOnItemClickListener;
    private List<String> mColnumName;

    public HomeMenuAdapter(Context context, OnRecycViewItemClickListener listener, List<String> colnumName) {
        mContext = context;
        mOnItemClickListener = listener;
        mColnumName = colnumName;
    }

    /**
     * Swaps the list without notifying the adapter, so the caller refreshes it afterwards.
     */
    public void setColnumName(List<String> colnumName) {
        mColnumName = colnumName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.law_home_fg_item_colnum, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onRecycViewItemClick(v, (int) v.getTag());
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String name = mColnumName.get(position);
        holder.mName.setText(name);
        // Calling equals on the literal keeps a null name from throwing here.
        if ("更多选择".equals(name)) {
            holder.mIcon.setImageResource(R.drawable.add2);
        } else {
            // Clears any icon a recycled cell kept, such as the add icon, so the old icon cannot
            // show through when no icon is set for this name.
            holder.mIcon.setImageDrawable(null);
            LabelAdapter.stringByImageview(holder.mIcon, name);
        }
        // Refreshed on every bind, because a recycled cell would otherwise keep its old tag.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return mColnumName == null ? 0 : mColnumName.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIcon;
        TextView mName;

        ViewHolder(View itemView) {
            super(itemView);
            mIcon = (ImageView) itemView.findViewById(R.id.item_colnum_icom);
            mName = (TextView) itemView.findViewById(R.id.item_colnum_name);
        }
    }
}
