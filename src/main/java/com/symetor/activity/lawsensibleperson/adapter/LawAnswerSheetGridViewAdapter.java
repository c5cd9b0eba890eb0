/*
 * Supplies the answer-sheet cells of the after-class test grid: one square TextView per question
 * id, labelled with that id. A cell gets the done background when LawTestActivity.mAnswers, a
 * static list shared with the test screen, holds an answer whose number equals the id. Otherwise
 * it gets the undo background. Each cell therefore reflects the answers recorded at the moment
 * getView builds it.
 */
package com.symetor.activity.lawsensibleperson.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.activity.lawsensibleperson.activity.LawTestActivity;
import com.symetor.activity.lawsensibleperson.bean.TestAnswerBean;
import com.symetor.base.Rufa;
import com.symetor.util.UIUtil;

/**
* 课后测试答题卡GridView适配器
*/
public class LawAnswerSheetGridViewAdapter extends BaseAdapter{

    private Context mContext;
    private String[] mIds;

    public LawAnswerSheetGridViewAdapter(Context context, String[] ids) {
        mContext = context;
        mIds = ids;
    }

    @Override
    public int getCount() {
        return mIds.length;
    }

    @Override
    public Object getItem(int position) {
        return mIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = new TextView(mContext);
        tv.setGravity(Gravity.CENTER);
        // Splits the screen width, minus a 50 dp margin, into five equal parts. With a 1080 px
        // width and 150 px for the margin, each cell is 930 / 5 = 186 px square.
        int w = (Rufa.screenWidth - UIUtil.dip2px(mContext, 50.0F)) / 5;
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(w, w);
        tv.setLayoutParams(params);
        tv.setText(mIds[position]);
        boolean b = false;
        // A linear search over all recorded answers. The first matching number marks the cell as
        // answered.
        for (TestAnswerBean bean : LawTestActivity.mAnswers) {
            if (bean.getNumber().equals(mIds[position])) {
                b = true;
                break;
            }
        }

        if (b) {
            tv.setBackgroundResource(R.drawable.answer_sheet_done);
        } else {
            tv.setBackgroundResource(R.drawable.answer_sheet_undo);
        }

        return tv;
    }
}
