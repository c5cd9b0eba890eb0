/*
 * Fills a grid with square answer-sheet cells, one per question label string, and marks each done
 * or not from the static TestingNewActivity.mFinishQuestionIds collection.
 */
package com.symetor.activity.law.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.activity.law.activity.TestingNewActivity;
import com.symetor.base.Rufa;
import com.symetor.util.UIUtil;

/**
 * Answer sheet cells labelled "1".."n"; a cell is done when its number is in
 * TestingNewActivity.mFinishQuestionIds.
 */
public class NewAnswerSheetGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private String[] mIds;

    public NewAnswerSheetGridViewAdapter(Context context, String[] ids) {
        mContext = context;
        mIds = ids;
    }

    @Override
    public int getCount() {
        return mIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the label string itself.
        return mIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call creates a fresh TextView and ignores convertView.
        TextView tv = new TextView(mContext);
        tv.setGravity(Gravity.CENTER);
        // Same five-column sizing as AnswerSheetGridViewAdapter: with a 1080px screen and 150px
        // for 50dp, each cell is 186px square.
        int w = (Rufa.screenWidth - UIUtil.dip2px(mContext, 50.0F)) / 5;
        tv.setLayoutParams(new AbsListView.LayoutParams(w, w));
        tv.setText(mIds[position]);
        // Labels are matched directly, with no offset, so cell "3" is done only when "3" itself is
        // in the collection.
        if (TestingNewActivity.mFinishQuestionIds.contains(mIds[position])) {
            tv.setBackgroundResource(R.drawable.answer_sheet_done);
        } else {
            tv.setBackgroundResource(R.drawable.answer_sheet_undo);
        }
        return tv;
    }
}
