/*
 * Receives push SDK broadcasts and acts on them. It parses the JSON extra into a PushInfoBean,
 * then uses the action and the bean's type to log the event, clear the stored login and close the
 * XMPP connection, or open a chat, message list or exam screen. Requests posted from here report
 * back through the NetSuccessLinten callbacks, and Response dispatches each reply by the integer
 * tag given to its NetSuccessConsumer. AutomaticLogin replays saved credentials through initLogin;
 * the login reply runs loginSuccess, which decrypts and stores the session and may chain
 * registerOfuser to start SmackServices. onReceive must run first, since mContext, account and
 * password are set there or in initLogin and read later by the callbacks.
 */
package com.symetor.Jpush;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.symetor.Data.LoginResultBean;
import com.symetor.activity.law.activity.TestRemindNewActivity;
import com.symetor.activity.law.activity.TestingNewActivity;
import com.symetor.activity.law.bean.LoingLawHomeBean;
import com.symetor.activity.pub.activity.LoginActivity;
import com.symetor.activity.pub.activity.MainActivity;
import com.symetor.base.Rufa;
import com.symetor.im.Bean.RegOfUserBean;
import com.symetor.im.MyIQ;
import com.symetor.im.SmackConnection;
import com.symetor.im.SmackConst;
import com.symetor.im.SmackServices;
import com.symetor.im.activity.IMActivity;
import com.symetor.im.activity.LeaveMessageListActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.net.NetSuccessLinten;
import com.symetor.util.Base64;
import com.symetor.util.DESUtil;
import com.symetor.util.DateUtil;
import com.symetor.util.DeviceUtils;
import com.symetor.util.RSAUtil;
import com.symetor.util.SecurityUrlUtil;
import com.symetor.util.SharePreferencesUtil;
import com.symetor.util.SystemUtil;
import com.umeng.socialize.utils.DeviceConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.interfaces.RSAPublicKey;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.IQ;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver implements NetSuccessLinten {
    private static final String TAG = "JIGUANG-Example";
    /**
     * Filled from the cn.jpush.android.EXTRA string on each broadcast; its type field picks the
     * branch taken for received and opened notifications.
     */
    private PushInfoBean mBean;
    /**
     * Context of the latest onReceive; the asynchronous callbacks use it for toasts, preferences
     * and starting activities and services.
     */
    private Context mContext;
    /**
     * Created lazily in startResponse only when mContext is an Activity, then reused; it is
     * dismissed on completion and on error.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Plain credentials held from initLogin until loginSuccess writes them to preferences as
     * user_name and password.
     */
    private String account;
    private String password;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Stored before anything else so the network callbacks started from this broadcast
            // have a context to work with.
            mContext = context;
            Bundle bundle = intent.getExtras();
            Logger.e(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            // All keys are scanned so mBean is set before the action branches read it; if no EXTRA
            // key is present, mBean is not assigned here.
            for (String key : bundle.keySet()) {
                if (key.equals("cn.jpush.android.EXTRA")) {
                    Gson gson = new Gson();
                    mBean = gson.fromJson(bundle.getString(key), PushInfoBean.class);
                }
            }
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.e(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // processCustomMessage only logs the message text, so a custom message has no
                // other effect.
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.e(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                // Type "1" forces a logout: every stored login field is removed and isLogin set
                // false, the in-memory loginID and token are blanked, the XMPP session is notified
                // and closed, and then MainActivity opens.
                if ("1".equals(mBean.getType())) {
                    SharePreferencesUtil.romoreData(context, "loginID");
                    SharePreferencesUtil.romoreData(context, "user_name");
                    SharePreferencesUtil.romoreData(context, "password");
                    SharePreferencesUtil.romoreData(context, "random_key");
                    SharePreferencesUtil.romoreData(context, "name");
                    SharePreferencesUtil.romoreData(context, "im_login_id");
                    SharePreferencesUtil.romoreData(context, "user_info");
                    SharePreferencesUtil.romoreData(context, "staffId");
                    SharePreferencesUtil.romoreData(context, "staffName");
                    SharePreferencesUtil.romoreData(context, "token");
                    SharePreferencesUtil.saveData(context, "isLogin", false);
                    // mFinishQuestionIds is a static list that can still be null if
                    // TestingNewActivity has not filled it.
                    if (TestingNewActivity.mFinishQuestionIds != null) {
                        TestingNewActivity.mFinishQuestionIds.clear();
                    }
                    SmackConnection.IS_LOGIN = false;
                    // The shared pubParam and header maps are edited and set back, so later
                    // requests carry an empty loginID and token.
                    Map<String, Object> map = Rufa.getApplication().getmMap();
                    map.put("loginID", "");
                    Rufa.getApplication().setmMap(map);
                    HashMap<String, String> headMap = Rufa.getApplication().getHeadMap();
                    headMap.put("token", "");
                    Rufa.getApplication().setHeadMap(headMap);
                    try {
                        IQ iq = new MyIQ(context, "1", null);
                        iq.setType(IQ.Type.set);
                        // The from address joins the stored openfire_name, "@",
                        // SmackConst.SERVICE_NAME and the suffix MOBLIC-A with no separator.
                        iq.setFrom(SharePreferencesUtil.getData(context, "openfire_name", "")
                                + "@" + SmackConst.SERVICE_NAME + "MOBLIC-A");
                        Log.e("aaaa", iq.toString());
                        // The IQ is sent before disconnect because sendStanza needs a live
                        // connection; nulling the field afterwards means later null checks see no
                        // connection.
                        if (SmackConnection.mConnection != null) {
                            SmackConnection.mConnection.sendStanza(iq);
                            SmackConnection.mConnection.disconnect();
                            SmackConnection.mConnection = null;
                        }
                    } catch (SmackException.NotConnectedException e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(context, "您的账号正在另一台移动设备登录，已强制退出登录！", Toast.LENGTH_SHORT).show();
                    Intent intent1 = new Intent(context, MainActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required because a receiver context is not an
                    // Activity; CLEAR_TOP removes any activities above an existing MainActivity.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent1);
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.e(TAG, "[MyReceiver] 用户点击打开了通知");
                // On a tapped notification, type "0" opens the chat with the consult fields, "2"
                // opens the leave-message list and "3" starts an exam lookup; other types do
                // nothing.
                if ("0".equals(mBean.getType())) {
                    Intent in = new Intent(context, IMActivity.class);
                    in.putExtra("consultId", mBean.getConsultId());
                    in.putExtra("consultType", mBean.getConsultType());
                    in.putExtra("receiverName", mBean.getFromUserName());
                    in.putExtra("userId", mBean.getUserName());
                    in.putExtra("type", mBean.getType());
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(in);
                } else if ("2".equals(mBean.getType())) {
                    Intent in = new Intent(context, LeaveMessageListActivity.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(in);
                } else if ("3".equals(mBean.getType())) {
                    getExamList(context);
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.e(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Reads false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.e(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // Each key is read with the getter that matches its stored type, because
            // NOTIFICATION_ID is an int and CONNECTION_CHANGE a boolean; all other keys are read
            // as Strings.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing extra is skipped with an info log and adds nothing to the
                // output.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    // Each field of the extra JSON becomes its own line, so {"type":"0"} yields
                    // key:cn.jpush.android.EXTRA, value: [type - 0].
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON only logs an error; the remaining keys are still printed.
                    Logger.e(TAG, "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {
        Log.e(TAG, "processCustomMessage: " + bundle.getString("cn.jpush.android.MESSAGE"));
    }

    /**
     * Sends an empty paramBody together with the pubParam from getPubMap, and the reply reaches
     * Response under tag 1001.
     */
    private void getExamList(Context mContext) {
        HashMap<String, Object> mMap = new HashMap<>();
        HashMap<String, Object> mbodyHashMap = new HashMap<>();

        mMap.put("paramBody", mbodyHashMap);
        mMap.put("pubParam", getPubMap(mContext));
        HashMap<String, String> map = new HashMap<>();
        map.put("token", (String) SharePreferencesUtil.getData(mContext, "token", ""));
        // This replaces the application header map with a new one holding only the stored token.
        Rufa.getApplication().setHeadMap(map);
        // The request runs on the io scheduler and its callbacks on the main thread, so Response
        // can show toasts and start activities.
        NetFactory.getExamServicesInstance().getExamList(map, mMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(1001, this, mContext),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int tag, Object o) {
        // Each reply object is serialised back to JSON with Gson and re-parsed into the bean its
        // tag expects; the tag is the number the originating request gave to NetSuccessConsumer.
        Gson gson = new Gson();
        String json = gson.toJson(o);
        switch (tag) {
            case 10000:
                loginSuccess(o);
                break;
            case 30001:
                // For the IM registration reply, the username is stored as openfire_name and
                // passed to SmackServices with the password as intent extras.
                RegOfUserBean mRegOfUserBean = gson.fromJson(json, RegOfUserBean.class);
                SharePreferencesUtil.saveData(mContext, "openfire_name", mRegOfUserBean.getUsername());
                Intent intentServices = new Intent(mContext, SmackServices.class);
                intentServices.putExtra("userNmae", mRegOfUserBean.getUsername());
                intentServices.putExtra("pwd", mRegOfUserBean.getPwd());
                mContext.startService(intentServices);
                break;
            case 1001:
                // A reply whose JSON lacks the text examId, or whose parsed examId is empty, shows
                // the no-exam toast instead of opening a screen.
                if (!TextUtils.isEmpty(json) && json.contains("examId")) {
                    LoingLawHomeBean.LpHomeExamDTOSBean bean = gson.fromJson(json, LoingLawHomeBean.LpHomeExamDTOSBean.class);
                    if (!TextUtils.isEmpty(bean.getExamId())) {
                        String examId = bean.getExamId();
                        String mSessionId = bean.getSessionId();
                        int mHandTime = bean.getEffectivHandTime();
                        String mTestTitle = bean.getExamName();
                        int mLongTime = bean.getEffectivLoginIme();
                        long mTestTime = 0;
                        try {
                            // startTime must match yyyy-MM-dd HH:mm:ss; if parsing throws, the
                            // trace is printed and TestRemindNewActivity is not opened.
                            mTestTime = DateUtil.stringToLong(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                            Intent in = new Intent(mContext, TestRemindNewActivity.class);
                            in.putExtra("examId", examId);
                            in.putExtra("sessionId", mSessionId);
                            in.putExtra("testTime", mTestTime);
                            in.putExtra("handTime", mHandTime);
                            in.putExtra("longTime", mLongTime);
                            in.putExtra("testTitle", mTestTitle);
                            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mContext.startActivity(in);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(mContext, "没有查询到考试！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "没有查询到考试！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Decodes the login reply, stores the token, decrypts the session key, loginID and user info,
     * saves them to preferences, and registers for IM if needed.
     */
    public void loginSuccess(Object o) {
        Gson mGson = new Gson();
        String json = mGson.toJson(o);
        LoginResultBean mLoginResultBean = mGson.fromJson(json, LoginResultBean.class);
        String token = mLoginResultBean.getToken();
        // The token is saved and placed in the header map before any decryption, so it stays set
        // even if a later step throws.
        SharePreferencesUtil.saveData(mContext, "token", token);
        HashMap<String, String> headMap = Rufa.getApplication().getHeadMap();
        headMap.put("token", token);
        Rufa.getApplication().setHeadMap(headMap);
        try {
            String key = (String) SharePreferencesUtil.getData(mContext, "imei_key", "");
            // The imei_key preference holds the public key that initLogin uses to encrypt
            // credentials and that this method uses to decrypt randomKey and loginID.
            RSAPublicKey mPublicKey = RSAUtil.loadPublicKeyByStr(key);
            Base64.decode(mLoginResultBean.getRandomKey());
            String ster = new String(RSAUtil.decryptByPublicKey(mPublicKey, Base64.decode(mLoginResultBean.getRandomKey())));
            // The DES key is cut from the decrypted text, starting three characters after the
            // first colon and stopping ten characters before the end; for a 30-character text with
            // its colon at index 5, it is indices 8 to 19.
            String str = ster.substring(ster.indexOf(":") + 3, ster.length() - 10);
            // loginID is RSA-decrypted and then DES-decrypted with that key, while userInfo is
            // only DES-decrypted.
            byte[] rsa_decrypt = RSAUtil.decryptByPublicKey(mPublicKey, Base64.decode(mLoginResultBean.getLoginID()));
            byte[] des_decrypt = DESUtil.decrypt(rsa_decrypt, str);
            byte[] userInfo_decrypt = DESUtil.decrypt(Base64.decode(mLoginResultBean.getUserInfo()), str);
            String userInfo = new String(userInfo_decrypt);
            Log.e(TAG, "loginSuccess");
            // getString throws if name, loginId, staffId or staffName is missing, and the catch
            // then skips every save below.
            JSONObject mJsonObject = new JSONObject(userInfo);
            String name = mJsonObject.getString("name");
            String imLoginId = mJsonObject.getString("loginId");
            String staffId = mJsonObject.getString("staffId");
            String staffName = mJsonObject.getString("staffName");
            String des = new String(des_decrypt);
            // loginID is cut from its decrypted text with the same three-after-colon, ten-from-end
            // rule used for the key.
            String loginID = des.substring(des.indexOf(":") + 3, des.length() - 10);
            Log.e(TAG, "loginID decrypted");
            SharePreferencesUtil.saveData(mContext, "random_key", str);
            SharePreferencesUtil.saveData(mContext, "loginID", loginID);
            SharePreferencesUtil.saveData(mContext, "user_name", account);
            SharePreferencesUtil.saveData(mContext, "password", password);
            SharePreferencesUtil.saveData(mContext, "name", name);
            SharePreferencesUtil.saveData(mContext, "im_login_id", imLoginId);
            SharePreferencesUtil.saveData(mContext, "isLogin", true);
            SharePreferencesUtil.saveData(mContext, "staffId", staffId);
            SharePreferencesUtil.saveData(mContext, "staffName", staffName);
            SharePreferencesUtil.saveData(mContext, "user_info", userInfo);
            // IM registration runs only when no XMPP login is active, so an existing IM session is
            // left alone.
            if (!SmackConnection.IS_LOGIN) {
                registerOfuser(imLoginId, name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses one curTime for both the encrypted param and the timestamp field; if encryption throws,
     * param is left out and the request is still sent, with its reply arriving under tag 30001.
     */
    public void registerOfuser(String imLoginId, String name) {
        long curTime = System.currentTimeMillis();
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mbodyHashMap = new HashMap<>();
        try {
            mbodyHashMap.put("param", SecurityUrlUtil.encrypt(curTime, imLoginId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mbodyHashMap.put("userName", name);
        mbodyHashMap.put("timestamp", curTime + "");
        mHashMap.put("paramBody", mbodyHashMap);
        mHashMap.put("pubParam", getPubMap(mContext));
        NetFactory.getIMInstance().registerOfuser(mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(30001, this, mContext),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void errerFiveResponse(int tag, String message, String response) {

    }

    @Override
    public void errorEResponse(Object o) {
        // A timeout is detected only by the exception class name appearing in o.toString(); every
        // error dismisses the dialog if one exists.
        Log.e(TAG, "errorEResponse: " + o.toString());
        if (!TextUtils.isEmpty(o.toString()) && o.toString().contains("java.net.SocketTimeoutException")) {
            Toast.makeText(mContext, "请求超时，请重试！", Toast.LENGTH_SHORT).show();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void startResponse() {
        // A ProgressDialog needs an Activity window, so with a non-Activity context this returns
        // without showing anything.
        if (!(mContext instanceof Activity)) {
            return;
        }
        if (mProgressDialog != null) {
            mProgressDialog.show();
        } else {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setCancelable(true);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMessage("正在加载中....");
            mProgressDialog.show();
        }
    }

    @Override
    public void completeResponse() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void AutomaticLogin() {
        // If isLogin is not true, the login screen opens; otherwise the saved user_name and
        // password are replayed through initLogin.
        if (!(Boolean) SharePreferencesUtil.getData(mContext, "isLogin", false)) {
            Intent in = new Intent(mContext, LoginActivity.class);
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(in);
        } else {
            String accunt = (String) SharePreferencesUtil.getData(mContext, "user_name", "");
            String password = (String) SharePreferencesUtil.getData(mContext, "password", "");
            initLogin(accunt, password);
        }
    }

    public void initLogin(String accunt, String password) {
        this.account = accunt;
        this.password = password;
        HashMap<String, Object> mHashMap = new HashMap<>();
        Map<String, Object> map = Rufa.getApplication().getmMap();
        // If no pubParam map exists yet, one is built from DeviceConfig.context and then read
        // back.
        if (map == null) {
            setRufaPubParm(DeviceConfig.context);
            map = Rufa.getApplication().getmMap();
        }
        mHashMap.put("pubParam", map);
        HashMap<String, Object> bodyParm = new HashMap<>();
        // Each credential is wrapped as current HH:mm + value + yyyy-MM-dd before RSA encryption;
        // user bob at 09:05 becomes 09:05bob followed by today's date.
        String account = DateUtil.StringToDateFormat(System.currentTimeMillis(), "HH:mm") + accunt + DateUtil.StringToDateFormat(System.currentTimeMillis(), "yyyy-MM-dd");
        String passWord = DateUtil.StringToDateFormat(System.currentTimeMillis(), "HH:mm") + password + DateUtil.StringToDateFormat(System.currentTimeMillis(), "yyyy-MM-dd");
        // If the key fails to load or encrypt, the trace is printed and the request is still sent
        // without a paramBody.
        String key = SharePreferencesUtil.getData(mContext, "imei_key", "0").toString();
        try {
            String keyAccount = Base64.encode(RSAUtil.encrypt(account.getBytes(), RSAUtil.loadPublicKeyByStr(key)));
            String keyPassword = Base64.encode(RSAUtil.encrypt(passWord.getBytes(), RSAUtil.loadPublicKeyByStr(key)));
            bodyParm.put("account", keyAccount);
            bodyParm.put("password", keyPassword);
            mHashMap.put("paramBody", bodyParm);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The login reply arrives under tag 10000, which Response passes to loginSuccess.
        NetFactory.getInstance().loginM(mHashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(10000, this, mContext),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    private Map<String, Object> getPubMap(Context mContext) {
        String loginId = (String) SharePreferencesUtil.getData(mContext, "loginID", new String());
        // The stored loginID gets the same HH:mm prefix and yyyy-MM-dd suffix that initLogin
        // applies to credentials.
        String dataLoginId = DateUtil.StringToDateFormat(System.currentTimeMillis(), "HH:mm") + loginId + DateUtil.StringToDateFormat(System.currentTimeMillis(), "yyyy-MM-dd");
        Log.e(TAG, "getPubMap");
        Map<String, Object> mHashMap = Rufa.getApplication().getmMap();

        try {
            if (mHashMap == null) {
                setRufaPubParm(mContext);
                mHashMap = Rufa.getApplication().getmMap();
            }
            // The wrapped loginID is DES-encrypted with random_key, RSA-encrypted with the
            // imei_key public key and Base64-encoded; if any step throws, the returned map keeps
            // its previous loginID.
            byte[] bytes = DESUtil.encrypt(dataLoginId.getBytes(), (String) SharePreferencesUtil.getData(mContext, "random_key", ""));
            String loginIdPwd = new String(Base64.encode(RSAUtil.encrypt(bytes, RSAUtil.loadPublicKeyByStr((String) SharePreferencesUtil.getData(mContext, "imei_key", "")))));
            mHashMap.put("loginID", loginIdPwd);
            Log.e(TAG, loginIdPwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mHashMap;

    }

    private void setRufaPubParm(Context mContext) {
        HashMap<String, Object> mHashMap = new HashMap<>();
        Rufa mRufa = Rufa.getApplication();
        // The device and app fields are built only when no map exists, so an existing map is never
        // replaced.
        if (mRufa.getmMap() == null) {
            mHashMap.put("clientFlag", "android");
            // clientIMEI is the device id from DeviceUtils with the letter A appended.
            mHashMap.put("clientIMEI", DeviceUtils.getUnionDeviceId(mContext) + "A");
            mHashMap.put("clientOs", SystemUtil.getSystemModel());
            mHashMap.put("clientOsVersion", SystemUtil.getSystemVersion());
            mHashMap.put("appFlag", "A");
            mHashMap.put("appVersion", SystemUtil.getVersionName(mContext));
            mHashMap.put("loginID", SharePreferencesUtil.getData(mContext, "loginID", ""));
            mRufa.setmMap(mHashMap);
        }
    }
}
