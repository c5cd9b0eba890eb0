/*
 * Shows a screen for leaving a consultation message, in one of two modes chosen by the intent's
 * "type" extra. With type 1 the user picks an item, types a question and submits it through
 * saveLeaveConsult. Any other value turns the screen read-only and loads an existing message
 * through getLeaveConsultInfo. Both requests put a body map under "paramBody" and the shared
 * public map under "pubParam". Results come back through Response, keyed by the success code given
 * to NetSuccessConsumer: 30003 for a save and 100 for a detail load.
 */
package com.symetor.activity.notarization.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnGetCodePositionListener;
import com.symetor.activity.notarization.bean.LeaveMessageDetailBean;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.AtyContainer;
import com.symetor.util.SecurityUrlUtil;
import com.symetor.util.SharePreferencesUtil;
import com.symetor.util.ShowChooseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LeaveMessageActivity extends BaseActivity {


    @BindView(R.id.spinner)
    TextView spinner;
    @BindView(R.id.leave_message_nota_matter_layout)
    RelativeLayout leaveMessageNotaMatterLayout;
    @BindView(R.id.leave_message_problem_description)
    EditText leaveMessageProblemDescription;
    @BindView(R.id.leave_message_process_instruction)
    TextView leaveMessageProcessInstruction;
    @BindView(R.id.leave_message_answerer)
    TextView leaveMessageAnswerer;
    @BindView(R.id.leave_message_submit)
    Button leaveMessageSubmit;
    @BindView(R.id.leave_message_process_instruction_ll)
    LinearLayout leaveMessageProcessInstructionLl;
    @BindView(R.id.notary_matter_type_layout)
    LinearLayout mNotaryMatterTypeLayout;
    /**
     * Target id sent with a new message; it is set only in compose mode, from the "id" extra.
     */
    private String consultObjId;
    /**
     * Item code sent as "countentCode"; saveLeaveConsult refuses to send while it is null or
     * empty.
     */
    private String key;
    /**
     * Id of the message to display; it is read from the "data" extra in view mode and sent as
     * "id".
     */
    private String mId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_message);
        // Views must be bound before init and loadData run, since both touch bound fields.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        init();
        loadData(intent);
    }

    private void init() {
        setTitleTitle("我要留言");
        setRightGone();

    }

    private void loadData(Intent intent) {
        // A missing extra defaults to 0, so only an explicit type of 1 opens compose mode. Any
        // other value, including no extra at all, shows an existing message.
        if (intent.getIntExtra("type", 0) == 1) {
            leaveMessageProcessInstructionLl.setVisibility(View.GONE);
            leaveMessageAnswerer.setVisibility(View.GONE);
            consultObjId = intent.getStringExtra("id");
            final List<String> list = new ArrayList<>();
            spinner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chooser callback only writes the picked name into the spinner label;
                    // dismissing the popup does nothing.
                    ShowChooseView.chooseMorType(LeaveMessageActivity.this, list, new OnGetCodePositionListener() {
                        @Override
                        public void onGetCodePosition(String name, int position) {
                            spinner.setText(name);
                        }

                        @Override
                        public void onPopupWindowDismiss() {
                        }
                    });
                }
            });
            leaveMessageSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveLeaveConsult();
                }
            });
        } else {
            leaveMessageProcessInstructionLl.setVisibility(View.VISIBLE);
            leaveMessageAnswerer.setVisibility(View.VISIBLE);
            leaveMessageSubmit.setVisibility(View.GONE);
            mId = intent.getStringExtra("data");
            // Disabling the description keeps the loaded question read-only. Submit is already
            // hidden, so nothing in this mode can send a new message.
            leaveMessageProblemDescription.setEnabled(false);
            getLeaveConsultInfo();
        }

    }

    /**
     * Builds and posts a new message. The same curTime feeds both the encrypted "param" and the
     * "timestamp" field, so the two stay paired in one request. If encryption throws, the stack
     * trace is printed and the body simply lacks "param".
     */
    private void saveLeaveConsult() {
        long curTime = System.currentTimeMillis();
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mbodyHashMap = new HashMap<>();
        try {
            mbodyHashMap.put("param", SecurityUrlUtil.encrypt(curTime, (String) SharePreferencesUtil.getData(LeaveMessageActivity.this, "im_login_id", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mbodyHashMap.put("consultObjId", consultObjId);
        mbodyHashMap.put("questions", leaveMessageProblemDescription.getText().toString());
        mbodyHashMap.put("contactsType", "loginuser_staff");
        // With key null or "" only a toast asking to choose an item is shown and no request is
        // sent; otherwise success reaches Response with code 30003.
        if(key==null||key.equals("")){
            Toast.makeText(this, "请选择事项", Toast.LENGTH_SHORT).show();
        }else {
            mbodyHashMap.put("countentCode", key);
            mbodyHashMap.put("timestamp", curTime + "");
            mHashMap.put("paramBody", mbodyHashMap);
            mHashMap.put("pubParam", getPubMap());
            NetFactory.getIMInstance().saveLeaveConsult(mHashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NetSuccessConsumer(30003, this, LeaveMessageActivity.this), new NetErrorConsumer(this), new NetDestroyConsumer(LeaveMessageActivity.this), new NetStartConsumer(LeaveMessageActivity.this));
        }


    }

    /**
     * Loads one message by mId using the same signed body layout as saveLeaveConsult; success
     * reaches Response as code 100.
     */
    private void getLeaveConsultInfo() {
        long curTime = System.currentTimeMillis();
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mbodyHashMap = new HashMap<>();
        try {
            mbodyHashMap.put("param", SecurityUrlUtil.encrypt(curTime, (String) SharePreferencesUtil.getData(LeaveMessageActivity.this, "im_login_id", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mbodyHashMap.put("id", mId);
        mbodyHashMap.put("timestamp", curTime + "");
        mHashMap.put("paramBody", mbodyHashMap);
        mHashMap.put("pubParam", getPubMap());
        NetFactory.getIMInstance().getLeaveConsultInfo(mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, this, LeaveMessageActivity.this), new NetErrorConsumer(this), new NetDestroyConsumer(LeaveMessageActivity.this), new NetStartConsumer(LeaveMessageActivity.this));
    }


    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        switch (code) {
            case 100:
                // The response object is serialized back to JSON and parsed into
                // LeaveMessageDetailBean, turning whatever shape the network layer produced into
                // the typed bean.
                Gson gson = new Gson();
                String json = gson.toJson(object);
                LeaveMessageDetailBean bean = gson.fromJson(json, LeaveMessageDetailBean.class);
                spinner.setText(bean.getBusinessTypeName());
                leaveMessageProblemDescription.setText(bean.getQuestion());
                // An empty answer string shows a please-wait notice in place of the reply; any
                // other value is shown as it is.
                leaveMessageProcessInstruction.setText("".equals(bean.getAnswerContent()) ? "工作人员还没回复,请耐心等待" : bean.getAnswerContent());
                leaveMessageAnswerer.setText("解答者：" + bean.getAnswerName());
                break;
            case 30003:
                Toast.makeText(this, "留言成功，请耐心等待工作人员回复！", Toast.LENGTH_SHORT).show();
                // Once the save succeeds, the screen is dropped from AtyContainer as well as
                // finished.
                AtyContainer.getInstance().removeActivity(this);
                finish();
                break;
        }
    }
}
