/*
 * Keeps one XMPP chat session for the app's user and turns incoming chat messages into stored
 * records and broadcasts. connect() builds the connection and runs networkTask on a new thread,
 * which connects, logs in and sends a MyIQ stanza. It then posts message 1 to xmppLoginHander,
 * which registers chatManagerListener. Chats opened by the other side get messageListener. Each
 * message with a body is stored at once when a type 2 record for the sender exists; otherwise
 * getFromUserName asks the server for the sender's details and Response stores it. The static
 * mConnection and IS_LOGIN, and the instance field mMessage, are shared across these threads and
 * callbacks.
 */
package com.symetor.im;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.gson.Gson;
import com.symetor.base.Rufa;
import com.symetor.dao.MessageDaoUtil;
import com.symetor.dao.MessageInfoDao;
import com.symetor.im.Bean.FromUserInfo;
import com.symetor.im.Bean.MessageInfo;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.net.NetSuccessLinten;
import com.symetor.util.Base64;
import com.symetor.util.DESUtil;
import com.symetor.util.DateUtil;
import com.symetor.util.RSAUtil;
import com.symetor.util.SecurityUrlUtil;
import com.symetor.util.SharePreferencesUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.chat.ChatManagerListener;
import org.jivesoftware.smack.chat.ChatMessageListener;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

/**
 * Acts both as the connection's lifecycle listener and as the network callback target, so the HTTP
 * lookup result comes back into Response on this object.
 */
public class SmackConnection implements ConnectionListener,NetSuccessLinten{
    private static final String TAG = "SmackConnection";
    /**
     * Static, so it is replaced by each connect() call and read by every listener; it is null
     * until connect() has run.
     */
    public static XMPPTCPConnection mConnection;
    private final Context mService;
    private final String mPassword;
    private final String mUsername;
    /**
     * Set true after authentication and false when the connection closes; other code can read it
     * because it is public and static.
     */
    public static Boolean IS_LOGIN = false;
    /**
     * Holds the message being handled, shared by processMessage and Response; getFromUserName
     * captures it and restores it in its callback, so Response reads the message that request was
     * made for.
     */
    private Message mMessage;

    // 接收消息
    private ChatMessageListener messageListener = new ChatMessageListener() {
        @Override
        public void processMessage(Chat chat, Message message) {
            Log.e(TAG, "processMessage: " + message.toXML());
            if (message.getBody() == null) {
                return;
            }
                // Stored in the field because the later lookup path and Response read the message
                // from mMessage rather than from a parameter.
                mMessage = message;

            //如果已经建立聊天回话
            List<MessageInfo> messageInfoList = MessageDaoUtil.newIntance(mService.getApplicationContext()).getMessageInfoDao()
                    .queryBuilder().where(MessageInfoDao.Properties.MsgId
                            .eq(mMessage.getFrom().substring(0,mMessage.getFrom().indexOf("@"))),
                            MessageInfoDao.Properties.Type.eq(2)
                    ).build().list();
            // A match means the sender's name and consult id are already known locally, so the
            // message is saved without a server request.
            if (messageInfoList != null && messageInfoList.size() != 0) {
                // 接收的消息插入数据库
                MessageInfo messageInfo = new MessageInfo();
                messageInfo.setMsgId(mMessage.getFrom().substring(0, mMessage.getFrom().indexOf("@")));
                messageInfo.setType(1L);
                messageInfo.setHeader("http://img.dongqiudi.com/uploads/avatar/2014/10/20/8MCTb0WBFG_thumb_1413805282863.jpg");
                messageInfo.setSendUserName(messageInfoList.get(0).getSendUserName());
                messageInfo.setConsultId(messageInfoList.get(0).getConsultId());
                // 判断消息是否是图片
                if (mMessage.getBody().contains("#img#")) {
                    // "#img#" is five characters, so substring(5, lastIndexOf) takes the text
                    // between a leading and trailing marker, e.g. "#img#a.jpg#img#" gives "a.jpg".
                    messageInfo.setImageUrl(mMessage.getBody().substring(5, mMessage.getBody().lastIndexOf("#img#")));
                } else {
                    messageInfo.setContent(mMessage.getBody());
                }
                String time = DateUtil.StringToDateFormat(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                messageInfo.setTime(time);
                messageInfo.setMyName((String) SharePreferencesUtil.getData(mService, "user_name", ""));
                MessageDaoUtil.newIntance(mService.getApplicationContext()).getMessageInfoDao().insert(messageInfo);
                // The local broadcast action is the sender id itself, so only a receiver
                // registered for that id gets the body; the app-wide broadcast below carries no
                // extras and only signals that a message arrived.
                Intent mIntent = new Intent(mMessage.getFrom().substring(0,mMessage.getFrom().indexOf("@")));
                mIntent.putExtra("message", mMessage.getBody());
                LocalBroadcastManager.getInstance(mService).sendBroadcast(mIntent);
                Intent intent = new Intent(SmackConst.ACTION_ACCPT_MESSAGE);
                mService.sendBroadcast(intent);
            } else {
                String to = mMessage.getTo().substring(0,mMessage.getTo().indexOf("@"));
                String from = mMessage.getFrom().substring(0,mMessage.getFrom().indexOf("@"));
                // Keeps everything from the first "/" on, slash included, e.g. "1234@host/res"
                // gives "/res"; it is sent as the port parameter.
                String type = mMessage.getFrom().substring(mMessage.getFrom().indexOf("/"));
                getFromUserName(to, from, type);
            }
        }
    };

    // 接收到创建时调用
    private ChatManagerListener chatManagerListener = new ChatManagerListener() {
        @Override
        public void chatCreated(org.jivesoftware.smack.chat.Chat chat, boolean arg1) {
            // 如果消息不是来自本地
            if (!arg1) {
                // arg1 is Smack's createdLocally flag, so the listener is attached only to chats
                // the other side opened.
                chat.addMessageListener(messageListener);
            }
        }
    };

    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, so
     * message 1 is handled there rather than on the network thread.
     */
    private Handler xmppLoginHander = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (mConnection != null) {
                        // Runs after the first login and again after each automatic reconnection,
                        // so incoming chats get listened to on the current connection.
                        ChatManager.getInstanceFor(mConnection).addChatListener(
                                chatManagerListener);
                    }
                    break;
            }
        }
    };

    /**
     * Only stores the context and credentials; nothing connects until connect() is called.
     */
    public SmackConnection(Context context, String password, String userName) {
        Log.e(TAG, "SmackConnection: ");
        this.mService = context;
        this.mPassword = password;
        this.mUsername = userName;
    }

    private void getFromUserName(String to,String from,String type){
        // The same timestamp feeds both the encrypted param and the plain timestamp field, so the
        // two values in one request agree.
        final long curTime = System.currentTimeMillis();
        final Message message = mMessage;
        HashMap<String,Object> hashMap = new HashMap<>();
        HashMap<String,Object> paramBody = new HashMap<>();
        try {
            // If encryption throws, the request is still sent without the param key.
            paramBody.put("param", SecurityUrlUtil.encrypt(curTime,to));
        } catch (Exception e) {
            e.printStackTrace();
        }
        paramBody.put("from",from);
        paramBody.put("port",type);
        paramBody.put("timestamp",""+curTime);
        hashMap.put("paramBody",paramBody);
        hashMap.put("pubParam",getPubMap());
        // The request runs on an IO thread and its callbacks run on the main thread; Response then
        // acts only when the code is 100.
        NetFactory.getIMInstance().getFromUserName(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, new NetSuccessLinten() {
                    @Override
                    public void Response(int code, Object object) {
                        // Puts back the message captured when the request was made, because
                        // mMessage may have been replaced by a newer message while the request was
                        // pending.
                        mMessage = message;
                        SmackConnection.this.Response(code, object);
                    }

                    @Override
                    public void startResponse() {
                        SmackConnection.this.startResponse();
                    }

                    @Override
                    public void completeResponse() {
                        SmackConnection.this.completeResponse();
                    }

                    @Override
                    public void AutomaticLogin() {
                        SmackConnection.this.AutomaticLogin();
                    }

                    @Override
                    public void errorEResponse(Object object) {
                        SmackConnection.this.errorEResponse(object);
                    }

                    @Override
                    public void errerFiveResponse(int code, String msg, String response) {
                        SmackConnection.this.errerFiveResponse(code, msg, response);
                    }
                },mService), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }



    /**
     * Builds the loginID value from the current "HH:mm" time, the stored loginID and today's
     * "yyyy-MM-dd" date, e.g. "09:30" + "u1" + the date. It DES-encrypts that with the stored
     * random_key, RSA-encrypts the result with the public key from imei_key, and Base64-encodes
     * it. It writes the value into the map obtained from the application and returns that map.
     */
    private Map<String,Object> getPubMap(){
        String loginId = (String) SharePreferencesUtil.getData(mService,"loginID",new String());
        String dataLoginId = DateUtil.StringToDateFormat(System.currentTimeMillis(),"HH:mm")+loginId+DateUtil.StringToDateFormat(System.currentTimeMillis(),"yyyy-MM-dd");
        Map<String,Object> mHashMap = Rufa.getApplication().getmMap();
        try {
            String text = new String(Base64.encode(RSAUtil.encrypt(DESUtil.encrypt(dataLoginId.getBytes(), (String)SharePreferencesUtil.getData(mService,"random_key","")), RSAUtil.loadPublicKeyByStr((String)SharePreferencesUtil.getData(mService,"imei_key","")))));
            // If any encryption step throws, loginID is not written, and whatever the map already
            // held is returned.
            mHashMap.put("loginID",text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mHashMap;
    }

    /**
     * Runs on its own thread because Android forbids network I/O on the main thread; connect,
     * login and listener setup must happen in this order.
     */
    private Runnable networkTask = new Runnable() {

        @Override
        public void run() {
            // 创建连接  创建登录 再创建监听消息
            try {
                // Drops any live session first so connect() starts from a closed connection.
                if (mConnection.isConnected()) {
                    mConnection.disconnect();
                }
                // Stanza replies time out after 10000 ms, i.e. 10 seconds.
                mConnection.setPacketReplyTimeout(10000L);
                mConnection.connect();
                mConnection.login();
                if (mConnection.isAuthenticated()) {
                    IS_LOGIN = true;
                    // 发送自定义包
                    IQ iq = new MyIQ(mService,"0",null);
                    iq.setType(IQ.Type.set);
                    iq.setFrom(mUsername  + "@"+ SmackConst.SERVICE_NAME + SmackConst.MOBLIC );
                    Log.e(TAG, iq.toString());
                    mConnection.sendStanza(iq);
                    // Listener registration is handed to the handler's thread only after
                    // authentication and the MyIQ send succeed.
                    xmppLoginHander.sendEmptyMessage(1);
                } else {
                    mConnection.disconnect();
                }
            }catch (Exception e){
                e.printStackTrace();
                // On any failure the intent names the context's own class and asks Android to stop
                // that service.
                Intent intent = new Intent(mService, mService.getClass());
                mService.stopService(intent);
            }
        }
    };

    /**
     * The null check covers calls made before connect() has created a connection.
     */
    public void disconnect() {
        if (mConnection != null) {
            mConnection.disconnect();
        }
    }

    public void connect() {
        Log.e(TAG, "connect: ");
        //1.创建连接配置对象 XMPPTCPConnectionConfiguration
        XMPPTCPConnectionConfiguration.Builder configBuilder = XMPPTCPConnectionConfiguration.builder();
        configBuilder.setHost(SmackConst.XMPP_HOST);
        configBuilder.setServiceName(SmackConst.SERVICE_NAME);
        configBuilder.setResource(SmackConst.MOBLIC);
        // 5222 is the standard XMPP client port.
        configBuilder.setPort(5222);
        configBuilder.setUsernameAndPassword(mUsername,mPassword);
        configBuilder.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);

        //2.创建连接对象 XMPPTCPConnection
        mConnection = new XMPPTCPConnection(configBuilder.build());
        mConnection.addConnectionListener(this);
        // 自动重连
        final ReconnectionManager reconnectionManager = ReconnectionManager.getInstanceFor(mConnection);
        // Smack then reconnects by itself after an error close; reconnectionSuccessful re-runs the
        // listener setup.
        reconnectionManager.enableAutomaticReconnection();
        // 开始连接
        new Thread(networkTask) {
        }.start();
    }
    @Override
    public void connected(XMPPConnection connection) {
        Log.e(TAG, "connected:SSSS " + connection.isConnected());
    }

    @Override
    public void authenticated(XMPPConnection connection, boolean resumed) {
        Log.e(TAG, "authenticated: ");
        // Also fires on stream resumption, keeping IS_LOGIN true for reconnections made by
        // ReconnectionManager.
        IS_LOGIN = true;
    }

    @Override
    public void connectionClosed() {
        Log.e(TAG, "connectionClosed: ");
        IS_LOGIN = false;
    }

    @Override
    public void connectionClosedOnError(Exception e) {
        Log.e(TAG, "connectionClosedOnError: ");
        IS_LOGIN = false;
        mConnection.disconnect();
    }

    @Override
    public void reconnectionSuccessful() {
        Log.e(TAG, "reconnectionSuccessful: ");
        // Posts the same message as the first login so chat listening is set up again on the
        // connection.
        xmppLoginHander.sendEmptyMessage(1);
    }

    @Override
    public void reconnectingIn(int seconds) {
        Log.e(TAG, "reconnectingIn: ");
    }

    @Override
    public void reconnectionFailed(Exception e) {
        Log.e(TAG, "reconnectionFailed: " + e.toString());
    }

    /**
     * Converts the response object to JSON and back to FromUserInfo with Gson, then stores and
     * broadcasts the message the same way processMessage does for known senders. The sender name
     * and consult id come from the server here, not from a local record.
     */
    @Override
    public void Response(int code, Object object) {
        Gson mGson = new Gson();
        String json = mGson.toJson(object);
        if (code == 100){
            FromUserInfo fromUserInfo = mGson.fromJson(json,FromUserInfo.class);
            // 接收的消息插入数据库
            MessageInfo messageInfo = new MessageInfo();
            messageInfo.setMsgId(mMessage.getFrom().substring(0,mMessage.getFrom().indexOf("@")));
            messageInfo.setType(1L);
            messageInfo.setHeader("http://img.dongqiudi.com/uploads/avatar/2014/10/20/8MCTb0WBFG_thumb_1413805282863.jpg");
            messageInfo.setSendUserName(fromUserInfo.getFromUserName());
            messageInfo.setConsultId(fromUserInfo.getConsultId());
            // 判断消息是否是图片
            if (mMessage.getBody().contains("#img#")) {
                messageInfo.setImageUrl(mMessage.getBody().substring(5, mMessage.getBody().lastIndexOf("#img#")));
            } else {
                messageInfo.setContent(mMessage.getBody());
            }
            String time = DateUtil.StringToDateFormat(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            messageInfo.setTime(time);
            messageInfo.setMyName((String) SharePreferencesUtil.getData(mService, "user_name", ""));
            MessageDaoUtil.newIntance(mService.getApplicationContext()).getMessageInfoDao().insert(messageInfo);
            Intent mIntent = new Intent(mMessage.getFrom().substring(0,mMessage.getFrom().indexOf("@")));
            mIntent.putExtra("message", mMessage.getBody());
            LocalBroadcastManager.getInstance(mService).sendBroadcast(mIntent);
            Intent intent = new Intent(SmackConst.ACTION_ACCPT_MESSAGE);
            mService.sendBroadcast(intent);
        }
    }

    /**
     * These callbacks are reached through the delegating listener in getFromUserName and through
     * the Net*Consumer objects given this; none of them does anything here.
     */
    @Override
    public void startResponse() {

    }

    @Override
    public void completeResponse() {

    }

    @Override
    public void AutomaticLogin() {

    }

    @Override
    public void errorEResponse(Object object) {

    }

    @Override
    public void errerFiveResponse(int code, String message, String response) {

    }
}
