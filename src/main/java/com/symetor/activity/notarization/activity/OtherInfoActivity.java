/*
 * Collects a further set of application details. When the next-step button is tapped, it copies
 * each input's text into public static strings and then opens MaterialUploadActivity. The static
 * fields outlive this activity instance and can be read from anywhere in the process. They hold
 * the values from the latest tap and stay null until the first one. Clicks on the two radio
 * buttons reach the same handler but match no case, so they change nothing beyond the buttons' own
 * checked state.
 */
package com.symetor.activity.notarization.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity;

/**在线申办另外一些信息补充*/
public class OtherInfoActivity extends BaseActivity {
    @BindView(R.id.other_info_name)
    EditText mNameText;
    @BindView(R.id.other_info_taxpayer_num)
    EditText mTaxpayerNumText;
    @BindView(R.id.other_info_address)
    EditText mAddressText;
    @BindView(R.id.other_info_phone)
    EditText mPhoneText;
    @BindView(R.id.other_info_bank)
    EditText mBankText;
    @BindView(R.id.other_info_bank_num)
    EditText mBankNumText;
    @BindView(R.id.other_info_unentrust)
    RadioButton mUnentrustRadio;
    @BindView(R.id.other_info_entrusted)
    RadioButton mEntrustedRadio;
    @BindView(R.id.other_info_agent_name)
    EditText mAgentNameText;
    @BindView(R.id.other_info_agent_cardID)
    EditText mAgentCardIDText;
    /**
     * Written only in onViewClicked; each tap overwrites all nine with the current inputs.
     */
    public static String mName;
    public static String mTaxpayerNum;
    public static String mAddress;
    public static String mPhone;
    public static String mOpenBank;
    public static String mBankAccount;
    public static String mAgent;
    public static String mAgentName;
    public static String mAgentIdcard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_info);
        ButterKnife.bind(this);
        // These run after binding because they may touch bound views; loadData and event are empty
        // here.
        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("在线申办");
        setRightGone();
    }

    private void loadData() {

    }

    private void event() {

    }


    @OnClick({R.id.other_info_next_step, R.id.other_info_unentrust, R.id.other_info_entrusted})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.other_info_next_step:
                // toString takes a snapshot of the live editable buffer, so later typing does not
                // change the stored value; an empty input gives "".
                mName = mNameText.getEditableText().toString();
                mTaxpayerNum = mTaxpayerNumText.getEditableText().toString();
                mAddress = mAddressText.getEditableText().toString();
                mPhone = mPhoneText.getEditableText().toString();
                mOpenBank = mBankText.getEditableText().toString();
                mBankAccount = mBankNumText.getEditableText().toString();
                // The flag depends only on the unentrust button: checked gives "0", and anything
                // else gives "1", including when neither button is checked.
                if (mUnentrustRadio.isChecked()) {
                    mAgent = "0";
                } else {
                    mAgent = "1";
                }
                // Agent name and ID are copied whichever flag was chosen, so they hold whatever
                // text is in those inputs.
                mAgentName = mAgentNameText.getEditableText().toString();
                mAgentIdcard = mAgentCardIDText.getEditableText().toString();
                // All values are stored before the next activity starts, so they are already in
                // place when it is created.
                Intent intent =new Intent(this,MaterialUploadActivity.class);
                startActivity(intent);

                break;
        }
    }
}
