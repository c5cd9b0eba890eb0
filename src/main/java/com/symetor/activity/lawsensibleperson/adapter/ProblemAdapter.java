/*
 * Shows questions and answers in a RecyclerView, one row per ProblemBean with the person id, ask
 * date, question text and answer if there is one. A marker view appears on rows whose person id
 * equals the name stored in shared preferences under "name". Holders find their views through
 * ButterKnife, and the list can be replaced with setList.
 */
package com.symetor.activity.lawsensibleperson.adapter;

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
import com.symetor.activity.lawsensibleperson.bean.ProblemResultBean;
import com.symetor.util.SharePreferencesUtil;

import java.util.List;

/**
* 学习人答疑Adapter
*/
public class ProblemAdapter extends RecyclerView.Adapter<ProblemAdapter.ViewHolder>{

    private Context mContext;
    private List<ProblemResultBean.ProblemBean> mList;

    public ProblemAdapter(Context context, List<ProblemResultBean.ProblemBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Only swaps the reference. Visible rows update after the caller notifies the adapter.
     */
    public void setList(List<ProblemResultBean.ProblemBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.problem_recyclerview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProblemResultBean.ProblemBean bean = mList.get(position);
        holder.mProblemFrom.setText(bean.getPersonId());

        // 当前用户自己提的问题显示标记
        String name = (String) SharePreferencesUtil.getData(mContext, "name", "");
        // The stored name is read on every bind, and an empty name never matches, so no row is
        // marked. Both branches set the visibility so that a recycled holder does not keep the
        // marker from an earlier row.
        if (!TextUtils.isEmpty(name) && name.equals(bean.getPersonId())) {
            holder.mProblemFromMe.setVisibility(View.VISIBLE);
        } else {
            holder.mProblemFromMe.setVisibility(View.GONE);
        }
        holder.mProblemContent.setText("提问：" + bean.getAskContent());
        holder.mProblemFromTime.setText(bean.getAskDate());
        // The answer text is only set when one exists. Otherwise the view is cleared.
        if(!TextUtils.isEmpty(bean.getAnswerContent()))holder.mAnswerContent.setText("回答：" + bean.getAnswerContent());
        else holder.mAnswerContent.setText("");
    }

    @Override
    public int getItemCount() {
        // The list must not be null. An empty list shows no rows.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.problem_from)
        TextView mProblemFrom;

        @BindView(R.id.problem_from_time)
        TextView mProblemFromTime;

        @BindView(R.id.problem_from_me)
        TextView mProblemFromMe;

        @BindView(R.id.problem_content)
        TextView mProblemContent;

        @BindView(R.id.problem_answer_content)
        TextView mAnswerContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
