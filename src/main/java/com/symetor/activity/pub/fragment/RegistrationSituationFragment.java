/*
 * Lists the volunteers registered for one activity. onCreateView builds a RecyclerView backed by
 * VolunteerRegistrationAdapter and requests the registrations for the activity whose id is in the
 * static MaintainMyActivityActivity.mActivityId. Response parses the reply into a list and gives
 * it to the adapter, so that id has to be set before this fragment's view is created.
 */
package com.symetor.activity.pub.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.pub.activity.MaintainMyActivityActivity;
import com.symetor.activity.pub.adatper.VolunteerRegistrationAdapter;
import com.symetor.activity.pub.bean.JoinVolunteerBean;
import com.symetor.base.BaseFragment;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RegistrationSituationFragment extends BaseFragment {
    /**
     * Replaced whole by each reply rather than appended to. The adapter receives the new list
     * through setList.
     */
    private List<JoinVolunteerBean> mList;
    private VolunteerRegistrationAdapter mAdapter;

    public static RegistrationSituationFragment newInstance(String tag) {
        RegistrationSituationFragment fragment = new RegistrationSituationFragment();
        Bundle args = new Bundle();
        args.putString("TAG", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.volunteer_team_act_fragment, null);
        RecyclerView recyclerView = view.findViewById(R.id.volunteer_team_act_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Response needs mAdapter, which is assigned a few lines below in this same call. The
        // reply is delivered on the main thread, after this method has returned.
        queryVolunteerNum();
        mList = new ArrayList<>();
        mAdapter = new VolunteerRegistrationAdapter(mContext, mList);
        recyclerView.setAdapter(mAdapter);
        return view;
    }

    private void queryVolunteerNum() {
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        // Read from a static field of another activity at the moment the request is sent, not
        // passed through this fragment's arguments.
        paramBody.put("activityId", MaintainMyActivityActivity.mActivityId);
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().joinActivityNum(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(this, mContext),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int sequence, Object data) {
        super.Response(sequence, data);
        Gson gson = new Gson();
        String s = gson.toJson(data);
        mList = gson.fromJson(s, new TypeToken<List<JoinVolunteerBean>>() {
        }.getType());
        mAdapter.setList(mList);
        mAdapter.notifyDataSetChanged();
    }
}
