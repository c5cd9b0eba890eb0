/*
 * Shows a list of HandleBean service records in a RecyclerView and handles taps on each row's
 * evaluate label. onCreateViewHolder inflates a row whose holder binds its six TextViews through
 * ButterKnife. onBindViewHolder fills those views from the bean at that position and attaches a
 * click listener that opens one of two activities, chosen by the bean's assessment flag. The
 * adapter keeps the caller's list by reference rather than a copy of its own.
 */
package com.symetor.activity.pub.adatper;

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
import com.symetor.activity.pub.activity.EvaluateDetailActivity;
import com.symetor.activity.pub.activity.ServiceEvaluateActivity;
import com.symetor.activity.pub.bean.HandleBean;

import java.util.List;

/**
 * 我的服务的适配器
 */
public class MyHandlerAdapter extends RecyclerView.Adapter<MyHandlerAdapter.ViewHolder>{

    private Context mContext;
    private List<HandleBean> mList;

    /**
     * Swaps in a new list without notifying the RecyclerView, so the rows refresh only after the
     * caller issues a notify call.
     */
    public void setList(List<HandleBean> list){
        mList = list;
    }

    public MyHandlerAdapter(Context context, List<HandleBean> list){
        mContext = context;
        mList = list;
    }

    @Override
    public MyHandlerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_handle_recyclerview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HandleBean bean = mList.get(position);

        holder.mNumber.setText(bean.getBusinessNo());
        holder.mType.setText(bean.getBusinessType());
        holder.mInstitution.setText("受理机构：" + bean.getAcceptingOrg());
        holder.mTime.setText("申请时间：" + bean.getConsultDate());
        holder.mState.setText("业务状态：" + bean.getHandleStatus());
        // Only the exact string "0" counts as not yet evaluated; null or any other value, such as
        // "1", shows the evaluated label.
        if("0".equals(bean.getIsAssess())){
            holder.mEvaluate.setText("去评价");
        }else{
            holder.mEvaluate.setText("已评价");
        }
        // The listener is set on every bind because holders are recycled across positions. It
        // captures this bean and reads the flag again at click time.
        holder.mEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if("0".equals(bean.getIsAssess())){
                    intent = new Intent(mContext, ServiceEvaluateActivity.class);
                    intent.putExtra("type", "0");
                    intent.putExtra("yjEvaluate", "2");
                    // The two branches put different bean fields under the same busiOid key: the
                    // record id here, and the business number in the other branch.
                    intent.putExtra("busiOid", bean.getId());
                    intent.putExtra("org", bean.getOrgId());
                }else{
                    intent = new Intent(mContext, EvaluateDetailActivity.class);
                    intent.putExtra("busiOid", bean.getBusinessNo());
                }
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The fields are package-private because the binding class assigns them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.handle_item_service_number)
        TextView mNumber;
        @BindView(R.id.handle_item_type)
        TextView mType;
        @BindView(R.id.handle_item_institution)
        TextView mInstitution;
        @BindView(R.id.handle_item_time)
        TextView mTime;
        @BindView(R.id.handle_item_state)
        TextView mState;
        @BindView(R.id.handle_item_evaluate)
        TextView mEvaluate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
