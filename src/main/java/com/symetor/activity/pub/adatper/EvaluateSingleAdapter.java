/*
 * Draws a grid of titled cells, one per list entry, and highlights the cell at mSelection with its
 * selected state and white text. The selection is set from outside before the grid is shown. A tap
 * only forwards the tapped position to the listener and never changes mSelection, so a marked cell
 * changes only when the owner sets a new selection, as EvaluateSecondAdapter does by rebinding its
 * row.
 */
package com.symetor.activity.pub.adatper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.pub.bean.EvaluateContentBean;
import com.symetor.activity.pub.bean.EvaluateDetailBean;

import java.util.List;

/**
 * Single-choice grid of FirstAssess or ResultCategory items; the row at mSelection is marked.
 */
public class EvaluateSingleAdapter<T> extends RecyclerView.Adapter<EvaluateSingleAdapter.ViewHolder> {

    private Context mContext;
    private List<T> mList;
    /**
     * -1 matches no position, so nothing is marked by default.
     */
    private int mSelection = -1;
    private OnRecycViewItemClickListener mItemClickListener;

    public EvaluateSingleAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Does not notify, so call it before the adapter is attached or refresh afterwards.
     */
    public void setSelection(int selection) {
        mSelection = selection;
    }

    public void setItemClickListener(OnRecycViewItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.evaluate_recycler_view_item, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null)
                    mItemClickListener.onRecycViewItemClick(v, (int) v.getTag());
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T t = mList.get(position);
        // Only FirstAssess and ResultCategory provide a title; any other element type leaves it
        // null.
        String title = null;
        if (t instanceof EvaluateContentBean.FirstAssess) {
            title = ((EvaluateContentBean.FirstAssess) t).getName();
        } else if (t instanceof EvaluateDetailBean.ResultCategory) {
            title = ((EvaluateDetailBean.ResultCategory) t).getName();
        }
        holder.mTextView.setText(title);
        boolean selected = position == mSelection;
        holder.mTextView.setSelected(selected);
        // Text colour is set on every bind, not only when selected, so a recycled cell never keeps
        // white text.
        holder.mTextView.setTextColor(mContext.getResources().getColor(selected ? R.color.text_white_color : R.color.text_333333_color));
        // Refreshed on each bind so the click handler reports the current position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        ViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.text_view);
        }
    }
}
