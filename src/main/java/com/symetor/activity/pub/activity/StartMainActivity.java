/*
 * Shows a splash layout for 1.5 seconds, then routes the user on a stored consent flag. If the
 * "privacy_policy" preference is "1" it opens MainActivity; otherwise it shows a full-screen popup
 * whose two tappable passages open PrivacyPolicyActivity with a title and URL. The delayed Handler
 * message is the only entry into that decision, and onDestroy clears it. Accepting requires the
 * checkbox, saves the flag and moves on, while cancelling removes this activity from AtyContainer
 * and finishes. An AlertDialog variant builds a similar prompt around the shared clickSpan field.
 */
package com.symetor.activity.pub.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.symetor.activity.R;
import com.symetor.util.AtyContainer;
import com.symetor.util.SharePreferencesUtil;
import com.symetor.view.EasyPopup;

public class StartMainActivity extends AppCompatActivity {

    /**
     * Built on the first showPop call and reused afterwards, so its listeners are attached only
     * once.
     */
    private EasyPopup privacyPop;

    /**
     * Created while the activity is constructed on the main thread, so the no-argument Handler
     * binds to the main looper and handleMessage runs on the UI thread; the message's what value
     * is never checked.
     */
    private Handler timeHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 已同意隐私政策则跳到 MainActivity，否则弹出隐私政策
            String privacy_policy = (String) SharePreferencesUtil.getData(getBaseContext(), "privacy_policy", "0");
            if ("1".equals(privacy_policy)) {
                startActivity(new Intent(StartMainActivity.this, MainActivity.class));
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                finish();
            } else {
                showPop();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_main);
        // The 1500 ms delay is the splash duration; handleMessage ignores the what value of 1.
        timeHander.sendEmptyMessageDelayed(1,1500);
    }

    @Override
    protected void onDestroy() {
        // Passing null drops every pending message, so a delayed message cannot start MainActivity
        // or show the popup against a destroyed window.
        timeHander.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void showPop() {
        if (privacyPop == null) {
            // Outside touches and focus are disabled and the popup fills the screen, so the user
            // must pick one of the two buttons.
            privacyPop = EasyPopup.create()
                    .setContentView(this,R.layout.pop_privacy_layout)
                    .setFocusAndOutsideEnable(false)
                    .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                    .setHeight(WindowManager.LayoutParams.MATCH_PARENT)
                    .setBackgroundDimEnable(false)
                    .apply();

            CheckBox checkBox = privacyPop.findViewById(R.id.cb_privacy);
            TextView tvContent = privacyPop.findViewById(R.id.tv_content);
            // Span offsets are fixed character positions in the dialog_message resource, so
            // editing that string means updating these ranges too.
            SpannableString spannableString = new SpannableString(getBaseContext().getText(R.string.dialog_message));
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(StartMainActivity.this, PrivacyPolicyActivity.class);
                    intent.putExtra("headTitle","用户协议");
                    intent.putExtra("url","http://hn.12348.gov.cn/ucenter/agreement.html");
                    startActivity(intent);
                }

                // The empty override suppresses ClickableSpan's default link colour and underline;
                // colour comes from the ForegroundColorSpan set below instead.
                @Override
                public void updateDrawState(TextPaint ds) {

                }
            }, 32, 38, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(StartMainActivity.this, PrivacyPolicyActivity.class);
                    intent.putExtra("headTitle","隐私政策");
                    intent.putExtra("url","http://hn.12348.gov.cn/special/privacyLimit.html");
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {

                }
            }, 39, 45, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // Each colour span covers the same range as its clickable span, so only the tappable
            // passages stand out.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0099EE")), 32, 38, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0099EE")), 39, 45, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            tvContent.setText(spannableString);
            // Without LinkMovementMethod the TextView would not forward taps to the
            // ClickableSpans.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            privacyPop.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    privacyPop.dismiss();
                    // Deregistering from AtyContainer before finishing keeps that container from
                    // holding this activity after the user declines.
                    AtyContainer.getInstance().removeActivity(StartMainActivity.this);
                    StartMainActivity.this.finish();
                }
            });
            privacyPop.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Consent is recorded only when the checkbox is ticked; otherwise the popup
                    // stays open and a toast asks the user to agree.
                    if (checkBox.isChecked()) {
                        privacyPop.dismiss();
                        // Saving "1" is what makes the Handler skip the popup on later launches.
                        SharePreferencesUtil.saveData(getBaseContext(), "privacy_policy", "1");
                        startActivity(new Intent(StartMainActivity.this, MainActivity.class));
                        StartMainActivity.this.finish();
                    } else  {
                        Toast.makeText(getBaseContext(), "请阅读平台协议并同意！", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        // Runs on every call, so a reused popup is shown again centred over the ll_layout view.
        privacyPop.showAtLocation(findViewById(R.id.ll_layout), Gravity.CENTER, 0 ,0);
    }

    /**
     * Builds an AlertDialog showing dialog_message with the shared clickSpan; its confirm button
     * re-reads the stored flag and either proceeds to MainActivity or falls back to showPop.
     */
    private void showDialog(){
        TextView message = new TextView(getBaseContext());
        message.setPadding(40,40,40,40);
        SpannableString ss = new SpannableString(getBaseContext().getText(R.string.dialog_message));
        ss.setSpan(clickSpan,32, 43, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0099EE"));
        ss.setSpan(colorSpan,32,37,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(colorSpan,39,44,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        message.setText(ss);
        message.setMovementMethod(LinkMovementMethod.getInstance());

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("隐私政策");
        dialog.setView(message);
        dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                String privacy_policy = (String) SharePreferencesUtil.getData(getBaseContext(), "privacy_policy", "0");
                if ("1".equals(privacy_policy)) {
                    startActivity(new Intent(StartMainActivity.this, MainActivity.class));
                    finish();
                } else {
                    Toast.makeText(getBaseContext(), "请阅读隐私协议", Toast.LENGTH_SHORT).show();
                    showPop();
                }
            }
        });

        dialog.setNeutralButton("暂不使用", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AtyContainer.getInstance().removeActivity(StartMainActivity.this);
                StartMainActivity.this.finish();
            }
        });
        // Non-cancellable, so Back or an outside tap cannot dismiss the dialog without a choice.
        dialog.setCancelable(false);
        dialog.show();
    }
    /**
     * Opens PrivacyPolicyActivity with no headTitle or url extras, unlike the popup's spans; its
     * empty updateDrawState likewise leaves styling to the colour spans.
     */
    ClickableSpan clickSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            startActivity(new Intent(StartMainActivity.this, PrivacyPolicyActivity.class));
        }

        @Override
        public void updateDrawState(TextPaint ds) {

        }
    };
}
