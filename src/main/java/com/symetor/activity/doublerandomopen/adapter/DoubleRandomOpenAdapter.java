/*
 * Fills the rows of the inspection plan list from PlanListBean items and reports row taps to the
 * listener along with the row's position. Each row's position is stored as the view tag during
 * binding, and the click handler attached when the view is created reads that tag back. A click on
 * a recycled row therefore reports the position the row was last bound to. setList only swaps the
 * list reference, so the caller must notify the adapter afterwards.
 */
package com.symetor.activity.doublerandomopen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.doublerandomopen.bean.PlanListBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.util.DateUtil;

import java.util.List;

/**
 * 双随机一公开页面的适配器（即检查计划列表页面）
 */

public class DoubleRandomOpenAdapter extends RecyclerView.Adapter<DoubleRandomOpenAdapter.ViewHolder> {

    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 数据源
     */
    private List<PlanListBean> mList;
    /**
     * 自定义条目点击监听
     */
    private OnRecycViewItemClickListener mItemClickListener;

    public DoubleRandomOpenAdapter(Context context, List<PlanListBean> list, OnRecycViewItemClickListener
            itemClickListener) {

        this.mContext = context;
        // The list is kept by reference, so changes the caller makes to it show up on the next
        // bind.
        this.mList = list;
        this.mItemClickListener = itemClickListener;
    }

    /**
     * 为Adapter设置数据源
     *
     * @param list 数据源
     */
    public void setList(List<PlanListBean> list) {
        // Does not notify the RecyclerView; the caller must call notifyDataSetChanged or a similar
        // method after this.
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.double_random_open_recycler_item, parent, false);

        // The listener is attached once per created view, not once per bind, so the position has
        // to come from the tag rather than from a captured variable.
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

        PlanListBean planListBean = mList.get(position);
        //检查计划名称
        holder.mInspectionPlanName.setText(planListBean.getPlanName());
        //部门名称
        holder.mDepartmentName.setText(planListBean.getDepName());
        //机构名称
        holder.mOrganizationName.setText(planListBean.getOrgName());
        //计划检查时间
        try {
            // startTime holds a number as text; if parsing or formatting fails, including when it
            // is null, the date falls back to formatting 0L.
            holder.mInspectionPlanTime.setText(DateUtil.StringToDateFormat(Long.parseLong(planListBean.getStartTime()),
                    "yyyy/MM/dd"));
        } catch (Exception ex) {
            holder.mInspectionPlanTime.setText(DateUtil.StringToDateFormat(0L, "yyyy/MM/dd"));
        }
        // Read back by the click listener created in onCreateViewHolder; it must be set on every
        // bind so that recycled views carry their current position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The row count follows whatever list setList last stored.
        return mList.size();
    }

    /**
     * ViewHolder缓存
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.inspection_plan_name)
        TextView mInspectionPlanName;
        @BindView(R.id.inspection_plan_time)
        TextView mInspectionPlanTime;
        @BindView(R.id.organization_name)
        TextView mOrganizationName;
        @BindView(R.id.department_name)
        TextView mDepartmentName;

        public ViewHolder(View itemView) {
            super(itemView);
            //注解初始化
            ButterKnife.bind(this, itemView);
        }
    }
}
