/*
 * Builds one row per option of a test question, showing its number, its text and a marker. The
 * marker's look follows the ListView's choice mode: CHOICE_MODE_SINGLE gives the single-choice
 * marker, and any other mode gives the multi-choice one. Its selected state is read from
 * ListView.isItemChecked each time a row is built, so the list must be redrawn after the checked
 * items change.
 */
package com.symetor.activity.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.activity.law.bean.OptionsBean;

import java.util.List;

/**
 * Options of one test question; the marker follows the ListView's checked state. Ids are the
 * positions and stable, so ListView.getCheckedItemIds gives option positions.
 */
public class TestQutsionListViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<OptionsBean> mOptions;
    private ListView mListView;

    public TestQutsionListViewAdapter(Context context, List<OptionsBean> options, ListView listView, int index) {
        mContext = context;
        mOptions = options;
        mListView = listView;
    }

    @Override
    public int getCount() {
        return mOptions == null ? 0 : mOptions.size();
    }

    @Override
    public Object getItem(int position) {
        return mOptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on each call, so the marker is always rebuilt from the
        // ListView's state rather than from a recycled view.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.option_listview_item, null);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageview);
        TextView optionIdTv = (TextView) convertView.findViewById(R.id.tv_option_id);
        TextView optionContentTv = (TextView) convertView.findViewById(R.id.tv_option_content);

        OptionsBean option = mOptions.get(position);
        optionIdTv.setText(option.getOptionNum());
        optionContentTv.setText(option.getQuestionDESC());
        if (mListView.getChoiceMode() == ListView.CHOICE_MODE_SINGLE) {
            imageView.setBackgroundResource(R.drawable.selector_option_selected);
        } else {
            imageView.setBackgroundResource(R.drawable.selector_option_more_selected);
        }
        // Ids equal positions and are stable, so the checked state at a position is the state of
        // the option at the same index in mOptions.
        imageView.setSelected(mListView.isItemChecked(position));
        return convertView;
    }
}
