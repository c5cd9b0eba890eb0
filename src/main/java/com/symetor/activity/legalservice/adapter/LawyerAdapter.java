/*
 * Presents a list of LawyerListBean items in a RecyclerView. Each row shows a name, an online
 * label, the firm, a photo, a grid of practice-area marks and a delegation button.
 * onCreateViewHolder gives every row one click listener that reports the row's tagged position to
 * the OnRecycViewItemClickListener. onBindViewHolder fills the views, sets that tag and wires the
 * delegation button to open OnlineDelegationActivity for the bound lawyer. The item list is shared
 * by reference with the caller and can be replaced by setList.
 */
package com.symetor.activity.legalservice.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.legalservice.activity.OnlineDelegationActivity;
import com.symetor.activity.legalservice.bean.LawyerListBean;
import com.symetor.util.ShowImageUtil;

import java.util.List;

public class LawyerAdapter extends RecyclerView.Adapter<LawyerAdapter.ViewHolder>{
    private Context mContext;
    private List<LawyerListBean> mList;
    private OnRecycViewItemClickListener mItemClickListener;
    public LawyerAdapter(Context context , List<LawyerListBean> list,OnRecycViewItemClickListener itemClickListener){
        this.mContext  = context ;
        this.mList  = list;
        this.mItemClickListener = itemClickListener;
    }
    /**
     * Callers must notify the adapter after this, since nothing here triggers a redraw.
     */
    public void setList(List<LawyerListBean> list){
        this.mList = list;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.lawyer_recyclerview_item,parent,false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position saved by onBindViewHolder, so a tap reports whichever item
                // was last bound to this row.
                if (mItemClickListener != null) {
                    mItemClickListener.onRecycViewItemClick(v,(int) v.getTag());
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final LawyerListBean bean = mList.get(position);
        holder.mLawyerName.setText(bean.getName());
        if("1".equals(bean.getIsOnline())){
            holder.mLawyerOnline.setText("在线");
        }else{
            holder.mLawyerOnline.setText("");
        }
        holder.mLawyerLawFirm.setText(bean.getLawfirmName());
        // A fresh listener is set on every bind and replaces the one from the row's previous item.
        // The activity therefore receives the name and firm of the lawyer now shown, under the
        // extras "name" and "firm".
        holder.mLawyerDelegation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OnlineDelegationActivity.class);
                intent.putExtra("name",bean.getName());
                intent.putExtra("firm",bean.getLawfirmName());
                mContext.startActivity(intent);
            }
        });

        // Starts empty so that a lawyer with no practice areas gets a mark grid with zero items
        // instead of keeping the previous row's adapter. For example, "a,b,c" splits into three
        // marks that fill one row of the three-column grid.
        String[] arr = {};
        String majorWorkKind = bean.getMajorWorkKind();
        if(!TextUtils.isEmpty(majorWorkKind)){
            arr = majorWorkKind.split(",");
        }

        holder.mMarkRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        holder.mMarkRecyclerView.setNestedScrollingEnabled(false);
        holder.mMarkRecyclerView.setAdapter(new LawyerMarkAdapter(mContext,arr));
        if (position == mList.size() - 1) {
            holder.mLawyerDivider.setVisibility(View.GONE);
        } else {
            holder.mLawyerDivider.setVisibility(View.VISIBLE);
        }

        // The photo is loaded on every bind, unlike LawFirmAdapter, where loading depends on type.
        ShowImageUtil.showImageView(mContext,bean.getPhoto(),holder.mLawyerImage,104);

        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lawyer_image)
        ImageView mLawyerImage;
        @BindView(R.id.lawyer_name)
        TextView mLawyerName;
        @BindView(R.id.lawyer_delegation)
        TextView mLawyerDelegation;
        @BindView(R.id.lawyer_online)
        TextView mLawyerOnline;
        @BindView(R.id.lawyer_law_firm)
        TextView mLawyerLawFirm;
        @BindView(R.id.lawyer_mark_recyclerview)
        RecyclerView mMarkRecyclerView;
        @BindView(R.id.lawyer_divider)
        View mLawyerDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
