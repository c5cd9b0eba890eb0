/*
 * Lists legal workers in a RecyclerView, one row per BasicLegalPeopleListBean showing an image, a
 * name and an address. onCreateViewHolder inflates a row and gives it a single click listener.
 * onBindViewHolder fills the row and stores its position as the view's tag, and the listener reads
 * that tag back to tell mItemClickListener which row was clicked. The list is held by reference
 * and changes only when setList replaces it.
 */
package com.symetor.activity.basiclegalservice.adapter;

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
import com.symetor.activity.basiclegalservice.bean.BasicLegalPeopleListBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.util.ShowImageUtil;

import java.util.List;

/**
 * 基层法律服务 --法律工作者适配器
 */

public class LegalPeopleAdapter extends RecyclerView.Adapter<LegalPeopleAdapter.ViewHolder> {

    private Context mContext;
    private List<BasicLegalPeopleListBean> mList;
    private OnRecycViewItemClickListener mItemClickListener;

    public LegalPeopleAdapter(Context mContext, List<BasicLegalPeopleListBean> mList, OnRecycViewItemClickListener mItemClickListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Only the reference is swapped, and nothing here notifies the adapter. Rows already on screen
     * keep their old content until the adapter is told the data changed.
     */
    public void setList(List<BasicLegalPeopleListBean> list){
        mList = list;
    }

    @Override
    public LegalPeopleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.legal_people_recyclerview_item, parent, false);
        // The listener is attached once per inflated row but reads the tag at click time. A
        // recycled row therefore reports the position it was most recently bound to.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onRecycViewItemClick(view, (int) view.getTag());
                }
            }
        });
        return new LegalPeopleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LegalPeopleAdapter.ViewHolder holder, int position) {
        BasicLegalPeopleListBean bean = mList.get(position);
        holder.mName.setText(bean.getName());
        // The second text line shows the bean's address.
        holder.mStation.setText(bean.getAddress());
        ShowImageUtil.showImageView(mContext, bean.getReferral(), holder.mImage, 104);
        // Holders are reused, so the divider is set both ways. With three items, position 2 hides
        // it, and positions 0 and 1 show it again even in a holder that last showed the final row.
        if (position == mList.size()-1){
            holder.mDivider.setVisibility(View.GONE);
        } else {
            holder.mDivider.setVisibility(View.VISIBLE);
        }
        // The position is stored as an Integer, which the click listener casts back to int.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.legal_people_image)
        ImageView mImage;

        @BindView(R.id.legal_people_name)
        TextView mName;

        @BindView(R.id.legal_people_station)
        TextView mStation;

        @BindView(R.id.legal_people_divider)
        View mDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
