/*
 * Shows a list of MediationCommitteeBean items as rows in a RecyclerView, with name, phone,
 * address and an image, and reports taps to a listener. onCreateViewHolder inflates a row and
 * gives it one click listener. onBindViewHolder fills the row, hides the divider on the last item
 * and stores the position in the view's tag, which the listener passes on when the row is tapped.
 * The list is held by reference, and setList only replaces it.
 */
package com.symetor.activity.mediation.adapter;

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
import com.symetor.activity.mediation.bean.MediationCommitteeBean;
import com.symetor.util.ShowImageUtil;

import java.util.List;

public class MediationCommitteeAdapter extends RecyclerView.Adapter<MediationCommitteeAdapter.ViewHolder> {
    private Context mContext;
    private List<MediationCommitteeBean> mList;
    /**
     * May be null; taps are then ignored.
     */
    private OnRecycViewItemClickListener mItemClickListener;

    public MediationCommitteeAdapter(Context context, List<MediationCommitteeBean> list, OnRecycViewItemClickListener itemClickListener) {
        mContext = context;
        mList = list;
        mItemClickListener = itemClickListener;
    }

    /**
     * Swaps the reference without calling any notify method.
     */
    public void setList(List<MediationCommitteeBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mediation_committee_recyclerview_item, parent, false);
        // Created once per inflated view; the row index comes from the tag set at bind time, so
        // reused views report their current position.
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
        holder.mTitle.setText(bean.getCommitteeName());
        holder.mPhone.setText(bean.getCommitteeTel());
        holder.mAddress.setText(bean.getAddres());
        // Loads the bean's headimg into the row's image view through ShowImageUtil.
        ShowImageUtil.showImageView(mContext, bean.getHeadimg(), holder.mImage, 104);

        // Only the last row hides its divider; with 3 items, position 2 hides it and positions 0
        // and 1 show it. The else branch is needed because a recycled holder may still carry GONE
        // from an earlier bind.
        if (position == mList.size() - 1) {
            holder.mDivider.setVisibility(View.GONE);
        } else {
            holder.mDivider.setVisibility(View.VISIBLE);
        }
        // Updated on every bind so the click listener sees this row's current position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mediation_committee_image)
        ImageView mImage;
        @BindView(R.id.mediation_committee_title)
        TextView mTitle;
        @BindView(R.id.mediation_committee_phone)
        TextView mPhone;
        @BindView(R.id.mediation_committee_address)
        TextView mAddress;
        @BindView(R.id.mediation_committee_divider)
        View mDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
