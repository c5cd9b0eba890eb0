/*
 * Lists exam questions. Each row nests an OptionListViewAdapter in a list, sets the list's choice
 * mode from the question type, and shows a correct or wrong badge for answered questions. mHashMap
 * records the selections that are still open, keyed by question id, with the option numbers joined
 * by commas. It is filled from each question's loaded answer until the first click in this
 * adapter. After that, clicks rewrite it. Correctly answered questions are removed from the map
 * and ignore clicks. Callers read the result through getmHashMap.
 */
package com.symetor.activity.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.activity.law.bean.LpInterpreQuestionDTOListBean;
import com.symetor.activity.law.bean.OptionsBean;
import com.symetor.util.RufaUtil;
import com.symetor.view.CommListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class QuestionListViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<LpInterpreQuestionDTOListBean> mQuestions;
    private boolean mFlag;
    /**
     * Once any option is clicked in this instance, saved answers stop being copied into mHashMap.
     */
    private boolean bs = false;
    /**
     * Maps a question id to the sorted option numbers joined by commas, for example "A,C".
     * setmHashMap replaces the whole map, so the adapter then reads and writes the caller's map.
     */
    private HashMap<String, String> mHashMap = new HashMap<String, String>();

    public QuestionListViewAdapter(Context mContext, List<LpInterpreQuestionDTOListBean> mQuestions) {
        this.mContext = mContext;
        this.mQuestions = mQuestions;
    }

    public void setmQuestions(List<LpInterpreQuestionDTOListBean> mQuestions) {
        this.mQuestions = mQuestions;
    }

    public HashMap<String, String> getmHashMap() {
        return mHashMap;
    }

    public void setmHashMap(HashMap<String, String> mHashMap) {
        this.mHashMap = mHashMap;
    }

    public void setFlag() {
        mFlag = true;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null question list counts as empty, so no rows are drawn and getItem is never reached.
        return mQuestions == null ? 0 : mQuestions.size();
    }

    @Override
    public Object getItem(int position) {
        return mQuestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder mViewHolder;

        // Views are inflated only when there is no recycled row. Recycled rows reuse the cached
        // child views stored in the tag.
        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.question_recyclerview_item, null);

            mViewHolder = new ViewHolder();
            mViewHolder.mQuestionId = (TextView) convertView.findViewById(R.id.question_id);
            mViewHolder.mQuestionDescribe = (TextView) convertView.findViewById(R.id.question_describe);
            mViewHolder.mAnswerCheck = (TextView) convertView.findViewById(R.id.answer_check);
            mViewHolder.mListView = (CommListView) convertView.findViewById(R.id.question_options);

            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }


        final LpInterpreQuestionDTOListBean question = mQuestions.get(position);
        final List<OptionsBean> options = question.getList();
        // Seeded on each bind from the stored selection, or the loaded answer if none is stored.
        final List<String> list = new ArrayList<String>();
        // A stored entry wins over the loaded answer. For example, a stored "A,C" seeds list with
        // [A, C] even when the loaded answer is "B". An empty or null value leaves list empty.
        String stored = mHashMap.containsKey(question.getQuestionId()) ? mHashMap.get(question.getQuestionId()) : question.getAlreadAnswer();
        if (stored != null && !stored.equals("")) {
            list.addAll(RufaUtil.StringToListFormat(stored, ","));
        }

        // The option adapter first highlights the loaded answer. The working list replaces it only
        // after the first click on this row.
        final OptionListViewAdapter adapter = new OptionListViewAdapter(mContext, options, mViewHolder.mListView, question.getQuestionId(), RufaUtil.StringToListFormat(question.getAlreadAnswer(), ","));

        StringBuilder sb = new StringBuilder();
        sb.append("(");

        //选择题类型：0-单选题；1-多选题
        if (question.getContentType().equals("0")) {
            mViewHolder.mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            sb.append("单选题");
            adapter.setType("0");
            adapter.notifyDataSetChanged();
        } else {
            mViewHolder.mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            sb.append("多选题");
            adapter.setType("1");
            adapter.notifyDataSetChanged();
        }

        sb.append(")");
        sb.append(question.getQuestion());
        sb.append("。");

        // Numbering is 1-based, so position 0 is shown as "1、".
        mViewHolder.mQuestionId.setText((position + 1) + "、");
        mViewHolder.mQuestionDescribe.setText(sb.toString());

        //首次进入页面将选项结果存储
        if (!question.getAlreadAnswer().equals("") && !bs) {
            mHashMap.put(question.getQuestionId(), question.getAlreadAnswer());
        }

        mViewHolder.mListView.setAdapter(adapter);
        mViewHolder.mListView.setDividerHeight(0);
        // The height is set after the adapter, so the measurement covers this question's options.
        RufaUtil.setListViewHeightBasedOnChildren(mViewHolder.mListView);

        // The badge appears only for questions that have a loaded answer. Its text and colour come
        // from isTureAnswer.
        if (question.getAlreadAnswer().equals("")) {
            mViewHolder.mAnswerCheck.setVisibility(View.GONE);
        } else {

            mViewHolder.mAnswerCheck.setVisibility(View.VISIBLE);
            if (question.isTureAnswer()) {
                mViewHolder.mAnswerCheck.setText("正确");
                mViewHolder.mAnswerCheck.setBackgroundColor(mContext.getResources().getColor(R.color.green));
            } else {
                mViewHolder.mAnswerCheck.setText("错误");
                mViewHolder.mAnswerCheck.setBackgroundColor(mContext.getResources().getColor(R.color.red));

            }
        }

        //答对的题从本地存储中清空
        if (question.isTureAnswer() && mHashMap.containsKey(question.getQuestionId())) {
            mHashMap.remove(question.getQuestionId());
        }
        mViewHolder.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View ll, int p, long id) {

                // Questions already answered correctly ignore clicks, so their stored answer
                // cannot change.
                if (question.isTureAnswer() == false) {
                    bs = true;
                    OptionsBean option = options.get(p);

                    if (question.getContentType().equals("0")) {
                        if (mHashMap.containsKey(question.getQuestionId())) {
                            mHashMap.remove(question.getQuestionId());
                        }
                        // Single choice replaces the whole selection. With list [B], a click on A
                        // gives [A].
                        list.clear();
                        list.add(option.getOptionNum());
                    } else {
                        // Multiple choice toggles the clicked option. With list [A, C], a click on
                        // C gives [A], and a click on B gives [A, B, C] after the sort.
                        if (list.contains(option.getOptionNum())) {
                            list.remove(option.getOptionNum());
                        } else {
                            list.add(option.getOptionNum());
                        }
                    }

                    // Sorting makes the stored string independent of click order. Clicking C and
                    // then A stores "A,C".
                    Collections.sort(list);

                    // From this point the option rows show the working list instead of the loaded
                    // answer.
                    adapter.setSelectedOptionId(list);
                    adapter.notifyDataSetChanged();

                    //选项结果存储
                    mHashMap.put(question.getQuestionId(), RufaUtil.listToStringFormat(list, ","));
                }
            }
        });

        return convertView;
    }

    /**
     * Caches one row's child views in the row's tag, so rebinding a recycled row skips
     * findViewById.
     */
    public static class ViewHolder {
        private TextView mQuestionId;
        private TextView mQuestionDescribe;
        private TextView mAnswerCheck;
        private CommListView mListView;
    }
}
