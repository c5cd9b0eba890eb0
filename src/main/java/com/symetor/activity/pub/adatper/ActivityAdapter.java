/*
 * Binds activity entries to rows showing an image, title, label, publisher, start date, view and
 * like counts, and a state icon. The label comes from mType, or from each row's own business code
 * when mType is empty. The state icon compares the current time with the row's start and end
 * times, which are millisecond strings. Clicks are reported with the position stored in the row's
 * tag at bind time.
 */
package com.symetor.activity.pub.adatper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.activity.law.bean.PublicReaderBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.util.DateUtil;
import com.symetor.util.PublicUtil;
import com.symetor.util.ShowImageUtil;

import java.util.List;

/**
 * Activity rows with a not-started / running / ended mark; mType is the business code that picks
 * the tag label (a row's own code is used when it is empty).
 */
public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> {

    private Context mContext;
    private String mType;
    private List<PublicReaderBean> mList;
    private OnRecycViewItemClickListener mOnItemClickListener;

    public ActivityAdapter(Context context, String type, List<PublicReaderBean> list, OnRecycViewItemClickListener listener) {
        mContext = context;
        mType = type;
        mList = list;
        mOnItemClickListener = listener;
    }

    /**
     * Replaces the list without notifying. The caller must refresh the adapter before the new rows
     * show.
     */
    public void setList(List<PublicReaderBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_activity, parent, false);
        // Each row view gets one listener, which reads the position from the tag set in
        // onBindViewHolder. It therefore reports the position the row was last bound to.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onRecycViewItemClick(v, (int) v.getTag());
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PublicReaderBean bean = mList.get(position);
        holder.mTitle.setText(bean.getTitle());
        ShowImageUtil.showImageView(mContext, bean.getHeadImage(), holder.mImage, 104);
        // With mType empty, a row coded "jiceng" shows 法律活动. An unknown or null code shows 法治活动.
        String code = TextUtils.isEmpty(mType) ? bean.getBusinessCode() : mType;
        if ("tiaojie".equals(code)) {
            holder.mMark.setText("调解活动");
        } else if ("zhiyuanzhe".equals(code)) {
            holder.mMark.setText("志愿者活动");
        } else if ("jiceng".equals(code)) {
            holder.mMark.setText("法律活动");
        } else {
            holder.mMark.setText("法治活动");
        }
        holder.mPublisher.setText("发布者：" + bean.getPublicPersonName());
        long start = toTime(bean.getStartTime());
        // A start time that is missing or not a number parses to 0, which hides the time line.
        holder.mTime.setText(start == 0 ? "" : "活动时间：" + DateUtil.StringToDateFormat(start, "yyyy/MM/dd"));
        holder.mSee.setText(" " + PublicUtil.getNumString(bean.getViewNum()));
        holder.mZan.setText(" " + PublicUtil.getNumString(bean.getFamousNum()));
        long now = System.currentTimeMillis();
        long end = toTime(bean.getEndTime());
        // Start 1000, end 2000 and now 1500 give the running icon. A start of 0 never shows as not
        // started. An end of 0 counts as no end, so that row never shows as ended.
        if (now < start) {
            holder.mState.setImageResource(R.drawable.before_start);
        } else if (end != 0 && now > end) {
            holder.mState.setImageResource(R.drawable.end);
        } else {
            holder.mState.setImageResource(R.drawable.start);
        }
        // Both visibilities are set on every bind because row views are reused.
        holder.mState.setVisibility(View.VISIBLE);
        holder.mMaintain.setVisibility(View.GONE);
        // Only the last row hides its divider.
        holder.mDivider.setVisibility(position == mList.size() - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setTag(position);
    }

    /**
     * Long.parseLong throws NumberFormatException for null as well, so null, empty and non-numeric
     * strings all give 0.
     */
    private static long toTime(String millis) {
        try {
            return Long.parseLong(millis);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage;
        TextView mTitle;
        TextView mMark;
        TextView mPublisher;
        TextView mTime;
        TextView mSee;
        TextView mZan;
        View mDivider;
        ImageView mState;
        TextView mMaintain;

        ViewHolder(View itemView) {
            super(itemView);
            mImage = (ImageView) itemView.findViewById(R.id.acitvity_image);
            mTitle = (TextView) itemView.findViewById(R.id.activity_title);
            mMark = (TextView) itemView.findViewById(R.id.acitvity_mark);
            mPublisher = (TextView) itemView.findViewById(R.id.activity_publisher);
            mTime = (TextView) itemView.findViewById(R.id.activity_time);
            mSee = (TextView) itemView.findViewById(R.id.activity_see);
            mZan = (TextView) itemView.findViewById(R.id.activity_zan);
            mDivider = itemView.findViewById(R.id.nota_info_divider);
            mState = (ImageView) itemView.findViewById(R.id.activity_state);
            mMaintain = (TextView) itemView.findViewById(R.id.acitvity_item_maintain);
        }
    }
}
