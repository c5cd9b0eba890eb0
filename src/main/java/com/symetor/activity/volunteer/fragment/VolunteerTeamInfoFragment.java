/*
 * Shows a team's profile text, its logo and a three-column grid of photos. changeUI fills every
 * view from a VolunteerTeamBean. It runs at view creation when the static
 * VolunteerTeamDetailsActivity.mTeamBean is already set, and the host can call it again later.
 * Tapping a photo opens a preview of all photos starting at that one, and tapping the phone line
 * opens the dialer.
 */
package com.symetor.activity.volunteer.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.pub.activity.PicturePreviewActivity;
import com.symetor.activity.volunteer.activity.VolunteerTeamDetailsActivity;
import com.symetor.activity.volunteer.adapter.ShowPictureAdapter;
import com.symetor.activity.volunteer.bean.VolunteerTeamBean;
import com.symetor.base.BaseFragment;
import com.symetor.util.DateUtil;
import com.symetor.util.ShowImageUtil;
import com.symetor.util.UIUtil;

import java.util.ArrayList;

/**
 * 公益组织的详情的-组织介绍fragment
 */

public class VolunteerTeamInfoFragment extends BaseFragment {
    @BindView(R.id.volunteer_team_title)
    TextView mTitle;
    @BindView(R.id.volunteer_team_image)
    ImageView mImage;
    @BindView(R.id.volunteer_team_contacts)
    TextView mContacts;
    @BindView(R.id.volunteer_team_contacts_phone)
    TextView mContactsPhone;
    @BindView(R.id.volunteer_team_date)
    TextView mDate;
    @BindView(R.id.volunteer_team_integral)
    TextView mIntegral;
    @BindView(R.id.volunteer_team_direction)
    TextView mDirection;
    @BindView(R.id.volunteer_team_slogan)
    TextView mSlogan;
    @BindView(R.id.volunteer_team_introduce)
    TextView mIntroduce;
    @BindView(R.id.volunteer_team_address)
    TextView mAddress;
    @BindView(R.id.volunteer_team_picture)
    RecyclerView mPictureRecyclerView;
    /**
     * Photo URLs shared by the adapter and the preview intent; changeUI refills this same list
     * object rather than replacing it.
     */
    private ArrayList<String> mList;
    private ShowPictureAdapter mAdapter;
    Unbinder unbinder;

    public static VolunteerTeamInfoFragment newInstance(String name) {
        VolunteerTeamInfoFragment newFragment = new VolunteerTeamInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TAG", name);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(mContext, R.layout.volunteer_team_info_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        mPictureRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mList = new ArrayList<>();
        mAdapter = new ShowPictureAdapter(mContext, mList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int postion) {
                Intent intent = new Intent(mContext, PicturePreviewActivity.class);
                // Sends the whole URL list and the tapped index, so the preview opens on that
                // photo and can page through the rest.
                intent.putStringArrayListExtra("picture_preview", mList);
                intent.putExtra("position", postion);
                startActivity(intent);
            }
        });
        mPictureRecyclerView.setAdapter(mAdapter);
        if (VolunteerTeamDetailsActivity.mTeamBean != null) {
            changeUI(VolunteerTeamDetailsActivity.mTeamBean);
        }
        mContactsPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the static bean at tap time, not the bean last passed to changeUI. The
                // DIAL action only fills in the number and does not place the call.
                if (VolunteerTeamDetailsActivity.mTeamBean != null) {
                    Intent intent4 = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + VolunteerTeamDetailsActivity.mTeamBean.getTelphone()));
                    startActivity(intent4);
                }
            }
        });
        return view;
    }

    /**
     * 改变ui的显示
     */
    public void changeUI(VolunteerTeamBean bean) {
        // The logo is sized to the device width and half that height, e.g. 1080 wide gives 1080 by
        // 540.
        int width = UIUtil.getDeWidth(mContext);
        ShowImageUtil.showImageView(mContext, bean.getLogPic(), mImage, width, width / 2);
        mTitle.setText(bean.getTeamName());
        mContacts.setText("团队联系人：" + bean.getLinkman());
        mContactsPhone.setText("联系人电话：" + bean.getTelphone());
        // createTime must be a number in text form; it is passed to DateUtil as a long and shown
        // as yyyy/MM/dd. An empty value leaves the date text unchanged, and non-numeric text makes
        // Long.parseLong throw.
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            mDate.setText("成立时间：" + DateUtil.StringToDateFormat(Long.parseLong(bean.getCreateTime()), "yyyy/MM/dd"));
        }
        mIntegral.setText("团队积分：" + bean.getScoreSum());
        mDirection.setText("服务方向：" + bean.getServiceDirect());
        mSlogan.setText("团队口号：" + bean.getTeamSlogan());
        mIntroduce.setText(bean.getTeamProfile());
        mAddress.setText(bean.getAdress());
        String pic = bean.getResumePic();
        // resumePic is a comma-separated URL list: "a.jpg,b.jpg" gives two photos, and an empty
        // value leaves the grid empty. String.split drops trailing empty pieces, so "a.jpg," gives
        // one photo.
        mList.clear();
        if (!TextUtils.isEmpty(pic)) {
            String[] arr = pic.split(",");
            for (String url : arr) {
                mList.add(url);
            }
        }
        mAdapter.setUrls(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
