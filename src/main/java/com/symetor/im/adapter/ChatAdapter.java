/*
 * Feeds MessageInfo rows into a RecyclerView, choosing the left or right bubble layout from the
 * message type while using one holder class for both. Rows are only appended, one at a time or in
 * bulk, into a list the adapter owns. Taps on the avatar, image and voice icon are forwarded with
 * the row position to the single listener set by addItemClickListener.
 */
package com.symetor.im.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.symetor.activity.R;
import com.symetor.im.Bean.MessageInfo;
import com.symetor.im.adapter.holder.ChatSendViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天列表：type 1 为收到的消息（左侧），其余为发出的消息（右侧）
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatSendViewHolder> {
    private static final int TYPE_ACCEPT = 1;
    private static final int TYPE_SEND = 2;
    public Handler handler = new Handler();
    private Context mContext;
    private List<MessageInfo> mList = new ArrayList<>();
    private onItemClickListener mListener;

    public ChatAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends at the end and notifies only that index, so RecyclerView animates one insert instead
     * of rebinding everything; with 3 rows the new one lands at position 3.
     */
    public void add(MessageInfo info) {
        mList.add(info);
        notifyItemInserted(mList.size() - 1);
    }

    /**
     * The inserted range is not reported, so every visible row is rebound.
     */
    public void addAll(List<MessageInfo> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public int getCount() {
        return mList.size();
    }

    public void addItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null type counts as sent, so only an explicit 1 selects the received layout.
        Long type = mList.get(position).getType();
        return type != null && type == 1 ? TYPE_ACCEPT : TYPE_SEND;
    }

    @Override
    public ChatSendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_ACCEPT ? R.layout.item_chat_accept : R.layout.item_chat_send;
        final ChatSendViewHolder holder = new ChatSendViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
        // One listener per holder; the position is read at click time via getAdapterPosition so it
        // stays correct after inserts, and NO_POSITION (row removed or layout pending) drops the
        // click.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mListener == null || position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (v == holder.chatItemHeader) {
                    mListener.onHeaderClick(position);
                } else if (v == holder.chatItemContentImage) {
                    mListener.onImageClick(v, position);
                } else {
                    mListener.onVoiceClick(holder.chatItemVoice, position);
                }
            }
        };
        holder.chatItemHeader.setOnClickListener(click);
        holder.chatItemContentImage.setOnClickListener(click);
        holder.chatItemVoice.setOnClickListener(click);
        return holder;
    }

    @Override
    public void onBindViewHolder(ChatSendViewHolder holder, int position) {
        MessageInfo info = mList.get(position);
        holder.chatItemDate.setText(info.getTime());
        holder.chatItemDate.setVisibility(TextUtils.isEmpty(info.getTime()) ? View.GONE : View.VISIBLE);
        Glide.with(mContext).load(info.getHeader()).error(R.drawable.image_default).into(holder.chatItemHeader);
        // Every optional view is hidden first because holders are recycled; without this a row
        // could keep the image or voice icon of the message it showed before.
        holder.chatItemFail.setVisibility(View.GONE);
        holder.chatItemProgress.setVisibility(View.GONE);
        holder.chatItemContentText.setVisibility(View.GONE);
        holder.chatItemContentImage.setVisibility(View.GONE);
        holder.chatItemVoice.setVisibility(View.GONE);
        holder.chatItemVoiceTime.setVisibility(View.GONE);
        // Content priority is image URL, then voice file path, then text; a message with both
        // imageUrl and content shows only the image.
        if (!TextUtils.isEmpty(info.getImageUrl())) {
            holder.chatItemContentImage.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(info.getImageUrl()).error(R.drawable.image_default).into(holder.chatItemContentImage);
        } else if (!TextUtils.isEmpty(info.getFilepath())) {
            holder.chatItemVoice.setVisibility(View.VISIBLE);
            holder.chatItemVoice.setImageResource(getItemViewType(position) == TYPE_ACCEPT
                    ? R.drawable.icon_voice_left3 : R.drawable.icon_voice_right3);
        } else {
            holder.chatItemContentText.setVisibility(View.VISIBLE);
            holder.chatItemContentText.setText(info.getContent());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface onItemClickListener {
        void onHeaderClick(int position);

        void onImageClick(View view, int position);

        void onVoiceClick(ImageView imageView, int position);
    }
}
