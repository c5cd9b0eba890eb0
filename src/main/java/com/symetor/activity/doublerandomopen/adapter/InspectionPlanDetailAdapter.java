/*
 * Turns each PlanDetailBean into a plan detail row showing the object type name, the staff name
 * and the formatted start date, and reports a tap to the listener with the row's position. The
 * position travels through the view tag set in onBindViewHolder and is read by the click handler
 * attached in onCreateViewHolder. The first row also gets a top margin, and every other row has
 * that margin reset to 0 because views are reused between positions.
 */
package com.symetor.activity.doublerandomopen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.doublerandomopen.bean.PlanDetailBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.util.DateUtil;
import com.symetor.util.UIUtil;

import java.util.List;

/**
 * 检查计划详情页面的适配器
 */

public class InspectionPlanDetailAdapter extends RecyclerView.Adapter<InspectionPlanDetailAdapter.ViewHolder> {

    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 数据源
     */
    private List<PlanDetailBean> mList;
    /**
     * 自定义条目点击监听
     */
    private OnRecycViewItemClickListener mItemClickListener;

    public InspectionPlanDetailAdapter(Context context, List<PlanDetailBean> list, OnRecycViewItemClickListener
            itemClickListener) {

        this.mContext = context;
        // The list is stored by reference, not copied.
        this.mList = list;
        this.mItemClickListener = itemClickListener;
    }

    /**
     * 为Adapter设置数据源
     *
     * @param list 数据源
     */
    public void setList(List<PlanDetailBean> list) {
        // Only swaps the reference; the caller must notify the adapter for the change to show.
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.inspection_plan_detail_recycler_item, parent, false);

        // The handler is attached once per created view, so the position is taken from the tag and
        // not captured here.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    //注意这里使用getTag方法获取数据
                    mItemClickListener.onRecycViewItemClick(v, (int) v.getTag());
                }
            }
        });

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PlanDetailBean planDetailBean = mList.get(position);

        //检查对象名称
        holder.mCheckObjectName.setText(planDetailBean.getObjectTypeName());
        //检查人员名称
        holder.mInspectorsName.setText(planDetailBean.getStaffName());
        // A null or empty startTime shows a blank date instead of being parsed; TextUtils.isEmpty
        // already covers both null and "".
        if (!TextUtils.isEmpty(planDetailBean.getStartTime()) && !"".equals(planDetailBean.getStartTime())) {
            //检查时间
            holder.mCheckDate.setText(DateUtil.StringToDateFormat(Long.parseLong(planDetailBean.getStartTime()), "yyyy/MM/dd") + "");
        } else {
            holder.mCheckDate.setText("");
        }
        // Must be set on every bind, because the click handler reads this tag to report the
        // position.
        holder.itemView.setTag(position);

        //第一个条目增加顶部间距
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView
                .getLayoutParams();

        // Row 0 gets 15dp converted to pixels as its top gap; if a view used for row 0 is reused
        // for row 3, the margin is reset to 0 here so the gap does not appear in mid-list.
        if (position == 0) layoutParams.topMargin = UIUtil.dip2px(mContext, 15.0F);
        else
            layoutParams.topMargin = 0;
        // Setting the params again makes the changed margin take effect on the next layout pass.
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ViewHolder缓存
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.check_object_name)
        TextView mCheckObjectName;
        @BindView(R.id.inspectors_name)
        TextView mInspectorsName;
        @BindView(R.id.check_date)
        TextView mCheckDate;

        public ViewHolder(View itemView) {
            super(itemView);
            //注解初始化
            ButterKnife.bind(this, itemView);
        }
    }
}
