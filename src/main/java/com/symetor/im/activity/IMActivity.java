/*
 * Runs a one-to-one consultation chat with a single peer whose id, name, consultation id and type
 * arrive as intent extras. History for that peer and the logged-in account is loaded from the
 * local message database into a list, and the list view's adapter receives the same items in the
 * same order. Outgoing text and image messages are built into XMPP stanzas, handed over by a local
 * broadcast to a receiver that writes them to the shared Smack connection, and stored locally.
 * Incoming messages arrive through a local broadcast whose action is the peer's id. Each resume
 * also asks the server whether the consultation was evaluated and sets the title bar's right-hand
 * action from the answer.
 */
package com.symetor.im.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.symetor.activity.R;
import com.symetor.activity.pub.activity.EvaluateDetailActivity;
import com.symetor.activity.pub.activity.PicturePreviewActivity;
import com.symetor.activity.pub.activity.ServiceEvaluateActivity;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.dao.MessageDaoUtil;
import com.symetor.dao.MessageInfoDao;
import com.symetor.im.Bean.MessageInfo;
import com.symetor.im.IMPlainStreamElement;
import com.symetor.im.SmackConnection;
import com.symetor.im.SmackConst;
import com.symetor.im.adapter.ChatAdapter;
import com.symetor.im.adapter.CommonFragmentPagerAdapter;
import com.symetor.im.fragment.ChatEmotionFragment;
import com.symetor.im.fragment.ChatFunctionFragment;
import com.symetor.im.util.GlobalOnItemClickManagerUtils;
import com.symetor.im.util.MediaManager;
import com.symetor.im.widget.EmotionInputDetector;
import com.symetor.view.NoScrollViewPager;
import com.symetor.im.widget.StateButton;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.DateUtil;
import com.symetor.util.SharePreferencesUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jivesoftware.smack.SmackException;

/**
 * 咨询界面
 */
public class IMActivity extends BaseActivity {
    private static final String TAG = "IMActivity";
    @BindView(R.id.chat_list)
    EasyRecyclerView chatList;
    @BindView(R.id.emotion_voice)
    ImageView emotionVoice;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.voice_text)
    TextView voiceText;
    @BindView(R.id.emotion_button)
    ImageView emotionButton;
    @BindView(R.id.emotion_add)
    ImageView emotionAdd;
    @BindView(R.id.emotion_send)
    StateButton emotionSend;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.emotion_layout)
    RelativeLayout emotionLayout;

    /**
     * Drives the emotion panel, soft keyboard, voice and send buttons; onBackPressed and the
     * list's scroll listener ask it to close panels.
     */
    private EmotionInputDetector mDetector;
    private ArrayList<Fragment> fragments;
    private ChatEmotionFragment chatEmotionFragment;
    private ChatFunctionFragment chatFunctionFragment;
    private CommonFragmentPagerAdapter adapter;
    private ChatAdapter chatAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Mirrors the adapter's items in the same order; the click handlers index this list with
     * adapter positions, so every add to the adapter here is paired with an add to this list.
     */
    private List<MessageInfo> messageInfos = new ArrayList<>();
    /**
     * The peer's id: the history query key, the action of the incoming broadcast and the local
     * part of the stanza "to" address.
     */
    private String mConsultId;
    private String mToUserId;
    private String mReceiverName;
    private String mConsultType;
    /**
     * Filled only by a non-empty answer to request 101, then passed to the evaluation screen as
     * "org".
     */
    private String mOrgId;
    private String mType;
    /**
     * Image view currently showing a voice animation, reset to its static icon before another one
     * starts.
     */
    private ImageView animView;
    /**
     * Drawable ids chosen per message side in onVoiceClick: the animated icon and the static icon
     * shown when playback ends.
     */
    int animationRes = 0;
    int res = 0;
    AnimationDrawable animationDrawable = null;


    /**
     * Called once from onCreate, after mToUserId is read, because the incoming filter uses the
     * peer id as its action.
     */
    private void registerReceiver() {
        IntentFilter mIntentFilter = new IntentFilter("com.zj.mesage");
        LocalBroadcastManager.getInstance(this).registerReceiver(mSendReceiver, mIntentFilter);

        // Without a peer id there is no action to listen on, so no incoming receiver is
        // registered; the flag keeps it from being registered twice.
        if (!mReceiverTag && mToUserId != null) {
            IntentFilter mFileter = new IntentFilter(mToUserId);   // 注册一个动作为接收方用户 ID 的广播
            mReceiverTag = true;
            LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, mFileter);
        }
    }

    /**
     * Undoes registerReceiver; the flag means the incoming receiver is unregistered only if it was
     * registered, and it is cleared so a later call skips it.
     */
    private void unregisterReceiver() {
        if (mSendReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mSendReceiver);
        }
        if (mReceiverTag) {
            mReceiverTag = false;
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
        }
    }


    /**
     * Turns each incoming broadcast's "message" extra into a left-side message (type 1) and
     * appends it to the list and adapter; it is not written to the database here.
     */
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String body = intent.getStringExtra("message");

            MessageInfo messageInfo = new MessageInfo();
            messageInfo.setMsgId(mToUserId);
            messageInfo.setType(1L);
            messageInfo.setHeader("http://img.dongqiudi.com/uploads/avatar/2014/10/20/8MCTb0WBFG_thumb_1413805282863.jpg");
            // Image bodies use the "#img#url#img#" form that Response builds for request 100. For
            // "#img#a.jpg#img#", start 5 skips the five-character opening marker and lastIndexOf
            // gives 10, leaving "a.jpg".
            if (body.contains("#img#")) {
                messageInfo.setImageUrl(body.substring(5, body.lastIndexOf("#img#")));
            } else {
                messageInfo.setContent(body);
            }

            messageInfos.add(messageInfo);
            chatAdapter.add(messageInfo);
            // Scrolls to the last item so the newest message is visible.
            chatList.scrollToPosition(chatAdapter.getCount() - 1);
            chatAdapter.notifyDataSetChanged();

        }
    };

    /**
     * True while mBroadcastReceiver is registered.
     */
    private boolean mReceiverTag = false;   //广播接受者标识
    /**
     * Single send path for text and image stanzas: it takes the serialized stanza from the "xml"
     * extra and writes it to the shared static connection. If the connection is down, it shows a
     * toast asking the user to retry later.
     */
    private BroadcastReceiver mSendReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            IMPlainStreamElement mPlainStreamElement = (IMPlainStreamElement) intent.getSerializableExtra("xml");
            Log.e(TAG, "onReceive: " + mPlainStreamElement.toXML());
            try {
                SmackConnection.mConnection.send(mPlainStreamElement);
            } catch (SmackException.NotConnectedException e) {
                e.printStackTrace();
                Toast.makeText(IMActivity.this, "消息发送失败，请稍后重试！", Toast.LENGTH_SHORT).show();
            }


        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_);
        // Views must be bound before initWidget uses them, and the extras must be read before it
        // because LoadData filters history by mToUserId.
        ButterKnife.bind(this);
        mConsultId = getIntent().getStringExtra("consultId");
        mToUserId = getIntent().getStringExtra("userId");
        mReceiverName = getIntent().getStringExtra("receiverName");
        mConsultType = getIntent().getStringExtra("consultType");
        mType = getIntent().getStringExtra("type");
        setTitleTitle(mReceiverName);
        setRightGone();
        EventBus.getDefault().register(this);
        initWidget();
        // The XMPP login runs only when the "type" extra is exactly "0".
        if ("0".equals(mType)) {
            getPushInfo();
        }
        registerReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeated on every resume with code 101, so returning from the evaluation screen
        // refreshes the right-hand label.
        queryWorkEvlByBusiId(101);
    }

    /**
     * 登陆XMPP
     *
     */
    private void getPushInfo() {
        // Reads the stored login id and name, with empty-string defaults, and hands them to
        // registerOfuser.
        String id = (String) SharePreferencesUtil.getData(this, "im_login_id", "");
        String name = (String) SharePreferencesUtil.getData(this, "name", "");
        registerOfuser(id, name);

    }


    /**
     * Page 0 of the pager is the emotion fragment and page 1 is the function fragment.
     */
    private void initWidget() {
        fragments = new ArrayList<>();
        chatEmotionFragment = new ChatEmotionFragment();
        fragments.add(chatEmotionFragment);
        chatFunctionFragment = new ChatFunctionFragment();
        fragments.add(chatFunctionFragment);
        adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);

        chatAdapter = new ChatAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        chatList.setLayoutManager(layoutManager);
        chatList.setAdapter(chatAdapter);

        /*
        监听事件
         */
        mDetector = EmotionInputDetector.with(this)
                .setEmotionView(emotionLayout)
                .setViewPager(viewpager)
                .bindToContent(chatList)
                .bindToEditText(editText)
                .bindToEasyRecyclerView(chatList)
                .bindToChatAdapter(chatAdapter)
                .bindToEmotionButton(emotionButton)
                .bindToAddButton(emotionAdd)
                .bindToSendButton(emotionSend)
                .bindToVoiceButton(emotionVoice)
                .bindToVoiceText(voiceText)
                .build();

        // Lets taps in the emotion grid insert into this edit text.
        GlobalOnItemClickManagerUtils globalOnItemClickListener = GlobalOnItemClickManagerUtils.getInstance(this);
        globalOnItemClickListener.attachToEditText(editText);

        chatList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                switch (newState) {

                    case RecyclerView.SCROLL_STATE_IDLE:

                        // When scrolling stops, pending adapter callbacks are dropped and every
                        // row is redrawn.
                        chatAdapter.handler.removeCallbacksAndMessages(null);
                        chatAdapter.notifyDataSetChanged();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:

                        // A drag hides the emotion panel and the keyboard so the list regains the
                        // space.
                        chatAdapter.handler.removeCallbacksAndMessages(null);
                        mDetector.hideEmotionLayout(false);
                        mDetector.hideSoftInput();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        chatAdapter.addItemClickListener(itemClickListener);

        // Runs last, after the adapter is attached to the list.
        LoadData();
    }

    /**
     * 加载数据
     */
    private void LoadData() {
        // History is keyed by both the peer id and the stored "user_name", so another account on
        // the same device sees its own history; outgoing messages store the same key as MyName.
        String account = (String) SharePreferencesUtil.getData(this, "user_name", "");
        List<MessageInfo> messageInfoList = MessageDaoUtil.newIntance(getApplicationContext()).getMessageInfoDao().queryBuilder()
                .where(MessageInfoDao.Properties.MsgId.eq(mToUserId))
                .where(MessageInfoDao.Properties.MyName.eq(account))
                .build().list();
        if (messageInfoList != null) {
            messageInfos.addAll(messageInfoList);
        }
        // On this first call messageInfos holds only the rows just loaded, so the adapter and the
        // list start out aligned.
        chatAdapter.addAll(messageInfos);
        chatList.scrollToPosition(chatAdapter.getCount() - 1);
    }


    /**
     * Receives a picked image as a MessageInfo carrying a local path; the upload uses request code
     * 100, and Response turns the returned URL into the image message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageInfo mess) {
        mess.getId();
        initUploadImageView(100, mess.getImageUrl());
    }


    /**
     * Receives a text stanza carrying only its body and fills in the addressing: to peer@host,
     * from staffId@host with the "MOBLIC-A" resource, type "chat", plus the consultation fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(IMPlainStreamElement messageInfo) {
        messageInfo.setTo(mToUserId + "@" + SmackConst.XMPP_HOST);
        messageInfo.setFrom(SharePreferencesUtil.getData(this, "staffId", "") + "@" + SmackConst.XMPP_HOST + "/MOBLIC-A");
        messageInfo.setType("chat");
        messageInfo.setConsultId(mConsultId);
        messageInfo.setConsultType(mConsultType);
        messageInfo.setFromUserName((String) SharePreferencesUtil.getData(IMActivity.this, "staffName", ""));
        messageInfo.setToUser(mToUserId);
        messageInfo.setReceiverName(mReceiverName);

        Intent intent = new Intent("com.zj.mesage");
        intent.putExtra("xml", messageInfo);
        // Delivery to mSendReceiver goes through LocalBroadcastManager, which only queues it, so
        // the local copy below is built before the stanza is written.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);


        MessageInfo messageInfo1 = new MessageInfo();
        messageInfo1.setContent(messageInfo.getBodyMessage());
        // Type 2 marks an outgoing message and is shown on the right; onVoiceClick uses the same
        // mapping.
        messageInfo1.setType(2L);
        messageInfo1.setSendState(5L);
        messageInfo1.setHeader("http://img.dongqiudi.com/uploads/avatar/2014/10/20/8MCTb0WBFG_thumb_1413805282863.jpg");
        messageInfo1.setMsgId(mToUserId);
        messageInfo1.setSendUserName(mReceiverName);
        messageInfo1.setConsultId(mConsultId);
        // The timestamp is formatted as, for example, "2020-01-02 13:45:00" in local time.
        String time = DateUtil.StringToDateFormat(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        messageInfo1.setTime(time);
        // MyName uses the same "user_name" key that LoadData filters on, so this message reappears
        // in the history later.
        messageInfo1.setMyName((String) SharePreferencesUtil.getData(this, "user_name", ""));
        messageInfos.add(messageInfo1);
        chatAdapter.add(messageInfo1);
        chatList.scrollToPosition(chatAdapter.getCount() - 1);
        chatAdapter.notifyDataSetChanged();
        MessageDaoUtil.newIntance(getApplicationContext()).getMessageInfoDao().insert(messageInfo1);
    }


    @Override
    public void onBackPressed() {
        // The detector first closes any open panel; the activity goes back only if the detector
        // did not consume the press.
        if (!mDetector.interceptBackPress()) {
            super.onBackPressed();
            finish();
        }
    }

    /*
    聊天adapter点击事件 传递过来的结果
     */
    private ChatAdapter.onItemClickListener itemClickListener = new ChatAdapter.onItemClickListener() {


        @Override
        public void onHeaderClick(int position) {
            Toast.makeText(IMActivity.this, "onHeaderClick", Toast.LENGTH_SHORT).show();
        }

        //选择照片放大
        @Override
        public void onImageClick(View view, int position) {
            ArrayList<String> list = new ArrayList<>();
            // The position is used directly as an index into messageInfos, which relies on that
            // list staying aligned with the adapter.
            String s = messageInfos.get(position).getImageUrl();
            // Backslashes are turned into forward slashes, so "a\\b.jpg" becomes "a/b.jpg"; the
            // preview gets a one-item list starting at index 0.
            s = s.replace("\\", "/");
            list.add(s);
            Intent intent = new Intent(IMActivity.this, PicturePreviewActivity.class);
            intent.putStringArrayListExtra("picture_preview", list);
            intent.putExtra("position", 0);
            startActivity(intent);

        }

        //语音播放
        @Override
        public void onVoiceClick(ImageView imageView, int position) {
////播放动画的过程 等同于音乐的播放（监测进度）
            if (animView != null) {
                // At this point res still holds the previous message's static icon, so the earlier
                // view is reset before res is reassigned below.
                animView.setImageResource(res);
                animView = null;
            }
            // The Long type is turned into an int through its string form: 1 selects the left-side
            // animation and 2 the right-side one.
            switch (Integer.parseInt(messageInfos.get(position).getType() + "")) {

                case 1: /*左侧语音动画*/
                    animationRes = R.drawable.voice_left;
                    res = R.drawable.icon_voice_left3;

                    break;
                case 2:              /*右侧语音动画*/
                    animationRes = R.drawable.voice_right;
                    res = R.drawable.icon_voice_right3;
                    break;
            }
            animView = imageView;
            animView.setImageResource(animationRes);
            // The cast relies on the drawables chosen above being animation drawables.
            animationDrawable = (AnimationDrawable) imageView.getDrawable();
            animationDrawable.start();
            ////播放录音
            MediaManager.playSound(messageInfos.get(position).getFilepath(), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ///结束后清除結束后的圖片
                    animView.setImageResource(res);

                }
            });
        }

    };

    /*
    图片上传
     */
    @Override
    public void initUploadImageView(int code, String url) {
        // The image is compressed from the local path but keeps the original file name, which goes
        // into the "imgfile" form field.
        ByteArrayOutputStream outputStream = compressImage(url);
        File mFile = new File(url);
        //获取文件名
        String fileName = mFile.getName();
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), outputStream.toByteArray());
        //参数分别为， 请求key ，文件名称 ， RequestBody
        MultipartBody.Part imageBodyPart = MultipartBody.Part.createFormData("imgfile", fileName, imageBody);
        // Upload runs on the io scheduler and the result is handled on the main thread; the code
        // given to the success consumer is the one Response switches on.
        NetFactory.getIMInstance().uploadFile(imageBodyPart).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    //根据busiId查询当前人员是否已评论
    private void queryWorkEvlByBusiId(int code) {
        // The request body has the form {paramBody: {busiOid: consultation id, personId: peer id},
        // pubParam: common parameters}.
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("busiOid", mConsultId);
        map1.put("personId", mToUserId);
        map.put("paramBody", map1);
        map.put("pubParam", getPubMap());
        NetFactory.getVltInstance().queryWorkEvlByBusiId(Rufa.getApplication().getHeadMap(), map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        // For code 100 the value is the uploaded image URL; for code 101 it is the evaluation
        // lookup result.
        String url = object.toString();
        Log.e("aaaa", "Response: " + url);
        switch (code) {
            case 100:
                // Uses the same addressing as text messages, but the body is the URL wrapped in
                // "#img#" markers so the receiver can tell images from text.
                IMPlainStreamElement messageInfo = new IMPlainStreamElement();
                messageInfo.setTo(mToUserId + "@" + SmackConst.XMPP_HOST);
                messageInfo.setFrom(SharePreferencesUtil.getData(this, "staffId", "") + "@" + SmackConst.XMPP_HOST + "/MOBLIC-A");
                messageInfo.setType("chat");
                messageInfo.setConsultId(mConsultId);
                messageInfo.setConsultType(mConsultType);
                messageInfo.setFromUserName((String) SharePreferencesUtil.getData(IMActivity.this, "staffName", ""));
                messageInfo.setToUser(mToUserId);
                messageInfo.setReceiverName(mReceiverName);
                messageInfo.setBodyMessage("#img#" + url + "#img#");

                Intent intent = new Intent("com.zj.mesage");
                intent.putExtra("xml", messageInfo);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

                MessageInfo messageInfo1 = new MessageInfo();
                messageInfo1.setImageUrl(url);
                messageInfo1.setType(2L);
                messageInfo1.setSendState(5L);
                messageInfo1.setHeader("http://img.dongqiudi.com/uploads/avatar/2014/10/20/8MCTb0WBFG_thumb_1413805282863.jpg");
                messageInfo1.setMsgId(mToUserId);
                messageInfo1.setSendUserName(mReceiverName);
                messageInfo1.setConsultId(mConsultId);
                String time = DateUtil.StringToDateFormat(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                messageInfo1.setTime(time);
                messageInfo1.setMyName((String) SharePreferencesUtil.getData(this, "user_name", ""));
                messageInfos.add(messageInfo1);
                // Persisted before being added to the adapter; the text path does it in the
                // opposite order, and the result is the same.
                MessageDaoUtil.newIntance(getApplicationContext()).getMessageInfoDao().insert(messageInfo1);
                chatAdapter.add(messageInfo1);
                chatList.scrollToPosition(chatAdapter.getCount() - 1);
                chatAdapter.notifyDataSetChanged();
                break;
            case 101:
                // An empty answer shows "已评价" (already evaluated). Any other value shows "评价"
                // (evaluate) and is kept as mOrgId.
                if (TextUtils.isEmpty(url)) {
                    setRightText("已评价");
                } else {
                    setRightText("评价");
                    mOrgId = url;
                }

        }
    }

    /**
     * 评价 点击事件/查看评价详情
     *
     */
    @Override
    public void OnRightClickText(View view) {
        super.OnRightClickText(view);
        Intent intent = null;
        // Branches on the label set by Response 101: "评价" opens the evaluation form with type "0",
        // the consultation id and mOrgId, and "已评价" opens the evaluation detail. Any other label
        // leaves the intent null, so nothing starts.
        if ("评价".equals(right_text.getText())) {
            intent = new Intent(this, ServiceEvaluateActivity.class);
            intent.putExtra("type", "0");
            intent.putExtra("busiOid", mConsultId);
            intent.putExtra("org", mOrgId);
        } else if ("已评价".equals(right_text.getText())) {
            intent = new Intent(this, EvaluateDetailActivity.class);
            intent.putExtra("busiOid", mConsultId);

        }
        if (intent != null)
            startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().removeStickyEvent(this);
        // Unregisters from EventBus and from both receivers so this destroyed activity gets no
        // more events or broadcasts.
        EventBus.getDefault().unregister(this);
        unregisterReceiver();

    }
}
