/*
 * Renders each volunteer as a picture and a name in a grid cell. Each bind sizes the picture as a
 * square from a screen-dependent width, sets the name, and hands the image value to ShowImageUtil.
 * The division by three matches the three columns that VolunteerStarViewPagerAdapter gives its
 * grid.
 */
package com.symetor.activity.volunteer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.activity.volunteer.bean.VolunteerBean;
import com.symetor.util.ShowImageUtil;
import com.symetor.util.UIUtil;

import java.util.List;

/**
 * 志愿者适配器：头像和姓名，每行3个
 */
public class VolunteerAdapter extends RecyclerView.Adapter<VolunteerAdapter.ViewHolder> {

    private Context mContext;
    private List<VolunteerBean> mList;

    public VolunteerAdapter(Context context, List<VolunteerBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.volunteers_recyclerview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Subtracts UIUtil.dip2px(mContext, 60) from UIUtil.getDeWidth(mContext) and divides by
        // three using integer division. Values of 1080 and 180 give 300, while 1000 and 180 give
        // 273 with the remainder dropped. The width is recomputed on every bind.
        int wight = (UIUtil.getDeWidth(mContext) - UIUtil.dip2px(mContext, 60)) / 3;
        // The cast requires the picture's parent in the item layout to be a LinearLayout, or it
        // throws ClassCastException. Width and height take the same value, so the picture is
        // square.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.mImageView.getLayoutParams();
        params.width = wight;
        params.height = wight;
        holder.mImageView.setLayoutParams(params);
        VolunteerBean bean = mList.get(position);
        holder.mTextView.setText(bean.getVolName());
        ShowImageUtil.showImageView(mContext, bean.getImage(), holder.mImageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView mTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.volunteers_recyclerview_item_image);
            mTextView = (TextView) itemView.findViewById(R.id.volunteers_recyclerview_item_name);
        }
    }
}
