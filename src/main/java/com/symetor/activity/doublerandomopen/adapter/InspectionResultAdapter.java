/*
 * Shows a list of PlanResultBean rows, each with an object name, an object type name and a justice
 * bureau name, and reports taps to an OnRecycViewItemClickListener with the tapped row's position.
 * The position travels through the item view's tag: onBindViewHolder writes it and the click
 * listener set up in onCreateViewHolder reads it back.
 */
package com.symetor.activity.doublerandomopen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.activity.doublerandomopen.bean.PlanResultBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;

import java.util.List;

/**
 * 检查计划结果列表的适配器
 */
public class InspectionResultAdapter extends RecyclerView.Adapter<InspectionResultAdapter.ViewHolder> {

    private Context mContext;
    private List<PlanResultBean> mList;
    private OnRecycViewItemClickListener mItemClickListener;

    public InspectionResultAdapter(Context context, List<PlanResultBean> list, OnRecycViewItemClickListener itemClickListener) {
        mContext = context;
        mList = list;
        mItemClickListener = itemClickListener;
    }

    /**
     * Only swaps the list reference. The caller has to notify the adapter before the rows redraw.
     */
    public void setList(List<PlanResultBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.inspection_result_recycler_item, parent, false);
        // The listener is set once per created view, and it reads the position from the tag at
        // click time, so a recycled view reports the row it currently shows. A null listener makes
        // taps do nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onRecycViewItemClick(v, (int) v.getTag());
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PlanResultBean bean = mList.get(position);
        holder.mObjectName.setText(bean.getObjectName());
        holder.mObjectType.setText(bean.getObjectTypeName());
        holder.mOrgan.setText(bean.getJusticeBureauName());
        // The tag is rewritten on every bind, which keeps it in step with view recycling.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mObjectName;
        TextView mObjectType;
        TextView mOrgan;

        public ViewHolder(View itemView) {
            super(itemView);
            mObjectName = (TextView) itemView.findViewById(R.id.inspection_result_item_name);
            mObjectType = (TextView) itemView.findViewById(R.id.inspection_result_item_type);
            mOrgan = (TextView) itemView.findViewById(R.id.inspection_result_item_organ);
        }
    }
}
