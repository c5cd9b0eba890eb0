/*
 * Shows a row of columns, each pairing a name with an icon resource, read from two parallel lists
 * by position. Each row stores its position in its view tag when bound. The adapter itself is the
 * click listener for every row: on a click it reads that tag back and passes it to the listener.
 * The setters only swap the list references, so the view redraws from the new lists only after the
 * caller notifies the adapter.
 */
package com.symetor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;

import java.util.List;

public class ColnumAdapter extends RecyclerView.Adapter<ColnumAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private OnRecycViewItemClickListener mOnItemClickListener;
    private List<String> colnumName;
    private List<Integer> colnumIcon;

    public ColnumAdapter(Context mContext, OnRecycViewItemClickListener mOnItemClickListener, List<String> colnumName, List<Integer> colnumIcon) {
        this.mContext = mContext;
        this.mOnItemClickListener = mOnItemClickListener;
        this.colnumName = colnumName;
        this.colnumIcon = colnumIcon;
    }

    public void setColnumName(List<String> colnumName) {
        this.colnumName = colnumName;
    }

    public void setColnumIcon(List<Integer> colnumIcon) {
        this.colnumIcon = colnumIcon;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.law_home_fg_item_colnum, null);
        // Every row shares this adapter as its click listener, so onClick must work out which row
        // was clicked from the view's tag.
        mView.setOnClickListener(this);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Names and icons are indexed together, so the icon list must be at least as long as the
        // name list. With 4 names and 3 icons, binding position 3 throws.
        holder.itemColnumName.setText(colnumName.get(position));
        holder.itemColnumIcon.setImageResource(colnumIcon.get(position));
        // The position is set again on every bind, so a recycled row always carries the index of
        // the data it now shows.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The row count comes from the names alone, so colnumName must be non-null.
        return colnumName.size();
    }

    @Override
    public void onClick(View v) {
        // With no listener, clicks are ignored.
        if (mOnItemClickListener != null) {
            // The tag holds a boxed Integer set in onBindViewHolder, and the cast unboxes it back
            // to the row position.
            mOnItemClickListener.onRecycViewItemClick(v, (int) v.getTag());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_colnum_icom)
        ImageView itemColnumIcon;
        @BindView(R.id.item_colnum_name)
        TextView itemColnumName;

        ViewHolder(View view) {
            super(view);
            // Fills the two annotated fields through the matching ViewBinding class; the views
            // must exist in the row layout.
            ButterKnife.bind(this, view);
        }
    }
}
