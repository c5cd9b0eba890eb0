/*
 * Lists the staff of one legal service station in a RecyclerView, one row per
 * BasicLegalDetailBean.LsStaffDTOListBean. Each inflated row gets a click listener in
 * onCreateViewHolder. onBindViewHolder fills in the photo, name and licence number and tags the
 * row with its adapter position. The listener hands that position to mItemClickListener, so the
 * caller can look up the member in its own list. The list is held by reference and replaced only
 * by setList.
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
import com.symetor.activity.basiclegalservice.bean.BasicLegalDetailBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.util.ShowImageUtil;

import java.util.List;

/**
 * 基层法律服务 -- 法律服务站团队成员展示适配器
 */

public class LegalStationTeamAdapter extends RecyclerView.Adapter<LegalStationTeamAdapter.ViewHolder>{

    private Context mContext;
    private List<BasicLegalDetailBean.LsStaffDTOListBean> mList;
    private OnRecycViewItemClickListener mItemClickListener;

    public LegalStationTeamAdapter(Context mContext, List<BasicLegalDetailBean.LsStaffDTOListBean> mList,
                                   OnRecycViewItemClickListener mItemClickListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * This swaps the backing list without notifying the adapter. The displayed rows and
     * getItemCount differ only after the caller triggers a refresh.
     */
    public void setList(List<BasicLegalDetailBean.LsStaffDTOListBean> list){
        mList = list;
    }

    @Override
    public LegalStationTeamAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.legal_station_team_recycler_item, parent, false);
        // The listener is bound once per view but reads the tag on every click. After recycling,
        // it therefore reports the most recently bound position.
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
    public void onBindViewHolder(LegalStationTeamAdapter.ViewHolder holder, int position) {
        BasicLegalDetailBean.LsStaffDTOListBean bean = mList.get(position);
        ShowImageUtil.showImageView(mContext,bean.getPhoto(),holder.mImage,104);
        holder.mName.setText(bean.getName());
        // The practising number gets a fixed label in front of it. A null value is printed as
        // "null".
        holder.mNumber.setText("执业证号：" + bean.getPractisingNum());
        // Recycled holders need the divider reset each time. With four members, only position 3
        // hides it, and positions 0 to 2 make it visible again.
        if (position == mList.size() - 1){
            holder.mDivider.setVisibility(View.GONE);
        } else {
            holder.mDivider.setVisibility(View.VISIBLE);
        }
        // The position is stored as an Integer, which the click listener later casts back to int.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.maintain_team_member_image)
        ImageView mImage;

        @BindView(R.id.maintain_team_member_name)
        TextView mName;

        @BindView(R.id.maintain_team_member_number)
        TextView mNumber;

        @BindView(R.id.nota_office_divider)
        View mDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
