/*
 * Feeds a list of appraisal institution beans into a RecyclerView, one row per bean showing name,
 * address, phone and a photo. onCreateViewHolder inflates each row and attaches one click listener
 * to it. onBindViewHolder fills the row and stores its position in the row view's tag, and the
 * listener reads that tag back to tell the OnRecycViewItemClickListener which item was tapped.
 * Binding and counting both read the same list field, which setList can replace.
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
import com.symetor.activity.appraisal.bean.AppraisalMechanismListBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.util.ShowImageUtil;

import java.util.List;

/**
 * 描述：鉴定机构列表的适配器
 */

public class AppraisalMechanismAdapter extends RecyclerView.Adapter<AppraisalMechanismAdapter.ViewHolder> {

    private Context mContext;
    private List<AppraisalMechanismListBean> mList;
    /**
     * May be null; clicks are then ignored.
     */
    private OnRecycViewItemClickListener mOnItemClickListener;

    public AppraisalMechanismAdapter(Context context, List<AppraisalMechanismListBean> list
            , OnRecycViewItemClickListener onItemClickListener) {
        mContext = context;
        mList = list;
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces only the list reference; the RecyclerView shows the new data once one of the
     * adapter's notify methods is called.
     */
    public void setList(List<AppraisalMechanismListBean> list){
        this.mList=list;
    }

    @Override
    public AppraisalMechanismAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.appraisal_mechanism_recyclerview_item, parent, false);
        // The listener is attached once per inflated row, and the holder is later rebound to other
        // positions, so the position is read from the tag at click time rather than captured here.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    //注意这里使用getTag方法获取位置
                    mOnItemClickListener.onRecycViewItemClick(v, (int) v.getTag());
                }
            }
        });
        return new AppraisalMechanismAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppraisalMechanismAdapter.ViewHolder holder, int position) {

        AppraisalMechanismListBean appraisalMechanismListBean = mList.get(position);

        holder.mTitle.setText(appraisalMechanismListBean.getInstitutionName());
        holder.mAddress.setText("联系地址：" + appraisalMechanismListBean.getInstitutionalAddress());
        holder.mPhone.setText("联系电话：" + appraisalMechanismListBean.getContactNumber());
        ShowImageUtil.showImageView(mContext, appraisalMechanismListBean.getPhoto(),holder.mImage, 104);

        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; a null list makes this throw.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.appraisal_mechanism_image)
        ImageView mImage;

        @BindView(R.id.appraisal_mechanism_title)
        TextView mTitle;

        @BindView(R.id.appraisal_mechanism_address)
        TextView mAddress;

        @BindView(R.id.appraisal_mechanism_phone)
        TextView mPhone;

        @BindView(R.id.appraisal_mechanism_divider)
        View mDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
