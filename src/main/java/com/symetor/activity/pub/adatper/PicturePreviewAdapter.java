/*
 * Pages through image paths, creating a new ImageView for each page and removing it when the pager
 * drops the page.
 */
package com.symetor.activity.pub.adatper;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.symetor.util.ShowImageUtil;

import java.util.List;

/**
 * One full-size image per page.
 */
public class PicturePreviewAdapter extends PagerAdapter {

    private Context mContext;
    private List<String> mPaths;

    public PicturePreviewAdapter(Context context, List<String> paths) {
        mContext = context;
        mPaths = paths;
    }

    @Override
    public int getCount() {
        return mPaths == null ? 0 : mPaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity check is the
        // whole test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        // No layout parameters are set, so the container's default parameters apply when the view
        // is added.
        ShowImageUtil.showImageViewBySelf(mContext, mPaths.get(position), imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Casts the key back to the view it was created as.
        container.removeView((View) object);
    }
}
