/*
 * Shows an answer sheet with one numbered grid cell for each question in the static
 * TestingNewActivity.mQuestions list. onCreateView builds the labels from the list's size at that
 * moment and binds them to the grid. Tapping a cell broadcasts the "jumptopage" action with the
 * cell's position, and onVisible redraws the grid without rebuilding the labels. mQuestions must
 * already be filled when the view is created.
 */
package com.symetor.activity.law.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.symetor.activity.R;
import com.symetor.activity.law.activity.TestingNewActivity;
import com.symetor.activity.law.adapter.NewAnswerSheetGridViewAdapter;
import com.symetor.base.BaseFragment;

public class NewAnswerSheetFragment extends BaseFragment {
    private String[] mIds;
    NewAnswerSheetGridViewAdapter mAnswerSheetGridViewAdapter;
    private GridView mGridView;


    public static NewAnswerSheetFragment newInstance(String tag) {
        NewAnswerSheetFragment f = new NewAnswerSheetFragment();
        Bundle args = new Bundle();
        args.putString("TAG", tag);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Labels must exist before the adapter is built from mIds.
        loadData();
        mAnswerSheetGridViewAdapter = new NewAnswerSheetGridViewAdapter(mContext, mIds);
        View view = LayoutInflater.from(mContext).inflate(R.layout.answer_sheet_fragment, null);
        mGridView = (GridView) view.findViewById(R.id.answer_sheet_gridview);
        mGridView.setAdapter(mAnswerSheetGridViewAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent("com.newsifakaoshi.jumptopage");
                // position is zero-based while the labels start at one, so tapping cell "3" sends
                // index 2.
                intent.putExtra("index", position);
                mContext.sendBroadcast(intent);
            }
        });
        return view;
    }
    @Override
    protected void onVisible() {
        super.onVisible();
        // The adapter is null until onCreateView has run, so visibility changes before that are
        // ignored.
        if (mAnswerSheetGridViewAdapter != null) {
            mAnswerSheetGridViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One label per question, counting from one: three questions give {"1","2","3"}, and an empty
     * list gives an empty array.
     */
    private void loadData() {
        int size = TestingNewActivity.mQuestions.size();
        mIds = new String[size];
        for (int x = 0; x < size; x++) {
            mIds[x] = (x + 1) + "";
        }
    }
}
