/*
 * Detail screen for one notary office. On creation it looks up its views, sets up three nested
 * lists and requests the office detail by id. The code 100 reply is kept in mDetailBean and pushed
 * into the views by changUI. The like, consult and phone actions in onClick read that bean, while
 * expanding or collapsing the summary works without it. Later replies, 101 after the login query
 * and 10002 carrying a like state, update the same bean.
 */
package com.symetor.activity.notarization.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.law.bean.ThereStateBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.notarization.adapter.NotaryAdapter;
import com.symetor.activity.notarization.adapter.RewardInfoAdapter;
import com.symetor.activity.notarization.bean.NotaryBean;
import com.symetor.activity.notarization.bean.NotaryOfficeDetailBean;
import com.symetor.activity.notarization.bean.NotaryOfficeMapBean;
import com.symetor.activity.notarization.bean.NotaryOfficialMapBean;
import com.symetor.activity.pub.bean.PunishBean;
import com.symetor.activity.pub.bean.RewardBean;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.BusinessCodeConstan;
import com.symetor.util.DateUtil;
import com.symetor.util.PublicUtil;
import com.symetor.util.ShowImageUtil;
import com.symetor.view.ContentTextIconButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Notary office detail (extras notary_id, notary_name): office data, its notaries, like and consult.
 */
public class NotaryOfficeDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mImageView;
    private ContentTextIconButton mZan;
    private TextView mTitleText, mPhoneText, mAddressText, mSummaryText, mOpenCloseText;
    private TextView mSjjgText, mPersonNumText, mPrincipalText, mZyzhText, mZyztText, mClsjText, mZyqyText, mSwzzText;
    private Button mConsultation;

    private RewardInfoAdapter<RewardBean> mRewardAdapter;
    private RewardInfoAdapter<PunishBean> mPunishAdapter;
    private NotaryAdapter mNotaryAdapter;
    /**
     * Owned by this activity and shared with mNotaryAdapter. changUI refills it in place, so the
     * adapter keeps the same list.
     */
    private List<NotaryBean> mNotaryList = new ArrayList<>();

    /**
     * Null until the code 100 reply arrives; onClick blocks the actions that depend on it until
     * then.
     */
    private NotaryOfficeDetailBean mDetailBean;
    private String mOfficeID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notary_office_details);
        ButterKnife.bind(this);
        mOfficeID = getIntent().getStringExtra("notary_id");
        // The office id is also handed to the inherited field chId.
        chId = mOfficeID;
        setTitleTitle(getIntent().getStringExtra("notary_name"));
        setRightGone();

        mImageView = (ImageView) findViewById(R.id.notary_office_details_image);
        mTitleText = (TextView) findViewById(R.id.notary_office_details_title);
        mZan = (ContentTextIconButton) findViewById(R.id.notary_office_details_zan);
        mPhoneText = (TextView) findViewById(R.id.notary_office_details_phone);
        mAddressText = (TextView) findViewById(R.id.notary_office_details_address);
        mSummaryText = (TextView) findViewById(R.id.notary_office_details_summary);
        mOpenCloseText = (TextView) findViewById(R.id.notary_office_details_open_close);
        mSjjgText = (TextView) findViewById(R.id.notary_office_details_sjjg);
        mPersonNumText = (TextView) findViewById(R.id.notary_office_details_person_num);
        mPrincipalText = (TextView) findViewById(R.id.notary_office_details_principal);
        mZyzhText = (TextView) findViewById(R.id.notary_office_details_zyzh);
        mZyztText = (TextView) findViewById(R.id.notary_office_details_zyzt);
        mClsjText = (TextView) findViewById(R.id.notary_office_details_clsj);
        mZyqyText = (TextView) findViewById(R.id.notary_office_details_zyqy);
        mSwzzText = (TextView) findViewById(R.id.notary_office_details_swzz);
        mConsultation = (Button) findViewById(R.id.notary_office_details_consultation);
        // This activity is the one listener for all four clickable views, and onClick tells them
        // apart by identity.
        mZan.setOnClickListener(this);
        mPhoneText.setOnClickListener(this);
        mOpenCloseText.setOnClickListener(this);
        mConsultation.setOnClickListener(this);

        // Both record lists start empty and are filled when the detail arrives. RewardInfoAdapter
        // serves rewards and punishments alike, with different element types.
        mRewardAdapter = new RewardInfoAdapter<>(this, new ArrayList<RewardBean>());
        initList(R.id.notary_office_details_reward, mRewardAdapter);
        mPunishAdapter = new RewardInfoAdapter<>(this, new ArrayList<PunishBean>());
        initList(R.id.notary_office_details_punish, mPunishAdapter);
        mNotaryAdapter = new NotaryAdapter(this, mNotaryList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                Intent intent = new Intent(NotaryOfficeDetailsActivity.this, NotaryDetailsActivity.class);
                // position indexes mNotaryList, the list the adapter shows. The chosen notary's id
                // and name are passed on as extras.
                intent.putExtra("notary_id", mNotaryList.get(position).getId());
                intent.putExtra("notary_name", mNotaryList.get(position).getName());
                startActivity(intent);
            }
        });
        initList(R.id.notary_office_details_notary, mNotaryAdapter);

        notaryOfficeDetail();
    }

    private void initList(int id, RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = (RecyclerView) findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off, so drags are not taken by these inner lists.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (view == mOpenCloseText) {
            // A limit of exactly 3 lines means the summary is collapsed. A tap then lifts the
            // limit to Integer.MAX_VALUE and shows 收起; otherwise the limit drops back to 3 and the
            // label shows 展开.
            boolean collapsed = mSummaryText.getMaxLines() == 3;
            mSummaryText.setMaxLines(collapsed ? Integer.MAX_VALUE : 3);
            mOpenCloseText.setText(collapsed ? "收起" : "展开");
            return;
        }
        // The other actions need the detail reply.
        if (mDetailBean == null) {
            return;
        }
        if (view == mZan) {
            // The button stays unchecked until a 10002 reply arrives; showZan then sets it from
            // the reply's state.
            mZan.setChecked(false);
            clickLike(mOfficeID, "2", BusinessCodeConstan.RUFA_NZ);
        } else if (view == mConsultation) {
            // queryLoginUser is given 101, the code Response handles by calling setImID with the
            // staff id and then inOnline with the office id.
            queryLoginUser(101);
        } else if (view == mPhoneText && mDetailBean.getNotaryOfficeMap() != null
                && !TextUtils.isEmpty(mDetailBean.getNotaryOfficeMap().getPhone())) {
            // ACTION_DIAL only opens the dialer with the number filled in, leaving the call to the
            // user. An empty phone never gets here.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDetailBean.getNotaryOfficeMap().getPhone())));
        }
    }

    private void notaryOfficeDetail() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> body = new HashMap<>();
        // Only the office id is sent; the common parameters go under pubParam.
        body.put("id", mOfficeID);
        map.put("paramBody", body);
        map.put("pubParam", getPubMap());
        NetFactory.getInstance().notaryOfficeDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer<Object>(100, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object o) {
        super.Response(code, o);
        // Each reply arrives untyped, so it is turned back into JSON once and parsed in each case
        // into the bean that case expects.
        Gson gson = new Gson();
        String json = gson.toJson(o);
        switch (code) {
            case 100:
                mDetailBean = gson.fromJson(json, NotaryOfficeDetailBean.class);
                // The staff id is also copied to the inherited field baseSttaId before the views
                // are filled.
                baseSttaId = mDetailBean.getStaffId();
                changUI();
                break;
            case 101:
                setImID(mDetailBean.getStaffId());
                inOnline(mOfficeID, "ZP");
                break;
            case 10002:
                ThereStateBean state = gson.fromJson(json, ThereStateBean.class);
                mDetailBean.setFamous(state.isFamous());
                // The count is raised by one locally, for example from 12 to 13, rather than read
                // from the reply.
                mDetailBean.setFamousNum(mDetailBean.getFamousNum() + 1);
                showZan();
                break;
        }
    }

    private void showZan() {
        mZan.setChecked(mDetailBean.isFamous());
        // Once the bean is marked famous, the button stays checked and disabled, so this screen
        // cannot send a second like.
        mZan.setEnabled(!mDetailBean.isFamous());
        mZan.setText(PublicUtil.getNumString(mDetailBean.getFamousNum()));
        mZan.setIconPadding(20);
    }

    private void changUI() {
        showZan();
        // The record adapters receive the bean's lists directly, and each setList needs
        // notifyDataSetChanged for the rows to redraw.
        mRewardAdapter.setList(mDetailBean.getRewardCommendList());
        mRewardAdapter.notifyDataSetChanged();
        mPunishAdapter.setList(mDetailBean.getPunishmentManageList());
        mPunishAdapter.notifyDataSetChanged();
        // Clearing before adding keeps a repeated detail reply from doubling the notaries, and a
        // null list leaves the list empty.
        mNotaryList.clear();
        if (mDetailBean.getNotaryPersonList() != null) {
            mNotaryList.addAll(mDetailBean.getNotaryPersonList());
        }
        mNotaryAdapter.notifyDataSetChanged();

        NotaryOfficeMapBean office = mDetailBean.getNotaryOfficeMap();
        if (office != null) {
            ShowImageUtil.showImageView(this, office.getMark(), mImageView, 104);
            mTitleText.setText(office.getName());
            mPhoneText.setText("联系电话：" + office.getPhone());
            mAddressText.setText("地址：" + office.getAddress());
            mSummaryText.setText(office.getRemark());
            // Line count is known only after layout, so the check is posted. A 5-line summary is
            // cut to 3 lines with the 展开 control shown; a summary of 3 lines or fewer hides the
            // control.
            mSummaryText.post(new Runnable() {
                @Override
                public void run() {
                    if (mSummaryText.getLineCount() > 3) {
                        mSummaryText.setMaxLines(3);
                        mOpenCloseText.setText("展开");
                        mOpenCloseText.setVisibility(View.VISIBLE);
                    } else {
                        mOpenCloseText.setVisibility(View.GONE);
                    }
                }
            });
            // An onlineStatus of "1" labels the button 在线咨询, and any other value, null included,
            // labels it 我要留言. The click takes the same path either way.
            mConsultation.setText("1".equals(office.getOnlineStatus()) ? "在线咨询" : "我要留言");
        }

        NotaryOfficialMapBean official = mDetailBean.getOfficialMap();
        if (official != null) {
            mSjjgText.setText("上级主管机关：" + official.getSuperiorOrganName());
            mPersonNumText.setText("公证员人数：" + official.getPersonNum());
            mPrincipalText.setText("负责人：" + official.getPrincipal());
            mZyzhText.setText("执业证号：" + official.getPracticeNum());
            mZyztText.setText("执业状态：" + official.getPracticeState());
            // DateUtil reformats the establish time to the yyyy/MM/dd pattern.
            mClsjText.setText("成立时间：" + DateUtil.StringToDateFormat(official.getEstablishTime(), "yyyy/MM/dd"));
            mZyqyText.setText("执业区域：" + official.getPracticeArea());
            // Only a cfafn of exactly 1 reads 是; 0 or any other value reads 否.
            mSwzzText.setText("是否取得涉外公证资格：" + (official.getCfafn() == 1 ? "是" : "否"));
        }
    }
}
