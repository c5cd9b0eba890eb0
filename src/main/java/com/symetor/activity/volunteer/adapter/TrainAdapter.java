/*
 * Renders training records as rows without click handling, showing the title, direction, organizer
 * and formatted start date. The divider under the last row is hidden. setList swaps the list
 * reference without any change notification from the adapter.
 */
package com.symetor.activity.volunteer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.volunteer.bean.TrainBean;
import com.symetor.util.DateUtil;

import java.util.List;

public class TrainAdapter extends RecyclerView.Adapter<TrainAdapter.ViewHolder> {

    private Context mContext;
    private List<TrainBean> mList;

    public TrainAdapter(Context context,List<TrainBean> list) {
        mContext = context;
        mList = list;
    }

    public void setList(List<TrainBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_train_recycler_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The title is shown as is, while the other three fields get a fixed label in front.
        TrainBean bean = mList.get(position);
        holder.mTitle.setText(bean.getTrainItem());
        holder.mDirection.setText("培训方向：" + bean.getCrowd());
        holder.mOrganizer.setText("组织者：" + bean.getOrgName());
        // The start time string is parsed as a long and formatted as yyyy/MM/dd. A null or
        // non-numeric value makes Long.parseLong throw NumberFormatException during bind.
        holder.mDate.setText("培训时间：" + DateUtil.StringToDateFormat(Long.parseLong(bean.getTrainBegintime()),"yyyy/MM/dd"));
        // Visibility is set in both branches because holders are recycled. With 5 items, only
        // position 4 hides its divider, and a holder reused from position 4 for position 2 gets
        // its divider back.
        if(position == mList.size() - 1){
            holder.mDivider.setVisibility(View.GONE);
        }else{
            holder.mDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.my_train_title)
        TextView mTitle;
        @BindView(R.id.my_train_direction)
        TextView mDirection;
        @BindView(R.id.my_train_organizer)
        TextView mOrganizer;
        @BindView(R.id.my_train_date)
        TextView mDate;
        @BindView(R.id.my_train_divider)
        View mDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
