/*
 * Shows activity titles in a RecyclerView and switches each row between a staff maintenance view
 * and a volunteer view. onCreateViewHolder gives every inflated row one click listener that
 * reports the position stored in the row's tag. onBindViewHolder rewrites that tag on every bind,
 * so recycled rows report their current position. The mode chosen at construction decides which of
 * the state image and the maintain label is visible, and the maintain label opens
 * MaintainMyActivityActivity.
 */
package com.symetor.activity.volunteer.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.pub.activity.MaintainMyActivityActivity;

import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mList;
    private int mType;            //0--工作人员维护；1--志愿者查看
    /**
     * May be null, in which case row clicks are ignored.
     */
    private OnRecycViewItemClickListener mOnItemClickListener;

    public ActivityAdapter(Context context, int type, List<String> list, OnRecycViewItemClickListener onItemClickListener) {
        mContext = context;
        mType = type;
        mList = list;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_activity, null);
        // The listener reads the tag at click time instead of capturing a position, so it stays
        // correct after the view is recycled for another row.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    // The unboxing relies on the Integer tag that onBindViewHolder sets for this
                    // row.
                    mOnItemClickListener.onRecycViewItemClick(v, (Integer) v.getTag());
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the title comes from the list; the holder's other bound views keep whatever the
        // layout defines.
        holder.mActivityTitle.setText(mList.get(position));
        // Only 0 selects the maintenance view, and any other value takes the else branch, so a
        // type of 2 behaves like the volunteer view.
        if(mType == 0){
            holder.mActivityState.setVisibility(View.GONE);
            holder.mMaintain.setVisibility(View.VISIBLE);
        }else{
            holder.mActivityState.setVisibility(View.VISIBLE);
            holder.mMaintain.setVisibility(View.GONE);
        }
        // Set on every bind in either mode; in non-zero modes the label is GONE and cannot be
        // tapped.
        holder.mMaintain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, MaintainMyActivityActivity.class));
            }
        });
        // Stores the adapter position for the row click listener created in onCreateViewHolder.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind fills these fields through the generated
     * ActivityAdapter$ViewHolder_ViewBinding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.acitvity_image)
        ImageView mAcitvityImage;
        @BindView(R.id.activity_title)
        TextView mActivityTitle;
        @BindView(R.id.acitvity_mark)
        TextView mActivityMark;
        @BindView(R.id.activity_publisher)
        TextView mActivityPublisher;
        @BindView(R.id.activity_time)
        TextView mActivityTime;
        @BindView(R.id.activity_see)
        TextView mActivitySee;
        @BindView(R.id.activity_zan)
        TextView mActivityZan;
        @BindView(R.id.nota_info_divider)
        View mNotaInfoDivider;
        @BindView(R.id.activity_state)
        ImageView mActivityState;
        @BindView(R.id.acitvity_item_maintain)
        TextView mMaintain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
