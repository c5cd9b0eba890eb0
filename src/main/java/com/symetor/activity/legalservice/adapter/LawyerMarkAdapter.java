/*
 * Displays an array of strings as a RecyclerView of small text labels, one inflated row per
 * element. CaseAnalysisAdapter and LawyerAdapter each create one per row to show keywords or
 * practice areas. The array is kept by reference and read directly by index.
 */
package com.symetor.activity.legalservice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;

public class LawyerMarkAdapter extends RecyclerView.Adapter<LawyerMarkAdapter.ViewHolder>{
    private Context mContext;
    private String[] mList;
    public LawyerMarkAdapter(Context context , String[] list){
        this.mContext  = context ;
        this.mList  = list;
    }
    /**
     * Replaces the array without notifying, so the caller must trigger the refresh.
     */
    public void setList(String[] list){
        this.mList = list;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.lawyer_mark_recyclerview_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mLawyerMark.setText(mList[position]);
    }

    @Override
    public int getItemCount() {
        // The array must not be null; an empty array yields no rows.
        return mList.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lawyer_mark)
        TextView mLawyerMark;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
