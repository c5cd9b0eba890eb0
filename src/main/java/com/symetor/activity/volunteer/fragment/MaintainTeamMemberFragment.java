/*
 * Lists a team's members and deletes one when its row is clicked. onCreateView builds the adapter,
 * and changeUI must follow it because it calls that adapter; changeUI also sets the team id that
 * the delete request sends. A row click sends a delete request for that member and queues the
 * member object. Response then takes the oldest queued member off the list, so replies are matched
 * to requests in the order they were sent.
 */
package com.symetor.activity.volunteer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.volunteer.adapter.DeleteTeamMemberAdapter;
import com.symetor.activity.volunteer.bean.VolunteerBean;
import com.symetor.activity.volunteer.bean.VolunteerTeamBean;
import com.symetor.base.BaseFragment;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.UIUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MaintainTeamMemberFragment extends BaseFragment {
    @BindView(R.id.maintain_team_member_recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Starts empty so the adapter has a list before changeUI. changeUI then replaces this
     * reference with the team's list, and later deletes index into that new list.
     */
    private List<VolunteerBean> mMemberList = new ArrayList<>() ;
    private DeleteTeamMemberAdapter mAdapter;
    private String mTeamID;
    int deletetposition;
    /** Members whose delete request has been sent, in the order they were sent. */
    private final List<VolunteerBean> mPendingDeletes = new ArrayList<>();

    /**
     * The argument is stored in the Bundle under "TAG", so it survives when the system recreates
     * the fragment.
     */
    public static MaintainTeamMemberFragment newInstance(String args) {
        MaintainTeamMemberFragment fragment = new MaintainTeamMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TAG", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.maintain_team_member_fragment, null);
        // Bound fields such as mRecyclerView are valid from here until unbinder.unbind() in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        UIUtil.hidekeyboard(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets the current mMemberList object; its click callback reports the adapter
        // position, which deleteMember uses to index mMemberList.
        mAdapter = new DeleteTeamMemberAdapter(mContext, mMemberList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View v, int position) {
                deletetposition = position;
                deleteMember(deletetposition);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    /**
     * Needs onCreateView to have run, since mAdapter is null before that. setList hands the new
     * list to the adapter because the field now points to a different object.
     */
    public void changeUI(VolunteerTeamBean teamBean){
        mTeamID = teamBean.getId();
        mMemberList = teamBean.getList();
        mAdapter.setList(mMemberList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a body of {paramBody: {volunteerTeamId, volunteerId}, pubParam}. The team id is
     * whatever changeUI last set and is null if changeUI was never called.
     */
    private void deleteMember(int position) {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> paramBody  = new HashMap<>();
        paramBody.put("volunteerTeamId",mTeamID);
        paramBody.put("volunteerId",mMemberList.get(position).getId());
        params.put("paramBody",paramBody);
        params.put("pubParam",getPubMap());
        // The member is queued by object, not by position, because positions shift once an earlier
        // removal lands. Example: deleting row 2 and then row 0 queues [m2, m0], and the first
        // reply removes m2.
        mPendingDeletes.add(mMemberList.get(position));
        NetFactory.getInstance().deleteTeamMember(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(this,mContext),new NetErrorConsumer(this),new NetDestroyConsumer(this),new NetStartConsumer(this));

    }

    /**
     * Any code counts as success: the earliest pending member is removed locally without checking
     * the response body.
     */
    @Override
    public void Response(int code, Object object) {
        Toast.makeText(mContext,"删除团队成员成功！", Toast.LENGTH_SHORT).show();
        // A reply with nothing queued only refreshes the list.
        if (!mPendingDeletes.isEmpty()) {
            // remove(Object) removes the member by equality, so it works whatever position the
            // member has reached by now.
            mMemberList.remove(mPendingDeletes.remove(0));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears mRecyclerView; a second unbind on the same binding throws.
        unbinder.unbind();
    }
}
