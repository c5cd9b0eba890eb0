/*
 * Shows a list of mediators in a RecyclerView, one row per MediatorBean, with a photo, an optional
 * star badge, the name, the committee and a divider. The list and click listener passed to the
 * constructor are kept by reference, and the adapter reads the list by position each time a row is
 * bound. A row click reports the position that onBindViewHolder stored as the row view's tag, so
 * the reported position follows the view as it is recycled.
 */
package com.symetor.activity.mediation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.mediation.bean.MediatorBean;
import com.symetor.util.ShowImageUtil;
import com.symetor.util.UIUtil;

import java.util.List;

/**
 * 描述：调解员
 */

public class MediatorAdapter extends RecyclerView.Adapter<MediatorAdapter.ViewHolder> {
    private Context mContext;
    private List<MediatorBean> mList;
    private OnRecycViewItemClickListener mItemClickListener;

    public MediatorAdapter(Context context, List<MediatorBean> list, OnRecycViewItemClickListener clickListener) {
        mContext = context;
        mList = list;
        mItemClickListener = clickListener;
    }

    /**
     * Only swaps the reference; rows already on screen keep their old content until the adapter is
     * told the data changed.
     */
    public void setList(List<MediatorBean> list) {
        mList = list;
    }

    @Override
    public MediatorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mediator_recyclerview_item, parent, false);
        // The listener is attached once per created view and reads the position from the tag at
        // click time, because the same view is later rebound to other positions.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener !=null) {
                    mItemClickListener.onRecycViewItemClick(v,(int) v.getTag());
                }
            }
        });
        return new MediatorAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MediatorAdapter.ViewHolder holder, int position) {
        MediatorBean bean = mList.get(position);
        ShowImageUtil.showImageView(mContext, bean.getHeadimg(), holder.mMediatorImage, 104);
        // Only the exact string "1" counts as starred; null or any other value hides the badge. A
        // starred name sits 5 dp from its left neighbour, an unstarred one 15 dp, each converted
        // to pixels by UIUtil.dip2px.
        if ("1".equals(bean.getStar())) {
            holder.mMediatorStar.setVisibility(View.VISIBLE);
            // The cast requires the name view's parent in the row layout to be a RelativeLayout.
            RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) holder.mMediatorName.getLayoutParams();
            mParams.leftMargin = UIUtil.dip2px(mContext, 5);
            holder.mMediatorName.setLayoutParams(mParams);
        } else {
            holder.mMediatorStar.setVisibility(View.GONE);
            RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) holder.mMediatorName.getLayoutParams();
            mParams.leftMargin = UIUtil.dip2px(mContext, 15);
            holder.mMediatorName.setLayoutParams(mParams);
        }
        holder.mMediatorName.setText(bean.getMediatorName());
        holder.mMediatorOrganization.setText(bean.getMediationCommittee());

        // Only the last row hides its divider: with 3 items, position 2 hides it and positions 0
        // and 1 show it. Both branches set the visibility because a recycled row keeps whatever
        // state it was last given.
        if (position == mList.size() - 1) {
            holder.mMediatorDivider.setVisibility(View.GONE);
        } else {
            holder.mMediatorDivider.setVisibility(View.VISIBLE);
        }
        // This tag is the position the click listener in onCreateViewHolder reports.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // mList must not be null; an empty list shows no rows.
        return mList.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, through
     * MediatorAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mediator_item_image)
        ImageView mMediatorImage;
        @BindView(R.id.mediator_star)
        ImageView mMediatorStar;
        @BindView(R.id.mediator_item_name)
        TextView mMediatorName;
        @BindView(R.id.mediator_Organization)
        TextView mMediatorOrganization;
        @BindView(R.id.mediator_item_divider)
        View mMediatorDivider;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
