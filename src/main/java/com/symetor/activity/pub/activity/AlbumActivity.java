/*
 * Lets the user pick up to a maximum number of device images from a four-column grid and returns
 * the selection to the caller. The caller may pass max_count (default 9) and an already-chosen
 * list under checked_path. init loads every image path through AlbumHelper, and loadData builds
 * the grid only when at least one image exists. Taps toggle paths in mCheckedImagePath and update
 * the counter on the done button, which returns that list as checked_path with RESULT_OK; the
 * cancel text and the left button report RESULT_CANCELED.
 */
package com.symetor.activity.pub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.pub.adatper.AlbumPictureAdapter;
import com.symetor.base.BaseActivity;
import com.symetor.util.AlbumHelper;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends BaseActivity {


    @BindView(R.id.album_no_picture)
    TextView mAlbumNoPicture;
    @BindView(R.id.album_recyclerview)
    RecyclerView mAlbumRecyclerView;
    @BindView(R.id.album_completed)
    Button mAlbumCompleted;


    private AlbumHelper mHelper;
    private AlbumPictureAdapter mAdapter;
    private List<String> mAllImagePaths;
    /**
     * Selected paths in tap order; sent back whole when done is pressed.
     */
    private ArrayList<String> mCheckedImagePath;
    /**
     * Selection limit; it stays 0 if no intent is present, and then every add is refused because
     * size 0 already equals the limit.
     */
    private int mCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        ButterKnife.bind(this);
        Intent mIntent = getIntent();
        if (mIntent != null) {
            mCount = mIntent.getIntExtra("max_count", 9);
            mCheckedImagePath = mIntent.getStringArrayListExtra("checked_path");
        }
        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("从相册选择图片");
        setRightText("取消");
        //获取所有图片的地址
        mHelper = AlbumHelper.getHelper();
        mHelper.init(getApplicationContext());
        mAllImagePaths = mHelper.getImagesPathList(false);
        //获取已经选择的图片地址
        if (mCheckedImagePath == null) {
            // A caller that passes no previous selection starts with an empty list, so later size
            // and contains calls need no null checks.
            mCheckedImagePath = new ArrayList<>();
        }
        // The label shows selected over maximum before the done text, e.g. 2 chosen of 9 shows
        // （2/9）完成.
        mAlbumCompleted.setText("（" + mCheckedImagePath.size() + "/" + mCount + "）" + "完成");

    }

    private void loadData() {
        // With no images the placeholder text is shown and no adapter is created.
        if (mAllImagePaths.size() == 0) {
            mAlbumNoPicture.setVisibility(View.VISIBLE);
        } else {
            mAdapter = new AlbumPictureAdapter(this, mAllImagePaths, mCheckedImagePath, new OnRecycViewItemClickListener() {
                @Override
                public void onRecycViewItemClick(View view, int position) {
                    String imageItem = mAllImagePaths.get(position);
                    // Tapping a selected image always deselects it; an unselected one is added
                    // only while fewer than mCount are chosen, otherwise a toast states the limit.
                    if (mCheckedImagePath.contains(imageItem)) {
                        mCheckedImagePath.remove(imageItem);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        if (mCheckedImagePath.size() == mCount) {
                            Toast.makeText(AlbumActivity.this, "最多只可以选择" + mCount + "张照片", Toast.LENGTH_SHORT).show();
                        } else {
                            mCheckedImagePath.add(imageItem);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    // The label is refreshed after every tap, even when the limit blocked the add.
                    mAlbumCompleted.setText("（" + mCheckedImagePath.size() + "/" + mCount + "）" + "完成");
                }
            });
            mAlbumRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            mAlbumRecyclerView.setAdapter(mAdapter);
        }

    }

    private void event() {


    }

    @Override
    public void OnLeftClick(View view) {
        // Only the result is set here; whether the screen closes depends on the base class
        // handler.
        super.OnLeftClick(view);
        setResult(RESULT_CANCELED);
    }

    @Override
    public void OnRightClickText(View view) {
        super.OnRightClickText(view);
        setResult(RESULT_CANCELED);
        finish();
    }

    @OnClick({R.id.album_completed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.album_completed:
                Intent intent = new Intent();
                // The full selection, including entries passed in by the caller, is returned under
                // the same key it arrived with.
                intent.putStringArrayListExtra("checked_path", mCheckedImagePath);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
