/*
 * Shows appraiser beans in RecyclerView rows, each with a photo, a name and a second text line.
 * Each row gets one click listener when it is inflated. onBindViewHolder writes the bound position
 * into the row's tag, and the listener reads it back to report the tapped index to the
 * OnRecycViewItemClickListener, which may be null. The divider under a row is hidden only on the
 * last row.
 */
package com.symetor.activity.appraisal.adapter;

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
import com.symetor.activity.appraisal.bean.AppraisalPeopleListBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.util.ShowImageUtil;

import java.util.List;

/**
 * 描述：鉴定人列表的适配器
 */

public class AppraisalPeopleAdapter extends RecyclerView.Adapter<AppraisalPeopleAdapter.ViewHolder> {

    private Context mContext;
    private List<AppraisalPeopleListBean> mList;
    private OnRecycViewItemClickListener mItemClickListener;

    public AppraisalPeopleAdapter(Context context, List<AppraisalPeopleListBean> list
            , OnRecycViewItemClickListener listener) {
        mContext = context;
        mList = list;
        mItemClickListener = listener;
    }

    /**
     * Only the reference changes; the last-row divider check in onBindViewHolder uses the size of
     * whichever list is current when each row is bound.
     */
    public void setList(List<AppraisalPeopleListBean> list) {
        this.mList = list;
    }

    @Override
    public AppraisalPeopleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.legal_people_recyclerview_item, parent, false);
        // Reads the position from the tag at click time because this listener stays with the row
        // while the holder is rebound to other positions.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    //注意这里使用getTag方法获取位置
                    mItemClickListener.onRecycViewItemClick(v, (int) v.getTag());
                }
            }
        });
        return new AppraisalPeopleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppraisalPeopleAdapter.ViewHolder holder, int position) {
        AppraisalPeopleListBean bean = mList.get(position);

        holder.mName.setText(bean.getInstitutionName());
        holder.mStation.setText(bean.getInstitutionalAddress());
        ShowImageUtil.showImageView(mContext, bean.getPhoto(), holder.mImage, 104);
        // Example: with 5 items, position 4 hides the divider and positions 0 to 3 show it. The
        // else branch is needed because a recycled holder may still have GONE from an earlier bind
        // as the last row.
        if (position == mList.size() - 1) {
            holder.mDivider.setVisibility(View.GONE);
        } else {
            holder.mDivider.setVisibility(View.VISIBLE);
        }

        //将position保存在itemView的Tag中，以便点击时进行获取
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
