/*
 * Shows teams as tiles, each with a square logo and the team name, and reports tile taps to an
 * optional OnRecycViewItemClickListener. The click listener is attached once per view when it is
 * created. It reads the position that onBindViewHolder last stored as the view's tag, so the two
 * methods must agree on that tag.
 */
package com.symetor.activity.volunteer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.volunteer.bean.VolunteerTeamBean;
import com.symetor.util.ShowImageUtil;
import com.symetor.util.UIUtil;

import java.util.List;

/**
 *团队适配器
 */
public class VolunteerTeamStarAdapter extends RecyclerView.Adapter<VolunteerTeamStarAdapter.ViewHolder> {

    private Context mContext;
    private List<VolunteerTeamBean> mList;
    private OnRecycViewItemClickListener mItemClickListener;

    public VolunteerTeamStarAdapter(Context context, List<VolunteerTeamBean> list, OnRecycViewItemClickListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.volunteers_recyclerview_item, parent, false);
        // A single listener per view survives recycling because it reads the position from the tag
        // rather than capturing it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mItemClickListener != null){
                    // The tag is set on every bind, so this reports the position of the most
                    // recent binding. A null listener makes taps do nothing.
                    mItemClickListener.onRecycViewItemClick(v, (Integer) v.getTag());
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int width = UIUtil.getDeWidth(mContext);
        int margin = UIUtil.dip2px(mContext, 60);
        // Three tiles share the screen width minus a 60 dp margin. For example, if the width is
        // 1080 px and the margin converts to 180 px, each side is (1080 - 180) / 3 = 300 px.
        // Integer division drops any remainder.
        int wight = (width-margin)/3;
        // The cast requires the image's parent in the item layout to be a LinearLayout. Width and
        // height are set equal to make the logo square.
        LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams)holder.mImageView.getLayoutParams();
        mParams.width = wight;
        mParams.height = wight;
        holder.mImageView.setLayoutParams(mParams);
        VolunteerTeamBean bean = mList.get(position);
        holder.mTextView.setText(bean.getTeamName());
        ShowImageUtil.showImageView(mContext, bean.getLogPic(), holder.mImageView);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.volunteers_recyclerview_item_image)
        ImageView mImageView;
        @BindView(R.id.volunteers_recyclerview_item_name)
        TextView mTextView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
