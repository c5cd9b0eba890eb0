/*
 * Shows JoinVolunteerBean sign-up entries in a RecyclerView with a labelled name, phone and
 * sign-up time, and adds a bottom margin under the final row only. The adapter keeps the caller's
 * list by reference, and setList replaces it without notifying the view.
 */
package com.symetor.activity.pub.adatper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.pub.bean.JoinVolunteerBean;
import com.symetor.util.DateUtil;
import com.symetor.util.UIUtil;

import java.util.List;

/**
 * 志愿者报名adapter
 */
public class VolunteerRegistrationAdapter extends RecyclerView.Adapter<VolunteerRegistrationAdapter.ViewHolder> {

    private Context mContext;
    private List<JoinVolunteerBean> mList;

    public void setList(List<JoinVolunteerBean> list) {
        mList = list;
    }

    public VolunteerRegistrationAdapter(Context context, List<JoinVolunteerBean> list){
        mContext = context;
        mList = list;
    }

    @Override
    public VolunteerRegistrationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.volunteer_registration_recyclerview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VolunteerRegistrationAdapter.ViewHolder holder, int position) {
        final JoinVolunteerBean bean = mList.get(position);
        holder.mName.setText("姓名：" + bean.getPersonName());
        holder.mPhone.setText("联系方式：" + bean.getPhone());
        // The time field must be a decimal long: Long.parseLong throws NumberFormatException on
        // null or non-numeric text, which aborts the bind. The parsed number goes to
        // DateUtil.StringToDateFormat with the pattern yyyy/MM/dd.
        holder.mTime.setText("报名时间：" + DateUtil.StringToDateFormat(Long.parseLong(bean.getJionTime()), "yyyy/MM/dd"));

        // The cast holds because the row was inflated against its RecyclerView parent, which gives
        // it RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

        // With five entries, only position 4 gets the 10 dp margin, converted to pixels by
        // UIUtil.dip2px. The else branch resets the margin to 0, because a recycled holder that
        // once showed the last row would otherwise keep the gap.
        if(position == mList.size() - 1){
            layoutParams.bottomMargin = UIUtil.dip2px(mContext, 10.0F);
        }else{
            layoutParams.bottomMargin = 0;
        }

        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.volunteer_register_name)
        TextView mName;
        @BindView(R.id.volunteer_register_phone)
        TextView mPhone;
        @BindView(R.id.volunteer_register_time)
        TextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
