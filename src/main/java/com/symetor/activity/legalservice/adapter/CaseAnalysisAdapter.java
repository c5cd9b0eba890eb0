/*
 * Feeds a list of CaseAnalysisBean items to a RecyclerView, one inflated row per item. Each row
 * shows the case name, the view count, a formatted recommend date and the item's keywords as a
 * nested two-column grid of marks. onCreateViewHolder inflates a row and binds its views through
 * ButterKnife. onBindViewHolder then rewrites every field from the bean at that position, because
 * holders are reused across positions. The list is held by reference and can be replaced with
 * setList.
 */
package com.symetor.activity.legalservice.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.legalservice.bean.CaseAnalysisBean;
import com.symetor.util.DateUtil;

import java.util.List;

public class CaseAnalysisAdapter extends RecyclerView.Adapter<CaseAnalysisAdapter.ViewHolder>{
    private List<CaseAnalysisBean> mList;
    private Context mContext;

    public CaseAnalysisAdapter(Context context , List<CaseAnalysisBean> list){
        this.mContext  = context ;
        this.mList  = list;
    }
    /**
     * Only swaps the reference, so the caller must notify the adapter before the RecyclerView
     * shows the new items.
     */
    public void setList(List<CaseAnalysisBean> list){
        this.mList = list;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.case_analysis_recyclerview_item,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CaseAnalysisBean bean = mList.get(position);
        holder.mTitle.setText(bean.getCaseName());
        holder.mCaseNo.setText("浏览量："+bean.getViewNum());
        // An empty or null date clears the text so a reused row does not keep another item's date.
        // Otherwise the string must be a decimal long, since Long.parseLong rejects any other
        // text, and DateUtil formats it with the yyyy/MM/dd pattern.
        if(TextUtils.isEmpty(bean.getRecommendDate())){
            holder.mDate.setText("");
        }else{
            String date = DateUtil.StringToDateFormat(Long.parseLong(bean.getRecommendDate()), "yyyy/MM/dd");
            holder.mDate.setText(date);
        }

        String keyWords = bean.getKeyWords();
        // When keywords are empty the nested list's adapter is cleared so a recycled holder shows
        // no marks from an earlier row.
        if(!TextUtils.isEmpty(keyWords)){
            // String.split drops trailing empty parts, so "a,b," gives two marks, which
            // LawyerMarkAdapter lays out two per grid row.
            String[] marks = keyWords.split(",");
            holder.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
            holder.mRecyclerView.setNestedScrollingEnabled(false);
            holder.mRecyclerView.setAdapter(new LawyerMarkAdapter(mContext,marks));
        }else{
            holder.mRecyclerView.setAdapter(null);
        }


        // The divider is hidden only under the last row, for example position 2 of three items.
        // Both branches are needed because a recycled holder may carry the other state.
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

        @BindView(R.id.case_analysis_title)
        TextView mTitle;
        @BindView(R.id.case_analysis_mark_recyclerview)
        RecyclerView mRecyclerView;
        @BindView(R.id.case_analysis_no)
        TextView mCaseNo;
        @BindView(R.id.case_analysis_date)
        TextView mDate;
        @BindView(R.id.case_analysis_divider)
        View mDivider;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
