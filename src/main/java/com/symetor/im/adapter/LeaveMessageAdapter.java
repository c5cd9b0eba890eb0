/*
 * Renders consultation rows for the list screen. The activity passes a list through
 * setmDatasBeanList and then calls notifyDataSetChanged; until then the count is 0. Each row shows
 * the business number, consultation type, status, time and an evaluate label. A tap on a whole row
 * goes to the listener with the position stored in the view's tag. A tap on the evaluate label
 * opens the evaluation form or the evaluation detail page, depending on the item's remark.
 */
package com.symetor.im.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.pub.activity.EvaluateDetailActivity;
import com.symetor.activity.pub.activity.ServiceEvaluateActivity;
import com.symetor.im.Bean.LeaveMesaageListBean;

import java.util.List;

public class LeaveMessageAdapter extends RecyclerView.Adapter<LeaveMessageAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Stored as given; null until the first setmDatasBeanList call.
     */
    private List<LeaveMesaageListBean.DatasBean> mDatasBeanList;
    private OnRecycViewItemClickListener mRecycViewItemClickListener;

    public LeaveMessageAdapter(Context mContext, OnRecycViewItemClickListener recycViewItemClickListener) {
        this.mContext = mContext;
        this.mRecycViewItemClickListener = recycViewItemClickListener;
    }

    public void setmDatasBeanList(List<LeaveMesaageListBean.DatasBean> mDatasBeanList) {
        this.mDatasBeanList = mDatasBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_leave_message, null);
        // Attached once per created view. It reads the position from the tag at click time, so a
        // recycled view reports the position it was most recently bound to.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecycViewItemClickListener.onRecycViewItemClick(v, (Integer) v.getTag());
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position stays within getItemCount, so the list is non-null here.
        final LeaveMesaageListBean.DatasBean bean = mDatasBeanList.get(position);
        holder.mBusinessNumber.setText("业务号：" + bean.getBusinessNo());
        // Any type other than "online", including null, is labelled as a leave-message
        // consultation. This matches the activity, which only opens non-online rows.
        if ("online".equals(bean.getType())) {
            holder.mConsultType.setText("咨询类型：在线咨询");
        } else {
            holder.mConsultType.setText("咨询类型：留言咨询");
        }
        holder.mHandleState.setText("处理状态：" + bean.getConsultStatus());
        holder.mConsultTime.setText("咨询时间" + bean.getConsultDateStr());
        // A remark of "0" selects the evaluate-now label. Any other value, including null, selects
        // the already-evaluated label.
        if ("0".equals(bean.getRemark())) {
            holder.mEvaluateMessage.setText("去评价");
        } else {
            holder.mEvaluateMessage.setText("已评价");
        }
        // A new listener is set on each bind and captures this row's bean, so a recycled view acts
        // on the item it currently shows.
        holder.mEvaluateMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent;
                if ("0".equals(bean.getRemark())) {
                    mIntent = new Intent(mContext, ServiceEvaluateActivity.class);
                    // The form receives type "0", yjEvaluate "2", the business number as busiOid
                    // and the current dealing org id.
                    mIntent.putExtra("type", "0");
                    mIntent.putExtra("yjEvaluate", "2");
                    mIntent.putExtra("busiOid", bean.getBusinessNo());
                    mIntent.putExtra("org", bean.getCurDealOrgId());
                } else {
                    mIntent = new Intent(mContext, EvaluateDetailActivity.class);
                    mIntent.putExtra("busiOid", bean.getBusinessNo());
                }
                mContext.startActivity(mIntent);
            }
        });
        // The row click listener casts this tag to Integer, so it must be set on every bind.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Reports 0 while no list has been set, so the view can be attached before the first
        // response.
        return mDatasBeanList == null ? 0 : mDatasBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.business_number)
        TextView mBusinessNumber;
        @BindView(R.id.evaluate_message)
        TextView mEvaluateMessage;
        @BindView(R.id.consult_type)
        TextView mConsultType;
        @BindView(R.id.handle_state)
        TextView mHandleState;
        @BindView(R.id.consult_time)
        TextView mConsultTime;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from this row's view through the holder's binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
