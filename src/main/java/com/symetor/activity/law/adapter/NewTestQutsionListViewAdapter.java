/*
 * Builds one row per option of a question, filling in the option number and text and setting the
 * marker's look and selected state. setType picks the single-choice marker when the type is "0"
 * and the multi-choice marker otherwise. setHis replaces the answer string, which decides whether
 * the marker follows the ListView's checked items or the stored option numbers. Neither setter
 * refreshes the list, so a change shows only when rows are built again.
 */
package com.symetor.activity.law.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.activity.law.bean.OptionsBean;

import java.util.Arrays;
import java.util.List;

/**
 * Options of one exam question. The marker shows the stored answer (his, e.g. "A,C"), nothing
 * for "9", and the ListView's live checked state for "" or null. Ids are the positions and
 * stable, so ListView.getCheckedItemIds gives option positions.
 */
public class NewTestQutsionListViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<OptionsBean> mOptions;
    /**
     * Queried for its checked state on each getView, but only when the answer string is empty or
     * null.
     */
    private ListView mListView;
    private String mHis;
    /**
     * Only "0" picks the single-choice marker. Null, which is the value before setType is called,
     * or any other value falls back to the multi-choice marker.
     */
    private String mType;

    public NewTestQutsionListViewAdapter(Context context, List<OptionsBean> options, ListView listView, String hisAnswer) {
        mContext = context;
        mOptions = options;
        mListView = listView;
        mHis = hisAnswer;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setHis(String his) {
        mHis = his;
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
        // Each call inflates a fresh row and ignores the recycled convertView, so no marker state
        // carries over from a row that showed another position.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.option_listview_item, null);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageview);
        TextView optionIdTv = (TextView) convertView.findViewById(R.id.tv_option_id);
        TextView optionContentTv = (TextView) convertView.findViewById(R.id.tv_option_content);

        OptionsBean option = mOptions.get(position);
        optionIdTv.setText(option.getOptionNum());
        optionContentTv.setText(option.getQuestionDESC());
        if ("0".equals(mType)) {
            imageView.setBackgroundResource(R.drawable.selector_option_selected);
        } else {
            imageView.setBackgroundResource(R.drawable.selector_option_more_selected);
        }
        if (TextUtils.isEmpty(mHis)) {
            imageView.setSelected(mListView.isItemChecked(position));
        } else if ("9".equals(mHis)) {
            imageView.setSelected(false);
        } else {
            // Each split entry must equal the option number exactly. With mHis "A,C" and option
            // "C" the marker is selected. "A, C" would split into "A" and " C", so "C" would not
            // match, because nothing is trimmed.
            imageView.setSelected(Arrays.asList(mHis.split(",")).contains(option.getOptionNum()));
        }
        return convertView;
    }
}
