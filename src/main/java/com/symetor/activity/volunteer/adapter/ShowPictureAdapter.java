/*
 * Shows picture URLs as square tiles sized so that three fit across the screen, and reports taps
 * with the tile's position. Each row view gets a click listener at creation that reads the
 * position tag set during binding. setUrls replaces the backing list without notifying the
 * RecyclerView.
 */
package com.symetor.activity.volunteer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.util.ShowImageUtil;
import com.symetor.util.UIUtil;

import java.util.List;

public class ShowPictureAdapter extends RecyclerView.Adapter<ShowPictureAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mUrls;
    private OnRecycViewItemClickListener mItemClickListener;

    public ShowPictureAdapter(Context context, List<String> urls, OnRecycViewItemClickListener itemClickListener) {
        mContext = context;
        mUrls = urls;
        mItemClickListener = itemClickListener;
    }

    public void setUrls(List<String> urls) {
        mUrls = urls;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.show_picture_recyclerview_item, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mItemClickListener != null){
                    mItemClickListener.onRecycViewItemClick(v,(Integer) v.getTag());
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tile side is the device width minus a 60dp margin, divided by three with integer
        // division. For example, a width of 1080 and a margin of 180 pixels give (1080 - 180) / 3
        // = 300 for both height and width.
        int width = UIUtil.getDeWidth(mContext);
        int margin = UIUtil.dip2px(mContext, 60);
        int wight = (width - margin) / 3;
        // The cast holds because the row was inflated against the RecyclerView parent; the params
        // are changed in place on every bind.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        params.height = wight;
        params.width = wight;
        // Delegates loading the URL at this position into the holder's ImageView.
        ShowImageUtil.showImageViewBySelf(mContext, mUrls.get(position), holder.mImage);
        // Read back by the click listener installed in onCreateViewHolder.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mUrls.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.show_picture_item_image)
        ImageView mImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
