/*
 * Looks up the views of one chat bubble once per holder so ChatAdapter can fill them without
 * repeated finds; each bubble layout must provide every id bound here.
 */
package com.symetor.im.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.im.widget.BubbleImageView;
import com.symetor.im.widget.GifTextView;

/**
 * 聊天气泡的 ViewHolder（发出的 item_chat_send；收到的 item_chat_accept 用同样的 id）
 */
public class ChatSendViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.chat_item_date)
    public TextView chatItemDate;
    @BindView(R.id.chat_item_header)
    public ImageView chatItemHeader;
    @BindView(R.id.chat_item_content_text)
    public GifTextView chatItemContentText;
    @BindView(R.id.chat_item_content_image)
    public BubbleImageView chatItemContentImage;
    @BindView(R.id.chat_item_fail)
    public ImageView chatItemFail;
    @BindView(R.id.chat_item_progress)
    public ProgressBar chatItemProgress;
    @BindView(R.id.chat_item_voice)
    public ImageView chatItemVoice;
    @BindView(R.id.chat_item_layout_content)
    public LinearLayout chatItemLayoutContent;
    @BindView(R.id.chat_item_voice_time)
    public TextView chatItemVoiceTime;

    public ChatSendViewHolder(View itemView) {
        super(itemView);
        // Butter Knife fills every annotated field here; a bound view missing from the inflated
        // layout makes this throw, so a layout lacking an id fails at holder creation rather than
        // at bind time.
        ButterKnife.bind(this, itemView);
    }
}
