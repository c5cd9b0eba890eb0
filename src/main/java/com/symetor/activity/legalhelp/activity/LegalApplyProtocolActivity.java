/*
 * Shows the pre-application agreement screen, where the next button is enabled only after the
 * agreement box is checked, and pressing it opens LegalApplicantInfoActivity. When this screen is
 * destroyed, it also asks AtyContainer to finish LegalPartyInfoActivity.
 */
package com.symetor.activity.legalhelp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity;
import com.symetor.util.AtyContainer;

public class LegalApplyProtocolActivity extends BaseActivity {

    @BindView(R.id.apply_delegation_to)
    Button mToButton;
    @BindView(R.id.apply_delegation_agreement)
    CheckBox mAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_apply);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        setTitleTitle("法律援助预申请");
        setRightGone();
    }

    @OnClick({R.id.apply_delegation_agreement, R.id.apply_delegation_to})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apply_delegation_agreement:
                // The checkbox state is re-read on each click, so the button follows every toggle.
                if (mAgreement.isChecked()) {
                    mToButton.setEnabled(true);
                } else {
                    mToButton.setEnabled(false);
                }
                break;
            case R.id.apply_delegation_to:
                Intent intent = new Intent(this,LegalApplicantInfoActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the agreement screen also asks AtyContainer to finish LegalPartyInfoActivity,
        // which ties that later step's lifetime to this one.
        AtyContainer.getInstance().finishActivity(LegalPartyInfoActivity.class);
    }
}
