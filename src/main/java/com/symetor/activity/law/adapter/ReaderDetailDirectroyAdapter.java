/*
 * Shows a chapter directory in a RecyclerView with two row kinds. Chapters with an empty parent id
 * use the plain top-level layout. All other chapters use a layout with indentation by level, an
 * optional score and a divider. getItemViewType decides the kind, and both onCreateViewHolder and
 * onBindViewHolder depend on that choice. Clicks report the row position and chapter id to the
 * listener given in the constructor.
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
import com.symetor.activity.law.bean.ChapterBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemStringClickListener;

import java.util.List;

public class ReaderDetailDirectroyAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<ChapterBean> mCatelogBean;
    /**
     * When true, child rows show "score/total". It is read during binding, so callers must refresh
     * the list after changing it.
     */
    private boolean mFlag;

    public void setFlag(boolean flag) {
        mFlag = flag;
    }

    /**
     * Called for every row click. It must be non-null, because the click handler calls it without
     * a check.
     */
    private OnRecycViewItemStringClickListener mOnRecycViewItemClickListener;

    public ReaderDetailDirectroyAdapter(Context context, List<ChapterBean> beanList, OnRecycViewItemStringClickListener onRecycViewItemClickListener) {
        mContext = context;
        mCatelogBean = beanList;
        mOnRecycViewItemClickListener = onRecycViewItemClickListener;
    }

    public void setmCatelogBean(List<ChapterBean> mCatelogBean) {
        this.mCatelogBean = mCatelogBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;

        // View type 0 means a top-level chapter. Every other type gets the child layout and
        // ViewHolder2, which onBindViewHolder relies on when it casts.
        if (viewType == 0) {
            View mView = LayoutInflater.from(mContext).inflate(R.layout.reader_detail_directroy_item_one, null);
            viewHolder = new ViewHolder(mView);
        } else {
            View mView = LayoutInflater.from(mContext).inflate(R.layout.reader_detail_directroy_item_there, null);
            viewHolder = new ViewHolder2(mView);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder mHolder, int position) {

        final ChapterBean bean = mCatelogBean.get(position);

        if (getItemViewType(position) == 0) {
            ViewHolder mViewHolder = (ViewHolder) mHolder;
            mViewHolder.readerDetailsDirectoryOneName.setText(bean.getChapterName());
        } else {

            ViewHolder2 mViewHolder = (ViewHolder2) mHolder;
            // The name is prefixed with indentation for its level. Level 3 gets eight spaces, so
            // "Part" is shown as "        Part".
            mViewHolder.readerDetailsDirectoryThereName.setText(getMultiSpace(bean.getLevel()) + bean.getChapterName());

            // The last row in the whole list hides its divider. Every other child row shows its
            // divider.
            if (position + 1 == mCatelogBean.size()) {
                mViewHolder.readerDetailsDirectoryThereDiv.setVisibility(View.GONE);
            } else {
                mViewHolder.readerDetailsDirectoryThereDiv.setVisibility(View.VISIBLE);
            }
            if (mFlag) {
                mViewHolder.readerDetailsDirectoryJf.setVisibility(View.VISIBLE);
                // For example, score 8 with total 10 shows "8/10".
                mViewHolder.readerDetailsDirectoryJf.setText(bean.getScore() + "/" + bean.getTotleScore());
            } else {
                mViewHolder.readerDetailsDirectoryJf.setVisibility(View.GONE);
            }
        }

        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from getAdapterPosition at click time, so it stays correct
                // if rows shift. The chapter id is the one captured at bind time.
                mOnRecycViewItemClickListener.onRecycViewItemId(mHolder.itemView, mHolder.getAdapterPosition(), bean.getChapterId());

            }
        });

    }

    /**
     * Adds four spaces per level above 1 for levels 2 and 3 only. Level 1 and any other value get
     * an empty prefix.
     */
    private String getMultiSpace(int level) {
        String mStr = "";
        switch (level) {
            case 1:
                break;
            case 2:
                mStr = "    ";
                break;
            case 3:
                mStr = "        ";
                break;
        }
        return mStr;
    }

    @Override
    public int getItemCount() {
        return mCatelogBean.size();
    }


    @Override
    public int getItemViewType(int position) {

        // An empty parent id makes type 0, the top-level row. Any other value makes type 1.
        return mCatelogBean.get(position).getParentId().equals("") ? 0 : 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.reader_details_directory_one_name)
        TextView readerDetailsDirectoryOneName;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.reader_details_directory_jf)
        TextView readerDetailsDirectoryJf;
        @BindView(R.id.reader_details_directory_there_name)
        TextView readerDetailsDirectoryThereName;
        @BindView(R.id.reader_details_directory_there_div)
        View readerDetailsDirectoryThereDiv;

        ViewHolder2(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
