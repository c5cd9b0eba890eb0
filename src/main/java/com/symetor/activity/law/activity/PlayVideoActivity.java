/*
 * Shows a programme or, when the "type" extra is "2", a micro-film, plays its attachment URI in a
 * VideoView and offers like, tread, collect and share. onCreate binds the views and calls
 * initDetail, whose result comes back to Response with code 100, is converted into mBean and drawn
 * by initUi. Response also takes action results: 10002, 10003 and 10004 feed updateState as like,
 * collect and tread, and 10005 clears the collect flag. mBean is the state every handler reads,
 * and onClick does nothing until it is loaded.
 */
package com.symetor.activity.law.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.law.bean.AudioDetailBean;
import com.symetor.activity.law.bean.ThereStateBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.ResultBean;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.DateUtil;
import com.symetor.util.MyWebViewClient;
import com.symetor.util.PublicUtil;
import com.symetor.util.ShareUtil;
import com.symetor.view.ContentTextIconButton;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Programme (type "1") or micro-film (type "2") detail: plays the video from the detail's
 * attachment URL and offers like, tread, collect and share. The detail has the shape of the
 * broadcast detail, so it is read into AudioDetailBean.
 */
public class PlayVideoActivity extends BaseActivity implements View.OnClickListener {
    private VideoView mVideoView;
    private TextView mData, mPublisher, mIndustry, mArea, mSee;
    private WebView mContent;
    private ContentTextIconButton famous, treads, collect;
    private String videoId, mType, mBusinessCode, mContentType;
    private AudioDetailBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        ButterKnife.bind(this);
        setTitleTitle("详情");
        videoId = getIntent().getStringExtra("videoId");
        mType = getIntent().getStringExtra("type");
        mBusinessCode = getIntent().getStringExtra("businessCode");
        // Collection content types: "5" programme, "3" micro-film (as MyCollectionActivity reopens them).
        mContentType = "2".equals(mType) ? "3" : "5";
        mVideoView = (VideoView) findViewById(R.id.play_video_view);
        mData = (TextView) findViewById(R.id.play_video_data);
        mPublisher = (TextView) findViewById(R.id.play_video_publicsher);
        mIndustry = (TextView) findViewById(R.id.play_video_industry);
        mArea = (TextView) findViewById(R.id.play_video_area);
        mSee = (TextView) findViewById(R.id.play_video_see);
        mContent = (WebView) findViewById(R.id.play_video_content);
        famous = (ContentTextIconButton) findViewById(R.id.famous);
        treads = (ContentTextIconButton) findViewById(R.id.treads);
        collect = (ContentTextIconButton) findViewById(R.id.collect);
        famous.setOnClickListener(this);
        treads.setOnClickListener(this);
        collect.setOnClickListener(this);
        // The controller attached to the video view gives the user play, pause and seek controls
        // over it.
        MediaController controller = new MediaController(this);
        controller.setAnchorView(mVideoView);
        mVideoView.setMediaController(controller);
        initDetail();
    }

    private void initDetail() {
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> body = new HashMap<>();
        // The body key and the endpoint below follow the same type test, so a micro-film id is
        // always sent to the movie query.
        body.put("2".equals(mType) ? "movieDetailID" : "programDetailID", videoId);
        mHashMap.put("paramBody", body);
        mHashMap.put("pubParam", getPubMap());
        Observable<ResultBean<Object>> observable = "2".equals(mType)
                ? NetFactory.getExamServicesInstance().queryMovieDetail(Rufa.getApplication().getHeadMap(), mHashMap)
                : NetFactory.getExamServicesInstance().queryProgramDetail(Rufa.getApplication().getHeadMap(), mHashMap);
        observable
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
                // The network layer hands over a generic object, so it is written back to JSON and
                // parsed again into the typed bean.
                mBean = gson.fromJson(gson.toJson(object), AudioDetailBean.class);
                initUi();
                break;
            case 10002:
                // The codes pick the updateState index: 10002 is 0 (like), 10003 is 2 (collect)
                // and 10004 is 1 (tread).
                updateState(gson.fromJson(gson.toJson(object), ThereStateBean.class), 0);
                break;
            case 10003:
                updateState(gson.fromJson(gson.toJson(object), ThereStateBean.class), 2);
                break;
            case 10004:
                updateState(gson.fromJson(gson.toJson(object), ThereStateBean.class), 1);
                break;
            case 10005:
                // A cancelled collect needs no server state; the flag and the button are cleared
                // directly.
                mBean.setCollect(false);
                collect.setChecked(false);
                break;
        }
    }

    private void initUi() {
        ((TextView) findViewById(R.id.detail_title)).setText(mBean.getTitle());
        mPublisher.setText(mBean.getPublicPersonName());
        mIndustry.setText(mBean.getDepTypeName());
        mArea.setText(mBean.getCityName() + mBean.getCountryName());
        // publishTime must be empty or a decimal number string; empty is passed on as 0, anything
        // else goes through Long.parseLong.
        mData.setText(DateUtil.StringToDateFormat(TextUtils.isEmpty(mBean.getPublishTime()) ? 0 : Long.parseLong(mBean.getPublishTime()), "yyyy/MM/dd"));
        mSee.setText(" " + PublicUtil.getNumString(mBean.getViewNum()));
        // JavaScript is enabled before loading so scripts in the HTML content can run; the HTML is
        // loaded as a string with no base URL.
        mContent.setWebViewClient(new MyWebViewClient(mContent));
        mContent.getSettings().setJavaScriptEnabled(true);
        mContent.loadDataWithBaseURL(null, mBean.getContent(), "text/html", "utf-8", null);
        collect.setChecked(mBean.isCollect());
        showVotes();
        // The attachment id is used directly as the video URI, and playback starts only when it is
        // non-empty.
        if (!TextUtils.isEmpty(mBean.getAttachmentId())) {
            mVideoView.setVideoURI(Uri.parse(mBean.getAttachmentId()));
            mVideoView.start();
        }
    }

    /**
     * i: 0 like, 1 tread, 2 collect; counts are bumped locally as in the other detail screens.
     */
    private void updateState(ThereStateBean state, int i) {
        // All three flags are replaced from the server's state, but the counts are only raised by
        // one on this side; for example a like result with famousNum 7 shows 8. A collect result
        // (i 2) changes no count.
        mBean.setCollect(state.isCollect());
        mBean.setFamous(state.isFamous());
        mBean.setTreads(state.isTreads());
        if (i == 0) {
            mBean.setFamousNum(mBean.getFamousNum() + 1);
        } else if (i == 1) {
            mBean.setTreadsNum(mBean.getTreadsNum() + 1);
        }
        collect.setChecked(mBean.isCollect());
        showVotes();
    }

    private void showVotes() {
        famous.setText(PublicUtil.getNumString(mBean.getFamousNum()));
        famous.setIconPadding(20);
        treads.setText(PublicUtil.getNumString(mBean.getTreadsNum()));
        treads.setIconPadding(20);
        // One vote of either kind locks both buttons and shows both checked: isFamous true and
        // isTreads false gives voted true, so like and tread are disabled together.
        boolean voted = mBean.isFamous() || mBean.isTreads();
        famous.setEnabled(!voted);
        treads.setEnabled(!voted);
        famous.setChecked(voted);
        treads.setChecked(voted);
    }

    @Override
    public void onClick(View v) {
        // Clicks before the detail arrives are ignored, since every action needs the loaded bean.
        if (mBean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.collect:
                // The button stays disabled until completeResponse, and its check is reset to the
                // stored flag so it shows the server's answer, not the tap.
                collect.setEnabled(false);
                collect.setChecked(mBean.isCollect());
                // The stored flag decides the request: collected items are uncollected, others are
                // collected with this screen's content type.
                if (mBean.isCollect()) {
                    newCancekCollect(videoId);
                } else {
                    newInitCollect(videoId, mContentType, mBusinessCode);
                }
                break;
            case R.id.famous:
                // The check is cleared before the request; showVotes sets it again once
                // updateState runs.
                famous.setChecked(false);
                newClickLike(videoId, mContentType, mBusinessCode);
                break;
            case R.id.treads:
                treads.setChecked(false);
                // Treading is sent with the id alone, without content type or business code.
                newTreadFuciton(videoId);
                break;
        }
    }

    @Override
    public void OnRightClickImage(View view) {
        super.OnRightClickImage(view);
        if (mBean != null) {
            // Shares the detail's page URL and title with an empty description.
            ShareUtil.share(this, mBean.getUrl(), mBean.getTitle(), "", this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share library needs the activity result to finish its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void completeResponse() {
        super.completeResponse();
        // Runs after requests here, including the detail load, so the collect button is re-enabled
        // after each one.
        collect.setEnabled(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses when the screen leaves the foreground.
        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopPlayback releases the player when the activity is destroyed.
        mVideoView.stopPlayback();
    }
}
