/*
 * Lists ComplaintBean records in a RecyclerView. Each row shows target, date, accepting organ,
 * status and result, each behind a fixed Chinese caption. The divider is hidden below the last
 * row.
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
import com.symetor.activity.pub.bean.ComplaintBean;

import java.util.List;

public class MyComplaintAdapter extends RecyclerView.Adapter<MyComplaintAdapter.ViewHolder>{

    private Context mContext;
    private List<ComplaintBean> mList;

    public MyComplaintAdapter(Context context, List<ComplaintBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Swaps only the reference; the RecyclerView redraws once a notify method is called.
     */
    public void setList(List<ComplaintBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_complaint_recyclerview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ComplaintBean bean = mList.get(position);
        // The captions are joined by string concatenation, so a null field from the bean shows as
        // the text "null" rather than a blank.
        holder.mComplaintObject.setText("投诉对象：" + bean.getComplainTarget());
        holder.mComplaintTime.setText("投诉时间：" + bean.getComplainDate());
        holder.mComplaintAcceptOrgan.setText("受理机关：" + bean.getAcceptingOrg());
        holder.mComplaintType.setText("投诉状态：" + bean.getComplainStatus());
        holder.mComplaintResult.setText("受理结果：" + bean.getResult());

        // Both branches are needed, because a recycled holder may have been the last row on an
        // earlier bind.
        if (position == mList.size() - 1) {
            holder.mComplaintDivider.setVisibility(View.GONE);
        } else {
            holder.mComplaintDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list yields zero rows and no binds.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.complaint_object)
        TextView mComplaintObject;

        @BindView(R.id.complaint_time)
        TextView mComplaintTime;

        @BindView(R.id.complaint_accept_organ)
        TextView mComplaintAcceptOrgan;

        @BindView(R.id.complaint_type)
        TextView mComplaintType;

        @BindView(R.id.complaint_result)
        TextView mComplaintResult;

        @BindView(R.id.complaint_divider)
        View mComplaintDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
