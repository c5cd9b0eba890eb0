/*
 * Shows one YASFDetailBean as a seven-row list. Row 0 is a header, row 1 a row of radio tabs, rows
 * 2 to 5 titled text sections, and row 6 a question list with a submit button. The bean must be
 * set through setmYasfDetailBean before any rows appear, because getCount is 0 while it is null. A
 * tab click reports the list position of its section to the VolunTeerTabClickListener. The submit
 * button gathers answers from a QuestionListViewAdapter into JSON objects and passes them to
 * ListViewButtonClick. The mViewHolder fields hold the last bound holder of each type, and onClick
 * and submit act on those.
 */
package com.symetor.activity.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.bean.YASFDetailBean;
import com.symetor.util.DateUtil;
import com.symetor.util.PublicUtil;
import com.symetor.util.RufaUtil;
import com.symetor.view.CommListView;
import com.symetor.view.ContextTextTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class YNSFDetailsAdapter extends BaseAdapter implements View.OnClickListener {
    private Context mContext;
    private YASFDetailBean mYasfDetailBean;
    /**
     * These hold the holder of the most recently bound row of each type, not the holder of the row
     * being clicked.
     */
    ViewHolder mViewHolder;
    ViewHolder1 mViewHolder1;
    ViewHolder2 mViewHolder2;
    ViewHolder4 mViewHolder4;
    /**
     * Must be set before the submit button is pressed with answers present, because the click
     * handler calls it directly.
     */
    private ListViewButtonClick mListViewButtonClick;

    public ListViewButtonClick getmListViewButtonClick() {
        return mListViewButtonClick;
    }

    public void setmListViewButtonClick(ListViewButtonClick mListViewButtonClick) {
        this.mListViewButtonClick = mListViewButtonClick;
    }

    /**
     * While false, the question row hides its button and submit is never called.
     */
    private boolean mFlag=false;
    public void setFlag(boolean flag) {
        mFlag = flag;
    }

    public YASFDetailBean getmYasfDetailBean() {
        return mYasfDetailBean;
    }

    public void setmYasfDetailBean(YASFDetailBean mYasfDetailBean) {
        this.mYasfDetailBean = mYasfDetailBean;
    }
    private VolunTeerTabClickListener mVolunTeerTabClickListener;

    /**
     * The tab listener must be non-null, because onClick calls it for every tab tap.
     */
    public YNSFDetailsAdapter(Context mContext, VolunTeerTabClickListener volunTeerTabClickListener) {
        this.mContext = mContext;
        mVolunTeerTabClickListener = volunTeerTabClickListener;
    }

    @Override
    public int getCount() {
        // The count is a fixed seven once a bean exists, which matches positions 0 to 6 in
        // getItemViewType.
        return mYasfDetailBean == null ? 0 : 7;
    }

    @Override
    public Object getItem(int i) {
        return 7;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // There are four layouts: header 0, tabs 1, text section 2 and question list 3. Recycling
        // relies on getItemViewType staying within 0 to 3.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 0 gives 0, position 1 gives 1, positions 2 to 5 fall through to 2,
        // and position 6 gives 3.
        int type = 1;
        if (position == 0) {
            type = 0;
        } else if (position == 1) {
            type = 1;
        } else if (position == 6) {
            type = 3;
        } else {
            type = 2;
        }

        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        switch (type) {
            case 0:

                // A new view is inflated with a null parent and tagged with its holder. A recycled
                // view gets its holder back from the tag, and the cast holds because the list only
                // reuses a view for a row of the same type.
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.yasf_details_view_one_item, null);
                    mViewHolder = new ViewHolder(convertView);
                    convertView.setTag(mViewHolder);
                } else {
                    mViewHolder = (ViewHolder) convertView.getTag();
                }
                mViewHolder.mTitle.setText(mYasfDetailBean.getTitle());
                // Province, city and country names are joined with no separator.
                mViewHolder.yasfDetailsViewOneArea.setText(mYasfDetailBean.getProvinceName() + mYasfDetailBean.getCityName() + mYasfDetailBean.getCountryName());
                mViewHolder.yasfDetailsViewOneIndustry.setText(mYasfDetailBean.getDepTypeName());
                mViewHolder.yasfDetailsViewOnePublicsher.setText(mYasfDetailBean.getPublicPersonName());

                // An empty publish time becomes 0 before it is formatted as yyyy/MM/dd. Any other
                // string is parsed as a long, so a non-numeric value throws here.
                Long time = "".equals(mYasfDetailBean.getPublishTime()) ? Long.valueOf(0) : Long.parseLong(mYasfDetailBean.getPublishTime());
                mViewHolder.yasfDetailsViewOneData.setText(
                        DateUtil.StringToDateFormat(time, "yyyy/MM/dd"));

                mViewHolder.yasfDetailsViewOneLiu.setText("  " + PublicUtil.getNumString(mYasfDetailBean.getViewNum()));
                break;
            case 1:
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.yasf_details_view_two_item, null);
                    mViewHolder1 = new ViewHolder1(convertView);
                    convertView.setTag(mViewHolder1);
                } else {
                    mViewHolder1 = (ViewHolder1) convertView.getTag();
                }
                // All five tabs are wired to this adapter on every bind, and onClick tells them
                // apart by view id.
                mViewHolder1.yasfDetailsViewTwoAjpx.setOnClickListener(this);
                mViewHolder1.yasfDetailsViewTwoJbaq.setOnClickListener(this);
                mViewHolder1.yasfDetailsViewTwoResult.setOnClickListener(this);
                mViewHolder1.yasfDetailsViewTwoAjqs.setOnClickListener(this);
                mViewHolder1.yasfDetailsViewTwoText.setOnClickListener(this);
                break;
            case 2:
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.yasf_details_view_there_item, null);
                    mViewHolder2 = new ViewHolder2(convertView);
                    convertView.setTag(mViewHolder2);
                } else {
                    mViewHolder2 = (ViewHolder2) convertView.getTag();
                }
                // The position chooses the title and the bean field. Position 2 uses getContent, 3
                // uses getContent1, 4 uses getContent2 and 5 uses getContent3.
                switch (position) {
                    case 2:
                        mViewHolder2.yasfDetailsViewThereTitlename.setText("基本案情");
                        mViewHolder2.yasf_detail_context.setText(mYasfDetailBean.getContent());
                        break;
                    case 3:
                        mViewHolder2.yasfDetailsViewThereTitlename.setText("处理结果");
                        mViewHolder2.yasf_detail_context.setText(mYasfDetailBean.getContent1());
                        break;
                    case 4:
                        mViewHolder2.yasfDetailsViewThereTitlename.setText("案件评析");
                        mViewHolder2.yasf_detail_context.setText(mYasfDetailBean.getContent2());
                        break;
                    case 5:
                        mViewHolder2.yasfDetailsViewThereTitlename.setText("案件启示");
                        mViewHolder2.yasf_detail_context.setText(mYasfDetailBean.getContent3());
                        break;
                    case 6:
                        mViewHolder2.yasfDetailsViewThereTitlename.setText("答题");
                        break;

                }
                break;
            case 3:
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.yasf_details_view_four_item, null);
                    mViewHolder4 = new ViewHolder4(convertView);
                    convertView.setTag(mViewHolder4);
                } else {
                    mViewHolder4 = (ViewHolder4) convertView.getTag();
                }
                // Questions load only when the flag is set and the bean has at least one question.
                // Otherwise just the button is hidden.
                if(mFlag&&mYasfDetailBean.getLpQuestionList()!=null&&mYasfDetailBean.getLpQuestionList().size()!=0){
                mViewHolder4.reader_details_button.setVisibility(View.VISIBLE);
                submit();
                }else{
                    mViewHolder4.reader_details_button.setVisibility(View.GONE);
                }

                break;
        }
        return convertView;
    }
    /**
     * Each bind of the question row builds a new QuestionListViewAdapter over the bean's
     * questions. It then hands the list to RufaUtil after the adapter is set, so that call sees
     * the new rows. It relies on getView having just set mViewHolder4.
     */
    private void submit() {
        final QuestionListViewAdapter mQuestionListViewAdapter = new QuestionListViewAdapter(mContext, mYasfDetailBean.getLpQuestionList());
        mViewHolder4.readerDetailsRecycleview.setAdapter(mQuestionListViewAdapter);
        mViewHolder4.readerDetailsRecycleview.setDividerHeight(0);
        RufaUtil.setListViewHeightBasedOnChildren(mViewHolder4.readerDetailsRecycleview);
        mViewHolder4.reader_details_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The answer map is read when the button is clicked, so it includes answers chosen
                // after the row was bound. For example, an entry with key "12" and value "A"
                // becomes {"answer":"A","questionId":"12"}.
                HashMap<String,String>mHashMap=mQuestionListViewAdapter.getmHashMap();
                List<JSONObject> mList=new ArrayList<JSONObject>();
                if(mHashMap!=null&&mHashMap.size()!=0){
                    Iterator<Map.Entry<String, String>> iter = mHashMap.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, String> entry = iter.next();
                        JSONObject mJsonObject=new JSONObject();
                        Object key = entry.getKey();
                        Object val = entry.getValue();
                        try {
                            mJsonObject.put("answer", val.toString());
                            mJsonObject.put("questionId", key.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                           // Each map entry adds exactly one object, even if a put above failed.
                           mList.add(mJsonObject);
                    }
                    // This is reached only for a non-empty map. A null or empty map shows a toast
                    // instead and calls no listener.
                    mListViewButtonClick.OnListViewButtononClick(mList);
                }else{
                    Toast.makeText(mContext,"您本页面的答题都已答对或者您未做任何答题！",Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    @Override
    public void onClick(View view) {
        // Each tab id maps to its section's list position, 2 through 6, which is passed to the tab
        // listener. Every branch checks the yasfDetailsViewTwoJbaq button of the last bound tab
        // holder.
        switch (view.getId()) {
            //基本案情
            case R.id.yasf_details_view_two_jbaq:
                mViewHolder1.yasfDetailsViewTwoJbaq.setChecked(true);
                mVolunTeerTabClickListener.onVolunteerTabClickIten(2);
                break;
            //处理结果
            case R.id.yasf_details_view_two_result:
                mViewHolder1.yasfDetailsViewTwoJbaq.setChecked(true);
                mVolunTeerTabClickListener.onVolunteerTabClickIten(3);

                break;
            //案件评析
            case R.id.yasf_details_view_two_ajpx:
                mViewHolder1.yasfDetailsViewTwoJbaq.setChecked(true);
                mVolunTeerTabClickListener.onVolunteerTabClickIten(4);

                break;
            //案件启示
            case R.id.yasf_details_view_two_ajqs:
                mViewHolder1.yasfDetailsViewTwoJbaq.setChecked(true);
                mVolunTeerTabClickListener.onVolunteerTabClickIten(5);
                break;
            //答题
            case R.id.yasf_details_view_two_text:
                mViewHolder1.yasfDetailsViewTwoJbaq.setChecked(true);
                mVolunTeerTabClickListener.onVolunteerTabClickIten(6);
                break;
        }

    }

    /**
     * Receives a list position from 2 to 6 matching the tapped tab.
     */
    public interface VolunTeerTabClickListener {
        void onVolunteerTabClickIten(int i);

    }

    /**
     * Receives a raw List of JSONObject, each with string answer and questionId entries.
     */
    public interface ListViewButtonClick {
        void OnListViewButtononClick(List mList);
    }

    /**
     * Holder for the header row, type 0. ButterKnife.bind fills its fields from the row view.
     */
    class ViewHolder {
        @BindView(R.id.detail_title)
        TextView mTitle;
        @BindView(R.id.yasf_details_view_one_data)
        TextView yasfDetailsViewOneData;
        @BindView(R.id.yasf_details_view_one_publicsher)
        TextView yasfDetailsViewOnePublicsher;
        @BindView(R.id.yasf_details_view_one_industry)
        TextView yasfDetailsViewOneIndustry;
        @BindView(R.id.yasf_details_view_one_area)
        TextView yasfDetailsViewOneArea;
        @BindView(R.id.yasf_details_view_one_liu)
        ContextTextTextView yasfDetailsViewOneLiu;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holder for the tab row, type 1. Its five radio buttons send their clicks to the adapter's
     * onClick.
     */
    class ViewHolder1 {
        @BindView(R.id.yasf_details_view_two_jbaq)
        RadioButton yasfDetailsViewTwoJbaq;
        @BindView(R.id.yasf_details_view_two_result)
        RadioButton yasfDetailsViewTwoResult;
        @BindView(R.id.yasf_details_view_two_ajpx)
        RadioButton yasfDetailsViewTwoAjpx;
        @BindView(R.id.yasf_details_view_two_ajqs)
        RadioButton yasfDetailsViewTwoAjqs;
        @BindView(R.id.yasf_details_view_two_text)
        RadioButton yasfDetailsViewTwoText;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the section rows, type 2. Positions 2 to 5 share it, each with its own title and
     * content.
     */
    class ViewHolder2 {
        @BindView(R.id.yasf_details_view_there_titlename)
        TextView yasfDetailsViewThereTitlename;
        @BindView(R.id.yasf_detail_context)
        TextView yasf_detail_context;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holder for the last row, type 3. Its button is visible only when setFlag(true) was called
     * and questions exist.
     */
    class ViewHolder4 {
        @BindView(R.id.reader_details_recycleview)
        CommListView readerDetailsRecycleview;
        @BindView(R.id.reader_details_button)
        Button reader_details_button;

        ViewHolder4(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
