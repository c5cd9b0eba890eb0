/*
 * Shows one row per chat partner of the logged-in account, built from locally stored messages, and
 * reopens that chat on tap. onCreateView builds the list with an inline adapter over mList, then
 * loadData queries the message table, keeps the newest row per msgId and refills mList in place.
 * onVisible runs loadData again each time the tab is shown, but only once the view exists.
 */
package com.symetor.activity.pub.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.base.BaseFragment;
import com.symetor.dao.MessageDaoUtil;
import com.symetor.dao.MessageInfoDao;
import com.symetor.im.Bean.MessageInfo;
import com.symetor.im.activity.IMActivity;
import com.symetor.util.SharePreferencesUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 消息 tab: the stored chats of the logged-in account, one row per partner with its latest message,
 * newest first; a tap reopens the chat.
 */
public class MessageFragment extends BaseFragment {

    /**
     * Backing list that the adapter reads directly; loadData rewrites it in place and then
     * notifies the adapter.
     */
    private List<MessageInfo> mList = new ArrayList<>();
    private RecyclerView.Adapter<Holder> mAdapter;
    private TextView mEmpty;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.message_fragment, container, false);
        mEmpty = (TextView) view.findViewById(R.id.message_fragment_empty);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.message_fragment_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RecyclerView.Adapter<Holder>() {
            @Override
            public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new Holder(LayoutInflater.from(mContext).inflate(R.layout.message_recyclerview_item, parent, false));
            }

            @Override
            public void onBindViewHolder(Holder holder, int position) {
                // The click listener is set again on every bind, so a recycled holder opens the
                // chat of the row it now shows and not an earlier one.
                final MessageInfo info = mList.get(position);
                holder.mName.setText(info.getSendUserName());
                // Messages with a non-empty image URL show the placeholder text instead of their
                // content.
                holder.mContent.setText(TextUtils.isEmpty(info.getImageUrl()) ? info.getContent() : "[图片]");
                holder.mTime.setText(info.getTime());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, IMActivity.class);
                        intent.putExtra("consultId", info.getConsultId());
                        intent.putExtra("receiverName", info.getSendUserName());
                        intent.putExtra("userId", info.getMsgId());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
        loadData();
        return view;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // loadData touches mAdapter and mEmpty, which exist only after onCreateView has run, so an
        // earlier call is skipped.
        if (mAdapter != null) {
            loadData();
        }
    }

    private void loadData() {
        String account = (String) SharePreferencesUtil.getData(mContext, "user_name", "");
        List<MessageInfo> all = MessageDaoUtil.newIntance(mContext.getApplicationContext()).getMessageInfoDao().queryBuilder()
                .where(MessageInfoDao.Properties.MyName.eq(account))
                .orderAsc(MessageInfoDao.Properties.Id).list();
        // Removing before putting moves a repeated msgId to the end, so the map is ordered by each
        // partner's latest row and holds that row. Example: rows with Id 1 (A), 2 (B), 3 (A) leave
        // the map as B(2), A(3).
        LinkedHashMap<String, MessageInfo> latest = new LinkedHashMap<>();
        for (MessageInfo info : all) {
            latest.remove(info.getMsgId());
            latest.put(info.getMsgId(), info);
        }
        mList.clear();
        for (MessageInfo info : latest.values()) {
            // Inserting each entry at index 0 reverses the map order, so the partner with the
            // newest message comes first: B(2), A(3) becomes A(3), B(2).
            mList.add(0, info);
        }
        mAdapter.notifyDataSetChanged();
        // The empty-state label is shown only when no row is left.
        mEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mContent;
        TextView mTime;

        Holder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.message_item_name);
            mContent = (TextView) itemView.findViewById(R.id.message_item_content);
            mTime = (TextView) itemView.findViewById(R.id.message_item_time);
        }
    }
}
