/*
 * Lists a committee's subordinate organisations in a RecyclerView, one item per
 * CommitteeSuborBean, showing image, name, build date, address and phone. The list passed in is
 * kept as given, and getItemCount and onBindViewHolder both read it directly. Every item uses the
 * same layout and ViewHolder. onBindViewHolder rewrites each field, including the divider's
 * visibility, so a recycled item keeps nothing from its previous position.
 */
package com.symetor.activity.mediation.adapter;

import android.content.Context;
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
import com.symetor.activity.mediation.bean.CommitteeSuborBean;
import com.symetor.util.DateUtil;
import com.symetor.util.ShowImageUtil;

import java.util.List;

public class MediationCommitteeSubordinateAdapter extends RecyclerView.Adapter<MediationCommitteeSubordinateAdapter.ViewHolder> {
    private Context mContext;
    private List<CommitteeSuborBean> mList;

    public MediationCommitteeSubordinateAdapter(Context context, List<CommitteeSuborBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself. parent is
        // still passed so the layout's root layout params are applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.mediation_committee_subor_recyclerview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommitteeSuborBean bean = mList.get(position);
        ShowImageUtil.showImageView(mContext, bean.getOrganizationImage(), holder.mSuborImage, 104);
        holder.mSuborTitle.setText(bean.getOrganizationName());
        // The build date must be a numeric string. An empty or null value falls back to "0",
        // like the committee date.
        String bulidDate = TextUtils.isEmpty(bean.getBulidDate()) ? "0" : bean.getBulidDate();
        holder.mSuborTime.setText("设立时间："+ DateUtil.StringToDateFormat(Long.parseLong(bulidDate), "yyyy/MM/dd"));
        holder.mSuborAddress.setText("联系地址："+ bean.getOrganizationAddress());
        holder.mSuborPhone.setText("联系电话："+ bean.getOrganizationTel());

        // Only the last item hides its divider. Other items set it back to VISIBLE, so a reused
        // view does not lose its divider.
        if(position == mList.size() - 1){
            holder.mSuborDivider.setVisibility(View.GONE);
        }else{
            holder.mSuborDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the constructor's list on each call, so the count follows that list's current
        // size.
        return mList.size();
    }

    /**
     * Views are bound once per created holder, in the constructor. onBindViewHolder then only sets
     * their content.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.mediation_committee_subor_image)
        ImageView mSuborImage;
        @BindView(R.id.mediation_committee_subor_title)
        TextView mSuborTitle;
        @BindView(R.id.mediation_committee_subor_time)
        TextView mSuborTime;
        @BindView(R.id.mediation_committee_subor_phone)
        TextView mSuborPhone;
        @BindView(R.id.mediation_committee_subor_address)
        TextView mSuborAddress;
        @BindView(R.id.mediation_committee_subor_divider)
        View mSuborDivider;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
