/*
 * Lists job posts in a RecyclerView and reports taps on a row to a listener, together with that
 * row's position. onBindViewHolder writes the post fields into the holder and stores the position
 * as the row view's tag; the click listener attached once in onCreateViewHolder reads that tag
 * back when the row is tapped.
 */
package com.symetor.activity.talent.adapter;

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
import com.symetor.activity.talent.Bean.PostBean;
import com.symetor.util.DateUtil;

import java.util.List;

public class PostAdapter extends RecyclerView.Adapter<PostAdapter.ViewHolder>{

    private Context mContext;
    private List<PostBean> mList;
    /**
     * Optional; when null, row taps are ignored.
     */
    private OnRecycViewItemClickListener mOnItemClickListener;

    public List<PostBean> getmList() {
        return mList;
    }

    public void setmList(List<PostBean> mList) {
        this.mList = mList;
    }

    public PostAdapter(Context context, List<PostBean> list, OnRecycViewItemClickListener itemClickListener){
        this.mContext = context;
        this.mList = list;
        this.mOnItemClickListener = itemClickListener;
    }

    @Override
    public PostAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the item's layout parameters while leaving
        // attachment to the RecyclerView.
        View v = LayoutInflater.from(mContext).inflate(R.layout.post_recyclerview_item, parent, false);
        v.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The tag is an Integer set in onBindViewHolder and unboxed by the cast; it
                    // holds the position from the row's last bind.
                    mOnItemClickListener.onRecycViewItemClick(v, (int) v.getTag());
                }
            }
        });
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PostBean mPostBean = mList.get(position);
        holder.mTitle.setText(mPostBean.getPostName());
        holder.mSalary.setText(mPostBean.getSalaryScale());
        holder.mCompany.setText(mPostBean.getOrgName());
        holder.mAddress.setText("地址:" + mPostBean.getWorkAddress());
        // An empty pubTime skips parsing and formats timestamp 0; any other value must parse as a
        // long or the bind throws NumberFormatException, and a null value throws too because it is
        // not equal to the empty string.
        holder.mTime.setText("时间:" + DateUtil.StringToDateFormat("".equals(mPostBean.getPubTime())? 0:Long.parseLong(mPostBean.getPubTime()), "yyyy/MM/dd"));

        /**
         * 底部图片保持占位不为0就不显示
         */
        ViewGroup.LayoutParams mLayoutParams = holder.mImage.getLayoutParams();
        // The width is reset to 1 pixel on every bind, overriding whatever width the layout
        // declares.
        mLayoutParams.width = 1;
        holder.mImage.setLayoutParams(mLayoutParams);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.post_item_image)
        ImageView mImage;
        @BindView(R.id.post_item_title)
        TextView mTitle;
        @BindView(R.id.post_item_salary)
        TextView mSalary;
        @BindView(R.id.post_item_company)
        TextView mCompany;
        @BindView(R.id.post_item_address)
        TextView mAddress;
        @BindView(R.id.post_item_time)
        TextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
