/*
 * Binds a list of IdentifierBean entries to expert rows that show name, photo and practice scope.
 * Unlike the other list adapters here, it has no click listener and no setList, so the list
 * reference passed to the constructor is the one shown for the adapter's whole life.
 */
package com.symetor.activity.appraisal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.appraisal.bean.IdentifierBean;
import com.symetor.util.ShowImageUtil;

import java.util.List;

/**
 * 描述：专家团队的适配器
 */

public class ExpertTeamAdapter extends RecyclerView.Adapter<ExpertTeamAdapter.ViewHolder> {

    private Context mContext;
    private List<IdentifierBean> mList;

    public ExpertTeamAdapter(Context context, List<IdentifierBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ExpertTeamAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.expert_team_recyclerview_item, parent, false);
        // No click listener is attached, so taps on these rows are not reported through this
        // adapter.
        return new ExpertTeamAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExpertTeamAdapter.ViewHolder holder, int position) {
        IdentifierBean bean = mList.get(position);
        holder.mName.setText(bean.getName());
        ShowImageUtil.showImageView(mContext, bean.getPhoto(), holder.mImage, 104);
        holder.mBusinessScope.setText(bean.getPracticeScope());
        // The last row hides its divider; every other row sets it visible again, so a recycled
        // holder that was once the last row does not keep GONE.
        if (position == mList.size() - 1) {
            holder.mDivider.setVisibility(View.GONE);
        } else {
            holder.mDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.expert_team_item_image)
        ImageView mImage;

        @BindView(R.id.expert_team_item_name)
        TextView mName;

        @BindView(R.id.expert_team_item_business_scope)
        TextView mBusinessScope;

        @BindView(R.id.expert_team_item_divider)
        View mDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
