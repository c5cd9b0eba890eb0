/*
 * Shows the members of a volunteer team in a three-column grid. The team data is not fetched here:
 * onCreateView reads the static team bean held by VolunteerTeamDetailsActivity and, if it is
 * already set, passes it to loadData, which builds a VolunteerAdapter over the bean's member list.
 * The ButterKnife binding made in onCreateView is released in onDestroyView.
 */
package com.symetor.activity.volunteer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.symetor.activity.R;
import com.symetor.activity.volunteer.activity.VolunteerTeamDetailsActivity;
import com.symetor.activity.volunteer.adapter.VolunteerAdapter;
import com.symetor.activity.volunteer.bean.VolunteerBean;
import com.symetor.activity.volunteer.bean.VolunteerTeamBean;
import com.symetor.base.BaseFragment;

import java.util.List;

/**
 * 志愿者团队 志愿者
 */
public class VolunteerTeamMemberFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.volunteer_team_member_recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Puts the group id into the arguments Bundle under the key "TAG", so it survives the system
     * recreating the fragment.
     */
    public static VolunteerTeamMemberFragment newInstance(String group_id) {
        VolunteerTeamMemberFragment fragment = new VolunteerTeamMemberFragment();
        Bundle args = new Bundle();
        args.putString("TAG", group_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.volunteer_team_member_fragment, null);
        // Binding has to happen before the next line, which would otherwise find mRecyclerView
        // still null; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        // If the activity has no team bean yet, the grid is left without an adapter until loadData
        // is called with one.
        if (VolunteerTeamDetailsActivity.mTeamBean != null) {
            loadData(VolunteerTeamDetailsActivity.mTeamBean);
        }
        return view;
    }

    /**
     * Each call builds a new adapter rather than updating the old one. A null member list leaves
     * any current adapter in place. The view must be bound first, since this uses mRecyclerView.
     */
    public void loadData(VolunteerTeamBean teamBean) {
        List<VolunteerBean> beanList = teamBean.getList();
        if (beanList != null) {
            mRecyclerView.setAdapter(new VolunteerAdapter(mContext,beanList));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
