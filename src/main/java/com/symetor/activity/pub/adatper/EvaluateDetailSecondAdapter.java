/*
 * Shows a finished evaluation with the same row layout and ViewHolder as EvaluateSecondAdapter.
 * Each bind builds a fresh category grid with the saved choice marked. When the row has reasons,
 * it also builds a reason grid from the row's ThirdResult list. No click listener is given to
 * either inner grid, so the category grid ignores taps because its handler only forwards to a
 * listener.
 */
package com.symetor.activity.pub.adatper;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symetor.activity.R;
import com.symetor.activity.pub.bean.EvaluateDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only rows of a saved evaluation: each item's chosen category and its marked reasons.
 */
public class EvaluateDetailSecondAdapter extends RecyclerView.Adapter<EvaluateSecondAdapter.ViewHolder> {

    private Context mContext;
    private List<EvaluateDetailBean.ResultCategory> mCategoryList = new ArrayList<>();
    private List<EvaluateDetailBean.SecondResult> mSecondResultList = new ArrayList<>();

    public EvaluateDetailSecondAdapter(Context context) {
        mContext = context;
    }

    /**
     * Both setters replace the list without notifying, so set them before the list is shown or
     * refresh afterwards.
     */
    public void setCategoryList(List<EvaluateDetailBean.ResultCategory> categoryList) {
        mCategoryList = categoryList;
    }

    public void setSecondResultList(List<EvaluateDetailBean.SecondResult> secondResultList) {
        mSecondResultList = secondResultList;
    }

    @Override
    public EvaluateSecondAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EvaluateSecondAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.evaluate_second_recycler_item, parent, false));
    }

    @Override
    public void onBindViewHolder(EvaluateSecondAdapter.ViewHolder holder, int position) {
        EvaluateDetailBean.SecondResult result = mSecondResultList.get(position);
        holder.mName.setText(result.getEvaluateIndex());
        EvaluateSingleAdapter<EvaluateDetailBean.ResultCategory> first = new EvaluateSingleAdapter<>(mContext, mCategoryList);
        // Marks the category whose code equals the saved evaluate value. With several matches the
        // last one wins, and with none the grid keeps its default of no selection. Example: codes
        // A, B, C with evaluate B select index 1.
        for (int i = 0; i < mCategoryList.size(); i++) {
            if (TextUtils.equals(mCategoryList.get(i).getCode(), result.getEvaluate())) {
                first.setSelection(i);
            }
        }
        holder.mFirst.setLayoutManager(new GridLayoutManager(mContext, 3));
        holder.mFirst.setAdapter(first);
        List<EvaluateDetailBean.SecondResult.ThirdResult> third = result.getThirdResult();
        // GONE rather than INVISIBLE, so a row without reasons takes no space for the grid.
        if (third != null && third.size() > 0) {
            holder.mThird.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.mThird.setAdapter(new EvaluateMultiAdapter<>(mContext, third));
            holder.mThird.setVisibility(View.VISIBLE);
        } else {
            holder.mThird.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mSecondResultList == null ? 0 : mSecondResultList.size();
    }
}
