/*
 * Shows VpListBean search results as rows: an image from the first uploaded file, the name, the
 * click count, a type label, the industry and the address. As in the other adapter, the bound
 * position is stored as the row's tag, and the click listener sends it to the
 * OnRecycViewItemClickListener. setList only swaps the list reference, and getItemCount reads the
 * size of whichever list is current.
 */
package com.symetor.activity.volunteerpoint.adapter;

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
import com.symetor.activity.volunteerpoint.bean.VpImageBean;
import com.symetor.activity.volunteerpoint.bean.VpListBean;
import com.symetor.util.ShowImageUtil;

import java.util.List;

public class VpListAdapter extends RecyclerView.Adapter<VpListAdapter.ViewHolder> {
    private Context mContext;
    private List<VpListBean> mList;
    private OnRecycViewItemClickListener mItemClickListener;
    public VpListAdapter(Context context,List<VpListBean> list, OnRecycViewItemClickListener itemClickListener){
        mContext = context;
        mList = list;
        mItemClickListener = itemClickListener;
    }

    /**
     * The list is not copied, and it must not be null because getItemCount calls size on it; the
     * rows refresh only after the adapter is notified.
     */
    public void setList(List<VpListBean> list){
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.search_vp_recylcerview_item, parent, false);
        // The click reports the position stored by onBindViewHolder; with no listener, the click
        // is ignored.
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
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes the current mList, so it must be below getItemCount.
        VpListBean bean = mList.get(position);
        // The first uploaded file, if any, is shown; a bean without files clears the image. The
        // element is cast to VpImageBean.
        List<?> files = bean.getUploadFilesList();
        if (files != null && !files.isEmpty()) {
            String imagePath = ((VpImageBean) files.get(0)).getFilePath();
            ShowImageUtil.showImageViewByVLT(mContext, imagePath, holder.mImage, 84);
        } else {
            // Holders are recycled, so without this a row with no files would keep the image of
            // the row bound there before.
            holder.mImage.setImageDrawable(null);
        }
        holder.mTitle.setText(bean.getVolunteerName());
        // Appending "" hands setText a String, because a bare int would be read as a string
        // resource id.
        holder.mSeeNum.setText(bean.getVolunteerClick() + "");
        // Only the exact value "mt_vlttype_p" gives the personal label; any other value, null
        // included, gives the unit label. Calling equals on the constant keeps a null type from
        // throwing.
        if ("mt_vlttype_p".equals(bean.getVolunteerType())) {
            holder.mType.setText("类型：个人");
        } else {
            holder.mType.setText("类型：单位");
        }
        // A null industry shows as the prefix followed by "null".
        holder.mIndustry.setText("行业：" + bean.getVolunteerIndustry());
        holder.mAddress.setText(bean.getVolunteerAddress());
        // The click listener reads this tag back as the item position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_vp_image)
        ImageView mImage;
        @BindView(R.id.search_vp_title)
        TextView mTitle;
        @BindView(R.id.search_vp_seeNum)
        TextView mSeeNum;
        @BindView(R.id.search_vp_type)
        TextView mType;
        @BindView(R.id.search_vp_industry)
        TextView mIndustry;
        @BindView(R.id.search_vp_address)
        TextView mAddress;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
