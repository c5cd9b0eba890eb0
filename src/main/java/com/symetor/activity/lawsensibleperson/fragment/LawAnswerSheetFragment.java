/*
 * Answer-sheet page of a test. It builds one numbered label per question in the list it is given
 * and shows the labels in a grid. A tap broadcasts the tapped position so that a receiver
 * elsewhere can jump to that question. onCreateView must run loadData before it creates the
 * adapter, because the adapter is given the label array that loadData fills.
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
import android.widget.GridView;

import com.symetor.activity.R;
import com.symetor.activity.law.bean.TestNewBean;
import com.symetor.activity.lawsensibleperson.adapter.LawAnswerSheetGridViewAdapter;
import com.symetor.base.BaseFragment;

import java.util.List;

@SuppressLint("ValidFragment")
public class LawAnswerSheetFragment extends BaseFragment{
	private List<TestNewBean> mList;
	private String[] mIds;
	private GridView mGridView;
	private LawAnswerSheetGridViewAdapter mAdapter;
	
	public LawAnswerSheetFragment(List<TestNewBean> list){
		mList = list;
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState){
		// Needs a non-null list, since loadData calls mList.size().
		loadData();
		mAdapter = new LawAnswerSheetGridViewAdapter(mContext,mIds);
		
		View view = LayoutInflater.from(mContext).inflate(R.layout.answer_sheet_fragment,null);
		mGridView = (GridView)view.findViewById(R.id.answer_sheet_gridview);
		mGridView.setAdapter(mAdapter);
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//跳转到答题的位置
				Intent intent = new Intent("com.lawsensibleperson.jumptopage");
				// The index is the 0-based grid position, so tapping label "1" sends 0.
				intent.putExtra("index",position);
				mContext.sendBroadcast(intent);
			}
		});
		
		
		return view;
	}

	@Override
	protected void onVisible() {
		super.onVisible();
		// The adapter exists only after onCreateView, so before then the refresh is skipped.
		if(mAdapter != null){
			mAdapter.notifyDataSetChanged();
		}
	}

	private void loadData(){
		int count = mList.size();
		mIds = new String[count];
		// Labels are 1-based: a list of 3 gives {"1","2","3"}, and an empty list gives an empty
		// grid.
		for(int x=0; x<count; x++){
			mIds[x] = ""+(x+1);
		}
	}
}
