/*
 * Lists the chapters of a book identified by the "publicReaderId" extra, first showing the title
 * and publisher passed in and then those of the catalogue the server returns. The catalogue is
 * requested again on every onResume and arrives at Response with code 100, which stores it in
 * mCatelogBean, refreshes the header and refills mChapters, the list the adapter shows. Tapping a
 * chapter hands the whole list and its index to ReaderDetailsActivity. Collect sends
 * newInitCollect with type "2" or newCancekCollect, whose results come back as 10003 and 10005,
 * and the button stays disabled until completeResponse.
 */
package com.symetor.activity.law.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.law.adapter.ReaderDetailDirectroyAdapter;
import com.symetor.activity.law.bean.CatelogBean;
import com.symetor.activity.law.bean.ChapterBean;
import com.symetor.activity.law.bean.ThereStateBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemStringClickListener;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.DateUtil;
import com.symetor.util.PublicUtil;
import com.symetor.util.SharePreferencesUtil;
import com.symetor.util.ShareUtil;
import com.symetor.view.ContentTextIconButton;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Chapter directory of a reader or law book; a chapter opens ReaderDetailsActivity at that
 * chapter. Logged-in users see the score of each chapter.
 */
public class ReaderDetailDirectoryActivity extends BaseActivity {
    private String mTitle, mReaderId, mBusinessCode, mPublicPerson;
    private CatelogBean mCatelogBean;
    /**
     * The adapter holds this same list instance, so it must be changed in place and followed by a
     * notify call, never replaced.
     */
    private ArrayList<ChapterBean> mChapters = new ArrayList<>();
    private ReaderDetailDirectroyAdapter mAdapter;
    private ContentTextIconButton collect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reader_detail_directory);
        ButterKnife.bind(this);
        setTitleTitle("目录");
        mTitle = getIntent().getStringExtra("publicReaderTitle");
        mReaderId = getIntent().getStringExtra("publicReaderId");
        mBusinessCode = getIntent().getStringExtra("businessCode");
        mPublicPerson = getIntent().getStringExtra("publicPerson");
        ((TextView) findViewById(R.id.detail_title)).setText(mTitle);
        ((TextView) findViewById(R.id.reader_directory_publicsher)).setText(mPublicPerson);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.reader_directory_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ReaderDetailDirectroyAdapter(this, mChapters, new OnRecycViewItemStringClickListener() {
            @Override
            public void onRecycViewItemId(View v, int p, String id) {
                Intent intent = new Intent(ReaderDetailDirectoryActivity.this, ReaderDetailsActivity.class);
                // The full chapter list goes with the intent as a Serializable extra, so
                // ChapterBean objects must be serializable for the start to succeed.
                intent.putExtra("chapterList", mChapters);
                intent.putExtra("position", p);
                startActivity(intent);
            }
        });
        // The flag is true only when a non-empty loginID is stored; with no stored value the ""
        // default gives false.
        mAdapter.setFlag(!TextUtils.isEmpty((String) SharePreferencesUtil.getData(this, "loginID", "")));
        recyclerView.setAdapter(mAdapter);
        collect = (ContentTextIconButton) findViewById(R.id.collect);
        collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the catalogue has loaded are ignored.
                if (mCatelogBean == null) {
                    return;
                }
                // Disabled until completeResponse, with the check reset to the stored flag so only
                // the server's answer changes it.
                collect.setEnabled(false);
                collect.setChecked(mCatelogBean.isCollect());
                if (mCatelogBean.isCollect()) {
                    newCancekCollect(mReaderId);
                } else {
                    // Books are collected with content type "2".
                    newInitCollect(mReaderId, "2", mBusinessCode);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so this one request serves both the first load
        // and every return.
        super.onResume();
        // Reloaded on return so the chapter scores are current.
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> body = new HashMap<>();
        body.put("readPaperDetailID", mReaderId);
        body.put("businessCode", mBusinessCode);
        mHashMap.put("paramBody", body);
        mHashMap.put("pubParam", getPubMap());
        NetFactory.getExamServicesInstance().queryReadPaperCatelogList(Rufa.getApplication().getHeadMap(), mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson = new Gson();
        switch (code) {
            case 100:
                mCatelogBean = gson.fromJson(gson.toJson(object), CatelogBean.class);
                // Server title and publisher replace the extras only when non-empty, so the passed
                // values stay otherwise; an empty publish time leaves the date blank.
                if (!TextUtils.isEmpty(mCatelogBean.getTitle())) {
                    ((TextView) findViewById(R.id.detail_title)).setText(mCatelogBean.getTitle());
                }
                if (!TextUtils.isEmpty(mCatelogBean.getPublicPersonName())) {
                    ((TextView) findViewById(R.id.reader_directory_publicsher)).setText(mCatelogBean.getPublicPersonName());
                }
                ((TextView) findViewById(R.id.reader_directory_data)).setText(TextUtils.isEmpty(mCatelogBean.getPublishTime()) ? ""
                        : DateUtil.StringToDateFormat(Long.parseLong(mCatelogBean.getPublishTime()), "yyyy/MM/dd"));
                ((TextView) findViewById(R.id.reader_directory_see)).setText("浏览 " + PublicUtil.getNumString(mCatelogBean.getViewNum()));
                collect.setChecked(mCatelogBean.isCollect());
                // Cleared and refilled rather than replaced, because the adapter keeps this list;
                // a null chapter list leaves it empty.
                mChapters.clear();
                if (mCatelogBean.getList() != null) {
                    mChapters.addAll(mCatelogBean.getList());
                }
                mAdapter.notifyDataSetChanged();
                break;
            case 10003:
                // Only the collect flag is taken from the returned state.
                mCatelogBean.setCollect(gson.fromJson(gson.toJson(object), ThereStateBean.class).isCollect());
                collect.setChecked(mCatelogBean.isCollect());
                break;
            case 10005:
                mCatelogBean.setCollect(false);
                collect.setChecked(false);
                break;
        }
    }

    @Override
    public void OnRightClickImage(View view) {
        super.OnRightClickImage(view);
        if (mCatelogBean != null) {
            // The share title is the one from the intent extra, not the server's title.
            ShareUtil.share(this, mCatelogBean.getUrl(), mTitle, "", this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on so the share library can finish its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void completeResponse() {
        super.completeResponse();
        // Re-enabled after each completed request, including the catalogue load.
        collect.setEnabled(true);
    }
}
