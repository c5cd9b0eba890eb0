package com.symetor.activity.law.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.adapter.ReaderDetailViewPagerAdapter;
import com.symetor.activity.law.bean.ChapterBean;
import com.symetor.base.BaseActivity;

import java.util.List;

/**
 * Pages through the chapters of a book (extra "chapterList"), starting at extra "position"; each
 * page is a ReaderDetailFragment, which sets the title to its chapter name.
 */
public class ReaderDetailsActivity extends BaseActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reader_details);
        ButterKnife.bind(this);
        // This screen has no right-hand action.
        setRightGone();
        // The list arrives as the serialized ArrayList from the directory. If the extra is
        // missing, the value is null.
        List<ChapterBean> chapters = (List<ChapterBean>) getIntent().getSerializableExtra("chapterList");
        ViewPager viewPager = (ViewPager) findViewById(R.id.reader_details_viewpager);
        viewPager.setAdapter(new ReaderDetailViewPagerAdapter(getSupportFragmentManager(), chapters));
        // Without a position, paging starts at the first chapter.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
