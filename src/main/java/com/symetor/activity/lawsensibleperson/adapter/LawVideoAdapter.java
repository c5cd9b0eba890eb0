/*
 * Lists videos in a RecyclerView. Each row shows a thumbnail, title, optional publish date and
 * publisher, required or elective category, learning status and duration. Rows are inflated with a
 * click listener that reads the row's position back from the view tag set in onBindViewHolder. It
 * passes that position to the OnRecycViewItemClickListener given to the constructor. The list can
 * be swapped with setList.
 */
package com.symetor.activity.lawsensibleperson.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.lawsensibleperson.bean.VideoListBean;
import com.symetor.util.ShowImageUtil;

import java.util.List;

/**
* 守法公民视频Adapter
*/
public class LawVideoAdapter extends RecyclerView.Adapter<LawVideoAdapter.ViewHolder>{

    private Context mContext;
    private List<VideoListBean> mList;
    /**
     * Receives row clicks. It must be non-null by the time a row is clicked, because the click
     * handler calls it directly.
     */
    private OnRecycViewItemClickListener mListener;

    public LawVideoAdapter(Context context, List<VideoListBean> list, OnRecycViewItemClickListener listener) {
        mContext = context;
        mList = list;
        this.mListener = listener;
    }

    /**
     * Only replaces the reference. The rows change once the caller notifies the adapter.
     */
    public void setList(List<VideoListBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the layout params of the item root and
        // leaves attaching the view to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.law_video_recyclerview_item, parent,false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the Integer position written by onBindViewHolder for this row.
                mListener.onRecycViewItemClick(v, (Integer) v.getTag());
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every text view gets a value on every path, including the empty-string fallbacks.
        // Without this, a recycled holder would keep the text of the row it showed before.
        VideoListBean bean = mList.get(position);
        // 视频缩略图
        ShowImageUtil.showImageView(mContext, bean.getCoverURL(), holder.mVideoItemImage, 84);
        holder.mVideoItemTitle.setText(bean.getTitle());
        // Date and publisher are only set when present. An empty value clears the view's text.
        if(!TextUtils.isEmpty(bean.getPublishDate()))holder.mVideoItemDate.setText("发布时间：" + bean.getPublishDate());
        else holder.mVideoItemDate.setText("");
        if(!TextUtils.isEmpty(bean.getPublisher()))holder.mVideoItemPublisher.setText("发布者：" + bean.getPublisher());
        else holder.mVideoItemPublisher.setText("");
        // Only categories 0 and 1 set text. Any other value clears the view's text.
        if(bean.getCate() == 0)holder.mVideoItemCate.setText("必修：");
        else if(1 == bean.getCate())holder.mVideoItemCate.setText("选修："); // 类型：0（必修）；1（选修）
        else holder.mVideoItemCate.setText("");
        // The learning status is compared as a string. Values other than "0", "1" and "2" clear
        // the text.
        if("0".equals(bean.getLearnStatus()))holder.mVideoItemStatus.setText("未学");       // 0（未学）；1（学习中）；2（已学）
        else if("1".equals(bean.getLearnStatus()))holder.mVideoItemStatus.setText("学习中");
        else if("2".equals(bean.getLearnStatus()))holder.mVideoItemStatus.setText("已学");
        else holder.mVideoItemStatus.setText("");
        // 视频时长
        updateTime(holder.mVideoItemTime, (int) bean.getDuration());
        // Stores the position for the click listener created in onCreateViewHolder.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The list must not be null. An empty list shows no rows.
        return mList.size();
    }

    /**
     * 根据秒数获取 时:分:秒
     * @param textView  TextView
     * @param millisecond   秒
     */
    private void updateTime(TextView textView, int millisecond){
        // Treats the value as seconds. For example, 3725 gives hh 1, mm 3725 % 3600 / 60 = 2 and
        // ss 3725 % 60 = 5, shown as 01:02:05. A value of 125 gives hh 0 and takes the second
        // branch, shown as 00:02:05.
        int hh = millisecond / 3600;
        int mm = millisecond % 3600 / 60;
        int ss = millisecond % 60;
        String str = null;
        if(hh != 0){
            str = String.format("%02d:%02d:%02d", hh,mm,ss);
        }else{
            str = String.format("00:%02d:%02d",mm,ss);
        }
        textView.setText("视频时长：" + str);
    }

    /**
    * 守法公民视频ViewHolder
    */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**视频缩略图**/
        @BindView(R.id.video_item_image)
        ImageView mVideoItemImage;
        /**视频标题**/
        @BindView(R.id.video_item_title)
        TextView mVideoItemTitle;
        /**发布时间**/
        @BindView(R.id.video_item_date)
        TextView mVideoItemDate;
        /**发布人**/
        @BindView(R.id.video_item_publisher)
        TextView mVideoItemPublisher;
        /**学习状态**/
        @BindView(R.id.video_item_status)
        TextView mVideoItemStatus;
        /**类型**/
        @BindView(R.id.video_item_cate)
        TextView mVideoItemCate;
        /**时长**/
        @BindView(R.id.video_item_time)
        TextView mVideoItemTime;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
