/*
 * Builds the editable evaluation form row by row. Each row's answer is read from and written to
 * the shared static list ServiceEvaluateActivity.mSecondSelectedList, so that list needs an entry
 * at every position this adapter shows, and the answers outlive the adapter. Each bind creates new
 * inner adapters for the choice grid and the reason grid from that answer. A choice tap rewrites
 * the answer and rebinds the row, while a reason tap only edits the reason string and redraws the
 * reason grid.
 */
package com.symetor.activity.pub.adatper;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.pub.activity.ServiceEvaluateActivity;
import com.symetor.activity.pub.bean.EvaluateContentBean;
import com.symetor.activity.pub.bean.EvaluateParamBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One row per second-level item: the item is rated with the first-level choices, and any choice but
 * the first also asks for its reasons. Answers go into ServiceEvaluateActivity.mSecondSelectedList
 * at the row's index (assessResult = choice code, thirdResult = comma-joined reason codes).
 */
public class EvaluateSecondAdapter extends RecyclerView.Adapter<EvaluateSecondAdapter.ViewHolder> {

    private Context mContext;
    private List<EvaluateContentBean.FirstAssess> mFirstList = new ArrayList<>();
    private List<EvaluateContentBean.SecondAssess> mSecondList = new ArrayList<>();
    /**
     * One flag covers the whole adapter: any tap on a choice clears it, so every row rebound
     * afterwards shows its stored choice again.
     */
    private boolean mClear;

    public EvaluateSecondAdapter(Context context) {
        mContext = context;
    }

    public void setFirstList(List<EvaluateContentBean.FirstAssess> firstList) {
        mFirstList = firstList;
    }

    public void setSecondList(List<EvaluateContentBean.SecondAssess> secondList) {
        mSecondList = secondList;
    }

    /**
     * While set, rows show no choice; the next choice in a row resets it.
     */
    public void setClear(boolean clear) {
        mClear = clear;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.evaluate_second_recycler_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        EvaluateContentBean.SecondAssess item = mSecondList.get(position);
        final EvaluateParamBean param = ServiceEvaluateActivity.mSecondSelectedList.get(position);
        holder.mName.setText(item.getName());
        int selection = -1;
        // The loop is skipped while mClear is set, which leaves selection at -1. Otherwise the
        // last choice whose code equals the stored assessResult wins.
        for (int i = 0; !mClear && i < mFirstList.size(); i++) {
            if (TextUtils.equals(mFirstList.get(i).getCode(), param.getAssessResult())) {
                selection = i;
            }
        }
        EvaluateSingleAdapter<EvaluateContentBean.FirstAssess> first = new EvaluateSingleAdapter<>(mContext, mFirstList);
        first.setSelection(selection);
        first.setItemClickListener(new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View v, int p) {
                mClear = false;
                param.setAssessResult(mFirstList.get(p).getCode());
                // Reasons belong to the previous choice, so they are dropped whenever a choice is
                // tapped, even the same choice again.
                param.setThirdResult("");
                // Rebinding recomputes selection and shows or hides the reason grid. The holder's
                // current adapter position is used because the position captured at bind time can
                // be stale after other rows move.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
        holder.mFirst.setLayoutManager(new GridLayoutManager(mContext, 3));
        holder.mFirst.setAdapter(first);

        List<EvaluateContentBean.SecondAssess.ChildCategories> children = item.getChildCategories();
        // Index 0 and -1 (no choice) both hide the grid. Example: a row with children whose stored
        // code matches index 2 shows its reasons; matching index 0 hides them.
        if (selection > 0 && children != null && children.size() > 0) {
            final List<String> selected = new ArrayList<>();
            // Guarded because splitting an empty string yields one empty element, which would
            // count as a selected code.
            if (!TextUtils.isEmpty(param.getThirdResult())) {
                selected.addAll(Arrays.asList(param.getThirdResult().split(",")));
            }
            final List<EvaluateContentBean.SecondAssess.ChildCategories> list = children;
            final EvaluateMultiAdapter<EvaluateContentBean.SecondAssess.ChildCategories> third = new EvaluateMultiAdapter<>(mContext, list);
            third.setSelectedList(selected);
            third.setItemClickListener(new OnRecycViewItemClickListener() {
                @Override
                public void onRecycViewItemClick(View v, int p) {
                    String code = list.get(p).getCode();
                    // Toggles the code, and the string keeps tap order. Example: with thirdResult
                    // a,c, tapping b gives a,c,b, and tapping a then gives c,b.
                    if (!selected.remove(code)) {
                        selected.add(code);
                    }
                    param.setThirdResult(TextUtils.join(",", selected));
                    third.notifyDataSetChanged();
                }
            });
            holder.mThird.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.mThird.setAdapter(third);
            holder.mThird.setVisibility(View.VISIBLE);
        } else {
            holder.mThird.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mSecondList == null ? 0 : mSecondList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        RecyclerView mFirst;
        RecyclerView mThird;

        ViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.evaluate_second_name);
            mFirst = (RecyclerView) itemView.findViewById(R.id.evaluate_second_first);
            mThird = (RecyclerView) itemView.findViewById(R.id.evaluate_second_third);
        }
    }
}
