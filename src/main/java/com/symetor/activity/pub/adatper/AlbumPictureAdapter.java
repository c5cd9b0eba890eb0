/*
 * Renders each path of allPaths as an image cell and marks the cell when the same path is also in
 * checkedPaths. Taps reach the listener as a position into allPaths, and the item view's tag
 * carries that position from onBindViewHolder to the click handler. Both lists are kept by
 * reference, so changes the caller makes appear on the next bind once the caller notifies the
 * adapter.
 */
package com.symetor.activity.pub.adatper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.util.ShowImageUtil;

import java.util.List;

/**
 * Grid of image paths; a path found in the checked list shows a selected mark.
 */
public class AlbumPictureAdapter extends RecyclerView.Adapter<AlbumPictureAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mAllPaths;
    /**
     * Only read here; List.contains compares with equals, so a cell is marked only when its path
     * string is equal to one in this list.
     */
    private List<String> mCheckedPaths;
    private OnRecycViewItemClickListener mOnItemClickListener;

    public AlbumPictureAdapter(Context context, List<String> allPaths, List<String> checkedPaths, OnRecycViewItemClickListener listener) {
        mContext = context;
        mAllPaths = allPaths;
        mCheckedPaths = checkedPaths;
        mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.album_picture_recyclerview_item, parent, false);
        // The handler is attached once per created view, not once per bind, so it reads the
        // position from the tag stored by the latest bind.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onRecycViewItemClick(v, (int) v.getTag());
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String path = mAllPaths.get(position);
        ShowImageUtil.showImageView(mContext, path, holder.mImage, 80);
        holder.mCheck.setSelected(mCheckedPaths.contains(path));
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null path list counts as empty.
        return mAllPaths == null ? 0 : mAllPaths.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage;
        ImageView mCheck;

        ViewHolder(View itemView) {
            super(itemView);
            mImage = (ImageView) itemView.findViewById(R.id.album_item_image);
            mCheck = (ImageView) itemView.findViewById(R.id.album_item_check);
        }
    }
}
