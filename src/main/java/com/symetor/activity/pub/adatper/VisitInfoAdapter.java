/*
 * Lists VisitInfoBean entries in a RecyclerView, one row per entry showing name, sex,
 * relationship, card id and phone. Row taps are passed on to an optional
 * OnRecycViewItemClickListener. The adapter keeps the caller's list by reference and has no
 * setter, so data changes have to be made to that same list before the RecyclerView is notified.
 */
package com.symetor.activity.pub.adatper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.pub.bean.VisitInfoBean;

import java.util.List;

public class VisitInfoAdapter extends RecyclerView.Adapter<VisitInfoAdapter.ViewHolder> {

    private Context mContext;
    private List<VisitInfoBean> mList;
    /**
     * May be null, in which case taps are ignored.
     */
    private OnRecycViewItemClickListener mOnItemClickListener;

    public VisitInfoAdapter(Context context, List<VisitInfoBean> list, OnRecycViewItemClickListener onItemClickListener){
        mContext = context;
        mList = list;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public VisitInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_visit_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VisitInfoAdapter.ViewHolder holder, final int position) {

        // Each of the five lines fetches the entry at position again; all five read the same
        // entry.
        holder.infoName.setText(mList.get(position).getName());
        holder.infoSex.setText(mList.get(position).getSex());
        holder.infoRelationship.setText(mList.get(position).getRelationship());
        holder.infoCardId.setText(mList.get(position).getCardId());
        holder.infoPhone.setText(mList.get(position).getPhone());

        // A new listener is attached on each bind so that a recycled row reports its own position.
        // That position is the final parameter captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onRecycViewItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name)
        TextView infoName;
        @BindView(R.id.item_sex)
        TextView infoSex;
        @BindView(R.id.item_relationship)
        TextView infoRelationship;
        @BindView(R.id.item_card_id)
        TextView infoCardId;
        @BindView(R.id.item_phone)
        TextView infoPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
