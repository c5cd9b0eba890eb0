/*
 * Shows a list of LawFirmListBean items in a RecyclerView and reports row taps to an
 * OnRecycViewItemClickListener. onCreateViewHolder attaches one click listener to each inflated
 * row. onBindViewHolder stores the bound position in the row's tag, and that listener reads it
 * back on a tap, so the tag ties each click to the item last bound to the row. The type value
 * passed to the constructor decides whether photos are loaded.
 */
package com.symetor.activity.legalservice.adapter;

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
import com.symetor.activity.legalservice.bean.LawFirmListBean;
import com.symetor.util.ShowImageUtil;

import java.util.List;

public class LawFirmAdapter extends RecyclerView.Adapter<LawFirmAdapter.ViewHolder>{
    private Context mContext;
    private List<LawFirmListBean> mList;
    /**
     * Only the value 1 makes onBindViewHolder load the firm's photo.
     */
    private int type;
    private OnRecycViewItemClickListener mItemClickListener;
    public LawFirmAdapter(Context context , List<LawFirmListBean> list,OnRecycViewItemClickListener itemClickListener,int type){
        this.mContext  = context ;
        this.mList  = list;
        this.mItemClickListener = itemClickListener;
        this.type = type;
    }
    public void setList(List<LawFirmListBean> list){
        this.mList = list;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.law_firm_recyclerview_item,parent,false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The position comes from the tag set at the end of onBindViewHolder, not from
                    // the holder, so the tag must be set on every bind.
                    mItemClickListener.onRecycViewItemClick(v,(int) v.getTag());
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LawFirmListBean bean = mList.get(position);
        holder.mLawFirmTitle.setText(bean.getName());
        // Only the string "1" marks a firm online; any other value, including null, clears the
        // label.
        if("1".equals(bean.getIsOnline())){
            holder.mLawFirmOnline.setText("在线");
        }else{
            holder.mLawFirmOnline.setText("");
        }
        holder.mLawFirmPhone.setText("联系电话："+bean.getOfficePhone());
        holder.mLawFirmAddress.setText("联系地址："+bean.getOfficeAddress());
        // Hides the divider below the last item only; the visible branch resets holders that were
        // reused from that last position.
        if (position == mList.size() - 1) {
            holder.mLawFirmDivider.setVisibility(View.GONE);
        } else {
            holder.mLawFirmDivider.setVisibility(View.VISIBLE);
        }
        if(type==1){
            ShowImageUtil.showImageView(mContext,bean.getPhoto(),holder.mLawFirmImage,104);
        }

        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.law_firm_image)
        ImageView mLawFirmImage;
        @BindView(R.id.law_firm_title)
        TextView mLawFirmTitle;
        @BindView(R.id.law_firm_online)
        TextView mLawFirmOnline;
        @BindView(R.id.law_firm_phone)
        TextView mLawFirmPhone;
        @BindView(R.id.law_firm_address)
        TextView mLawFirmAddress;
        @BindView(R.id.law_firm_divider)
        View mLawFirmDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
