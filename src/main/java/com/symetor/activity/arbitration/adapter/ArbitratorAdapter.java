/*
 * Shows arbitrators in a RecyclerView, one cell each with photo, name, gender and commission name.
 * onCreateViewHolder inflates the cell layout, and ButterKnife binds its views in the ViewHolder
 * constructor. onBindViewHolder maps the bean's fields onto those views, turning the gender code
 * into a Chinese label. setList swaps the backing list without notifying the RecyclerView.
 */
package com.symetor.activity.arbitration.adapter;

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
import com.symetor.activity.arbitration.bean.ArbitratorBean;
import com.symetor.util.ShowImageUtil;

import java.util.List;

public class ArbitratorAdapter extends RecyclerView.Adapter<ArbitratorAdapter.ViewHolder>{

    //用List来传递数据
    private List<ArbitratorBean> mList;
    private Context mContext;

    public ArbitratorAdapter(Context context,List<ArbitratorBean> list) {
        mContext = context;
        mList = list;

    }
    /**
     * After replacing the list, the caller must trigger a refresh, while getItemCount reads the
     * new list at once.
     */
    public void setList(List<ArbitratorBean> list){
        mList = list;
    }

    //持有Item中各控件的内部类
    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.arbitrator_image)
        ImageView mArbitratorImage;
        @BindView(R.id.arbitrator_name)
        TextView mArbitratorName;
        @BindView(R.id.arbitrator_sex)
        TextView mArbitratorSex;
        @BindView(R.id.arbitrator_commission)
        TextView mArbitratorCommission;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //获取Item的布局文件
        View view = LayoutInflater.from(mContext).inflate(R.layout.arbitrator_recyclerview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ArbitratorBean arbitratorBean = mList.get(position);
        // The photo is loaded at a fixed size of 104, whatever the screen width.
        ShowImageUtil.showImageView(mContext,arbitratorBean.getPhoto(),holder.mArbitratorImage ,104);
        holder.mArbitratorName.setText(arbitratorBean.getName());
        holder.mArbitratorSex.setVisibility(View.VISIBLE);
        // Gender codes are compared as strings: "1" shows 女, "0" shows 男, and null or any other
        // value hides the view. Calling equals on the literal avoids dereferencing a null gender.
        if ("1".equals(arbitratorBean.getGender())){
            holder.mArbitratorSex.setText("女");
        } else if ("0".equals(arbitratorBean.getGender())){
            holder.mArbitratorSex.setText("男");
        } else {
            // Recycled holders make the gender view visible again on every bind. A later bind with a
            // valid gender shows it.
            holder.mArbitratorSex.setVisibility(View.GONE);
        }

        // The commission name is set on every bind; a null value leaves the text empty.
        holder.mArbitratorCommission.setText(arbitratorBean.getCommissionName());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}
