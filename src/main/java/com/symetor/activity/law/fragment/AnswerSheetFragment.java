/*
 * Shows a grid of question numbers and, when a cell is tapped, broadcasts its zero-based index
 * under a fixed action. The numbers come from the size of TestingActivity.mQuestions at the moment
 * the view is created. The grid is redrawn each time the fragment becomes visible.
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
import com.symetor.activity.law.activity.TestingActivity;
import com.symetor.activity.law.adapter.AnswerSheetGridViewAdapter;
import com.symetor.base.BaseFragment;

public class AnswerSheetFragment extends BaseFragment {
    private int[] mIds;
    private GridView mGridView;

    public static AnswerSheetFragment newInstance(String param1) {
        AnswerSheetFragment fragment = new AnswerSheetFragment();
        Bundle args = new Bundle();
        args.putString("TAG", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the adapter is built, because the adapter is given mIds at construction.
        loadData();
        mAnswerSheetGridViewAdapter = new AnswerSheetGridViewAdapter(mContext, mIds);
        View view = LayoutInflater.from(mContext).inflate(R.layout.answer_sheet_fragment, null);
        mGridView = (GridView) view.findViewById(R.id.answer_sheet_gridview);
        mGridView.setAdapter(mAnswerSheetGridViewAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is zero-based while the cell label is position + 1, so tapping the cell
                // showing 3 sends index 2.
                Intent intent = new Intent("com.sifakaoshi.jumptopage");
                intent.putExtra("index", position);
                mContext.sendBroadcast(intent);
            }
        });
        return view;
    }

    AnswerSheetGridViewAdapter mAnswerSheetGridViewAdapter;

    /**
     * Redraws the grid whenever the fragment is shown; the adapter is null until onCreateView has
     * run, hence the check.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (mAnswerSheetGridViewAdapter != null) {
            mAnswerSheetGridViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills mIds with 1 to count; with 3 questions it becomes {1, 2, 3}, and with none it is an
     * empty array and the grid has no cells.
     */
    private void loadData() {
        int count = TestingActivity.mQuestions.size();
        mIds = new int[count];
        for (int x = 0; x < count; x++) {
            mIds[x] = x + 1;
        }
    }
}
