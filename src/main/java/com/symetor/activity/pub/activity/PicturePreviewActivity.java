/*
 * Shows a swipeable full-screen preview of the image paths passed in the "picture_preview" extra,
 * opening at the index given by "position". The list is handed to PicturePreviewAdapter and the
 * pager jumps to the requested page.
 */
package com.symetor.activity.pub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.pub.adatper.PicturePreviewAdapter;
import com.symetor.base.BaseActivity;

import java.util.List;

/**
 * PicturePreviewActivity
 * 图片预览界面
 */
public class PicturePreviewActivity extends BaseActivity {

    @BindView(R.id.picture_preview_viewPager)
    ViewPager mViewPager;
    private List<String> mPaths;
    private PicturePreviewAdapter mAdapter;
    private int mCurrentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_picture_preview);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Without an intent, mPaths stays null and the start position stays 0.
        if (intent != null) {
            mPaths = intent.getStringArrayListExtra("picture_preview");
            mCurrentPosition = intent.getIntExtra("position", 0);
        }
        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("图片预览");
        setRightGone();
    }

    private void event() {
    }

    private void loadData() {
        mAdapter = new PicturePreviewAdapter(this, mPaths);
        mViewPager.setAdapter(mAdapter);
        // Must run after setAdapter, because the pager can only move to a page the adapter
        // provides.
        mViewPager.setCurrentItem(mCurrentPosition);
    }
}
