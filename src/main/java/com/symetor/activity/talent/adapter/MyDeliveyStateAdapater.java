/*
 * Shows the user's own job deliveries in a RecyclerView, one row per DeliveyStateBean with
 * address, position and salary, time and a status label. The list can be swapped through the
 * setter, and onBindViewHolder reads the bean at the row position each time a row comes into view,
 * joining its fields with fixed prefixes.
 */
package com.symetor.activity.talent.adapter;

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
import com.symetor.activity.talent.Bean.DeliveyStateBean;

import java.util.List;

/**
 * 我的投递中状态适配器
 */
public class MyDeliveyStateAdapater extends RecyclerView.Adapter<MyDeliveyStateAdapater.ViewHolder>{


    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never called.
     */
    private List<DeliveyStateBean> mDeliveyStateBeanList;

    public List<DeliveyStateBean> getmDeliveyStateBeanList() {
        return mDeliveyStateBeanList;
    }

    /**
     * Only replaces the reference; the caller must call notifyDataSetChanged or a similar method
     * for the RecyclerView to redraw.
     */
    public void setmDeliveyStateBeanList(List<DeliveyStateBean> mDeliveyStateBeanList) {
        this.mDeliveyStateBeanList = mDeliveyStateBeanList;
    }



    public MyDeliveyStateAdapater(Context mContext, List<DeliveyStateBean> mDeliveyStateBeanList) {
        this.mContext = mContext;
        this.mDeliveyStateBeanList = mDeliveyStateBeanList;
    }

    /**
     * Used only to get a LayoutInflater when rows are created.
     */
    private Context mContext;

    @Override
    public MyDeliveyStateAdapater.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view= LayoutInflater.from(mContext).inflate(R.layout.item_mydelivery_xrecycerview,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyDeliveyStateAdapater.ViewHolder holder, int position) {
      // Each case maps a resume status string to its label; a status outside "0" to "3" clears
      // the text, so a recycled holder does not keep the previous row's state.
      DeliveyStateBean mDeliveyStateBean=mDeliveyStateBeanList.get(position);
       holder.mydeliveryRecycerviewAddress.setText("地址:"+mDeliveyStateBean.getWorkAddress());
       // Salary goes in parentheses after the career, so career Engineer and salary 8k show as
       // 职位:Engineer(8k); a null getter value is printed as the text null.
       holder.mydeliveryRecycerviewName.setText("职位:"+mDeliveyStateBean.getCareer()+"("+mDeliveyStateBean.getSalary()+")");
       holder.mydeliveryRecycerviewDate.setText("时间："+mDeliveyStateBean.getPubTime());
        //    resume_status 0 投递 1查看 2意向 3不合适
        switch (mDeliveyStateBean.getResumeStatus()){
            // Switching on a String calls equals on getResumeStatus, so a null status throws
            // NullPointerException instead of reaching default.
            case "0":
                holder.mydeliveryRecycerviewState.setText("状态：已投递");
                break;
            case "1":
                holder.mydeliveryRecycerviewState.setText("状态：被查看");
                break;
            case "2":      //有意向
                holder.mydeliveryRecycerviewState.setText("状态：有意向");
                break;
            case "3":     //不合适
                holder.mydeliveryRecycerviewState.setText("状态：不合适");
                break;
            default:
                holder.mydeliveryRecycerviewState.setText("");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mDeliveyStateBeanList==null?0:mDeliveyStateBeanList.size();
    }

    /**
     * Static, so it holds no reference to the adapter; its fields are filled by the matching
     * ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.mydelivery_recycerview_icon)   //头像
        ImageView mydeliveryRecycerviewIcon;
        @BindView(R.id.mydelivery_recycerview_name)  //职位名
        TextView mydeliveryRecycerviewName;
        @BindView(R.id.mydelivery_recycerview_address) //地址
        TextView mydeliveryRecycerviewAddress;
        @BindView(R.id.mydelivery_recycerview_date)    //时间
        TextView mydeliveryRecycerviewDate;
        @BindView(R.id.mydelivery_recycerview_state)    //状态
        TextView mydeliveryRecycerviewState;
        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
