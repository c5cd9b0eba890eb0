/*
 * Loads one volunteer point by the id passed in the starting intent, records a view of it, and
 * fills the screen from the detail response. Every request is built the same way: a map with
 * "pubParam" and "paramBody" is sent through NetFactory on the io scheduler, and the result is
 * observed on the main thread. Each success is routed back into Response, tagged by the integer
 * code given to NetSuccessConsumer. Liking takes two calls, a check and then the like. Claiming
 * first re-fetches the detail under code 100 to confirm no lawyer is attached, then sends the
 * claim, and reloads the page once the claim succeeds. mDetailBean is the state shared between
 * Response, initUI and the click handlers.
 */
package com.symetor.activity.volunteerpoint.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.legalservice.activity.LawyerDetailActivity;
import com.symetor.activity.volunteerpoint.bean.VLTDetailBean;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.PublicUtil;
import com.symetor.util.ShowImageUtil;
import com.symetor.util.UIUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.jivesoftware.smack.util.MD5;

/**
 * 志愿点详情
 */
public class VLTPointDetail extends BaseActivity {
    @BindView(R.id.famous)
    TextView mFamous;
    @BindView(R.id.see)
    TextView mSee;
    @BindView(R.id.vltponit_detail_address)
    TextView mAddress;
    @BindView(R.id.vp_detail_zgjg)
    TextView mZgjg;
    @BindView(R.id.vp_detail_sssfs)
    TextView mSssfs;
    @BindView(R.id.vp_detail_date)
    TextView mDate;
    @BindView(R.id.vp_detail_person)
    TextView mPerson;
    @BindView(R.id.vp_detail_phone)
    TextView mPhone;
    @BindView(R.id.vp_detail_declaration)
    TextView mDeclaration;
    @BindView(R.id.vp_detail_lawyer_image)
    ImageView mLawyerImage;
    @BindView(R.id.vp_detail_lawyer_name)
    TextView mLawyerNameText;
    @BindView(R.id.vp_detail_lawyer_zyjg)
    TextView mLawyerZyjg;
    @BindView(R.id.vp_detail_detail_image1)
    ImageView mDetailImage1;
    @BindView(R.id.vp_detail_detail_image2)
    ImageView mDetailImage2;
    @BindView(R.id.vp_details_introduction)
    TextView mIntroduction;
    @BindView(R.id.vp_details_open_close)
    TextView mOpenClose;
    @BindView(R.id.volunteer_point_headimage)
    ImageView volunteerPointHeadimage;
    @BindView(R.id.vp_detail_lawyer)
    Button lawyer;

    /**
     * Latest parsed detail. It stays null until the first 70003 or 100 response arrives, which is
     * why the dial handler checks it before use.
     */
    private VLTDetailBean mDetailBean;

    /**
     * Both values come from intent extras and are null if the extras are absent. mVpID is sent as
     * "id" or "vltId" in every request body.
     */
    private String mVpName;
    private String mVpID;

    //志愿点认领
    private VLTDetailBean.JalawLawyerBean mLawyerBean;
    /**
     * Claim-dialog values are stored here by the confirm handler and read later by claimVp. They
     * must be filled before the code-100 response arrives, or the claim is sent with stale or null
     * values.
     */
    private String mLawyerName;
    private String mLawFirm;
    private String mLawyerAccount;
    private String mLawyerPassword;

    /**
     * The extras are read before init and loadData because the title and every request depend on
     * mVpID and mVpName.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vltpoint_detail);
        ButterKnife.bind(this);
        getDeWidthHight();
        Intent intent = getIntent();
        if (intent != null) {
            mVpID = intent.getStringExtra("vp_id");
            mVpName = intent.getStringExtra("vp_name");
        }
        init();
        loadData();
    }

    /**
     * addViewNum is the only request built without a request code, so its success is not tagged
     * with any of the codes that Response switches on.
     */
    private void init() {
        setTitleTitle(mVpName);
        setRightGone();
        addViewNum();
    }

    /**
     * Code 70003 sends the response to the branch that parses and renders it. The same call
     * reloads the page after a successful claim.
     */
    private void loadData() {
        findVltSite(70003);
    }

    /**
     * The code parameter lets one detail request serve two purposes: 70003 renders the page, and
     * 100 re-checks the claim state before a claim is sent.
     */
    public void findVltSite(int code) {
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("pubParam", getPubMap());
        HashMap<String, Object> bodyHashMap = new HashMap<>();
        bodyHashMap.put("id", mVpID);
        mHashMap.put("paramBody", bodyHashMap);
        NetFactory.getVltInstance()
                .findVltSite(mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    //添加点击数量
    public void addViewNum() {
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("pubParam", getPubMap());
        HashMap<String, Object> bodyHashMap = new HashMap<>();
        bodyHashMap.put("id", mVpID);
        mHashMap.put("paramBody", bodyHashMap);
        NetFactory.getVltInstance()
                .addVolunteerClickNum(mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));

    }

    /**
     * super.Response runs first. The object is serialized back to JSON and parsed into
     * VLTDetailBean, so whatever structure the consumer delivers is mapped onto the bean's fields.
     */
    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson = new Gson();
        switch (code) {
            case 70003:
                mDetailBean = gson.fromJson(gson.toJson(object), VLTDetailBean.class);
                initUI();
                break;
            case 100:
                mDetailBean = gson.fromJson(gson.toJson(object), VLTDetailBean.class);
                // Requires getJalawLawyer() to be non-null. A non-empty oid means someone claimed
                // the point after the page was drawn, so the screen is refreshed and the claim is
                // dropped. An empty oid lets claimVp send the stored dialog values.
                if (!TextUtils.isEmpty(mDetailBean.getJalawLawyer().getOid())) {
                    initUI();
                    Toast.makeText(this, "该志愿点已被认领！", Toast.LENGTH_SHORT).show();
                } else {
                    claimVp();
                }
                break;
            case 70005:
                // Reloading under 70003 redraws the page, and initUI then hides the claim button
                // because the lawyer now has an oid.
                Toast.makeText(this, "律师认领成功！", Toast.LENGTH_SHORT).show();
                loadData();
                break;
            //志愿点点赞
            case 70007:
                // The count is bumped locally instead of re-fetching. For example, 12 likes shows
                // 13. Setting likeStatus to "1" keeps the bean consistent with the non-"0" branch
                // of initUI, and disabling the view blocks a second like.
                mDetailBean.setVolunteerLike(mDetailBean.getVolunteerLike() + 1);
                mDetailBean.setLikeStatus("1");
                mFamous.setText(" " + PublicUtil.getNumString(mDetailBean.getVolunteerLike()));
                mFamous.setEnabled(false);
                Drawable drawableLeft70007 = getResources().getDrawable(R.drawable.zan_checked);
                mFamous.setCompoundDrawablesWithIntrinsicBounds(drawableLeft70007, null, null, null);
                break;
            //判断志愿点是否可以点赞
            case 70008:
                // Only the exact string "ok" triggers the like request. Any other response leaves
                // the like view unchanged, with no message.
                if (object.toString().equals("ok")) {
                    volunteerPointLike();
                }
                break;
            default:
                break;
        }
    }

    //志愿点点赞
    public void volunteerPointLike() {
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> bodyHashMap = new HashMap<>();
        bodyHashMap.put("id", mVpID);
        mHashMap.put("pubParam", getPubMap());
        mHashMap.put("paramBody", bodyHashMap);
        NetFactory.getVltInstance()
                .addVolunteerLike(mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(70007, this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    //判断志愿点能否点赞
    public void judgeVolunteerSiteLike() {
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> bodyHashMap = new HashMap<>();
        bodyHashMap.put("id", mVpID);
        mHashMap.put("pubParam", getPubMap());
        mHashMap.put("paramBody", bodyHashMap);
        NetFactory.getVltInstance()
                .judgeVolunteerSiteLike(mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(70008, this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    /**
     * Requires mDetailBean, its like status, its lawyer object and its upload list to be non-null,
     * because each is dereferenced without a check. The like listener is set again on every call
     * and replaces the previous one.
     */
    private void initUI() {
        mSee.setText(" " + PublicUtil.getNumString(mDetailBean.getVolunteerClick()));
        mFamous.setText(" " + PublicUtil.getNumString(mDetailBean.getVolunteerLike()));
        // Any status other than "0" is treated as already liked, so the view is disabled and drawn
        // with the checked icon.
        if (mDetailBean.getLikeStatus().equals("0")) {
            mFamous.setEnabled(true);
        } else {
            mFamous.setEnabled(false);
            Drawable drawableLeft = getResources().getDrawable(R.drawable.zan_checked);
            mFamous.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        }
        //志愿点点赞
        mFamous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                judgeVolunteerSiteLike();
            }
        });
        mZgjg.setText(mDetailBean.getSfjName());
        mSssfs.setText(mDetailBean.getJudicialOfficesName());
        // The address is built by plain concatenation of city, county, town and street, with no
        // separators. Any null part would appear as the text "null".
        mAddress.setText(mDetailBean.getCityName() + mDetailBean.getCountyName() + mDetailBean.getTownName() + mDetailBean.getVolunteerAddress());
        mDate.setText(mDetailBean.getCreateDate());
        mPerson.setText(mDetailBean.getName());
        mPhone.setText(mDetailBean.getMobile());
        mDeclaration.setText(mDetailBean.getVolunteerDeclaration());
        mLawyerBean = mDetailBean.getJalawLawyer();
        // An empty or null oid means no lawyer is attached, so the claim button is shown and the
        // lawyer fields keep their layout defaults. Otherwise the lawyer's photo, name and firm
        // are shown and the claim button is hidden.
        if (TextUtils.isEmpty(mLawyerBean.getOid())) {
            //对应的律师不存在则显示认领
            lawyer.setVisibility(View.VISIBLE);
        } else {
            ShowImageUtil.showImageViewByVLTLS(this, mLawyerBean.getPhoto(), mLawyerImage, 65, 65);
            mLawyerNameText.setText(mLawyerBean.getName());
            mLawyerZyjg.setText(mLawyerBean.getLawfirmName());
            lawyer.setVisibility(View.GONE);
        }
        //设置第一张图片
        ViewGroup.LayoutParams mLayoutParams = volunteerPointHeadimage.getLayoutParams();
        // With screenWidth 1080 the header view is sized 1080 by 540 pixels. The first image is
        // requested at px2dip of 1080 and 648, and the second and third at px2dip of 540 and 270.
        mLayoutParams.width = screenWidth;
        mLayoutParams.height = screenWidth / 2;
        // Images are placed by index: the first goes in the header, the second in mDetailImage1,
        // and the third in mDetailImage2. mDetailImage2 is filled only when the list has exactly
        // three entries. Any other size leaves it invisible while still keeping its space.
        if (mDetailBean.getUploadFilesList().size() > 0) {
            ShowImageUtil.showImageViewByVLT(this, mDetailBean.getUploadFilesList().get(0).getFilePath(), volunteerPointHeadimage, UIUtil.px2dip(this, screenWidth), UIUtil.px2dip(this, screenWidth * 3 / 5));
        }
        if (mDetailBean.getUploadFilesList().size() > 1) {
            ShowImageUtil.showImageViewByVLT(this, mDetailBean.getUploadFilesList().get(1).getFilePath(), mDetailImage1, UIUtil.px2dip(this, screenWidth / 2), UIUtil.px2dip(this, screenWidth / 4));
        }
        if (mDetailBean.getUploadFilesList().size() == 3) {
            ShowImageUtil.showImageViewByVLT(this, mDetailBean.getUploadFilesList().get(2).getFilePath(), mDetailImage2, UIUtil.px2dip(this, screenWidth / 2), UIUtil.px2dip(this, screenWidth / 4));
        } else {
            mDetailImage2.setVisibility(View.INVISIBLE);
        }
        mIntroduction.setText(mDetailBean.getVolunteerIntroduction());
        // getLineCount is only meaningful after the text has been laid out, so the check is posted
        // to run after layout. A text longer than three lines is clamped to three and gets the
        // toggle; a shorter one hides the toggle.
        mIntroduction.post(new Runnable() {
            @Override
            public void run() {
                if (mIntroduction.getLineCount() > 3) {
                    mIntroduction.setMaxLines(3);
                    mOpenClose.setText("展开");
                    mOpenClose.setVisibility(View.VISIBLE);
                } else {
                    mOpenClose.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Handles clicks on the phone row, the address, the expand toggle, the claim button and the
     * lawyer row. The address is bound here but has no case, so clicking it does nothing.
     */
    @OnClick({R.id.phone_layout, R.id.vltponit_detail_address, R.id.vp_details_open_close, R.id.vp_detail_lawyer, R.id.lawyer_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_layout:
                //拨号
                if (mDetailBean == null) {
                    break;
                }
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDetailBean.getMobile()));
                startActivity(intent);
                break;
            case R.id.vp_details_open_close:
                //志愿点展开收起
                if (mIntroduction.getMaxLines() == 3) {
                    mIntroduction.setMaxLines(Integer.MAX_VALUE);
                    mOpenClose.setText("收起");
                } else {
                    mIntroduction.setMaxLines(3);
                    mOpenClose.setText("展开");
                }
                break;
            case R.id.vp_detail_lawyer:
                //志愿点认领
                lawyerClaimVp();
                break;
            case R.id.lawyer_layout:
                //跳转律师详情
                if (mLawyerBean != null && !TextUtils.isEmpty(mLawyerBean.getOid())) {
                    Intent lawyerIntent = new Intent(this, LawyerDetailActivity.class);
                    lawyerIntent.putExtra("lawyerId", mLawyerBean.getOid());
                    lawyerIntent.putExtra("lawyerName", mLawyerBean.getName());
                    startActivity(lawyerIntent);
                }
                break;
        }
    }

    /**
     * Shows the claim form as a full-width popup anchored to the bottom of the activity's content
     * view. The true flag makes it focusable so its text fields can take input. Outside touches
     * are enabled, and the animation style controls how it enters and leaves.
     */
    private void lawyerClaimVp() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popupwindon_lawyer_claim, null);
        final PopupWindow mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        mPopupWindow.getContentView().setFocusableInTouchMode(true);
        mPopupWindow.getContentView().setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        // The popup's views are looked up after showAtLocation, but they all belong to popupView,
        // so the lookup does not depend on the popup being shown.
        mPopupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        TextView cancel = popupView.findViewById(R.id.cancel_claim);
        Button confirm = popupView.findViewById(R.id.confirm_claim);
        EditText name = popupView.findViewById(R.id.lawyer_claim_name);
        EditText lawFirm = popupView.findViewById(R.id.lawyer_claim_lawfirm);
        EditText account = popupView.findViewById(R.id.lawyer_claim_account);
        EditText password = popupView.findViewById(R.id.lawyer_claim_password);
        // The popup is dismissed before validation. Fields are then checked in order: name, law
        // firm, account, password. The first one that is null, empty or only whitespace stops the
        // flow with a toast. For example, a name of "  " trims to "" and stops there. Only when
        // all four are filled does the code-100 re-check start.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                mLawyerName = name.getEditableText().toString();
                if (TextUtils.isEmpty(mLawyerName) || "".equals(mLawyerName.trim())) {
                    Toast.makeText(VLTPointDetail.this, "律师姓名不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                mLawFirm = lawFirm.getEditableText().toString();
                if (TextUtils.isEmpty(mLawFirm) || "".equals(mLawFirm.trim())) {
                    Toast.makeText(VLTPointDetail.this, "律师所在律所不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                mLawyerAccount = account.getEditableText().toString();
                if (TextUtils.isEmpty(mLawyerAccount) || "".equals(mLawyerAccount.trim())) {
                    Toast.makeText(VLTPointDetail.this, "律师登录账号不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                mLawyerPassword = password.getEditableText().toString();
                if (TextUtils.isEmpty(mLawyerPassword) || "".equals(mLawyerPassword.trim())) {
                    Toast.makeText(VLTPointDetail.this, "律师登录密码不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                findVltSite(100);
            }
        });
        // Cancel only closes the popup. Nothing typed in the form is stored in the fields.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Runs only after the code-100 check finds no lawyer attached. It sends the point id together
     * with the dialog values: the account goes as "mobilePhone" and the password as its MD5 hex
     * string. Success is tagged 70005, which shows a toast and reloads the page.
     */
    public void claimVp() {
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> bodyHashMap = new HashMap<>();
        bodyHashMap.put("vltId", mVpID);
        bodyHashMap.put("name", mLawyerName);
        bodyHashMap.put("lawfirmName", mLawFirm);
        bodyHashMap.put("mobilePhone", mLawyerAccount);
        bodyHashMap.put("password", MD5.hex(mLawyerPassword));
        mHashMap.put("pubParam", getPubMap());
        mHashMap.put("paramBody", bodyHashMap);
        NetFactory.getVltInstance()
                .claimVp(mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(70005, this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }
}
