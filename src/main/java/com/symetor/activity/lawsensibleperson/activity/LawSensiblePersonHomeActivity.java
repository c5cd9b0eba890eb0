/*
 * Home screen of the learning programme. It shows the learner's greeting, compulsory and elective
 * hour progress, qualification status, points and exam score, and routes taps to the video lists,
 * the test screen or the certificate screen. loadData posts the login-info query on every
 * onResume, so the figures refresh when the user comes back from another screen. Response turns
 * the reply into mHomeBean through a Gson round trip and fills the views. onViewClicked refuses
 * every navigation until a successful reply has set mHomeBean.
 */
package com.symetor.activity.lawsensibleperson.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnGetStringListener;
import com.symetor.activity.lawsensibleperson.bean.LawSensibleHomeBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.ShowChooseView;
import com.symetor.util.UIUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LawSensiblePersonHomeActivity extends BaseActivity {


    @BindView(R.id.total_score_text)
    TextView mTotalScoreText;
    @BindView(R.id.compulsory_score_progress_bar)
    ProgressBar mCompulsoryScoreProgressBar;
    @BindView(R.id.compulsory_score_num)
    TextView mCompulsoryScoreNum;
    @BindView(R.id.elective_score_progress_bar)
    ProgressBar mElectiveScoreProgressBar;
    @BindView(R.id.elective_score_num)
    TextView mElectiveScoreNum;
    @BindView(R.id.compulsory_score_text)
    TextView mCompulsoryScoreText;
    @BindView(R.id.elective_score_text)
    TextView mElectiveScoreText;
    @BindView(R.id.qualified_text)
    TextView mQualifiedText;
    @BindView(R.id.excellent_text)
    TextView mExcellentText;
    @BindView(R.id.compulsory_image)
    ImageView mCompulsoryImage;/*必修课*/
    @BindView(R.id.elective_image)
    ImageView mElectiveImage;/*选修课*/
    @BindView(R.id.test_image)
    ImageView mTestImage;/*考试*/
    @BindView(R.id.certificate_image)
    ImageView mCertificateImage;/*证书*/
    /**
     * Null until the first 1000 reply; each later reply replaces it.
     */
    private LawSensibleHomeBean mHomeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_law_sensible_person_home);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the query is sent
        // once per visit.
        loadData();
    }

    private void init() {
        setTitleTitle("法律明白人");
        setRightGone();
        // One params object is shared by all four icons, so they all get the same square size.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mCompulsoryImage.getLayoutParams();
        // The side is a quarter of the screen width left after 150 dp. For example, a 1080 px
        // screen at 3x density (450 px) gives (1080-450)/4 = 157 px.
        layoutParams.width = (Rufa.screenWidth - UIUtil.dip2px(this,150))/4;
        layoutParams.height = (Rufa.screenWidth - UIUtil.dip2px(this,150))/4;
        mCompulsoryImage.setLayoutParams(layoutParams);
        mElectiveImage.setLayoutParams(layoutParams);
        mTestImage.setLayoutParams(layoutParams);
        mCertificateImage.setLayoutParams(layoutParams);
    }

    /**
     * 查询个人登录信息
     */
    private void loadData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> mBodyHashMap = new HashMap<>();
        hashMap.put("paramBody",mBodyHashMap);
        // The body is {"paramBody": {}, "pubParam": getPubMap()}; request code 1000 brings the
        // reply to case 1000 in Response.
        hashMap.put("pubParam",getPubMap());
        NetFactory.getLawSensibleServicesInstance().queryLoginInfo(Rufa.getApplication().getHeadMap(),hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(1000,this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int requestCode, Object response) {
        super.Response(requestCode, response);
        Gson gson = new Gson();
        // The reply arrives as a generic object, so it is written back to JSON and parsed into
        // LawSensibleHomeBean.
        String json = gson.toJson(response);
        switch (requestCode){
            case 1000:
                mHomeBean = gson.fromJson(json,LawSensibleHomeBean.class);
                mTotalScoreText.setText(mHomeBean.getName()+"学员，您好");
                // Max is the required hours and progress is the hours learned. For example, a
                // config of 20 with 8 learned draws the bar 40% full, and the number text reads
                // "8/20".
                mCompulsoryScoreProgressBar.setMax(mHomeBean.getMustLearnPointsConfig());
                mCompulsoryScoreProgressBar.setProgress(mHomeBean.getMustLearnHour());
                mElectiveScoreProgressBar.setMax(mHomeBean.getSelectLearnPointsConfig());
                mElectiveScoreProgressBar.setProgress(mHomeBean.getSelectLearnHour());
                mCompulsoryScoreNum.setText(mHomeBean.getMustLearnHour()+"/"+mHomeBean.getMustLearnPointsConfig());
                mElectiveScoreNum.setText(mHomeBean.getSelectLearnHour()+"/"+mHomeBean.getSelectLearnPointsConfig());
                mCompulsoryScoreText.setText("2、\"橙色\"代表\"必修课时\"，必修课时要求学习"+mHomeBean.getMustLearnPointsConfig()+"课时，您已学习"+mHomeBean.getMustLearnHour()+"课时。");
                mElectiveScoreText.setText("3、\"蓝色\"代表\"选修课时\"，选修课时要求学习"+mHomeBean.getSelectLearnPointsConfig()+"课时，您已学习"+mHomeBean.getSelectLearnHour()+"课时。");
                // Qualified values other than "0" and "1" leave the text as it was.
                if ("0".equals(mHomeBean.getQualified())){
                    mQualifiedText.setText("1、您未达成学习目标，还不能获得法律明白人结业证书。");
                }else if ("1".equals(mHomeBean.getQualified())){
                    mQualifiedText.setText("1、您已经达成学习目标，可以获得法律明白人结业证书。");
                }
                mExcellentText.setText("2、您的总积分为"+mHomeBean.getTotalPoints()+"，您的考试成绩为"+mHomeBean.getScore()+"。");
                break;
            case 10000:
                // Code 10000 repeats the query; other codes are ignored.
                loadData();
                break;
            default:break;
        }
    }

    @Override
    public void errorEResponse(Object errorResponse) {
        super.errorEResponse(errorResponse);
        // Only an unknown-host failure gets this extra toast, matched by text in the error's
        // string form.
        if (errorResponse.toString().contains("UnknownHostException")) {
            Toast.makeText(this,"请求服务器失败，请重新登录！",Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.compulsory_layout, R.id.elective_layout, R.id.test_layout, R.id.certificate_layout})
    public void onViewClicked(View view) {
        // Every tap, including the test and video ones, is blocked until the profile has loaded.
        if (mHomeBean == null){
            Toast.makeText(this,"获取用户信息失败，请重新登录！",Toast.LENGTH_SHORT).show();
        }else {
            Intent intent = null;
            switch (view.getId()) {
                case R.id.compulsory_layout:
                    intent = new Intent(this, SearchVideoActivity.class);
                    intent.putExtra("flag", "0");
                    startActivity(intent);
                    break;
                case R.id.elective_layout:
                    intent = new Intent(this, SearchVideoActivity.class);
                    intent.putExtra("flag", "1");
                    startActivity(intent);
                    break;
                case R.id.test_layout:
                    intent = new Intent(this, LawTestActivity.class);
                    startActivity(intent);
                    break;
                case R.id.certificate_layout:
                    // Only "0" blocks; any other qualified value opens the certificate screen.
                    if ("0".equals(mHomeBean.getQualified())){
                        Toast.makeText(this,"您还未达成学习目标，不能获取结业证书！",Toast.LENGTH_SHORT).show();
                    }else {
                            // Declared final so the chooser callback can fill in and start this
                            // same intent later.
                            final Intent intent1 = new Intent(this, LawCertificateActivity.class);
                            // An excellent flag of "0" goes straight to the completion
                            // certificate. Any other value offers a choice, where the completion
                            // label maps to type "0" and anything else to "1".
                            if ("0".equals(mHomeBean.getExcellentPerson())) {
                                intent1.putExtra("type", "0");
                                startActivity(intent1);
                            } else {
                                ShowChooseView.chooseTwoType(this, "结业证书", "荣誉证书", new OnGetStringListener() {
                                    @Override
                                    public void onGetString(String string) {
                                        if ("结业证书".equals(string)) {
                                            intent1.putExtra("type", "0");
                                        } else {
                                            intent1.putExtra("type", "1");
                                        }
                                        startActivity(intent1);
                                    }
                                });
                            }
                    }
                    break;
                default:
                    break;
            }
        }

    }
}
