/*
 * Shows one question, taken by index from the shared question list, and records the user's choice.
 * Type "0" uses a single-choice list where a tap saves at once. Any other type uses a
 * multiple-choice list with a confirm button that is enabled only while more than one option is
 * checked. Every save goes through saveAnswer, which writes into the static
 * LawTestActivity.mAnswers list and then broadcasts a request to move on.
 */
package com.symetor.activity.lawsensibleperson.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.activity.law.adapter.NewTestQutsionListViewAdapter;
import com.symetor.activity.law.bean.TestNewBean;
import com.symetor.activity.lawsensibleperson.activity.LawTestActivity;
import com.symetor.activity.lawsensibleperson.bean.TestAnswerBean;
import com.symetor.base.BaseFragment;
import com.symetor.view.NoScrollListView;

import java.util.List;

@SuppressLint("ValidFragment")
public class LawQuestionItemFragment extends BaseFragment{
	private int mIndex;
	private List<TestNewBean> mList;
	private ListView mListView;
	private NewTestQutsionListViewAdapter mAdapter;
	private TestNewBean mTestBean;
	private Button mSubmitButton;
	
	public LawQuestionItemFragment(List<TestNewBean> list,int index){
		mIndex = index;
		mList = list;
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.question_item_fragment,null);
		//当前题号/总题数
		TextView textCurrentTotal = (TextView)view.findViewById(R.id.current_total);
		//题型
		TextView textQuestionType = (TextView)view.findViewById(R.id.question_type);
		//题干
		TextView textStem = (TextView)view.findViewById(R.id.question_stem);
		//选项
		mListView = (NoScrollListView) view.findViewById(R.id.options_listview);
		//确认按钮
		mSubmitButton = (Button)view.findViewById(R.id.confirm_options);
		//初始化控件
		if(mList != null){
			// mIndex must lie within the list, or get() throws. The header uses the bean's own
			// num, not mIndex+1: num "3" in a list of 10 shows "（3/10）".
			mTestBean = mList.get(mIndex);
			textCurrentTotal.setText("（"+mTestBean.getNum()+"/"+mList.size()+"）");
			textStem.setText(mTestBean.getQuestion());
			mAdapter = new NewTestQutsionListViewAdapter(mContext,mTestBean.getLpQuestionAnswerList(),mListView,mTestBean.getHisAnswer());
			mListView.setAdapter(mAdapter);
			mListView.setDividerHeight(0);
			//判断当前类型
			if(mTestBean.getQuestionType().equals("0")){
				textQuestionType.setText("单选题");
				mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
				//确认按钮隐藏
				mSubmitButton.setVisibility(View.GONE);
				mAdapter.setType("0");
				mAdapter.notifyDataSetChanged();
				//列表点击
				mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						//刷新
						mAdapter.notifyDataSetChanged();
						//保存答案
						String number = mTestBean.getNum();
						// The tapped row position indexes the option list directly, so rows and
						// options must stay in the same order.
						String answer = mTestBean.getLpQuestionAnswerList().get(position).getOptionNum();
						saveAnswer(number,answer);
					}
				});
			}else{
				textQuestionType.setText("多选题");
				mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
				mSubmitButton.setVisibility(View.VISIBLE);
				mAdapter.setType("1");
				mAdapter.notifyDataSetChanged();
				//列表点击
				mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						//刷新
						mAdapter.notifyDataSetChanged();
						buttonIsEnable();
					}
				});
				
				mSubmitButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						//提交多选答案
						String number = mTestBean.getNum();
						StringBuilder answers  = new StringBuilder();
						// Each checked id is cast to int and used as an index into the option
						// list, so the adapter's item ids must equal option positions. ListView
						// reports these ids only when the adapter has stable ids. Ids {0, 2} over
						// options numbered A, B, C give "A,C".
						long [] ids = mListView.getCheckedItemIds();
						for(int i=0; i<ids.length; i++){
							long index = ids[i];
							answers.append(mTestBean.getLpQuestionAnswerList().get((int)index).getOptionNum());
							if(i+1 != ids.length){
								answers.append(",");
							}
						}
						//可用为false
						mSubmitButton.setEnabled(false);
						saveAnswer(number,answers.toString());
					}
				});
			}
		}
		return view;
	}
	
	
	/**
	 * 记录答案
	 * */
	private void saveAnswer(String number,String str){
		boolean flag = true;
		// An entry with the same question number has its answer replaced instead of a new entry
		// being added.
		for(TestAnswerBean bean : LawTestActivity.mAnswers){
			if(bean.getNumber().equals(number)){
				bean.setAnswer(str);
				flag = false;
				break;
			}
		}
		
		if(flag){
			TestAnswerBean bean = new TestAnswerBean(number,str);
			LawTestActivity.mAnswers.add(bean);
		}
		// Sent after every save, so a single-choice tap both records the answer and asks for the
		// next question, while multiple choice does so only on submit.
		Intent intent = new Intent("com.lawsensibleperson.jumptonext");
		mContext.sendBroadcast(intent);
	}
	
	/**
	 * 按钮状态
	 * */
	private void buttonIsEnable(){
		if(mListView != null && mSubmitButton != null){
			long [] ids = mListView.getCheckedItemIds();
			// One checked option keeps the button disabled: 1 checked gives disabled, and 2 or
			// more give enabled.
			if(ids.length > 1){
				mSubmitButton.setEnabled(true);
			}else{
				mSubmitButton.setEnabled(false);
			}
		}
	}
	
}
