/*
 * Shows a grid of picked image paths followed by an add tile, each tile a square sized from the
 * screen width. The path list belongs to the caller and is changed in place when a delete icon is
 * tapped, after which the optional delete listener is told the removed index and the whole grid is
 * rebound. Tapping any tile reports its position through the item listener; a position equal to
 * the path count means the add tile. The tile at index mMaxCount is hidden, so the add tile
 * disappears once the maximum is reached.
 */
package com.symetor.activity.notarization.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnDeleteImageListener;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.util.ShowImageUtil;
import com.symetor.util.UIUtil;

import java.util.List;

public class MaterialUploadAdapter extends RecyclerView.Adapter<MaterialUploadAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mImagePaths;
    private int mMaxCount;
    private OnRecycViewItemClickListener mItemClickListener;
    private OnDeleteImageListener mDeleteImageListener;

    /**
     * Leaves mDeleteImageListener null, so deletions only change the list and refresh the grid.
     */
    public MaterialUploadAdapter(Context context, int maxCount, List<String> materialPicturePaths, OnRecycViewItemClickListener itemClickListener) {
        this.mContext = context;
        this.mMaxCount = maxCount;
        this.mImagePaths = materialPicturePaths;
        this.mItemClickListener = itemClickListener;
    }

    public MaterialUploadAdapter(Context mContext, int mMaxCount, List<String> mImagePaths, OnRecycViewItemClickListener mItemClickListener, OnDeleteImageListener mDeleteImageListener) {
        this.mContext = mContext;
        this.mMaxCount = mMaxCount;
        this.mImagePaths = mImagePaths;
        this.mItemClickListener = mItemClickListener;
        this.mDeleteImageListener = mDeleteImageListener;
    }

    public void setImagePaths(List<String> mImagePaths) {
        this.mImagePaths = mImagePaths;
    }

    @Override
    public MaterialUploadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.material_upload_recyclerview_item, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onRecycViewItemClick(v, (int) v.getTag());
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        int width = UIUtil.getDeWidth(mContext);// 屏幕宽度
        int margin = UIUtil.dip2px(mContext, 60);// 两边和中间的间隔
        // 计算每个图片的宽高
        final int wight = (width - margin) / 4;
        RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) holder.mImage.getLayoutParams();
        mParams.width = wight;
        mParams.height = wight;
        holder.mImage.setLayoutParams(mParams);
        // With mMaxCount 9 and nine paths, position 9 is the add tile and is hidden, so no more
        // images can be added.
        if (position == mMaxCount) {
            // 当position等于图片的最大选择数的时候 把这个itemview 隐藏
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
        if (position == mImagePaths.size()) {
            holder.mImage.setImageResource(R.drawable.add2);
            holder.mDelete.setVisibility(View.GONE);
        } else {
            ShowImageUtil.showImageView(mContext, mImagePaths.get(position), holder.mImage, wight);
            holder.mDelete.setVisibility(View.VISIBLE);
        }
        holder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time; notifyDataSetChanged rebinds every
                // row, so the remaining tiles get fresh positions before the next tap.
                mImagePaths.remove(position);
                if (mDeleteImageListener != null) {
                    mDeleteImageListener.onDeleteImage(position);
                }
                notifyDataSetChanged();
            }
        });
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The extra item is the add tile, so an empty list shows only that tile.
        return mImagePaths.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.material_upload_image)
        ImageView mImage;
        @BindView(R.id.material_upload_delete)
        ImageView mDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
