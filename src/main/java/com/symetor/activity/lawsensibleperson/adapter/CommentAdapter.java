/*
 * Shows comment beans in a RecyclerView, one row per bean with the commenter's person id, date and
 * content. The ViewHolder finds its three TextViews through ButterKnife when it is created, and
 * onBindViewHolder fills them from the bean at the given position. The list reference is shared
 * with the caller and can be replaced through setList.
 */
package com.symetor.activity.lawsensibleperson.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.lawsensibleperson.bean.CommentResultBean;

import java.util.List;

/**
* 学习人评论Adapter
*/
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder>{

    private Context mContext;
    private List<CommentResultBean.CommentBean> mList;

    public CommentAdapter(Context context, List<CommentResultBean.CommentBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Only swaps the reference. The RecyclerView shows the new rows after the caller notifies the
     * adapter of the change.
     */
    public void setList(List<CommentResultBean.CommentBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.comment_recyclerview_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommentResultBean.CommentBean bean = mList.get(position);
        holder.mCommentContent.setText(bean.getCommentContent());
        holder.mCommentFrom.setText(bean.getPersonId());
        holder.mCommentFromTime.setText(bean.getCommentDate());
    }

    @Override
    public int getItemCount() {
        // The list must not be null. An empty list shows no rows.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.comment_from)
        TextView mCommentFrom;

        @BindView(R.id.comment_from_time)
        TextView mCommentFromTime;

        @BindView(R.id.comment_content)
        TextView mCommentContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
