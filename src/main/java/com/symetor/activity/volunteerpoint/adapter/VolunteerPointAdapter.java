/*
 * Shows a list of VLTHomeBeanItem entries as rows, each with a square image and a centered title.
 * Each row view stores its adapter position as a tag when it is bound. The click listener set up
 * when the row is created reads that tag back and forwards it to the OnRecycViewItemClickListener.
 * Only the list reference is kept, so later changes to it appear only after the caller notifies
 * the adapter.
 */
package com.symetor.activity.volunteerpoint.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.volunteerpoint.bean.VLTHomeBeanItem;
import com.symetor.util.ShowImageUtil;
import com.symetor.util.UIUtil;

import java.util.List;

public class VolunteerPointAdapter extends RecyclerView.Adapter<VolunteerPointAdapter.ViewHolder> {
    private Context mContext;
    private List<VLTHomeBeanItem> mList;
    private OnRecycViewItemClickListener mItemClickListener;
    public VolunteerPointAdapter(Context context, List<VLTHomeBeanItem> list, OnRecycViewItemClickListener listener){
        mContext = context;
        mList = list;
        mItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.volunteer_point_recyclerview_item, parent, false);
        // The listener is attached once per inflated view and relies on the position tag that
        // onBindViewHolder sets before the row is shown.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener, clicks do nothing.
                if (mItemClickListener != null) {
                    mItemClickListener.onRecycViewItemClick(view, (int) view.getTag());
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The image side is a third of the device width after the margin, e.g. a width of 1080 and
        // a margin of 180 give (1080 - 180) / 3 = 300. Using it for both width and height makes
        // the image square.
        int width = UIUtil.getDeWidth(mContext);
        int margin = UIUtil.dip2px(mContext, 60);
        int wight = (width - margin) / 3;
        // The cast requires the image's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) holder.mImage.getLayoutParams();
        mParams.width = wight;
        mParams.height = wight;
        holder.mImage.setLayoutParams(mParams);
        holder.mTitle.setText(mList.get(position).getVolunteerName());
        holder.mTitle.setGravity(Gravity.CENTER);
        // The computed side is passed on after conversion through px2dip.
        ShowImageUtil.showImageViewByVLT(mContext, mList.get(position).getFilePath(), holder.mImage, UIUtil.px2dip(mContext, wight));
        // The click listener reads this tag back as the item position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.volunteer_point_image)
        ImageView mImage;
        @BindView(R.id.volunteer_point_title)
        TextView mTitle;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
