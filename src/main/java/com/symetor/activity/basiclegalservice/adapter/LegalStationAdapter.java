/*
 * Lists legal service stations in a RecyclerView, one row per BasicLegalStationBean.
 * onCreateViewHolder inflates each row and gives it one click listener. onBindViewHolder writes
 * the bean's image, name, phone and address into the row and tags the row with its position. On a
 * click, the listener passes that tagged position to mItemClickListener. The list is kept by
 * reference and changes only through setList.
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
import com.symetor.activity.basiclegalservice.bean.BasicLegalStationBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.util.ShowImageUtil;

import java.util.List;

/**
 * 基层法律服务 --法律服务站recyclerview适配器
 */

public class LegalStationAdapter extends RecyclerView.Adapter<LegalStationAdapter.ViewHolder> {

    private Context mContext;
    private List<BasicLegalStationBean> mList;
    private OnRecycViewItemClickListener mItemClickListener;

    public LegalStationAdapter(Context mContext, List<BasicLegalStationBean> mList, OnRecycViewItemClickListener mItemClickListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Only the list reference is replaced, and no notify call is made here. The RecyclerView
     * redraws existing rows only once the adapter is notified.
     */
    public void setList(List<BasicLegalStationBean> list){
        mList = list;
    }

    @Override
    public LegalStationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.legal_station_recyclerview_item, parent, false);
        // One listener is set per inflated view, and it reads the tag when the click happens. A
        // recycled row therefore reports the position from its latest bind.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onRecycViewItemClick(view, (int) view.getTag());
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LegalStationAdapter.ViewHolder holder, int position) {
        BasicLegalStationBean bean = mList.get(position);
        ShowImageUtil.showImageView(mContext,bean.getReferral(),holder.mImage,104);
        holder.mTitle.setText(bean.getName());
        // The phone and address get fixed labels in front of them. If a bean value is null, string
        // concatenation shows "null" after the label.
        holder.mPhone.setText("联系方式：" + bean.getContactPhone());
        holder.mAddress.setText("地   址：" + bean.getAddress());
        // Because holders are recycled, the divider's visibility is always set. For a list of two,
        // position 1 hides the divider and position 0 shows it, even in a holder that previously
        // showed the last row.
        if (position == mList.size() - 1){
            holder.mDivider.setVisibility(View.GONE);
        } else {
            holder.mDivider.setVisibility(View.VISIBLE);
        }
        // This is the tag that the click listener unboxes with (int).
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.legal_station_item_image)
        ImageView mImage;

        @BindView(R.id.legal_station_item_title)
        TextView mTitle;

        @BindView(R.id.appraisal_mechanism_phone)
        TextView mPhone;

        @BindView(R.id.appraisal_mechanism_address)
        TextView mAddress;

        @BindView(R.id.appraisal_mechanism_divider)
        View mDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
