/*
 * Fills a RecyclerView with LitigationCaseBean items, each row showing the case name, procedure,
 * court, case number and a formatted judgment date. Rows are inflated and bound with ButterKnife
 * in onCreateViewHolder. onBindViewHolder sets every field from the bean at the given position, so
 * reused rows carry no stale data.
 */
package com.symetor.activity.legalservice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.legalservice.bean.LitigationCaseBean;
import com.symetor.util.DateUtil;

import java.util.List;

public class LitigationCaseAdapter extends RecyclerView.Adapter<LitigationCaseAdapter.ViewHolder>{
    private List<LitigationCaseBean> mList;
    private Context mContext;

    public LitigationCaseAdapter(Context context , List<LitigationCaseBean> list){
        this.mContext  = context ;
        this.mList  = list;
    }
    /**
     * Swaps the list reference only; the adapter must be notified afterwards for the change to
     * appear.
     */
    public void setList(List<LitigationCaseBean> list){
        this.mList = list;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.litigation_case_recyclerview_item,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        LitigationCaseBean bean = mList.get(position);
        holder.mTitle.setText(bean.getCaseName());
        holder.mMark.setText(bean.getInterveneProcedur());
        holder.mMechanism.setText(bean.getCourt());
        holder.mNo.setText(bean.getCaseNo());
        // Empty or null dates blank the field. Otherwise the value must parse as a decimal long,
        // since Long.parseLong throws on any other text, before DateUtil formats it as yyyy/MM/dd.
        if(TextUtils.isEmpty(bean.getJudgeDate())){
            holder.mDate.setText("");
        }else{
            String date = DateUtil.StringToDateFormat(Long.parseLong(bean.getJudgeDate()), "yyyy/MM/dd");
            holder.mDate.setText(date);
        }


        // Only the last row hides its divider, for example position 4 in a list of five; the else
        // branch restores it on holders recycled from that row.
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

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.litigation_case_title)
        TextView mTitle;
        @BindView(R.id.litigation_case_mark)
        TextView mMark;
        @BindView(R.id.litigation_case_mechanism)
        TextView mMechanism;
        @BindView(R.id.litigation_case_no)
        TextView mNo;
        @BindView(R.id.litigation_case_date)
        TextView mDate;
        @BindView(R.id.litigation_case_divider)
        View mDivider;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
