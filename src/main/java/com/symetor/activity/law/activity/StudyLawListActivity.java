/*
 * Shows eight law-study tabs, each backed by one fragment in a ViewPager, and sends search results
 * to whichever tab is selected. The tab order in init must match the fragment list order, because
 * every lookup uses the tab position as an index into that list. The starting page comes from an
 * intent extra. A search result with request code 1000 is written into the search box and passed
 * to the selected fragment's setKeyWord. The adapter shares the same list and overwrites each
 * entry with the fragment the FragmentManager actually attaches, so later lookups reach the
 * fragment on screen.
 */
package com.symetor.activity.law.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.fragment.ActivityFargment;
import com.symetor.activity.law.fragment.BroadcostFragment;
import com.symetor.activity.law.fragment.ConsultingFragment;
import com.symetor.activity.law.fragment.InterpretationFragment;
import com.symetor.activity.law.fragment.LawsRegFragment;
import com.symetor.activity.law.fragment.MicroFilmFragment;
import com.symetor.activity.law.fragment.PublicReaderFragment;
import com.symetor.activity.law.fragment.ShowFragment;
import com.symetor.base.BaseActivity;
import com.symetor.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class StudyLawListActivity extends BaseActivity {
    @BindView(R.id.study_law_list_tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.study_law_viewpage)
    ViewPager studyLawViewpage;
    private BaseFragment mBaseFragment;
    private MyPagerAdapter mPagerAdapter;
    /**
     * Index i holds the fragment for tab i. The adapter holds this same list object, so its
     * instantiateItem writes are visible here too.
     */
    private List<BaseFragment> mlsit = new ArrayList<>();
    private static final String TAG = StudyLawListActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_law_list);
        ButterKnife.bind(this);

        setRightGone();
        setSearchLayoutShow("请输入");
        setEditTextDisable();

        init();

    }

    private void init() {
        setRightGone();
        // The order of these eight tabs must match the order of the eight fragments added below.
        mTabLayout.addTab(mTabLayout.newTab().setText("法治读本"));
        mTabLayout.addTab(mTabLayout.newTab().setText("法律法规"));
        mTabLayout.addTab(mTabLayout.newTab().setText("以案释法"));
        mTabLayout.addTab(mTabLayout.newTab().setText("资讯"));
        mTabLayout.addTab(mTabLayout.newTab().setText("活动"));
        mTabLayout.addTab(mTabLayout.newTab().setText("节目"));
        mTabLayout.addTab(mTabLayout.newTab().setText("广播"));
        mTabLayout.addTab(mTabLayout.newTab().setText("微电影"));


        mlsit.add(PublicReaderFragment.newInstance("TAG"));
        mlsit.add(LawsRegFragment.newInstance("TAG"));
        mlsit.add(InterpretationFragment.newInstance("TAG"));
        mlsit.add(ConsultingFragment.newInstance("TAG"));
        mlsit.add(ActivityFargment.newInstance("TAG"));
        mlsit.add(ShowFragment.newInstance("TAG"));
        mlsit.add(BroadcostFragment.newInstance("TAG"));
        mlsit.add(MicroFilmFragment.newInstance("TAG"));

        // The page count comes from the list size, which is 8, not from the tab count argument.
        mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mTabLayout.getTabCount(), mlsit);
        studyLawViewpage.setAdapter(mPagerAdapter);

        // Keeps the tab strip in step when the user swipes between pages.
        studyLawViewpage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        // The extra defaults to 0, which opens the first tab. A value outside 0..7 makes mlsit.get
        // throw.
        studyLawViewpage.setCurrentItem(getIntent().getIntExtra(LawHomeActivity.FRAGMENT_START_COUNT, 0));
        mBaseFragment = mlsit.get(getIntent().getIntExtra(LawHomeActivity.FRAGMENT_START_COUNT, 0));

        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Tracks the fragment shown so it matches the tab the user picked. The search box is
            // cleared so a keyword typed for one tab does not carry over to another.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //清空搜索框内容
                mEditText.setText("");
                //设置viewpager的位置
                studyLawViewpage.setCurrentItem(tab.getPosition());
                //获取当前展示的fragment
                mBaseFragment = mlsit.get(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1000 is handled. The data intent is read
        // without a null check.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            //添加搜索结果
            String search = data.getStringExtra("search");
            mEditText.setText(search);
            // Each case casts the entry at the selected position to the type added at that index
            // in init. Reordering either list without the other causes a ClassCastException.
            switch (mTabLayout.getSelectedTabPosition()) {
                case 0:
                    ((PublicReaderFragment) mPagerAdapter.mListFragment.get(0)).setKeyWord(search);
                    break;
                case 1:
                    ((LawsRegFragment) mPagerAdapter.mListFragment.get(1)).setKeyWord(search);
                    break;
                case 2:
                    ((InterpretationFragment) mPagerAdapter.mListFragment.get(2)).setKeyWord(search);
                    break;
                case 3:
                    ((ConsultingFragment) mPagerAdapter.mListFragment.get(3)).setKeyWord(search);
                    break;
                case 4:
                    ((ActivityFargment) mPagerAdapter.mListFragment.get(4)).setKeyWord(search);

                    break;
                case 5:
                    ((ShowFragment) mPagerAdapter.mListFragment.get(5)).setKeyWord(search);

                    break;
                case 6:
                    ((BroadcostFragment) mPagerAdapter.mListFragment.get(6)).setKeyWord(search);

                    break;
                case 7:
                    ((MicroFilmFragment) mPagerAdapter.mListFragment.get(7)).setKeyWord(search);

                    break;
            }
        }

    }


    /**
     * Serves the shared fragment list to the ViewPager.
     */
    class MyPagerAdapter extends FragmentStatePagerAdapter {

        int nNumOfTabs;
        public List<BaseFragment> mListFragment;

        public MyPagerAdapter(FragmentManager fm, int nNumOfTabs, List<BaseFragment> mlsit) {
            super(fm);
            this.nNumOfTabs = nNumOfTabs;
            this.mListFragment = mlsit;

        }


        @Override
        public Fragment getItem(int position) {

            // Returns the prebuilt instance rather than creating a new one, so every position maps
            // to the fragment from init unless instantiateItem replaced it.
            return mListFragment.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem can return a fragment restored from saved state instead of the
            // one in the list. Storing it back keeps the list pointing at the live instance.
            Object fragment = super.instantiateItem(container, position);
            mListFragment.set(position, (BaseFragment) fragment);
            return fragment;
        }


        @Override
        public int getCount() {
            return mListFragment.size();
        }
    }
}
