/*
 * Shows the visit booking notice. Pressing agree opens the application form, removes this screen
 * from AtyContainer and finishes it, so going back from the form skips the notice.
 */
package com.symetor.activity.pub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity;
import com.symetor.util.AtyContainer;

/**
 * 探视预约须知; 同意 opens the application form.
 */
public class VisitAgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_agreement);
        ButterKnife.bind(this);
        setTitleTitle("探视预约须知");
        setRightGone();
        // Only the agree button leads on; leaving with back returns without opening the form.
        findViewById(R.id.visit_agreement_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VisitAgreementActivity.this, VisitApplyActivity.class));
                AtyContainer.getInstance().removeActivity(VisitAgreementActivity.this);
                finish();
            }
        });
    }
}
