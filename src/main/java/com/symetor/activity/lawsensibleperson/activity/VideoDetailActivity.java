/*
 * Plays one law video with the Aliyun VOD player and shows its HTML description, comments and
 * questions, reporting study progress to a server as it goes. Each onResume runs init, loadData
 * and event: init requests the video details and builds a fresh player, loadData sets up empty
 * lists and an accelerometer listener, and event attaches seek and touch handling. The detail
 * result arrives in Response, which prepares the player through initVideo and fills the lists. A
 * Handler runs three timed jobs: position polling, auto-hiding the controls and a delayed progress
 * report. The shared mCode field tells the request callbacks whether to show a progress dialog.
 */
package com.symetor.activity.lawsensibleperson.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.lawsensibleperson.adapter.CommentAdapter;
import com.symetor.activity.lawsensibleperson.adapter.ProblemAdapter;
import com.symetor.activity.lawsensibleperson.bean.CommentResultBean;
import com.symetor.activity.lawsensibleperson.bean.LawVideoDetailBean;
import com.symetor.activity.lawsensibleperson.bean.ProblemResultBean;
import com.symetor.activity.lawsensibleperson.bean.StudyResultBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.DateUtil;
import com.symetor.util.MyWebViewClient;
import com.symetor.view.GifView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description：视频详情
 */
public class VideoDetailActivity extends BaseActivity {

    @BindView(R.id.title_layout)
    RelativeLayout mTitleLayout;
    @BindView(R.id.video_detail_content)
    WebView mContentWebView;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    /**
     * Shown or hidden by taps on the player, and hidden again by CONTROL_SHOW five seconds after a
     * touch ends.
     */
    @BindView(R.id.control_layout)
    RelativeLayout mControlLayout;
    /**
     * Container resized in onConfigurationChanged: a 16:9 strip in portrait and the whole window
     * in landscape. It receives both touch and click events.
     */
    @BindView(R.id.player_view_layout)
    RelativeLayout mPlayerViewLayout;
    @BindView(R.id.surface_view)
    SurfaceView mSurfaceView;
    @BindView(R.id.current_time)
    TextView mCurrentTime;
    @BindView(R.id.seek_bar_video)
    SeekBar mSeekBar;
    @BindView(R.id.total_time)
    TextView mTotalTime;
    @BindView(R.id.full_screen_video)
    ImageView mFullScreenVideoImage;
    @BindView(R.id.cover_image_view)
    ImageView mCoverImageView;
    @BindView(R.id.start_video)
    ImageView mStartVideoImage;
    @BindView(R.id.gifview)
    GifView mGifView;
    @BindView(R.id.detail_comment_recycler_view)
    RecyclerView mCommentRecyclerView;
    @BindView(R.id.detail_problem_recycler_view)
    RecyclerView mProblemRecyclerView;


    /**
     * Main-thread message loop for three timed jobs; each is cancelled through removeMessages in
     * pausePlayer, onCompletion or the seek and touch listeners.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_UI:
                    // Only UPDATE_UI re-posts itself, so polling every 500 ms continues until
                    // something removes it. The seek bar max is the duration in milliseconds, so
                    // progress uses the same unit.
                    int currentPosition = (int) aliyunVodPlayer.getCurrentPosition();
                    updateTime(mCurrentTime, currentPosition);
                    mSeekBar.setProgress(currentPosition);
                    mHandler.sendEmptyMessageDelayed(UPDATE_UI, 500);
                    break;
                // Despite its name, this message hides the controls; it is posted 5 s after a
                // finger lifts from the player.
                case CONTROL_SHOW:
                    mControlLayout.setVisibility(View.INVISIBLE);
                    break;
                // Sent once, two minutes after playback starts or resumes, and never re-posted
                // here. It reports the position in whole seconds, e.g. 125400 ms gives "125".
                case STUDY_CODE:
                    study("1", aliyunVodPlayer.getCurrentPosition() / 1000 + "");
                    break;
            }
        }
    };
    private static final int UPDATE_UI = 0x01;
    private static final int CONTROL_SHOW = 0x02;
    private static final int STUDY_CODE = 0x03;
    /**
     * Replaced with a new instance on every resume by init(); the listeners set in initVideo are
     * attached to whichever instance is current.
     */
    private AliyunVodPlayer aliyunVodPlayer;
    /**
     * Chooses between pause and start when start_video is tapped.
     */
    private boolean mIsPlaying;
    private String mContentId;
    /**
     * Total length from the launching intent, read as milliseconds by updateTime and used as the
     * seek bar maximum; 0 when the extra is missing.
     */
    private int mDuration;
    private LawVideoDetailBean mVideoDetailBean;
    private String mTitle;
    private List<CommentResultBean.CommentBean> mCommentList;
    private CommentAdapter mCommentAdapter;
    private List<ProblemResultBean.ProblemBean> mProblemList;
    private ProblemAdapter mProblemAdapter;
    private StudyResultBean mStudyResultBean;
    private SensorManager mSensorManager;
    private Sensor mSensor;
    private SensorEventListener mSensorListener;
    /**
     * Set when the completion callback fires and reset on each resume; pausePlayer checks it so no
     * status "1" report follows the final status "2" one.
     */
    private boolean mIsOver;
    /**
     * Marks the most recent request: 1000 for details, 1001 for a study report. The start,
     * complete and error callbacks read it to decide whether to touch the progress dialog, so it
     * reflects whichever call was issued last.
     */
    private int mCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            mContentId = intent.getStringExtra("vodId");
            mTitle = intent.getStringExtra("title");
            mDuration = intent.getIntExtra("duration", 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail response is delivered later on the main thread, after loadData has created
        // the adapters it fills and event has attached the listeners.
        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle(mTitle);
        setRightGone();

        // Starts the detail request first; its result, delivered through Response code 1000,
        // prepares the player created below.
        initDateDetail();
        mIsOver = false;
        mGifView.setVisibility(View.VISIBLE);
        mGifView.setMovieResource(R.raw.loading);
        mSeekBar.setEnabled(false);
        // A player left from a previous resume is stopped and released before a new one is made,
        // so a resume does not leave two players alive.
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.stop();
            aliyunVodPlayer.release();
        }
        aliyunVodPlayer = new AliyunVodPlayer(this);
        // The display is bound only once the surface exists; the callback uses whichever player
        // the field holds when it fires.
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                aliyunVodPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                aliyunVodPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
    }

    private void loadData() {
        // The lists and adapters are recreated on each resume and stay empty until the detail
        // response replaces their data.
        mCommentList = new ArrayList<>();
        mCommentAdapter = new CommentAdapter(this, mCommentList);
        mCommentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the lists move with the enclosing NestedScrollView rather
        // than scrolling on their own.
        mCommentRecyclerView.setNestedScrollingEnabled(false);
        mCommentRecyclerView.setAdapter(mCommentAdapter);

        mProblemList = new ArrayList<>();
        mProblemAdapter = new ProblemAdapter(this, mProblemList);
        mProblemRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mProblemRecyclerView.setNestedScrollingEnabled(false);
        mProblemRecyclerView.setAdapter(mProblemAdapter);

        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorListener = new SensorEventListener() {

            @Override
            public void onSensorChanged(SensorEvent event) {
                // -1 means no reliable angle. It fails both range checks below, so the requested
                // orientation is left alone.
                int orientation = -1;
                float[] values = event.values;
                float x = -values[0];
                float y = -values[1];
                float z = -values[2];

                // Squared tilt in the screen plane. It is compared with z squared, so a device
                // lying flat, with gravity mostly on z, gives no reading.
                float magnitude = x * x + y * y;
                // Don't trust the angle if the magnitude is small compared to the z value
                if (magnitude * 4 >= z * z) {
                    float oneEightyOverPi = 180 / 3.14159265359f;
                    // Held on its side with values[0]=9.8 and values[1]=0: x=-9.8, y=0,
                    // atan2(0,-9.8) is 180, orientation=90-180=-90, normalised to 270, which falls
                    // in the second range below. Upright portrait (values[1]=9.8) gives angle 90
                    // and orientation 0, which matches neither range.
                    float angle = (float) Math.atan2(-y, x) * oneEightyOverPi;
                    orientation = 90 - Math.round(angle);
                    // normalize to 0 - 359 range
                    while (orientation >= 360) {
                        orientation -= 360;
                    }
                    while (orientation < 0) {
                        orientation += 360;
                    }
                }
                // A tilt into either landscape band resets a fixed orientation chosen by
                // changeOrientation to UNSPECIFIED, so the system can rotate freely again;
                // portrait tilts change nothing.
                if (orientation > 45 && orientation < 135) {
                    VideoDetailActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                } else if (orientation > 225 && orientation < 315) {
                    VideoDetailActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }

            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
        // The listener is unregistered in onPause and registered again here on resume.
        mSensorManager.registerListener(mSensorListener, mSensor, SensorManager.SENSOR_DELAY_GAME);
    }

    private void initVideo() {
        // Called only from Response after mVideoDetailBean is set, since the listeners and source
        // below read it.
        aliyunVodPlayer.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                //准备成功
                mGifView.setVisibility(View.GONE);
                updateTime(mTotalTime, mDuration);
                mSeekBar.setMax(mDuration);
                mCoverImageView.setVisibility(View.GONE);
                aliyunVodPlayer.start();
                // A non-empty, non-zero last play time is in seconds and resumes there, e.g. "90"
                // seeks to 90000 ms. Otherwise this counts as a first view, and a status "0"
                // report sends the current timestamp.
                if (!TextUtils.isEmpty(mVideoDetailBean.getLastPlayTime()) && !"0".equals(mVideoDetailBean.getLastPlayTime())) {
                    aliyunVodPlayer.seekTo(Integer.parseInt(mVideoDetailBean.getLastPlayTime()) * 1000);
                } else {
                    study("0", DateUtil.StringToDateFormat(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                }
                mIsPlaying = true;
                mStartVideoImage.setImageResource(R.drawable.pause);
                mSurfaceView.setKeepScreenOn(true);
                // Starts position polling and schedules the single two-minute progress report.
                mHandler.sendEmptyMessage(UPDATE_UI);
                mHandler.sendEmptyMessageDelayed(STUDY_CODE, 2 * 60 * 1000);
            }
        });
        //设置错误监听
        aliyunVodPlayer.setOnErrorListener(new IAliyunVodPlayer.OnErrorListener() {
            @Override
            public void onError(int i, int i1, String s) {
                //播放错误
                pausePlayer();
                // pausePlayer also sends a status "1" report unless the video has already
                // finished; the toast shows the player's error text.
                Toast.makeText(VideoDetailActivity.this, "失败！！！！原因：" + s, Toast.LENGTH_SHORT).show();
            }
        });

        aliyunVodPlayer.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                //完成视频的播放
                mIsPlaying = false;
                mIsOver = true;
                mStartVideoImage.setImageResource(R.drawable.player);
                mControlLayout.setVisibility(View.VISIBLE);
                // Status "2" reports completion; the dialog shown next passes the study id from
                // mStudyResultBean only if a study call has returned by then.
                study("2", DateUtil.StringToDateFormat(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                // Pending progress reports and control hiding are dropped so neither fires after
                // the finish.
                mHandler.removeMessages(STUDY_CODE);
                mHandler.removeMessages(CONTROL_SHOW);
                showDialog();
            }
        });

        // The cover stays visible until onPrepared hides it; the default drawable is shown while
        // loading and on failure.
        Glide.with(this)
                .load(mVideoDetailBean.getCoverURL())
                .error(R.drawable.image_default)
                .crossFade()
                .placeholder(R.drawable.image_default)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(mCoverImageView);

        // The play URL from the details is wrapped as a local source. prepareAsync returns at
        // once, and onPrepared or onError reports the outcome.
        AliyunLocalSource.AliyunLocalSourceBuilder as = new AliyunLocalSource.AliyunLocalSourceBuilder();
        as.setSource(mVideoDetailBean.getPalyURL());
        aliyunVodPlayer.setLocalSource(as.build());
        aliyunVodPlayer.prepareAsync();
    }

    private void event() {
        // Dragging only updates the time label. Polling stops during the drag so it cannot move
        // the thumb back, and the single seek on release uses the same millisecond unit as the
        // seek bar max.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateTime(mCurrentTime, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mHandler.removeMessages(UPDATE_UI);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                aliyunVodPlayer.seekTo(progress);
                mHandler.sendEmptyMessage(UPDATE_UI);
            }
        });

        mPlayerViewLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A press cancels the pending hide and a release re-arms it for 5 s, so the
                // controls stay up while the player is being touched.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mHandler.removeMessages(CONTROL_SHOW);
                        break;
                    case MotionEvent.ACTION_UP:
                        mHandler.sendEmptyMessageDelayed(CONTROL_SHOW, 5000);
                        break;
                }
                // Returning false leaves the event unconsumed, so the click handler for
                // player_view_layout still toggles the controls.
                return false;
            }
        });
    }

    /**
     * All seven buttons route here; the comment and question screens each receive the video id as
     * "vodId".
     */
    @OnClick({R.id.comment_more, R.id.comment_submit, R.id.full_screen_video, R.id.player_view_layout, R.id.problem_more, R.id.problem_submit, R.id.start_video})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.comment_more:
                intent = new Intent(this, CommentActivity.class);
                intent.putExtra("vodId", mContentId);
                startActivity(intent);
                break;
            case R.id.comment_submit:
                intent = new Intent(this, SubmitCommentActivity.class);
                intent.putExtra("vodId", mContentId);
                startActivity(intent);
                break;
            case R.id.full_screen_video:
                changeOrientation();
                break;
            case R.id.player_view_layout:
                if (mControlLayout.getVisibility() == View.VISIBLE)
                    mControlLayout.setVisibility(View.INVISIBLE);
                else
                    mControlLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.problem_more:
                intent = new Intent(this, ProblemActivity.class);
                intent.putExtra("vodId", mContentId);
                startActivity(intent);
                break;
            case R.id.problem_submit:
                intent = new Intent(this, SubmitProblemActivity.class);
                intent.putExtra("vodId", mContentId);
                startActivity(intent);
                break;
            case R.id.start_video:
                // After completion mIsPlaying is false, so a tap calls startPlayer.
                if (mIsPlaying) {
                    pausePlayer();
                } else {
                    startPlayer();
                }
                break;
        }
    }

    private void startPlayer() {
        // Unlike onPrepared, this sends no study report itself; it restarts polling and sets a new
        // two-minute timer.
        aliyunVodPlayer.start();
        mIsPlaying = true;
        mStartVideoImage.setImageResource(R.drawable.pause);
        mSurfaceView.setKeepScreenOn(true);
        mHandler.sendEmptyMessage(UPDATE_UI);
        mHandler.sendEmptyMessageDelayed(STUDY_CODE, 2 * 60 * 1000);
    }

    private void pausePlayer() {
        // A status "1" report with the position in whole seconds comes before the pause. It is
        // skipped after completion so status "2" stays the last report.
        if (!mIsOver)
            study("1", aliyunVodPlayer.getCurrentPosition() / 1000 + "");
        mIsPlaying = false;
        aliyunVodPlayer.pause();
        mStartVideoImage.setImageResource(R.drawable.player);
        // All three timed messages are cleared, so a paused player does not update the UI, report
        // progress or hide the controls.
        mHandler.removeMessages(UPDATE_UI);
        mHandler.removeMessages(STUDY_CODE);
        mHandler.removeMessages(CONTROL_SHOW);
    }

    private void changeOrientation() {
        // Any requested orientation other than landscape switches to landscape, including the
        // UNSPECIFIED value set by the sensor listener.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Not cancellable, so it closes only through a button; the neutral button has no action and
     * just dismisses the dialog.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("已经学习完毕了，请问是否立刻答题来获取积分，答对获得2积分，答错不计分。");
        builder.setNegativeButton("去答题", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(VideoDetailActivity.this, AnswerQuestionActivity.class);
                intent.putExtra("question", mVideoDetailBean.getPersonQuestionDTO());
                intent.putExtra("vodId", mContentId);
                // mStudyResultBean holds the latest study response, so the id comes from whichever
                // report returned last and is left out if none has.
                if (mStudyResultBean != null)
                    intent.putExtra("study_id", mStudyResultBean.getId());
                startActivity(intent);
            }
        });
        builder.setNeutralButton("放弃答题机会", null);
        builder.setCancelable(false);
        builder.show();
    }

    private void initDateDetail() {
        // Marks the detail request so startResponse shows the progress dialog; the success
        // consumer carries the same 1000 that Response switches on.
        mCode = 1000;
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mBodyHashMap = new HashMap<>();
        mBodyHashMap.put("contentId", mContentId);
        // The parameters are nested under paramBody next to the shared pubParam map.
        mHashMap.put("paramBody", mBodyHashMap);
        mHashMap.put("pubParam", getPubMap());
        NetFactory.getLawSensibleServicesInstance()
                .videoDetail(Rufa.getApplication().getHeadMap(), mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(1000, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    private void study(String status, String time) {
        // 1001 keeps the progress dialog hidden for these background reports.
        mCode = 1001;
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mBodyHashMap = new HashMap<>();
        mBodyHashMap.put("contentId", mContentId);
        // The status goes in "flage": "0" for a first view with a timestamp, "1" for progress in
        // seconds, "2" for the finish with a timestamp.
        mBodyHashMap.put("flage", status);
        mBodyHashMap.put("time", time);
        mHashMap.put("paramBody", mBodyHashMap);
        mHashMap.put("pubParam", getPubMap());
        NetFactory.getLawSensibleServicesInstance()
                .study(Rufa.getApplication().getHeadMap(), mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(1001, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (aliyunVodPlayer != null) {
            // 检测屏幕的方向：纵向或横向
            int i = getResources().getConfiguration().orientation;
            if (i == Configuration.ORIENTATION_PORTRAIT) {//竖屏
                // On the three named devices only the action bar is toggled; other devices get
                // window fullscreen flags and immersive system UI.
                if (Build.DEVICE.equalsIgnoreCase("mx5")
                        || Build.DEVICE.equalsIgnoreCase("Redmi Note2")
                        || Build.DEVICE.equalsIgnoreCase("Z00A_1")) {
                    getSupportActionBar().show();
                }
                getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mSurfaceView.setSystemUiVisibility(View.VISIBLE);
                //设置view的布局，宽高之类
                ViewGroup.LayoutParams aliVcVideoViewLayoutParams = (ViewGroup.LayoutParams) mPlayerViewLayout
                        .getLayoutParams();
                //小屏高度，按16:9计算
                aliVcVideoViewLayoutParams.height = (int) (ScreenUtils.getWight(this) * 9.0f / 16);
                aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mPlayerViewLayout.setLayoutParams(aliVcVideoViewLayoutParams);
                mTitleLayout.setVisibility(View.VISIBLE);
                mScrollView.setVisibility(View.VISIBLE);
                mFullScreenVideoImage.setImageResource(R.drawable.full_screen);
            } else if (i == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                if (Build.DEVICE.equalsIgnoreCase("mx5")
                        || Build.DEVICE.equalsIgnoreCase("Redmi Note2")
                        || Build.DEVICE.equalsIgnoreCase("Z00A_1")) {
                    getSupportActionBar().hide();
                } else {
                    getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);

                    mSurfaceView
                            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }

                //设置view的布局，宽高
                ViewGroup.LayoutParams aliVcVideoViewLayoutParams = (ViewGroup.LayoutParams) mPlayerViewLayout
                        .getLayoutParams();
                // Landscape gives the player the whole window and hides the title bar and the
                // scrolling content beneath it.
                aliVcVideoViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mPlayerViewLayout.setLayoutParams(aliVcVideoViewLayoutParams);
                mTitleLayout.setVisibility(View.GONE);
                mScrollView.setVisibility(View.GONE);
                mFullScreenVideoImage.setImageResource(R.drawable.exit_full_screen);
            }
        }
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        // The result object is written back to JSON and parsed into the typed bean, which maps
        // whatever structure the network layer produced onto the bean's fields.
        Gson gson = new Gson();
        String json = gson.toJson(object);
        switch (code) {
            case 1000:
                mVideoDetailBean = gson.fromJson(json, LawVideoDetailBean.class);
                // initVideo has to run after mVideoDetailBean is assigned, because its listeners
                // and source read it.
                initVideo();
                initWebView(mVideoDetailBean.getContentDesc());
                // The bean's own lists replace the empty ones from loadData; the adapters get the
                // new references through setList.
                mCommentList = mVideoDetailBean.getMtLcCommentList();
                mCommentAdapter.setList(mCommentList);
                mCommentAdapter.notifyDataSetChanged();
                mProblemList = mVideoDetailBean.getMtLcAskList();
                mProblemAdapter.setList(mProblemList);
                mProblemAdapter.notifyDataSetChanged();
                break;
            case 1001:
                mStudyResultBean = gson.fromJson(json, StudyResultBean.class);
                break;
        }
    }

    /**
     * Loads the description HTML with no base URL and with JavaScript turned on.
     */
    private void initWebView(String formatHtmlStr) {
        mContentWebView.setWebViewClient(new MyWebViewClient(mContentWebView));
        //支持js交互
        mContentWebView.getSettings().setJavaScriptEnabled(true);
        mContentWebView.loadDataWithBaseURL(null, formatHtmlStr, "text/html", "utf-8", null);
    }


    private void updateTime(TextView textView, int time) {
        // Input is in milliseconds, and hours appear only when nonzero: 3725000 gives 01:02:05 and
        // 65000 gives 01:05.
        int v = time / 1000;
        int hh = v / 3600;
        int mm = v % 3600 / 60;
        int ss = v % 60;
        String timeSTr;
        if (hh != 0) {
            timeSTr = String.format("%02d:%02d:%02d", hh, mm, ss);
        } else {
            timeSTr = String.format("%02d:%02d", mm, ss);
        }
        textView.setText(timeSTr);
    }

    @Override
    public void startResponse() {
        if (mCode != 1001) {
            if (mProgressDialog != null) {
                mProgressDialog.show();
            } else {
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setCancelable(true);
                mProgressDialog.setIndeterminate(false);
                mProgressDialog.setMessage("正在加载中....");
                mProgressDialog.show();
            }
        }
    }

    @Override
    public void completeResponse() {
        // Dismisses only what startResponse could have shown, using the same mCode test.
        if (mCode != 1001 && mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void errorEResponse(Object o) {
        // Only a socket timeout, found by its class name in the text, produces a toast; other
        // errors are silent here.
        if (!TextUtils.isEmpty(o.toString()) && o.toString().contains("java.net.SocketTimeoutException")) {
            Toast.makeText(this, "请求超时，请重试！", Toast.LENGTH_SHORT).show();
        }
        if (mCode != 1001 && mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (aliyunVodPlayer != null) {
            pausePlayer();
        }
        if (mSensorManager != null && mSensorListener != null) {
            mSensorManager.unregisterListener(mSensorListener);
        }
    }

    @Override
    protected void onDestroy() {
        // Relies on onResume having created the player; it is stopped and released before the
        // superclass tears the activity down.
        aliyunVodPlayer.stop();
        aliyunVodPlayer.release();
        super.onDestroy();
    }
}
