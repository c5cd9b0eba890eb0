/*
 * Lets the user type a question about the content whose id arrives in the "vodId" intent extra and
 * posts it to the addAsk service. A tap on the submit button and a Response callback with code
 * 10000 both lead to submitProblem. submitProblem reads the text box, rejects empty text with a
 * toast, and otherwise builds a two-level parameter map. The request runs on the io scheduler and
 * reports back on the main thread through the Net*Consumer objects. Any other Response code shows
 * a success toast and closes the screen.
 */
package com.symetor.activity.lawsensibleperson.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.AtyContainer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SubmitProblemActivity extends BaseActivity {
    @BindView(R.id.problem_content)
    EditText mContentText;

    /**
     * Stays null when the screen opens without an intent or without the "vodId" extra, and is then
     * sent as a null contentId.
     */
    private String mContentId;
    private String mContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_problem);
        // Binding must follow setContentView so that problem_content and submit_problem exist;
        // mContentText is null until this runs.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (null != intent) {
            mContentId = intent.getStringExtra("vodId");
        }
        init();
        loadData();
    }

    private void init() {
        setTitleTitle("提交问题");
        setRightGone();
    }

    private void loadData() {

    }

    @Override
    public void Response(int _class, Object _object) {
        super.Response(_class, _object);
        // Code 10000 sends the current text again instead of closing; every other code is treated
        // as success.
        if (_class==10000){
            submitProblem();
        }else {
            Toast.makeText(this,"提交问题成功！",Toast.LENGTH_SHORT).show();
            // Removes this screen from the shared AtyContainer before finishing, so the container
            // stops listing it.
            AtyContainer.getInstance().removeActivity(this);
            finish();
        }
    }

    @OnClick(R.id.submit_problem)
    public void onViewClicked() {
        submitProblem();
    }

    private void submitProblem() {
        mContent = mContentText.getEditableText().toString();
        // TextUtils.isEmpty catches only zero length, so text made only of spaces still passes and
        // is sent.
        if (TextUtils.isEmpty(mContent)){
            Toast.makeText(this,"提问内容不能为空！",Toast.LENGTH_SHORT).show();
        }else {
            Map<String,Object> mapParam=new HashMap<>();
            Map<String,Object> bodyParam=new HashMap<>();

            bodyParam.put("contentId",mContentId);
            bodyParam.put("askContent",mContent);
            // Typing "why?" gives {paramBody:{contentId:<vodId>, askContent:"why?"},
            // pubParam:<getPubMap()>}.
            mapParam.put("paramBody",bodyParam);
            mapParam.put("pubParam",getPubMap());

            // The request runs on Schedulers.io and the consumers run on the main thread, so they
            // can touch views; the success consumer gets code 100 and this activity.
            NetFactory.getLawSensibleServicesInstance()
                    .addAsk(Rufa.getApplication().getHeadMap(),mapParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NetSuccessConsumer(100, SubmitProblemActivity.this,this),
                            new NetErrorConsumer(SubmitProblemActivity.this),
                            new NetDestroyConsumer(SubmitProblemActivity.this),
                            new NetStartConsumer(SubmitProblemActivity.this));
        }
    }
}
