/*
 * Lets the user pick up to nine photos from the album, shows them in a four-column grid and
 * uploads them on submit. Each chosen path goes to initUploadImageView with code 200; Response
 * collects one file id per 200 result and, once it holds as many ids as paths, sends them
 * comma-joined with MaintainMyActivityActivity.mActivityId through repairActivity under code 201,
 * whose result shows a toast. mPaths and mFileIds are the state shared between the click, album
 * result and response handlers.
 */
package com.symetor.activity.pub.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.pub.activity.AlbumActivity;
import com.symetor.activity.pub.activity.MaintainMyActivityActivity;
import com.symetor.activity.pub.adatper.AlbumPictureAdapter;
import com.symetor.base.BaseFragment;
import com.symetor.base.ImageResultBean;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Picks photos of the maintained activity from the album, uploads each (200) and then records
 * their file ids for the activity (201 repairActivity).
 */
public class UploadActivityImageFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request code that ties the album result back to the pick request.
     */
    private static final int ALBUM_REQUEST = 100;
    /**
     * Current selection; the album result replaces it rather than adding to it.
     */
    private ArrayList<String> mPaths = new ArrayList<>();
    /**
     * File ids gathered from upload responses in the order Response receives them; cleared at each
     * submit.
     */
    private List<String> mFileIds = new ArrayList<>();
    private RecyclerView mRecyclerView;

    /**
     * Stores the given tag in the fragment arguments under "TAG".
     */
    public static UploadActivityImageFragment newInstance(String tag) {
        UploadActivityImageFragment fragment = new UploadActivityImageFragment();
        Bundle args = new Bundle();
        args.putString("TAG", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upload_activity_image_fragment, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.upload_image_recyclerview);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        view.findViewById(R.id.upload_image_choose).setOnClickListener(this);
        view.findViewById(R.id.upload_image_submit).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the choose and submit buttons use this listener, so any click other than choose is
        // treated as submit.
        if (v.getId() == R.id.upload_image_choose) {
            Intent intent = new Intent(mContext, AlbumActivity.class);
            // The upper limit is handed to the album together with the current selection as
            // checked_path.
            intent.putExtra("max_count", 9);
            intent.putStringArrayListExtra("checked_path", mPaths);
            startActivityForResult(intent, ALBUM_REQUEST);
        } else if (mPaths.isEmpty()) {
            Toast.makeText(mContext, "请先选择图片！", Toast.LENGTH_SHORT).show();
        } else {
            // Clearing first keeps ids from an earlier submit from counting toward this submit's
            // total.
            mFileIds.clear();
            for (String path : mPaths) {
                initUploadImageView(200, path);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ALBUM_REQUEST && resultCode == Activity.RESULT_OK) {
            // The new list replaces mPaths, so the count that Response waits for follows the
            // latest selection.
            mPaths = data.getStringArrayListExtra("checked_path");
            mRecyclerView.setAdapter(new AlbumPictureAdapter(mContext, mPaths, mPaths, null));
        }
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson = new Gson();
        if (code == 200) {
            // The untyped response is turned back into JSON and parsed into ImageResultBean to
            // read its file id.
            mFileIds.add(gson.fromJson(gson.toJson(object), ImageResultBean.class).getFileID());
            // Example: with three paths, the third 200 result makes both sizes 3 and triggers the
            // single repairActivity call.
            if (mFileIds.size() == mPaths.size()) {
                HashMap<String, Object> paramBody = new HashMap<>();
                paramBody.put("activityId", MaintainMyActivityActivity.mActivityId);
                paramBody.put("images", TextUtils.join(",", mFileIds));
                HashMap<String, Object> map = new HashMap<>();
                map.put("paramBody", paramBody);
                map.put("pubParam", getPubMap());
                // Runs on the io scheduler and delivers on the main thread; NetSuccessConsumer
                // hands the result back to this Response under code 201.
                NetFactory.getInstance().repairActivity(map).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetSuccessConsumer(201, this, mContext), new NetErrorConsumer(this),
                                new NetDestroyConsumer(this), new NetStartConsumer(this));
            }
        } else if (code == 201) {
            Toast.makeText(mContext, "上传成功！", Toast.LENGTH_SHORT).show();
        }
    }
}
