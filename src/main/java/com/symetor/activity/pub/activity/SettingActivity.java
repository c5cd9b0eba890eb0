/*
 * Runs the settings screen, which has a message-reminder switch and buttons to change the
 * password, clear the cache and log out. Logging out is two steps: check sends a request tagged
 * with code 100, and Response later picks either a warning dialog or exitLogin from the reply.
 * exitLogin clears the stored login keys, blanks the login ID and token in the application-wide
 * maps, then returns RESULT_OK and closes the screen. The switch only shows a toast and stores
 * nothing.
 */
package com.symetor.activity.pub.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symetor.activity.R;
import com.symetor.activity.law.activity.TestingNewActivity;
import com.symetor.activity.pub.utils.CleanMessageUtil;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.AtyContainer;
import com.symetor.util.SharePreferencesUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate, so it is null until that call has run.
     */
    @BindView(R.id.setting_message_reminder)
    Switch mSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must come before event(), which calls a method on mSwitch.
        ButterKnife.bind(this);

        init();
        loadData();
        event();
    }

    /**
     * 初始化
     */
    private void init() {
        setTitleTitle("设置");
        setRightGone();
    }



    /**
     * 加载数据
     */
    private void loadData() {

    }

    /**
     * 事件
     */
    private void event() {
        // Fires on each toggle: true shows the "on" text and false shows the "off" text. Nothing
        // else in this class reads the switch state.
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Toast.makeText(SettingActivity.this, "消息提醒已开", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(SettingActivity.this, "消息提醒已关", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * One handler serves all three views. The view id chooses the branch, and the default branch
     * does nothing.
     */
    @OnClick({R.id.setting_modify_password,R.id.setting_clear_cache, R.id.setting_exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_modify_password:
                startActivity(new Intent(this, ModifyPasswordActivity.class));
                break;
            case R.id.setting_clear_cache:
                // The toast is shown as soon as clearAllCache returns. No result from that call is
                // read here.
                CleanMessageUtil.clearAllCache(getApplicationContext());
                Toast.makeText(this, "清除缓存成功！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.setting_exit_login:
                // 100 is the request code. NetSuccessConsumer carries it back to Response, so
                // logout happens only after the server replies.
                check(100);
                break;
            default:
                break;
        }
    }

    //判断用户是否有未评价的
    private void check(int code) {
        // The request envelope has an empty paramBody map and the shared public parameters under
        // pubParam.
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> info = new HashMap<>();
        map.put("paramBody", info);
        map.put("pubParam", getPubMap());

        // The request runs on the io scheduler and results arrive on the main thread, so Response
        // can show dialogs. The four consumers handle, in order, onNext, onError, completion and
        // subscription start.
        NetFactory.getVltInstance().check(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        // Only code 100 is handled here. Other codes get just the base class handling from super.
        switch (code) {
            case 100:
                // The reply is compared by its string form, so both a Boolean true and the string
                // "true" open the dialog. Any other value logs out straight away.
                if ("true".equals(object.toString())) {
                    //退出登录dialog
                    showDialog();
                } else {
                    //正常退出
                    exitLogin();
                }
                break;
        }
    }

    /**
     * The positive button closes the dialog and leaves the user logged in. "取消" still logs out.
     * Because cancelable is false, the back key cannot close the dialog, so the user must pick one
     * button.
     */
    private void showDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示");
        dialog.setMessage("您有未评价的咨询业务，请评价！");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                exitLogin();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Clears the stored keys first, then marks isLogin false, then resets the in-memory state. The
     * activity is finished last, after all cleanup is done.
     */
    private void exitLogin() {
        //清除本地用户信息
        SharePreferencesUtil.romoreData(this, "loginID");
        SharePreferencesUtil.romoreData(this, "user_name");
        SharePreferencesUtil.romoreData(this, "password");
        SharePreferencesUtil.romoreData(this, "random_key");
        SharePreferencesUtil.romoreData(this, "name");
        SharePreferencesUtil.romoreData(this, "im_login_id");
        SharePreferencesUtil.romoreData(this, "user_info");
        SharePreferencesUtil.romoreData(this, "staffId");
        SharePreferencesUtil.romoreData(this, "staffName");
        SharePreferencesUtil.romoreData(this, "token");
        SharePreferencesUtil.saveData(this, "isLogin", false);
        // The list is static and may be null if the testing screen never filled it, hence the
        // guard.
        if (TestingNewActivity.mFinishQuestionIds != null) {
            //清除答题数据
            TestingNewActivity.mFinishQuestionIds.clear();
        }
        //清除全局map里面的内容
        Map<String, Object> map = Rufa.getApplication().getmMap();
        // loginID is overwritten with an empty string, not removed, and the map is written back
        // through setmMap.
        map.put("loginID", "");
        Rufa.getApplication().setmMap(map);
        HashMap<String, String> mHeadMap = Rufa.getApplication().getHeadMap();
        // The token is blanked in the application's header map, not removed.
        mHeadMap.put("token", "");
        Rufa.getApplication().setHeadMap(mHeadMap);

        //关闭该activity
        setResult(RESULT_OK);
        // The screen is taken out of AtyContainer before finish so the container no longer holds
        // it.
        AtyContainer.getInstance().removeActivity(this);
        finish();
    }
}
