/*
 * Lists volunteers as rows showing a photo, name and number, and reports row taps to a listener
 * along with the row position. Each inflated row gets a click listener that reads the position
 * from the view tag, which onBindViewHolder resets on every bind. setList only swaps the list
 * reference, so the RecyclerView sees the new data once a notify method is called on the adapter.
 */
package com.symetor.activity.volunteer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.volunteer.bean.VolunteerBean;

import java.util.List;

public class DeleteTeamMemberAdapter extends RecyclerView.Adapter<DeleteTeamMemberAdapter.ViewHolder> {

    private Context mContext;
    private List<VolunteerBean> mList;
    /**
     * Optional; when it is null, row clicks do nothing.
     */
    private OnRecycViewItemClickListener mClickListener;

    public DeleteTeamMemberAdapter(Context context, List<VolunteerBean> list, OnRecycViewItemClickListener ClickListener) {
        mContext = context;
        mList = list;
        mClickListener = ClickListener;
    }

    public void setList(List<VolunteerBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params without adding it, because the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.maintain_team_member_recycler_item, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mClickListener != null){
                    // The position comes from the tag set at bind time, so it matches the row's
                    // current data after recycling.
                    mClickListener.onRecycViewItemClick(v, (Integer) v.getTag());
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VolunteerBean bean = mList.get(position);
        holder.mName.setText(bean.getVolName());
        holder.mNumber.setText(bean.getVolNo());
        // Glide loads the image asynchronously into the recycled ImageView and replaces any
        // earlier request on that view.
        Glide.with(mContext).load(bean.getImage()).into(holder.mImage);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because size() is called on it directly, and that also holds
        // for anything passed to setList.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.maintain_team_member_image)
        ImageView mImage;
        @BindView(R.id.maintain_team_member_name)
        TextView mName;
        @BindView(R.id.maintain_team_member_number)
        TextView mNumber;
        @BindView(R.id.nota_office_divider)
        View mDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
