/*
 * Shows one audio item's detail: it fetches the item by the detailId intent extra, fills text
 * views and a WebView, and streams the attachment through a MediaPlayer with a SeekBar. It also
 * offers like, tread, collect, share and an optional quiz. Every network call goes through
 * NetFactory on RxJava, and each result comes back to Response under an integer code (100 detail,
 * 1000 answer permission, 2000 login user, 10002 to 10005 vote and collect states, 20018 submitted
 * answers). Response then updates mAudioDetailBean and the views. onResume fetches the detail
 * again each time, and the isPlay flag lets only the first result build the UI and start playback.
 * The quiz runs as a chain: submit calls forbidAnswer, a true reply leads to answer, and that
 * result marks each question in the adapter.
 */
package com.symetor.activity.law.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.law.adapter.QuestionListViewAdapter;
import com.symetor.activity.law.bean.AudioDetailBean;
import com.symetor.activity.law.bean.QuestionsSubmit;
import com.symetor.activity.law.bean.ThereStateBean;
import com.symetor.activity.pub.bean.UserBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.DateUtil;
import com.symetor.util.MyWebViewClient;
import com.symetor.util.PublicUtil;
import com.symetor.util.RufaUtil;
import com.symetor.util.SharePreferencesUtil;
import com.symetor.util.ShareUtil;
import com.symetor.view.CommListView;
import com.symetor.view.ContentTextIconButton;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioDetailActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    private static final String TAG = "AudioDetailActivity";
    @BindView(R.id.detail_title)
    TextView mTitle;
    @BindView(R.id.audio_details_view_publicsher)
    TextView audioDetailsViewPublicsher;
    @BindView(R.id.audio_details_view_area)
    TextView audioDetailsViewArea;
    @BindView(R.id.audio_details_view_data)
    TextView audioDetailsViewData;
    @BindView(R.id.audio_details_view_industry)
    TextView audioDetailsViewIndustry;
    @BindView(R.id.audio_details_view_see)
    TextView audioDetailsViewSee;
    @BindView(R.id.audio_details_content)
    WebView audioDetailsContent;
    @BindView(R.id.audio_details_view_audio_pro)
    SeekBar audioDetailsViewAudioPro;
    @BindView(R.id.audio_details_view_startorstop)
    ImageView audioDetailsViewStartorstop;
    @BindView(R.id.audio_details_date_start)
    TextView audioDetailsDateStart;
    @BindView(R.id.audio_details_date_end)
    TextView audioDetailsDateEnd;
    @BindView(R.id.famous)
    ContentTextIconButton famous;
    @BindView(R.id.treads)
    ContentTextIconButton treads;
    @BindView(R.id.collect)
    ContentTextIconButton collect;
    @BindView(R.id.yasn_details_view_there_titlename)
    TextView yasnDetailsViewThereTitlename;
    @BindView(R.id.audio_details_recycleview)
    CommListView audioDetailsRecycleview;
    @BindView(R.id.audio_details_submit)
    Button audioDetailsSubmit;
    @BindView(R.id.action_bar_layout)
    RelativeLayout actionBarLayout;
    @BindView(R.id.title_right_image)
    ImageView titleRightImage;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_lin)
    LinearLayout titleRightLin;

    @BindView(R.id.title_content_text)
    TextView titleContentText;
    @BindView(R.id.title_search_imageview)
    ImageView titleSearchImageview;

    /**
     * Drives the playback clock. Message 1 copies the player position into the start label and the
     * SeekBar, then posts itself again one second later, so the loop runs until onDestroy removes
     * message 1.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            /**
             * 使用MediaPlayer的时候，seekBar需要每隔1秒更新一下显示
             */
            if (msg.what == 1 && mMediaPlayer != null) {
                // getCurrentPosition is in milliseconds, the same unit onPrepared gives the
                // SeekBar as its max, so progress and max stay on one scale.
                audioDetailsDateStart.setText(DateUtil.formatTime(mMediaPlayer.getCurrentPosition()));
                audioDetailsViewAudioPro.setProgress(mMediaPlayer.getCurrentPosition());
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };
    /**
     * Id of the shown item, read from the intent; it keys the detail query, the answer submission
     * and every vote or collect request.
     */
    private String detailId;
    /**
     * Stays null until a 2000 response for a user whose category contains the second marker;
     * getAnswerList treats a null adapter as "no answers".
     */
    private QuestionListViewAdapter mAdapter;
    private MediaPlayer mMediaPlayer;
    /**
     * Replaced on every 100 response; the vote, collect, share and quiz paths read it, and some of
     * them return early while it is null.
     */
    AudioDetailBean mAudioDetailBean;
    /**
     * False until the first detail response has built the UI and started the player; later detail
     * responses only refresh the counters.
     */
    private boolean isPlay = false;
    /**
     * Business code from the intent, passed on unchanged to the like request.
     */
    private String mBusinessCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_detail);
        ButterKnife.bind(this);
        detailId = getIntent().getStringExtra("detailId");
        mBusinessCode = getIntent().getStringExtra("businessCode");
        setTitleTitle("详情");
        init();
    }

    private void init() {
        audioDetailsViewStartorstop.setOnClickListener(this);
        // Play/pause stays disabled until onPrepared, so start and pause are never called before
        // the player is prepared.
        audioDetailsViewStartorstop.setEnabled(false);
        mMediaPlayer = new MediaPlayer();
        audioDetailsViewAudioPro.setOnSeekBarChangeListener(this);
        audioDetailsSubmit.setOnClickListener(this);
        collect.setOnClickListener(this);
        famous.setOnClickListener(this);
        treads.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not just the first, so counts and vote state changed elsewhere are
        // fetched again; code 100 routes the reply to the detail branch of Response.
        initDateDetail(detailId, 100);
    }

    /**
     * The content is loaded as an HTML string with a null base URL, so only absolute links and
     * resources can resolve.
     */
    protected void initWebView(String formatHtmlStr) {

        audioDetailsContent.setWebViewClient(new MyWebViewClient(audioDetailsContent));
        audioDetailsContent.getSettings().setJavaScriptEnabled(true); // 设置浏览器执行JavaScript语句
        audioDetailsContent.loadDataWithBaseURL(null, formatHtmlStr, "text/html", "utf-8", null);

    }

    /**
     * Fills every static field from mAudioDetailBean. It must only run after a 100 response has
     * set the bean, and it ends by deciding whether the quiz can be shown.
     */
    private void initUi() {
        mTitle.setText(mAudioDetailBean.getTitle());
        audioDetailsViewPublicsher.setText(mAudioDetailBean.getPublicPersonName());
        audioDetailsViewArea.setText(mAudioDetailBean.getCountryName() + mAudioDetailBean.getCityName());
        // An empty publish time is turned into 0 before formatting, so Long.parseLong never sees
        // an empty string; any other value must be a numeric epoch string or parsing throws.
        audioDetailsViewData.setText(DateUtil.StringToDateFormat(TextUtils.isEmpty(mAudioDetailBean.getPublishTime()) ? 0 : Long.parseLong(mAudioDetailBean.getPublishTime()), "yyyy/MM/dd"));
        audioDetailsViewIndustry.setText(mAudioDetailBean.getDepTypeName());
        audioDetailsViewSee.setText(" " + PublicUtil.getNumString(mAudioDetailBean.getViewNum()));

        initWebView(mAudioDetailBean.getContent());


        treads.setText(PublicUtil.getNumString(mAudioDetailBean.getTreadsNum()));
        treads.setIconPadding(20);
        famous.setText(PublicUtil.getNumString(mAudioDetailBean.getFamousNum()));
        famous.setIconPadding(20);
        collect.setChecked(mAudioDetailBean.isCollect());
        // Liking and treading are exclusive: once either is set, both buttons are shown checked
        // and disabled, so the user cannot vote a second time.
        if (mAudioDetailBean.isFamous() || mAudioDetailBean.isTreads()) {
            famous.setEnabled(false);
            treads.setEnabled(false);
            famous.setChecked(true);
            treads.setChecked(true);
        } else {
            famous.setEnabled(true);
            treads.setEnabled(true);
            famous.setChecked(false);
            treads.setChecked(false);
        }
        // With no stored login id the submit button is hidden and the quiz list is never built;
        // otherwise the user query with code 2000 decides.
        String mLoginID = (String) SharePreferencesUtil.getData(this, "loginID", "");
        if (TextUtils.isEmpty(mLoginID)) {
            audioDetailsSubmit.setVisibility(View.GONE);
        } else {
            queryLoginUser(2000);
        }
    }

    /**
     * 答题完成后对答案等相关的个数进行填充
     *
     * @param mList
     */
    private void answerInitUi(List<QuestionsSubmit> mList) {
        // Nested match by questionId. For example, 2 returned results against 5 questions make 10
        // comparisons, and each match copies the correctness and the given answer onto the
        // question object.
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j < mAudioDetailBean.getLpQuestionList().size(); j++) {
                if (mList.get(i).getQuestionId().equals(mAudioDetailBean.getLpQuestionList().get(j).getQuestionId())) {
                    mAudioDetailBean.getLpQuestionList().get(j).setTureAnswer(mList.get(i).isTrueAnswer());
                    mAudioDetailBean.getLpQuestionList().get(j).setAlreadAnswer(mList.get(i).getAnswer());
                }
            }
        }
        // The adapter gets the same list with updated answers and redraws, so each answered
        // question shows its result.
        mAdapter.setmQuestions(mAudioDetailBean.getLpQuestionList());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 点赞、收藏、踩后对UI相关的进行刷新
     *
     * @param mThereStateBean
     * @param i
     */
    private void collectFamousTreadInitUi(ThereStateBean mThereStateBean, int i) {
        // A vote or collect response can arrive before any detail has loaded; returning here
        // avoids working on a null bean.
        if (mAudioDetailBean == null) {
            return;
        }
        // The server's three flags replace the local ones, so the check state follows the server,
        // not the click.
        mAudioDetailBean.setCollect(mThereStateBean.isCollect());
        mAudioDetailBean.setFamous(mThereStateBean.isFamous());
        mAudioDetailBean.setTreads(mThereStateBean.isTreads());

        collect.setChecked(mAudioDetailBean.isCollect());

        // Only the counters change per action: 0 (response 10002) adds one like, for example 12
        // becomes 13; 1 (response 10004) adds one tread; 2 (response 10003) leaves both counts as
        // they are.
        switch (i) {
            case 0:
                mAudioDetailBean.setFamousNum(mAudioDetailBean.getFamousNum() + 1);
                break;
            case 2:

                break;
            case 1:
                mAudioDetailBean.setTreadsNum(mAudioDetailBean.getTreadsNum() + 1);
                break;
        }
        famous.setText(PublicUtil.getNumString(mAudioDetailBean.getFamousNum()));
        famous.setIconPadding(20);
        treads.setText(PublicUtil.getNumString(mAudioDetailBean.getTreadsNum()));
        treads.setIconPadding(20);
        if (mAudioDetailBean.isFamous() || mAudioDetailBean.isTreads()) {
            famous.setEnabled(false);
            treads.setEnabled(false);
            famous.setChecked(true);
            treads.setChecked(true);
        } else {
            famous.setEnabled(true);
            treads.setEnabled(true);
            famous.setChecked(false);
            treads.setChecked(false);
        }

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Seeks only for user drags; the handler's own setProgress calls arrive with fromUser
        // false, so playback is not moved back onto itself every second.
        if (fromUser) {
            mMediaPlayer.seekTo(progress);
        }
    }

    /**
     * Resets the player before setting a new source, because setDataSource is only valid in the
     * idle state. prepareAsync returns at once, and playback starts only in onPrepared.
     */
    public void initMedioPlayer(String dataSource) {
        try {
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(dataSource);
            //异步准备  一般放网络加载
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
// 初始化时长

                    audioDetailsDateStart.setText("0.0");
                    // Duration is only known once the player is prepared, so the end label and the
                    // SeekBar max are set here rather than in initUi.
                    audioDetailsDateEnd.setText(DateUtil.formatTime(mMediaPlayer.getDuration()));
                    audioDetailsViewStartorstop.setImageResource(R.drawable.audio_stop);
                    audioDetailsViewStartorstop.setEnabled(true);
                    audioDetailsViewAudioPro.setMax(mMediaPlayer.getDuration());
                    // Playback starts on its own as soon as preparation finishes; message 1 then
                    // starts the one-second progress loop.
                    mMediaPlayer.start();
                    handler.sendEmptyMessage(1);

                }
            });
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false means the error is not marked as handled, so the player goes
                    // on to call its completion listener.
                    return false;
                }
            });
            mMediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mp) {
                    //拖动完成后执行
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * 获取单选的答案list
     *
     * @return
     */
    public List<JSONObject> getAnswerList() {
        // Builds one JSON object per adapter entry, keyed by question id and holding its answer,
        // in the shape answer sends as "list".
        List<JSONObject> mJsonList = new ArrayList<>();
        HashMap<String, String> mHashMap = mAdapter == null ? null : mAdapter.getmHashMap();

        // With no adapter or no held answers this shows a Toast and returns null, and the caller
        // then sends nothing.
        if (mHashMap == null || mHashMap.size() == 0) {
            Toast.makeText(this, "您本页面的答题都已答对或者您未做任何答题！", Toast.LENGTH_SHORT).show();
            mJsonList = null;
        } else {

            Iterator<Map.Entry<String, String>> iter = mHashMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                JSONObject mJsonObject = new JSONObject();
                Object key = entry.getKey();
                Object value = entry.getValue();

                try {
                    // JSONObject.put only throws for a null key or a non-finite number, so with
                    // string values the catch is not reached in normal use.
                    mJsonObject.put("answer", value.toString());
                    mJsonObject.put("questionId", key.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mJsonList.add(mJsonObject);
            }
        }
        return mJsonList;
    }

    /**
     * 详情页
     *
     * @param detailId
     * @param code
     */
    private void initDateDetail(String detailId, int code) {
        // Requests wrap a "paramBody" map of call-specific fields together with a "pubParam" map
        // from getPubMap, and the headers come from the application.
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mbodyHashMap = new HashMap<>();
        mbodyHashMap.put("rediateDetailID", detailId);
        mHashMap.put("paramBody", mbodyHashMap);
        mHashMap.put("pubParam", getPubMap());
        // The request runs on the IO scheduler and delivers on the main thread, so Response can
        // touch views directly.
        NetFactory.getExamServicesInstance()
                .queryRediateDetail(Rufa.getApplication().getHeadMap(), mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    /**
     * 答题前确认是否禁止答题
     */
    private void forbidAnswer() {
        // Sends an empty body; the reply under code 1000 says whether answering is still allowed
        // right now.
        Map<String, Object> mapParam = new HashMap<>();
        Map<String, Object> bodyParam = new HashMap<>();
        mapParam.put("paramBody", bodyParam);
        mapParam.put("pubParam", getPubMap());
        NetFactory.getExamServicesInstance().forbidAnswer(Rufa.getApplication().getHeadMap(),
                mapParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(1000, this, this),
                        new NetErrorConsumer(AudioDetailActivity.this),
                        new NetDestroyConsumer(AudioDetailActivity.this),
                        new NetStartConsumer(AudioDetailActivity.this));
    }

    /**
     * The result is routed under 20018, the value fixed in its NetSuccessConsumer, whatever value
     * is passed as code.
     */
    private void answer(String detailId, List jsonObjects, int code) {
        Map<String, Object> mapParam = new HashMap<>();
        Map<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("detailID", detailId);
        bodyParam.put("list", jsonObjects);
        mapParam.put("paramBody", bodyParam);
        mapParam.put("pubParam", getPubMap());
        NetFactory.getExamServicesInstance()
                .answerList(Rufa.getApplication().getHeadMap(), mapParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(20018, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    /**
     * Central dispatcher for every request made here. Each payload is serialized back to JSON and
     * parsed into the bean type that belongs to its code.
     */
    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson = new Gson();
        switch (code) {
            case 100://详情
                // Re-serializing object with Gson and parsing it again turns the generic parsed
                // payload into a typed AudioDetailBean.
                mAudioDetailBean = gson.fromJson(gson.toJson(object), AudioDetailBean.class);
                if (!isPlay) {
                    initUi();
                    initMedioPlayer(mAudioDetailBean.getAttachmentId());
                    isPlay = true;
                } else {
                    // After a resume only the counters and vote and collect state are refreshed,
                    // so playback and the WebView are not restarted.
                    treads.setText(PublicUtil.getNumString(mAudioDetailBean.getTreadsNum()));
                    treads.setIconPadding(20);
                    famous.setText(PublicUtil.getNumString(mAudioDetailBean.getFamousNum()));
                    famous.setIconPadding(20);
                    collect.setChecked(mAudioDetailBean.isCollect());
                    if (mAudioDetailBean.isFamous() || mAudioDetailBean.isTreads()) {
                        famous.setEnabled(false);
                        treads.setEnabled(false);
                        famous.setChecked(true);
                        treads.setChecked(true);
                    } else {
                        famous.setEnabled(true);
                        treads.setEnabled(true);
                        famous.setChecked(false);
                        treads.setChecked(false);
                    }
                }
                break;
            case 1000:
                // The payload must serialize to exactly "true"; any other value, including false
                // or null, shows the daily limit message.
                if ("true".equals(gson.toJson(object))) {
                    // getAnswerList runs twice here, once as a check and once to build the list
                    // that is sent, so both calls read the same adapter map.
                    if (getAnswerList() != null) {
                        answer(detailId, getAnswerList(), 101);
                    }
                } else {
                    Toast.makeText(this, "当天可获得学分已达上限，请明天再来答题！", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2000:
                UserBean bean = gson.fromJson(gson.toJson(object), UserBean.class);
                String category = bean.getCategory();
                // The submit button is hidden when the category contains the first marker or the
                // item has no questions; the question list is built only when the category
                // contains the second marker.
                if (category.contains("pub_qtyhlb_gz") || (mAudioDetailBean.getLpQuestionList() == null || mAudioDetailBean.getLpQuestionList().size() == 0)) {
                    audioDetailsSubmit.setVisibility(View.GONE);
                } else if (category.contains("pub_qtyhlb_gjgzry")) {
                    mAdapter = new QuestionListViewAdapter(this, mAudioDetailBean.getLpQuestionList());
                    audioDetailsRecycleview.setAdapter(mAdapter);
                    audioDetailsRecycleview.setDividerHeight(0);
                    // The list sits inside a scrolling page, so its height is set from its
                    // children to show every question.
                    RufaUtil.setListViewHeightBasedOnChildren(audioDetailsRecycleview);
                }
                break;
            case 10002:
                // The three vote and collect replies differ only in which counter
                // collectFamousTreadInitUi increments.
                collectFamousTreadInitUi(gson.fromJson(gson.toJson(object), ThereStateBean.class), 0);
                break;
            case 10003:
                collectFamousTreadInitUi(gson.fromJson(gson.toJson(object), ThereStateBean.class), 2);
                break;
            case 10004:
                collectFamousTreadInitUi(gson.fromJson(gson.toJson(object), ThereStateBean.class), 1);
                break;
            // Cancelling only clears the local flag; the like and tread counts are left as they
            // are.
            case 10005://取消收藏
                mAudioDetailBean.setCollect(false);
                collect.setChecked(mAudioDetailBean.isCollect());
                break;
            case 20018://答题提交结果
                // A TypeToken keeps the generic element type, so Gson builds QuestionsSubmit
                // objects rather than maps.
                List<QuestionsSubmit> mList =
                        gson.fromJson(gson.toJson(object),
                                new TypeToken<List<QuestionsSubmit>>() {
                                }.getType());
                answerInitUi(mList);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Messages are removed before release so the loop never asks a released player for its
        // position; the handler's null check would not stop that, because mMediaPlayer is not set
        // to null.
        handler.removeMessages(1);
        mMediaPlayer.release();
        Log.e(TAG, "onDestroy: ");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.audio_details_view_startorstop:
                // Only reachable after onPrepared enabled the button, so start and pause always
                // act on a prepared player.
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                    audioDetailsViewStartorstop.setImageResource(R.drawable.audio_start);
                } else {
                    mMediaPlayer.start();
                    audioDetailsViewStartorstop.setImageResource(R.drawable.audio_stop);
                }
                break;
            case R.id.audio_details_submit:
                forbidAnswer();
                break;
            case R.id.collect:
                if (mAudioDetailBean == null) {
                    break;
                }
                // Disabled until completeResponse, so a second tap cannot send a duplicate collect
                // or cancel request while one is still running.
                collect.setEnabled(false);
                collect.setChecked(mAudioDetailBean.isCollect());
                // The bean's flag chooses the request: collected items send a cancel, others send
                // a new collect.
                if (mAudioDetailBean.isCollect()) {
                    newCancekCollect(detailId);
                } else {
                    newInitCollect(detailId, "0", "4");
                }
                break;
            case R.id.famous:
                // Unchecked at once; the checked state comes back only from the server's reply in
                // collectFamousTreadInitUi.
                famous.setChecked(false);
                newClickLike(detailId, "0", mBusinessCode);
                break;
            case R.id.treads:
                treads.setChecked(false);
                newTreadFuciton(detailId);
                break;
        }
    }

    @Override
    public void OnRightClickImage(View view) {
        super.OnRightClickImage(view);
        // Sharing needs the loaded detail's URL and title, so taps before the first detail
        // response do nothing.
        if (mAudioDetailBean != null) {
            ShareUtil.share(this, mAudioDetailBean.getUrl(), mAudioDetailBean.getTitle(), "", this);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share SDK so it can finish a share that returns through
        // another activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void completeResponse() {
        super.completeResponse();
        // Restores the collect button disabled in onClick once a response has completed.
        collect.setEnabled(true);
    }
}
