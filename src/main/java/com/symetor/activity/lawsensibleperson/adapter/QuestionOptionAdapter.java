package com.symetor.activity.lawsensibleperson.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.activity.lawsensibleperson.bean.LawQuestionOptionBean;

import java.util.List;

/**
 * 课后单选题的选项列表（选项只有序号，选项内容在题干里），选中状态取自 ListView 的选中项
 */
public class QuestionOptionAdapter extends BaseAdapter {
    private Context mContext;
    private ListView mListView;
    private List<LawQuestionOptionBean> mOptions;

    public QuestionOptionAdapter(Context context, ListView listView, List<LawQuestionOptionBean> options) {
        mContext = context;
        mListView = listView;
        mOptions = options;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.option_listview_item, parent, false);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageview);
        LawQuestionOptionBean option = mOptions.get(position);
        ((TextView) convertView.findViewById(R.id.tv_option_id)).setText(option.getOptionNum());
        imageView.setBackgroundResource(R.drawable.selector_option_selected);
        imageView.setSelected(mListView.isItemChecked(position));
        return convertView;
    }
}
