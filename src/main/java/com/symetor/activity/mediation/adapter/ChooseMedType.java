/*
 * Shows mediation committees as rows of name and address in a picker list, and reports the
 * position of a tapped row to the listener given at construction. onBindViewHolder stores each
 * row's position in its item view's tag. The one click listener set in onCreateViewHolder reads
 * that tag back, so both methods must keep using the tag the same way.
 */
package com.symetor.activity.mediation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.mediation.bean.MediationCommitteeBean;

import java.util.List;

/**
 * 申请调解：选择调委会弹窗列表，点击回传位置
 */
public class ChooseMedType extends RecyclerView.Adapter<ChooseMedType.ViewHolder> {
    private Context mContext;
    private List<MediationCommitteeBean> mList;
    private OnRecycViewItemClickListener mItemClickListener;

    public ChooseMedType(Context context, List<MediationCommitteeBean> list, OnRecycViewItemClickListener itemClickListener) {
        mContext = context;
        mList = list;
        mItemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.choose_med_type_item, parent, false);
        // The listener is attached once per created view, not per bind. Views are recycled, so the
        // position comes from the tag refreshed on every bind rather than from a captured
        // variable.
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
        MediationCommitteeBean bean = mList.get(position);
        holder.mName.setText(bean.getCommitteeName());
        holder.mAddress.setText(bean.getAddres());
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of failing.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.choose_med_type_name);
            mAddress = (TextView) itemView.findViewById(R.id.choose_med_type_address);
        }
    }
}
