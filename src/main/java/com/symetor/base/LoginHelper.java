/*
 * Holds the shared login, public-parameter, IM registration and image-upload logic for one
 * screen's Context and NetSuccessLinten. initLogin sends RSA-encrypted credentials. Its reply,
 * under code 10000, is routed by handle to loginSuccess, which decrypts the session key, login id
 * and user info, saves them to preferences and then calls registerOfuser. That reply, under code
 * 30001, starts SmackServices. getPubMap reuses the random_key and loginID saved by loginSuccess
 * to build the encrypted loginID each request carries, and every request reports start, success,
 * error and end to the same listener on the main thread.
 */
package com.symetor.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.gson.Gson;
import com.symetor.Data.LoginResultBean;
import com.symetor.im.Bean.RegOfUserBean;
import com.symetor.im.SmackConnection;
import com.symetor.im.SmackServices;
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

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.interfaces.RSAPublicKey;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * BaseActivity 与 BaseFragment 共用的登录、公共参数、即时通讯注册与图片上传（同 Jpush/MyReceiver 的做法）
 */
class LoginHelper {

    private static final String TAG = "LoginHelper";
    private final Context mContext;
    private final NetSuccessLinten mListener;
    /**
     * Created on the first showProgress call and reused afterwards.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Set by initLogin and read by loginSuccess. They stay null when a login reply reaches this
     * helper without initLogin having run on it, and then the stored user_name and password are
     * left as they were.
     */
    private String account;
    private String password;

    LoginHelper(Context context, NetSuccessLinten listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * 处理登录（10000）与即时通讯注册（30001）的回复
     */
    void handle(int code, Object o) {
        // Any other code is ignored here.
        if (code == 10000) {
            loginSuccess(o);
        } else if (code == 30001) {
            Gson gson = new Gson();
            // The reply arrives as an untyped object, so it is serialised back to JSON and parsed
            // again to get a RegOfUserBean.
            RegOfUserBean mRegOfUserBean = gson.fromJson(gson.toJson(o), RegOfUserBean.class);
            SharePreferencesUtil.saveData(mContext, "openfire_name", mRegOfUserBean.getUsername());
            Intent intentServices = new Intent(mContext, SmackServices.class);
            intentServices.putExtra("userNmae", mRegOfUserBean.getUsername());
            intentServices.putExtra("pwd", mRegOfUserBean.getPwd());
            mContext.startService(intentServices);
        }
    }

    void setRufaPubParm() {
        // The map is kept on the application object, so every helper instance sees the same one.
        Rufa mRufa = Rufa.getApplication();
        // Built only once, so a loginID saved later is not picked up here; getPubMap overwrites
        // that entry on every call for this reason.
        if (mRufa.getmMap() == null) {
            HashMap<String, Object> mHashMap = new HashMap<>();
            mHashMap.put("clientFlag", "android");
            // The "A" suffix is appended to whatever DeviceUtils returns.
            mHashMap.put("clientIMEI", DeviceUtils.getUnionDeviceId(mContext) + "A");
            mHashMap.put("clientOs", SystemUtil.getSystemModel());
            mHashMap.put("clientOsVersion", SystemUtil.getSystemVersion());
            mHashMap.put("appFlag", "A");
            mHashMap.put("appVersion", SystemUtil.getVersionName(mContext));
            mHashMap.put("loginID", SharePreferencesUtil.getData(mContext, "loginID", ""));
            mRufa.setmMap(mHashMap);
        }
    }

    Map<String, Object> getPubMap() {
        String loginId = (String) SharePreferencesUtil.getData(mContext, "loginID", "");
        // The plain value is time, id and date joined with no separator, e.g. "09:30" + the stored
        // loginID + the day's "yyyy-MM-dd" text.
        String dataLoginId = DateUtil.StringToDateFormat(System.currentTimeMillis(), "HH:mm") + loginId
                + DateUtil.StringToDateFormat(System.currentTimeMillis(), "yyyy-MM-dd");
        // A caller may reach here before any screen has built the shared map.
        if (Rufa.getApplication().getmMap() == null) {
            setRufaPubParm();
        }
        Map<String, Object> mHashMap = Rufa.getApplication().getmMap();
        try {
            // The value is DES-encrypted with the random_key saved by loginSuccess, then
            // RSA-encrypted with the imei_key public key, then Base64-encoded.
            byte[] bytes = DESUtil.encrypt(dataLoginId.getBytes(), (String) SharePreferencesUtil.getData(mContext, "random_key", ""));
            mHashMap.put("loginID", Base64.encode(RSAUtil.encrypt(bytes,
                    RSAUtil.loadPublicKeyByStr((String) SharePreferencesUtil.getData(mContext, "imei_key", "")))));
        } catch (Exception e) {
            // If either key is missing or malformed, the error is only logged and the map keeps
            // whatever loginID it already held.
            Log.e(TAG, "getPubMap: " + e);
        }
        return mHashMap;
    }

    /**
     * Sends a login request and keeps the plain account and password so loginSuccess can save
     * them.
     */
    void initLogin(String accunt, String pwd) {
        this.account = accunt;
        this.password = pwd;
        if (Rufa.getApplication().getmMap() == null) {
            setRufaPubParm();
        }
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("pubParam", Rufa.getApplication().getmMap());
        HashMap<String, Object> bodyParm = new HashMap<>();
        long now = System.currentTimeMillis();
        String time = DateUtil.StringToDateFormat(now, "HH:mm");
        String date = DateUtil.StringToDateFormat(now, "yyyy-MM-dd");
        // With no stored key, the "0" default is what reaches loadPublicKeyByStr.
        String key = SharePreferencesUtil.getData(mContext, "imei_key", "0").toString();
        try {
            RSAPublicKey publicKey = RSAUtil.loadPublicKeyByStr(key);
            // Account and password are each wrapped as time + value + date from the same now
            // reading before encryption, e.g. "09:30" + account + the "yyyy-MM-dd" text.
            bodyParm.put("account", Base64.encode(RSAUtil.encrypt((time + accunt + date).getBytes(), publicKey)));
            bodyParm.put("password", Base64.encode(RSAUtil.encrypt((time + pwd + date).getBytes(), publicKey)));
        } catch (Exception e) {
            // A failure is only logged; the request below still goes out, with paramBody missing
            // whichever entries were not yet added.
            Log.e(TAG, "initLogin: " + e);
        }
        mHashMap.put("paramBody", bodyParm);
        // Results reach mListener under code 10000, which handle routes to loginSuccess.
        NetFactory.getInstance().loginM(mHashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(10000, mListener, mContext),
                        new NetErrorConsumer(mListener),
                        new NetDestroyConsumer(mListener),
                        new NetStartConsumer(mListener));
    }

    void loginSuccess(Object o) {
        Gson mGson = new Gson();
        // Uses the same JSON round trip as handle to turn the untyped reply into a bean.
        LoginResultBean mLoginResultBean = mGson.fromJson(mGson.toJson(o), LoginResultBean.class);
        try {
            String key = (String) SharePreferencesUtil.getData(mContext, "imei_key", "");
            RSAPublicKey mPublicKey = RSAUtil.loadPublicKeyByStr(key);
            // randomKey is decrypted with the public key.
            String ster = new String(RSAUtil.decryptByPublicKey(mPublicKey, Base64.decode(mLoginResultBean.getRandomKey())));
            // Drops everything up to two characters past the first ':' and also the last ten
            // characters. For a 30-character string with ':' at index 4, this keeps indices 7 to
            // 19 (13 characters), which then serve as the DES key.
            String str = ster.substring(ster.indexOf(":") + 3, ster.length() - 10);
            // loginID is RSA-decrypted first and then DES-decrypted with the key cut above.
            byte[] rsa_decrypt = RSAUtil.decryptByPublicKey(mPublicKey, Base64.decode(mLoginResultBean.getLoginID()));
            String des = new String(DESUtil.decrypt(rsa_decrypt, str));
            String userInfo = new String(DESUtil.decrypt(Base64.decode(mLoginResultBean.getUserInfo()), str));
            // getString throws when a field is missing, which skips every save below; nothing is
            // stored until all decryption and parsing have succeeded.
            JSONObject mJsonObject = new JSONObject(userInfo);
            String name = mJsonObject.getString("name");
            String imLoginId = mJsonObject.getString("loginId");
            // Applies the same cut as for the random key.
            String loginID = des.substring(des.indexOf(":") + 3, des.length() - 10);
            String staffId = mJsonObject.getString("staffId");
            String staffName = mJsonObject.getString("staffName");
            String token = mLoginResultBean.getToken();
            SharePreferencesUtil.saveData(mContext, "token", token);
            HashMap<String, String> headMap = Rufa.getApplication().getHeadMap();
            // The token goes into the application's head map as well as into preferences.
            headMap.put("token", token);
            Rufa.getApplication().setHeadMap(headMap);
            // getPubMap needs this key and the loginID below to build later pubParam values.
            SharePreferencesUtil.saveData(mContext, "random_key", str);
            SharePreferencesUtil.saveData(mContext, "loginID", loginID);
            // account is null when initLogin did not run on this helper.
            if (account != null) {
                SharePreferencesUtil.saveData(mContext, "user_name", account);
                SharePreferencesUtil.saveData(mContext, "password", password);
            }
            SharePreferencesUtil.saveData(mContext, "name", name);
            SharePreferencesUtil.saveData(mContext, "im_login_id", imLoginId);
            SharePreferencesUtil.saveData(mContext, "isLogin", true);
            SharePreferencesUtil.saveData(mContext, "staffId", staffId);
            SharePreferencesUtil.saveData(mContext, "staffName", staffName);
            SharePreferencesUtil.saveData(mContext, "user_info", userInfo);
            // IM registration runs only while SmackConnection reports no IM login.
            if (!SmackConnection.IS_LOGIN) {
                registerOfuser(imLoginId, name);
            }
        } catch (Exception e) {
            // A failure during decryption or parsing is only logged, and then nothing from this
            // reply is saved.
            Log.e(TAG, "loginSuccess: " + e);
        }
    }

    /**
     * Registers the user with the IM service; handle turns the reply, under code 30001, into a
     * SmackServices start.
     */
    void registerOfuser(String imLoginId, String name) {
        long curTime = System.currentTimeMillis();
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mbodyHashMap = new HashMap<>();
        try {
            // param and timestamp both come from the one curTime reading. If encryption throws,
            // param is left out and the request is still sent.
            mbodyHashMap.put("param", SecurityUrlUtil.encrypt(curTime, imLoginId));
        } catch (Exception e) {
            Log.e(TAG, "registerOfuser: " + e);
        }
        mbodyHashMap.put("userName", name);
        mbodyHashMap.put("timestamp", curTime + "");
        mHashMap.put("paramBody", mbodyHashMap);
        // Runs after loginSuccess has saved the new random_key and loginID, so pubParam carries
        // the new login.
        mHashMap.put("pubParam", getPubMap());
        NetFactory.getIMInstance().registerOfuser(mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(30001, mListener, mContext),
                        new NetErrorConsumer(mListener),
                        new NetDestroyConsumer(mListener),
                        new NetStartConsumer(mListener));
    }

    /**
     * 压缩图片到 100KB 以内
     */
    static ByteArrayOutputStream compressImage(String path) {
        // decodeFile returns null for a missing or undecodable file. The empty stream returned in
        // that case makes upload send a zero-byte body.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (bitmap == null) {
            return baos;
        }
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality steps down by 10 from 100 to 10. The size test uses integer division, so
        // anything under 103424 bytes passes, and at quality 10 the result is returned even if
        // still larger. For example, 250 KB at quality 100 is re-encoded at 90, 80 and so on until
        // a pass.
        while (baos.toByteArray().length / 1024 > 100 && quality > 10) {
            // The buffer is cleared so that each attempt holds only one JPEG.
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        return baos;
    }

    /**
     * 上传图片（文件名带材料名时为 "文件名@材料名"），回复 ImageResultBean
     */
    void upload(int code, String path, String materialName) {
        // With a material name, "id.jpg" and "身份证" become "id.jpg@身份证".
        String fileName = new File(path).getName();
        if (materialName != null) {
            fileName = fileName + "@" + materialName;
        }
        // The body is always JPEG, because compressImage re-encodes whatever format the file had.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), compressImage(path).toByteArray());
        MultipartBody.Part part = MultipartBody.Part.createFormData("imgfile", fileName, body);
        // The caller's code tags the reply, so a screen can tell its different uploads apart.
        NetFactory.getInstance().volunteerImage(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, mListener, mContext),
                        new NetErrorConsumer(mListener),
                        new NetDestroyConsumer(mListener),
                        new NetStartConsumer(mListener));
    }

    void showProgress() {
        // Setup runs only on the first call; later calls show the same dialog again.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setCancelable(true);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMessage("正在加载中....");
        }
        mProgressDialog.show();
    }

    void dismissProgress() {
        // Does nothing when showProgress was never called.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
