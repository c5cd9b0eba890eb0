/*
 * Shows a vertical list of contacts fetched from an IM service. After the view is bound and the
 * adapter attached, getContact sends an encrypted paged request on an io thread, and the reply
 * reaches Response on the main thread under code 30002, where it becomes a ContactBean whose datas
 * feed the adapter. The fetch runs on view creation and again whenever the fragment becomes
 * visible while the stored isLogin flag is true.
 */
package com.symetor.activity.pub.fragment;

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

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.pub.adatper.ContactAdapter;
import com.symetor.activity.pub.bean.ContactBean;
import com.symetor.base.BaseFragment;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.SecurityUrlUtil;
import com.symetor.util.SharePreferencesUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ContactFragment extends BaseFragment implements OnRecycViewItemClickListener {

    Unbinder unbinder;

    private ContactBean mContactBean;
    /**
     * contact
     */
    @BindView(R.id.contact_fragment_recycerview)
    RecyclerView contactFragmentRecycerview;
    private ContactAdapter mContactAdapter;

    /**
     * Builds the fragment with the given tag stored in its arguments under the key TAG.
     */
    public static ContactFragment newInstance(String tag) {
        ContactFragment mContactFragment = new ContactFragment();
        Bundle args = new Bundle();
        args.putString("TAG", tag);
        mContactFragment.setArguments(args);
        return mContactFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.contact_fragment, null);
        // Binding must come before the adapter setup, since contactFragmentRecycerview is null
        // until ButterKnife injects it.
        unbinder = ButterKnife.bind(this, view);
        mContactAdapter = new ContactAdapter(getContext(),this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contactFragmentRecycerview.setAdapter(mContactAdapter);
        contactFragmentRecycerview.setLayoutManager(mLinearLayoutManager);
        getContact();
        return view;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The flag is read with a default of false, so a missing isLogin entry skips the refresh.
        if ((boolean) SharePreferencesUtil.getData(mContext,"isLogin",false)){
            getContact();
        }
    }

    /**
     * 联系人
     */
    public void getContact() {
        long curTime = System.currentTimeMillis();
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mbodyHashMap = new HashMap<>();
        try {
            // The same curTime is used to encrypt the login id and is sent as timestamp; if
            // encryption throws, the trace is printed and the request still goes out without
            // param.
            mbodyHashMap.put("param",
                    SecurityUrlUtil.encrypt(curTime, (String) SharePreferencesUtil.getData(getContext(),"im_login_id","")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mbodyHashMap.put("type", "online");
        mbodyHashMap.put("timestamp", curTime + "");
        // Asks for page 1 with up to 999 entries in one request.
        mbodyHashMap.put("index", "1");
        mbodyHashMap.put("pageSize", "999");
        mHashMap.put("paramBody", mbodyHashMap);
        mHashMap.put("pubParam", getPubMap());

        // Work runs on the io scheduler and results arrive on the main thread, which the adapter
        // update in Response needs.
        NetFactory.getIMInstance().getContactsPage(mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(30002, this, getContext()),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        // The reply is serialized back to JSON and parsed again to turn the untyped object into a
        // ContactBean; codes other than 30002, the one given to NetSuccessConsumer, are left to
        // the superclass.
        Gson gson = new Gson();
        switch (code) {
            case 30002:
                //通讯录
                mContactBean = gson.fromJson(gson.toJson(object), ContactBean.class);
                mContactAdapter.setmList(mContactBean.getDatas());
                mContactAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onRecycViewItemClick(View view, int position) {

    }
}
