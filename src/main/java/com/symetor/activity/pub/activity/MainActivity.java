/*
 * Main screen that hosts four bottom-tab fragments and starts the app's setup. onCreate asks for
 * phone-state and storage permissions, and PMObserver reports back through onPMSucess. If no
 * imei_key is stored yet, that callback first registers with the server and decrypts the reply in
 * Response code 100. Otherwise it sets up the tabs right away and logs in the IM user. A version
 * check always follows and may start an APK update. The message, contact and personal tabs require
 * the stored isLogin flag. The tab handlers and onActivityResult rely on mListFragments, which
 * only pxSuccess builds.
 */
package com.symetor.activity.pub.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.pub.PMInterface;
import com.symetor.activity.pub.PMObserver;
import com.symetor.activity.pub.bean.VersionBean;
import com.symetor.activity.pub.fragment.ContactFragment;
import com.symetor.activity.pub.fragment.HomeFragment;
import com.symetor.activity.pub.fragment.MessageFragment;
import com.symetor.activity.pub.fragment.PersonalFragment;
import com.symetor.base.BaseActivity;
import com.symetor.base.BaseFragment;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.APKUpdateManager;
import com.symetor.util.AtyContainer;
import com.symetor.util.Base64;
import com.symetor.util.DESUtil;
import com.symetor.util.SharePreferencesUtil;
import com.symetor.view.EasyPopup;
import com.symetor.view.MypopwindView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends BaseActivity implements PMInterface, MypopwindView.OnpopWindowListent {
    private static final String TAG = "MainActivity";
    @BindView(R.id.home)
    RadioButton home;
    @BindView(R.id.message)
    RadioButton message;
    @BindView(R.id.phone)
    RadioButton phone;
    @BindView(R.id.personal)
    RadioButton personal;
    @BindView(R.id.navigation)
    RadioGroup mBottomNavigationView;
    /**
     * Holds the tab pages in a fixed order: home, message, contact, personal. The indexes used in
     * pxSuccess and onActivityResult depend on this order.
     */
    private List<BaseFragment> mListFragments;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * is always more than 2000 ms later and only shows the toast.
     */
    private long mExitTime;
    /**
     * The fragment now visible, used by switchFragment to hide it and to skip a switch to itself.
     */
    private BaseFragment nowFragment;
    MypopwindView mMypopwindView;
    private EasyPopup meetingPop;
    @BindView(R.id.title_lin)
    LinearLayout title_lin;
    /**
     * A comma-joined list of place names. OnRightClickText tests it with String.contains, which is
     * a substring test, so a partial name or an empty right text also matches.
     */
    String strString = "湖南省,长沙市,株洲市,湘潭市,衡阳市,邵阳市,岳阳市,常德市,张家界市,益阳市,郴州市,永州市,娄底市,怀化市,湘西州";


    /**
     * Opens the city picker under the title bar, but only while the right-hand title text is one
     * of the names in strString.
     */
    @Override
    public void OnRightClickText(View view) {
        super.OnRightClickText(view);
        if (strString.contains(right_text.getText().toString())) {
            mMypopwindView.showPopwindow(title_lin);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (mMypopwindView == null) {
            // Built before ButterKnife.bind and only once. The third argument is passed straight
            // to MypopwindView, and this activity receives its callbacks through
            // OnpopWindowListent.
            mMypopwindView = new MypopwindView(this, this, 2);
        }
        ButterKnife.bind(this);
        // Everything after this point, including network setup and tab creation, starts from the
        // onPMSucess or onPMFaild callback on this activity.
        RxPermissions.getInstance(this).request(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new PMObserver(this));
        setContentImageView();
        setBackHide();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * Builds the fragments, then installs the tab listener, then checks home. The check comes
     * after the listener so that the listener applies the home title and city text.
     */
    private void pxSuccess() {
        initDateFragment();
        mBottomNavigationView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The tab is picked by the button's text, not its id. A relabelled button falls
                // through to the personal branch.
                RadioButton mRadioButton = (RadioButton) findViewById(checkedId);
                String text = mRadioButton.getText().toString();
                if (text.equals("首页")) {
                    switchFragment(mListFragments.get(0));
                    setContentImageView();
                    setRightText(BaseActivity.city);
                } else if (text.equals("消息")) {
                    // Reads isLogin with a default of false, so a user who never logged in is
                    // treated as logged out.
                    if ((boolean) SharePreferencesUtil.getData(MainActivity.this, "isLogin", false)) {
                        switchFragment(mListFragments.get(1));
                        setTitleTitle("消息");
                        setRightGone();
                    } else {
                        // Checking home here fires this listener again for the home button, which
                        // shows home and sets its title. The switchFragment call below then does
                        // nothing, because nowFragment is already home.
                        home.setChecked(true);
                        switchFragment(mListFragments.get(0));
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }
                } else if (text.equals("联系人")) {
                    if ((boolean) SharePreferencesUtil.getData(MainActivity.this, "isLogin", false)) {
                        switchFragment(mListFragments.get(2));
                        setTitleTitle("联系人");
                        setRightGone();
                    } else {
                        home.setChecked(true);
                        switchFragment(mListFragments.get(0));
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }
                } else {
                    if ((boolean) SharePreferencesUtil.getData(MainActivity.this, "isLogin", false)) {
                        switchFragment(mListFragments.get(3));
                        setTitleTitle("个人中心");
                        // The settings icon shown here is handled by OnRightClickImage.
                        setRightImageView(R.drawable.setting);
                    } else {
                        home.setChecked(true);
                        switchFragment(mListFragments.get(0));
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }
                }
            }
        });
        home.setChecked(true);

    }

    /**
     * imei_key
     */
    private void initPubPamar() {
        HashMap<String, Object> mParmHashMap = new HashMap<>();
        HashMap<String, String> mHashMap = new HashMap<>();
        mParmHashMap.put("paramBody", mHashMap);
        mParmHashMap.put("pubParam", Rufa.getApplication().getmMap());
        NetFactory.getInstance().registerMT(mParmHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    /**
     * Creates a new set of fragments on every call and shows the first one, which is home.
     */
    private void initDateFragment() {
        mListFragments = new ArrayList<>();
        mListFragments.add(new HomeFragment());
        mListFragments.add(new MessageFragment());
        mListFragments.add(new ContactFragment());
        mListFragments.add(new PersonalFragment());
        switchFragment(mListFragments.get(0));
    }

    /**
     * 切换显示的 Fragment
     */
    private void switchFragment(BaseFragment mFragment) {
        if (nowFragment != mFragment) {

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            //如果之前有显示的就隐藏
            if (nowFragment != null && fragmentManager.findFragmentByTag(nowFragment.mFragmentTag) != null) {
                fragmentTransaction.hide(nowFragment);
            }

            String tag = mFragment.mFragmentTag;

            if (fragmentManager.findFragmentByTag(tag) != null) {
                //如果之前添加过
                fragmentTransaction.show(mFragment).commitAllowingStateLoss();
            } else {
                fragmentTransaction.add(R.id.fl_content, mFragment, tag).commitAllowingStateLoss();
            }
            nowFragment = mFragment;
        }
    }


    /**
     * Code 100 Base64-decodes the reply, DES-decrypts it, stores the UTF-8 text as imei_key and
     * only then builds the tabs. If either step throws, the error is logged and pxSuccess is not
     * called. Code 1005 turns the generic reply object back into JSON and parses it as
     * VersionBean.
     */
    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        switch (code) {
            case 100:
                try {
                    byte[] decrypted = DESUtil.decrypt(Base64.decode(object.toString()), "YOUR_DES_KEY");
                    SharePreferencesUtil.saveData(MainActivity.this, "imei_key", new String(decrypted, "utf-8"));
                    pxSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "Response: 解密报错");
                }
                break;
            case 1005:
                Gson gson=new Gson();
                VersionBean version=gson.fromJson(gson.toJson(object),VersionBean.class);
                // An update starts only when the server version is strictly newer. An equal
                // version gives 0 and is skipped.
                if(compareVersion(version.getMoblieVersion(), getLocalVersionName(this))>0){
                    //执行更新
                    APKUpdateManager manager=new APKUpdateManager(this);
                    manager.APKUpdate();
                }

                break;
        }
    }

    /**
     * Falls back to "0" when the package info cannot be found, so any server version above 0
     * counts as newer.
     */
    private String getLocalVersionName(Context ctx) {
        try {
            return ctx.getApplicationContext().getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Compares the versions part by part as numbers, with missing parts read as 0. For "1.10"
     * against "1.9", the first parts are 1 and 1, then 10 > 9, so the result is 1. "2.0" against
     * "2" gives 0. Neither argument may be null, because trim is called on both.
     */
    private int compareVersion(String v1, String v2) {
        String[] a = v1.trim().split("\\.");
        String[] b = v2.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? versionPart(a[i]) : 0;
            long y = i < b.length ? versionPart(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * Keeps the leading digits and drops everything from the first non-digit on. "12b" gives 12,
     * and "rc1" leaves an empty string, which gives 0. A part too large for a long makes parseLong
     * throw.
     */
    private long versionPart(String part) {
        String digits = part.trim().replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /**
     * A repeat count of 0 means holding the back key down counts as a single press, not as the
     * second press that exits.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {// 重写按键监听
        //按下的如果是BACK，同时没有重复
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 两次按返回键退出程序
     */
    private void exit() {
        // A first press, or one more than 2000 ms after the last toast, shows the toast and resets
        // the timer. A second press within 2000 ms finishes every activity tracked by AtyContainer
        // and ends the process.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(MainActivity.this, "再按一次退出如法网", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            AtyContainer.getInstance().finishAllActivity();
            System.exit(0);

        }
    }

    @Override
    public void OnRightClickImage(View view) {
        super.OnRightClickImage(view);
        // Request code 100 makes onActivityResult return to the home tab when the settings screen
        // closes.
        startActivityForResult(new Intent(this, SettingActivity.class), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles requests by code only and ignores resultCode. Case 100 uses mListFragments, so
        // pxSuccess must have run first.
        switch (requestCode) {
            case 100:
                home.setChecked(true);
                switchFragment(mListFragments.get(0));
                break;
            case 1000:
                Toast.makeText(MainActivity.this, "安装完成！", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Asks updateVersion for the latest release, with kind "0" and appFlag "android" in the body.
     * The reply is handled in Response under code 1005.
     */
    private void initVersion() {
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mbodyHashMap = new HashMap<>();
        mbodyHashMap.put("kind", "0");
        mbodyHashMap.put("appFlag", "android");
        mHashMap.put("paramBody", mbodyHashMap);
        mHashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().updateVersion(mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(1005, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void onPMSucess() {
        // The public parameters are set first, because both initPubPamar and initVersion send them
        // with their requests.
        setRufaPubParm();
        // An empty stored imei_key means no registration has been done yet. Tab setup then waits
        // for the code 100 reply in Response.
        if (SharePreferencesUtil.getData(MainActivity.this, "imei_key", "").equals("")) {
            initPubPamar();
        } else {
            pxSuccess();
            // The IM user is registered only when an IM login id was saved earlier. It uses the
            // saved name, which defaults to empty.
            if (!SharePreferencesUtil.getData(this, "im_login_id", "").equals("")) {
                registerOfuser((String) SharePreferencesUtil.getData(this, "im_login_id", ""), (String) SharePreferencesUtil.getData(this, "name", ""));
            }
        }
        // Runs on both branches, so the version check does not wait for registration.
        initVersion();
    }

    @Override
    public void onPMFaild() {

    }
    /**
     * A non-cancellable dialog with two buttons, each opening ServiceEvaluateActivity with a
     * different type extra. The negative button also passes fixed busiOid, org and yjEvaluate
     * extras, and the neutral button only closes the dialog.
     */
    private void showDialog(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("请您对行政机关履职情况和如法网进行满意度评价!");
        builder.setPositiveButton("机关履职评价", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent=new Intent(MainActivity.this, ServiceEvaluateActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
            }
        });
        builder.setNegativeButton("如法网评价", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent=new Intent(MainActivity.this, ServiceEvaluateActivity.class);
                intent.putExtra("type","0");
                intent.putExtra("busiOid","");
                intent.putExtra("org","109c19ed568049388b01eec7cc960f3d");
                intent.putExtra("yjEvaluate","0");
                startActivity(intent);
            }
        });
        builder.setNeutralButton("取消", null);
        builder.setCancelable(false);
        builder.show();
    }


    @Override
    public void errerFiveResponse(int code, String type, String error) {
        super.errerFiveResponse(code, type, error);
    }

    @Override
    public void popWindowDismiss() {

    }

    @Override
    public void onItemChildClick(String code, String name, String names) {
        // Stores the picked names in the city and country fields that this activity inherits from
        // BaseActivity. The home tab reads city back through setRightText.
        city = names;
        country = name;
        // No city name means the whole province was picked, so the province label is shown.
        if (TextUtils.isEmpty(names)) {
            right_text.setText("湖南省");
        } else {
            // The long prefecture name is shortened to the form listed in strString. That keeps
            // the contains check in OnRightClickText passing on the next click.
            if ("湘西土家族苗族自治州".equals(names)) {
                right_text.setText("湘西州");
                city = "湘西州";
            } else {
                right_text.setText(names);
            }

        }
        // Signals a change on a fixed content URI so that observers registered for it can reload
        // with the new city.
        getApplication().getApplicationContext().getContentResolver().notifyChange(Uri.parse("content://com.qin.cb/student"), new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
            }
        });
    }

    /**
     * Built only on the first call and then reused. The width and height of -1 make the popup fill
     * the screen. The cancel button only closes it, and the other button opens
     * LegalInformationActivity with address and title extras.
     */
    private void showMeetingPop() {
        if (meetingPop == null) {
            meetingPop = (EasyPopup) ((EasyPopup) EasyPopup.create()
                    .setContentView(this, R.layout.pop_meeting_layout)
                    .setFocusAndOutsideEnable(true)
                    .setWidth(-1)
                    .setHeight(-1)
                    .setBackgroundDimEnable(false))
                    .apply();
            meetingPop.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    meetingPop.dismiss();
                }
            });
            meetingPop.findViewById(R.id.tv_into).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    meetingPop.dismiss();
                    Intent intent = new Intent(MainActivity.this, LegalInformationActivity.class);
                    intent.putExtra("address", "http://www.gov.cn/zhuanti/zggcddescqgdbdh/index.htm");
                    intent.putExtra("title", "全国代表大会");
                    startActivity(intent);
                }
            });
        }
        // Centred over the fragment container, which must already be in the layout.
        meetingPop.showAtLocation(findViewById(R.id.fl_content), Gravity.CENTER, 0, 0);
    }


    /**
     * Starts true and is cleared the first time the window gains focus, so the block in
     * onWindowFocusChanged runs once.
     */
    private boolean isInto = true;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && isInto) {
            isInto = false;
        }
    }
}
