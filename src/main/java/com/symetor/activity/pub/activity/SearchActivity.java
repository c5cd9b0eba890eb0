/*
 * Lets the user edit a search keyword, prefilled from the incoming "search" extra, and returns it
 * under the same key with RESULT_OK when the button is pressed. Leaving with back sets no result.
 */
package com.symetor.activity.pub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity;

/**
 * Keyword input; returns RESULT_OK with the typed text under "search".
 */
public class SearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        setTitleTitle("搜索");
        setRightGone();
        final EditText editText = (EditText) findViewById(R.id.search_edittext);
        editText.setText(getIntent().getStringExtra("search"));
        findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is returned as typed: not trimmed, and possibly empty.
                setResult(RESULT_OK, new Intent().putExtra("search", editText.getText().toString()));
                finish();
            }
        });
    }
}
