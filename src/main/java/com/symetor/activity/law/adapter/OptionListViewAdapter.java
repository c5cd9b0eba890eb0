/*
 * Renders the option rows for one question inside a ListView. Each row shows the option number and
 * text, with a single-choice or multi-choice indicator chosen by setType. Rows are marked selected
 * from a list of option numbers when one is given, or otherwise from the host ListView's checked
 * state. The setters only change fields, so callers call notifyDataSetChanged afterwards.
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

public class OptionListViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<OptionsBean> mOptions;
    private ListView mListView;
    private List<String> mSelectedOptionId;
    private String mType;

    /**
     * The list passed as mSelectedOptionId is kept by reference and not copied. Because of that,
     * later changes the caller makes to that list show on the next redraw.
     */
    public OptionListViewAdapter(Context context, List<OptionsBean> options, ListView listView, String opuesnId, List<String> mSelectedOptionId) {
        mContext = context;
        mOptions = options;
        mListView = listView;
        this.mSelectedOptionId = mSelectedOptionId;
    }

    /**
     * "0" selects the single-choice drawable. Any other value, including null, selects the
     * multi-choice drawable.
     */
    public void setType(String type) {
        mType = type;

    }

    public OptionListViewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setSelectedOptionId(List<String> mSelectedOptionId) {
        this.mSelectedOptionId = mSelectedOptionId;
    }

    @Override
    public int getCount() {
        return mOptions.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is never reused. Every row
        // therefore starts unselected and its state is rebuilt entirely from data.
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

        // A row is selected when its option number equals any id in the list. For example, ids [A,
        // C] select rows A and C, and row B stays at the default unselected state.
        if (mSelectedOptionId != null) {
            for (String id : mSelectedOptionId) {
                if (id.equals(option.getOptionNum())) {
                    imageView.setSelected(true);
                }
            }
        } else {
            // This fallback runs only when no selection list was given. The row then follows the
            // ListView's own checked positions.
            updateBackground(position, imageView);
        }

        return convertView;
    }

    private void updateBackground(int position, View view) {
        if (mListView.isItemChecked(position)) {
            view.setSelected(true);
        } else {
            view.setSelected(false);
        }
    }

}
