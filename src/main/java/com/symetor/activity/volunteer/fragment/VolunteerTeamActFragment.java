/*
 * Shows a team's activities as a vertical list and opens the details screen for a tapped activity.
 * The team comes from the static VolunteerTeamDetailsActivity.mTeamBean when the view is created.
 * If that bean is still null then, the list stays empty until the host calls loadData with a team.
 */
package com.symetor.activity.volunteer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.symetor.activity.R;
import com.symetor.activity.law.activity.ActivityDetailsActivity;
import com.symetor.activity.law.bean.PublicReaderBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.pub.adatper.ActivityAdapter;
import com.symetor.activity.volunteer.activity.VolunteerTeamDetailsActivity;
import com.symetor.activity.volunteer.bean.VolunteerTeamBean;
import com.symetor.base.BaseFragment;

import java.util.List;

/**
 * 公益组织的详情的-团队活动fragment
 */

public class VolunteerTeamActFragment extends BaseFragment {
    @BindView(R.id.volunteer_team_act_recyclerview)
    RecyclerView mRecyclerView;
    Unbinder unbinder;

    /**
     * Puts name into the arguments under the key "TAG".
     */
    public static VolunteerTeamActFragment newInstance(String name) {
        VolunteerTeamActFragment newFragment = new VolunteerTeamActFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TAG", name);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(mContext, R.layout.volunteer_team_act_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The team may not be loaded yet, so the list is filled only when the shared bean already
        // exists.
        if (VolunteerTeamDetailsActivity.mTeamBean != null) {
            loadData(VolunteerTeamDetailsActivity.mTeamBean);
        }
        return view;
    }

    /**
     * 加载数据
     */
    public void loadData(VolunteerTeamBean teamBean) {
        final List<PublicReaderBean> beanList = teamBean.getLpActivityDTOList();
        if (beanList != null) {
            mRecyclerView.setAdapter(new ActivityAdapter(mContext,
                    "zhiyuanzhe", beanList, new OnRecycViewItemClickListener() {

                @Override
                public void onRecycViewItemClick(View view, int postion) {
                    // The tapped activity's id and title go to the details screen with the fixed
                    // business code "zhiyuanzhe", the same code the adapter was built with.
                    Intent intent = new Intent(getActivity(), ActivityDetailsActivity.class);
                    intent.putExtra("activityId", beanList.get(postion).getId());
                    intent.putExtra("activityName", beanList.get(postion).getTitle());
                    intent.putExtra("businessCode","zhiyuanzhe");
                    startActivity(intent);
                }
            }));
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
