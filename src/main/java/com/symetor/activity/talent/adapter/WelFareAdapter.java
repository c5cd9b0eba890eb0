/*
 * Shows welfare labels, one text item per string, from a list kept by reference.
 */
package com.symetor.activity.talent.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symetor.activity.R;

import java.util.List;

/**
 * 岗位福利标签
 */
public class WelFareAdapter extends RecyclerView.Adapter<WelFareAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The list is not copied, so outside changes show only after the owner notifies the adapter.
     */
    private List<String> mList;

    public WelFareAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.welfare_recyclerview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null list never reaches here, because the count is then zero.
        holder.mText.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be built before any data arrives.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mText;

        ViewHolder(View itemView) {
            super(itemView);
            mText = (TextView) itemView.findViewById(R.id.welfare_item_text);
        }
    }
}
