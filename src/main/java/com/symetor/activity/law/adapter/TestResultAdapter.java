/*
 * Lists exam results in a RecyclerView. Each row shows the exam name, date, score and result with
 * fixed prefixes, plus the status text. Items come from a list that setList replaces; callers must
 * notify the adapter themselves after replacing it.
 */
package com.symetor.activity.law.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.bean.LoingLawHomeBean;

import java.util.List;

public class TestResultAdapter extends RecyclerView.Adapter<TestResultAdapter.ViewHolder>{

    private Context mContext;
    private List<LoingLawHomeBean.TestResult> mList;

    public TestResultAdapter(Context context, List<LoingLawHomeBean.TestResult> list) {
        mContext = context;
        mList = list;
    }

    /**
     * This only swaps the reference and does not refresh anything. The list must not be null,
     * because getItemCount calls size on it.
     */
    public void setList(List<LoingLawHomeBean.TestResult> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params without adding it to the parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.test_result_recyclerview_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ViewHolder viewHolder = holder;
        LoingLawHomeBean.TestResult bean = mList.get(position);

        viewHolder.mTestTitle.setText("考试名称："+bean.getExamName());
        viewHolder.mTestTime.setText("考试时间："+bean.getExamDate());
        viewHolder.mTestScore.setText("考试分数："+bean.getExamScore());
        viewHolder.mTestResult.setText("考试结果："+bean.getExamResult());
        // The status is shown exactly as returned, with no prefix, unlike the other fields.
        viewHolder.mTestStatus.setText(bean.getExamStatus());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * This is an inner class rather than a nested static class, so each holder keeps a reference
     * to its adapter. ButterKnife fills its fields in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.test_title)
        TextView mTestTitle;
        @BindView(R.id.test_status)
        TextView mTestStatus;
        @BindView(R.id.test_time)
        TextView mTestTime;
        @BindView(R.id.test_score)
        TextView mTestScore;
        @BindView(R.id.test_result)
        TextView mTestResult;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
