/*
 * Lets the user write a comment on the content named by the "vodId" extra and posts it under
 * request code 100. Empty text is refused with a toast and nothing is sent. On a reply the
 * activity shows a success toast, removes itself from AtyContainer and closes, except under code
 * 10000, which sends the comment again.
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

public class SubmitCommentActivity extends BaseActivity{

    @BindView(R.id.problem_content)
    EditText mContentText;
    private String mContent;
    private String mContentId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_comment);
        ButterKnife.bind(this);
        Intent intent  = getIntent();
        if(intent!=null){
            mContentId = intent.getStringExtra("vodId");
        }
        init();
    }

    private void init() {
        setTitleTitle("提交评论");
        setRightGone();
    }

    @OnClick(R.id.submit_problem)
    public void onViewClicked() {
        submitComment();
    }

    private void submitComment() {
        // Read on every call, so a resend triggered from Response uses the text currently in the
        // field.
        mContent = mContentText.getEditableText().toString();
        if(TextUtils.isEmpty(mContent)){
            Toast.makeText(SubmitCommentActivity.this,"评论内容不能为空！",Toast.LENGTH_SHORT).show();
        }else {
            Map<String,Object> mapParam = new HashMap<>();
            Map<String,Object> bodyParam = new HashMap<>();

            bodyParam.put("contentId",mContentId);
            bodyParam.put("commentContent",mContent);
            mapParam.put("paramBody",bodyParam);
            mapParam.put("pubParam",getPubMap());

            NetFactory.getLawSensibleServicesInstance().addComment(Rufa.getApplication().getHeadMap(),mapParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NetSuccessConsumer(100, this, this),
                            new NetErrorConsumer(this),
                            new NetDestroyConsumer(this),new NetStartConsumer(this));
        }
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        // Code 10000 runs submitComment again, which posts a new request; any other code is
        // treated as success and closes the screen.
        if(code==10000){
            submitComment();
        }else {
            Toast.makeText(SubmitCommentActivity.this,"提交评论成功！",Toast.LENGTH_SHORT).show();
            AtyContainer.getInstance().removeActivity(this);
            finish();
        }
    }
}
