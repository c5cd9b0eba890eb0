/*
 * Shows a list of MediationCaseBean items as rows in a RecyclerView and reports row taps to a
 * listener. onCreateViewHolder inflates a row and attaches one click listener to it.
 * onBindViewHolder fills the texts and stores the row's position in the view's tag, which that
 * listener reads when the row is tapped. The list is held by reference and read directly by
 * getItemCount and onBindViewHolder.
 */
package com.symetor.activity.mediation.adapter;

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
import com.symetor.activity.mediation.bean.MediationCaseBean;
import com.symetor.util.DateUtil;

import java.util.List;

public class MediationCaseAdapter extends RecyclerView.Adapter<MediationCaseAdapter.ViewHolder> {
    private Context mContext;
    private List<MediationCaseBean> mList;
    /**
     * May be null, in which case row taps are ignored.
     */
    private OnRecycViewItemClickListener mItemClickListener;

    public MediationCaseAdapter(Context context, List<MediationCaseBean> list, OnRecycViewItemClickListener itemClickListener) {
        mContext = context;
        mList = list;
        mItemClickListener = itemClickListener;
    }

    /**
     * Only swaps the reference; no notify method is called here.
     */
    public void setList(List<MediationCaseBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mediation_case_recyclerview_item, parent, false);
        // The listener is made once per inflated view, not per bind, so it reads the position from
        // the tag and a recycled view reports the row it currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The tag holds a boxed Integer set in onBindViewHolder, and the cast unboxes
                    // it.
                    mItemClickListener.onRecycViewItemClick(v, (int) v.getTag());
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MediationCaseBean bean = mList.get(position);
        holder.mTitle.setText(bean.getTitle());
        holder.mPublisher.setText(bean.getPublisher());
        // publishTime is a string parsed as a long; a non-numeric value makes parseLong throw
        // NumberFormatException. The parsed number is formatted by DateUtil with the pattern
        // yyyy/MM/dd.
        holder.mTime.setText(DateUtil.StringToDateFormat(Long.parseLong(bean.getPublishTime()), "yyyy/MM/dd"));
        // Concatenating with an empty string makes the argument a String, so the CharSequence
        // overload of setText is used for each count.
        holder.mSee.setText(bean.getViewNum() + "");
        holder.mZan.setText(bean.getFamousNum() + "");
        holder.mCai.setText(bean.getTreadsNum() + "");
        // Must be set on every bind because recycled views are reused for other positions.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Its fields are filled from the row view by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mediation_case_title)
        TextView mTitle;
        @BindView(R.id.mediation_case_mark)
        TextView mMark;
        @BindView(R.id.mediation_case_publisher)
        TextView mPublisher;
        @BindView(R.id.mediation_case_time)
        TextView mTime;
        @BindView(R.id.mediation_case_see)
        TextView mSee;
        @BindView(R.id.mediation_case_zan)
        TextView mZan;
        @BindView(R.id.mediation_case_cai)
        TextView mCai;
        @BindView(R.id.mediation_case_divider)
        View mDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
