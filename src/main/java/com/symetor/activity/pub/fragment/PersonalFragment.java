/*
 * Shows the logged-in user's profile header and sends taps on its menu rows to detail screens.
 * When the stored "isLogin" flag is true, resuming or becoming visible sends queryLoginUser. Its
 * reply arrives in Response as sequence 100, fills mUserBean and redraws the header through
 * changUI. A tap made before mUserBean exists is parked in mCode and replayed in that same branch
 * once the user has loaded. The volunteer-point row instead calls queryVpState, and its reply
 * (sequence 70004) picks a screen or a toast from the point's status.
 */
package com.symetor.activity.pub.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.pub.activity.AboutUsActivity;
import com.symetor.activity.pub.activity.MyActivityActivity;
import com.symetor.activity.pub.activity.MyCollectionActivity;
import com.symetor.activity.pub.activity.MyComplaintActivity;
import com.symetor.activity.pub.activity.MyCreditActivity;
import com.symetor.activity.pub.activity.MyHandleActivity;
import com.symetor.activity.pub.activity.MyStudyLawActivity;
import com.symetor.activity.pub.activity.PersonalMessageActivity;
import com.symetor.activity.pub.bean.UserBean;
import com.symetor.activity.talent.activity.MyDeliveryActivtiy;
import com.symetor.activity.volunteer.activity.MyVolunteerActivity;
import com.symetor.activity.volunteerpoint.activity.MyVpInfoActivity;
import com.symetor.activity.volunteerpoint.activity.VpExamineNoPassActivity;
import com.symetor.activity.volunteerpoint.bean.VpStateBean;
import com.symetor.base.BaseFragment;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.SharePreferencesUtil;
import com.symetor.util.ShowImageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * The numbers handed to NetSuccessConsumer (100 and 70004) are the cases Response switches on, so
 * a new request needs a new number and a matching case. mContext, getPubMap and onVisible come
 * from BaseFragment.
 */
public class PersonalFragment extends BaseFragment {
    @BindView(R.id.personal_image)
    ImageView mPersonalImage;
    @BindView(R.id.personal_name)
    TextView mPersonalName;
    @BindView(R.id.personal_fragment_credit)
    TextView mPersonalCredit;
    @BindView(R.id.personal_signature)
    TextView mPersonalSignature;
    @BindView(R.id.personal_layout_volunteer)
    LinearLayout mPersonalLayoutVolunteer;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound views
     * are not held after the view is gone.
     */
    Unbinder unbinder;
    /**
     * Stays null until the first sequence-100 reply. onViewClicked treats null as the signal to
     * fetch the user before navigating anywhere.
     */
    private UserBean mUserBean;
    /**
     * Holds the id of a row tapped while mUserBean was null. A value of 0 matches none of the row
     * ids, so it means no tap is pending.
     */
    private int mCode;

    /**
     * Stores the tag under "TAG" in the arguments bundle. Nothing in this class reads it back.
     */
    public static PersonalFragment newInstance(String tag) {
        PersonalFragment fragment = new PersonalFragment();
        Bundle args = new Bundle();
        args.putString("TAG", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with a null parent, so the root layout params of personal_fragment are not
        // resolved against container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.personal_fragment, null);
        // Binds the @BindView fields and the @OnClick handler. The fields are only usable after
        // this call.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag defaults to false, so a user who never logged in sends no request. The cast
        // unboxes the stored Object.
        if ((boolean) SharePreferencesUtil.getData(mContext, "isLogin", false)) {
            queryLoginUser();
        }

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Repeats the login check from onResume. Each call that passes it sends its own fresh user
        // query.
        if ((boolean) SharePreferencesUtil.getData(mContext, "isLogin", false)) {
            queryLoginUser();
        }
    }

    /**
     * Wraps an empty paramBody together with the shared pubParam. The call runs on the io
     * scheduler and its results arrive on the main thread, where the success path is tagged 100.
     */
    private void queryLoginUser() {
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();

        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().queryLoginUser(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, this, mContext),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));

    }

    @Override
    public void Response(int sequence, Object data) {
        super.Response(sequence, data);
        Gson gson = new Gson();
        // Gson round trip: data is written back to JSON and then parsed into the target type. This
        // turns whatever generic structure came off the network into a typed bean or list.
        String s = gson.toJson(data);
        switch (sequence) {
            case 100:
                mUserBean = gson.fromJson(s, UserBean.class);
                // Runs before any navigation, so the header is refreshed even when no tap is
                // pending.
                changUI();
                Intent intent = null;
                // Replays a deferred tap using the same row-to-screen mapping as onViewClicked.
                // With mCode at 0 no case matches, intent stays null and nothing opens.
                switch (mCode) {
                    case R.id.personal_layout_info:
                        intent = new Intent(mContext, PersonalMessageActivity.class);
                        // Passing the whole bean as an extra means UserBean must be Serializable
                        // or Parcelable.
                        intent.putExtra("userInfo", mUserBean);
                        break;
                    case R.id.personal_layout_integral:
                        intent = new Intent(mContext, MyCreditActivity.class);
                        intent.putExtra("person_type", mUserBean.getCategory());
                        break;
                    case R.id.personal_layout_act:
                        intent = new Intent(mContext, MyActivityActivity.class);
                        intent.putExtra("person_type", mUserBean.getCategory());
                        break;
                    case R.id.personal_layout_studylaw:
                        intent = new Intent(mContext, MyStudyLawActivity.class);
                        intent.putExtra("person_type", mUserBean.getCategory());
                        break;
                    case R.id.personal_layout_volunteer_point:
                        // Opens nothing directly. The screen is chosen later from the 70004 reply.
                        queryVpState();
                        break;
                    case R.id.personal_layout_volunteer:
                        intent = new Intent(mContext, MyVolunteerActivity.class);
                        break;
                    case R.id.personal_layout_collection:
                        intent = new Intent(mContext, MyCollectionActivity.class);
                        break;
                    case R.id.personal_layout_handle:
                        intent = new Intent(mContext, MyHandleActivity.class);
                        break;
                    case R.id.personal_layout_talent:
                        intent = new Intent(mContext, MyDeliveryActivtiy.class);
                        break;
                    case R.id.personal_layout_complain:
                        intent = new Intent(mContext, MyComplaintActivity.class);
                        break;
                    case R.id.personal_layout_about:
                        intent = new Intent(mContext, AboutUsActivity.class);
                        break;


                }
                // the pending click is handled once, later reloads must not reopen it
                mCode = 0;
                if (intent != null) {
                    startActivity(intent);
                }
                break;
            // A reply tagged 10000 sends the user query again.
            case 10000:
                queryLoginUser();
                break;
            case 70004:
                // Only the first entry of the list is examined.
                List<VpStateBean> vpStateBeanList = gson.fromJson(s, new TypeToken<List<VpStateBean>>() {
                }.getType());
                // An empty list means the user has no volunteer-point application, so only a toast
                // is shown.
                if (vpStateBeanList.size() == 0) {
                    Toast.makeText(mContext, "您还没有申请志愿点！", Toast.LENGTH_SHORT).show();
                } else {
                    VpStateBean vpStateBean = vpStateBeanList.get(0);
                    // The outer test is on the volunteer status name and the inner one on the
                    // review status name. "运行中" with "已通过" opens MyVpInfoActivity with vp_id.
                    // "不通过", under either "运行中" or "审核", opens VpExamineNoPassActivity with the
                    // user and the point's id, inrodrId and type. All other combinations only
                    // toast. For example, "审核" with "审核中" shows the under-review toast.
                    if ("运行中".equals(vpStateBean.getVolunteerStatusName())) {
                        if ("已通过".equals(vpStateBean.getStatusName())) {
                            Intent intent1 = new Intent(mContext, MyVpInfoActivity.class);
                            intent1.putExtra("vp_id", vpStateBean.getVltId());
                            startActivity(intent1);
                        } else if ("不通过".equals(vpStateBean.getStatusName())) {
                            Toast.makeText(mContext, vpStateBean.getStatusName(), Toast.LENGTH_SHORT).show();
                            Intent intent1 = new Intent(mContext, VpExamineNoPassActivity.class);
                            // The rejection screen receives the full UserBean along with the
                            // point's identifiers, and the same four extras are built in the "审核"
                            // branch below.
                            intent1.putExtra("user", mUserBean);
                            intent1.putExtra("vp_id", vpStateBean.getVltId());
                            intent1.putExtra("vp_inrodrId", vpStateBean.getInrodrId());
                            intent1.putExtra("vp_type", vpStateBean.getType());
                            startActivity(intent1);
                        } else {
                            Toast.makeText(mContext, vpStateBean.getStatusName(), Toast.LENGTH_SHORT).show();
                        }

                    } else if ("注销".equals(vpStateBean.getVolunteerStatusName())) {
                        Toast.makeText(mContext, "志愿点已注销！", Toast.LENGTH_SHORT).show();
                    } else if ("停用".equals(vpStateBean.getVolunteerStatusName())) {
                        Toast.makeText(mContext, "志愿点已停用，请尽快联系当地司法所！", Toast.LENGTH_SHORT).show();
                    } else if ("审核".equals(vpStateBean.getVolunteerStatusName())) {
                        if ("不通过".equals(vpStateBean.getStatusName())) {
                            Toast.makeText(mContext, vpStateBean.getStatusName(), Toast.LENGTH_SHORT).show();
                            Intent intent1 = new Intent(mContext, VpExamineNoPassActivity.class);
                            intent1.putExtra("user", mUserBean);
                            intent1.putExtra("vp_id", vpStateBean.getVltId());
                            intent1.putExtra("vp_inrodrId", vpStateBean.getInrodrId());
                            intent1.putExtra("vp_type", vpStateBean.getType());
                            startActivity(intent1);
                        } else if ("审核中".equals(vpStateBean.getStatusName())) {
                            Toast.makeText(mContext, "您的志愿点正在审核中！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, vpStateBean.getStatusName(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Any unrecognised volunteer status falls back to toasting the review
                        // status name.
                        Toast.makeText(mContext, vpStateBean.getStatusName(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }

    }

    /**
     * Saves name, mobile and ID number to preferences, then sets the volunteer row's visibility
     * and the credit row's label from substrings of category. category must be non-null because
     * contains is called on it directly.
     */
    private void changUI() {
        String category = mUserBean.getCategory();
        //将用户信息进行本地保存
        SharePreferencesUtil.saveData(mContext, "name", mUserBean.getName());
        SharePreferencesUtil.saveData(mContext, "moblie", mUserBean.getMobile());
        SharePreferencesUtil.saveData(mContext, "cardid", mUserBean.getIdNumber());
        if (category.contains("pub_qtyhlb_volunteer")) {
            mPersonalLayoutVolunteer.setVisibility(View.VISIBLE);
        } else {
            mPersonalLayoutVolunteer.setVisibility(View.GONE);
        }
        // Order matters: a category holding both substrings gets the first label. A category
        // holding neither keeps whatever text the view already had.
        if (category.contains("pub_qtyhlb_gz")) {
            mPersonalCredit.setText("我的积分");
        } else if (category.contains("pub_qtyhlb_gjgzry")) {
            mPersonalCredit.setText("我的学分");
        }
        ShowImageUtil.showImageView(mContext, mUserBean.getPicture(), mPersonalImage, 100);
        mPersonalName.setText(mUserBean.getName());
        // A null motto or name leaves the view empty, since setText accepts null.
        mPersonalSignature.setText(mUserBean.getMotto());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.personal_layout_info, R.id.personal_layout_act, R.id.personal_layout_studylaw, R.id.personal_layout_complain,
            R.id.personal_layout_integral, R.id.personal_layout_volunteer_point, R.id.personal_layout_volunteer, R.id.personal_layout_collection,
            R.id.personal_layout_handle, R.id.personal_layout_talent, R.id.personal_layout_about, R.id.personal_layout_myhandle})
    public void onViewClicked(View view) {
        // The deferred path: the row id is saved and the user is fetched, and navigation then
        // happens in Response. This branch does not check the isLogin flag.
        if (mUserBean == null) {
            mCode = view.getId();
            queryLoginUser();
        } else {
            Intent intent = null;
            // Each row maps to one activity. Info passes the whole bean, while integral, act and
            // studylaw pass the user's category as "person_type".
            switch (view.getId()) {
                case R.id.personal_layout_info:
                    intent = new Intent(mContext, PersonalMessageActivity.class);
                    intent.putExtra("userInfo", mUserBean);
                    break;
                case R.id.personal_layout_integral:
                    intent = new Intent(mContext, MyCreditActivity.class);
                    intent.putExtra("person_type", mUserBean.getCategory());
                    break;
                case R.id.personal_layout_act:
                    intent = new Intent(mContext, MyActivityActivity.class);
                    intent.putExtra("person_type", mUserBean.getCategory());
                    break;
                case R.id.personal_layout_studylaw:
                    intent = new Intent(mContext, MyStudyLawActivity.class);
                    intent.putExtra("person_type", mUserBean.getCategory());
                    break;
                case R.id.personal_layout_volunteer_point:
                    queryVpState();
                    break;
                case R.id.personal_layout_volunteer:
                    intent = new Intent(mContext, MyVolunteerActivity.class);
                    break;
                case R.id.personal_layout_collection:
                    intent = new Intent(mContext, MyCollectionActivity.class);
                    break;
                case R.id.personal_layout_handle:
                    intent = new Intent(mContext, MyHandleActivity.class);
                    break;
                case R.id.personal_layout_talent:
                    intent = new Intent(mContext, MyDeliveryActivtiy.class);
                    break;
                case R.id.personal_layout_complain:
                    intent = new Intent(mContext, MyComplaintActivity.class);
                    break;
                case R.id.personal_layout_about:
                    intent = new Intent(mContext, AboutUsActivity.class);
                    break;
            }
            if (intent != null) {
                startActivity(intent);
            }
        }

    }

    /**
     * Uses the same request envelope as queryLoginUser but goes through getVltInstance. It is
     * tagged 70004 so that Response's list branch handles the reply.
     */
    private void queryVpState() {
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();

        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        NetFactory.getVltInstance().queryVpState(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(70004, this, mContext),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }
}
