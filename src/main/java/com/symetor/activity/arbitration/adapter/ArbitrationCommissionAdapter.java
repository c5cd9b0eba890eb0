/*
 * Lists arbitration commissions in a RecyclerView and reports taps to an optional listener.
 * onCreateViewHolder inflates a cell and attaches one click listener to it. onBindViewHolder fills
 * the image, name, phone and address and stores the adapter position in the cell's tag. On a
 * click, the listener reads that tag back, so the reported position comes from the latest bind of
 * that cell.
 */
package com.symetor.activity.arbitration.adapter;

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
import com.symetor.activity.arbitration.bean.ArbitrationCommissionBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.util.ShowImageUtil;

import java.util.List;

public class ArbitrationCommissionAdapter extends RecyclerView.Adapter<ArbitrationCommissionAdapter.ViewHolder>{


    private Context mContext;
    private List<ArbitrationCommissionBean> mList;
    /**
     * May be null, in which case taps are ignored.
     */
    private OnRecycViewItemClickListener mItemClickListener;

    public ArbitrationCommissionAdapter(Context context, List<ArbitrationCommissionBean> list, OnRecycViewItemClickListener itemClickListener) {
        mContext = context;
        mList = list;
        this.mItemClickListener = itemClickListener;
    }

    public void setList(List<ArbitrationCommissionBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.arbitration_commission_recyclerview_item , parent , false);
        // Registered once per inflated cell rather than once per bind. The position it reports
        // comes from the tag, which onBindViewHolder updates each time the cell is reused.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null){
                    // The tag is unboxed from an Integer, so this relies on onBindViewHolder
                    // having run before the first click.
                    mItemClickListener.onRecycViewItemClick(v, (int) v.getTag());
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ArbitrationCommissionBean bean = mList.get(position);

        // Prefers the photo field and falls back to the image field only when the photo is null or
        // empty; for example, photo "" with an image set shows the image.
        if (TextUtils.isEmpty(bean.getPhoto())){
            ShowImageUtil.showImageView(mContext,bean.getImage(),holder.mImage,104);
        } else {
            ShowImageUtil.showImageView(mContext,bean.getPhoto(),holder.mImage,104);
        }

        holder.mTitle.setText(bean.getName());
        // Phone and address get fixed Chinese labels, and string concatenation turns a null value
        // into the text "null".
        holder.mPhone.setText("联系电话：" + bean.getPhone());
        holder.mAddress.setText("联系地址：" + bean.getOfficeAddress());

        // Must stay in step with the cast in the click handler: the tag holds an Integer.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

            @BindView(R.id.arbitration_comm_image)
            ImageView mImage;
            @BindView(R.id.arbitration_comm_title)
            TextView mTitle;
            @BindView(R.id.arbitration_comm_phone)
            TextView mPhone;
            @BindView(R.id.arbitration_comm_address)
            TextView mAddress;
            @BindView(R.id.nota_office_divider)
            View mDivider;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);

        }
    }
}
