/*
 * Displays one inspection result that arrives ready-made as the Serializable "plan_result_bean"
 * extra; nothing is loaded from the network. init chooses between the company and personal layouts
 * by object type. loadData fills the fields of both layouts, whichever one is visible. Tapping the
 * phone number opens the dialer with that number.
 */
package com.symetor.activity.doublerandomopen.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symetor.activity.R;
import com.symetor.activity.doublerandomopen.bean.PlanResultBean;
import com.symetor.base.BaseActivity;
import com.symetor.util.ShowImageUtil;

public class InspectionResultActivity extends BaseActivity {

    @BindView(R.id.inspection_result_check_object)
    TextView mCheckObject;
    @BindView(R.id.inspection_result_date)
    TextView mDate;
    @BindView(R.id.inspection_result_phone)
    TextView mPhone;
    @BindView(R.id.inspection_result_admin_organ)
    TextView mAdminOrgan;
    @BindView(R.id.inspection_result_address)
    TextView mAddress;
    @BindView(R.id.inspection_result_company_layout)
    LinearLayout mCompanyLayout;
    @BindView(R.id.inspection_result_person_name)
    TextView mPersonName;
    @BindView(R.id.inspection_result_credit_code)
    TextView mCreditCode;
    @BindView(R.id.inspection_result_personal_layout)
    LinearLayout mPersonalLayout;
    @BindView(R.id.inspection_result_zyzh)
    TextView mZyzh;
    @BindView(R.id.inspection_result_xzgljg)
    TextView mXzgljg;
    @BindView(R.id.inspection_result_zyjg_address)
    TextView mZyjgAddress;
    @BindView(R.id.inspection_result_zyjg)
    TextView mZyjg;
    @BindView(R.id.inspection_result_check_content)
    TextView mCheckContent;
    @BindView(R.id.inspection_result_imageview)
    ImageView mImageView;


    /**
     * Must be present in the launching intent, because init and loadData read it without a null
     * check.
     */
    private PlanResultBean mPlanResultBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_result);
        // Views must be bound before init toggles the layouts and loadData fills them.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if(intent != null){
            mPlanResultBean = (PlanResultBean) intent.getSerializableExtra("plan_result_bean");
        }

        init();
        loadData();
    }

    private void init(){
        setTitleTitle("检查结果");
        setRightGone();

        // An object type of exactly "1" shows the company layout. Any other value, including null,
        // shows the personal layout.
        if("1".equals(mPlanResultBean.getObjType())){
            mCompanyLayout.setVisibility(View.VISIBLE);
            mPersonalLayout.setVisibility(View.GONE);
        }else {
            mCompanyLayout.setVisibility(View.GONE);
            mPersonalLayout.setVisibility(View.VISIBLE);
        }
    }

    private void loadData(){
        mCheckObject.setText(mPlanResultBean.getObjectTypeName());
        mDate.setText(mPlanResultBean.getStartTime());

        // Name, phone, bureau, address and credit code are set whichever layout is showing, so
        // switching layouts needs no reload.
        mPersonName.setText(mPlanResultBean.getObjectName());
        mPhone.setText(mPlanResultBean.getTelephone());
        mAdminOrgan.setText(mPlanResultBean.getJusticeBureauName());
        // The address is the city followed directly by the county, with no separator.
        mAddress.setText(mPlanResultBean.getCity() + mPlanResultBean.getCounty());
        mCreditCode.setText(mPlanResultBean.getCreditCode());
        mZyzh.setText(mPlanResultBean.getLicenseSerialNumber());
        mZyjg.setText(mPlanResultBean.getPracticeOrgName());
        // The same bureau name fills both the administrative organ field and this field in the
        // other layout.
        mXzgljg.setText(mPlanResultBean.getJusticeBureauName());
        mZyjgAddress.setText(mPlanResultBean.getCity() + mPlanResultBean.getCounty());

        mCheckContent.setText(mPlanResultBean.getCheckContent());
        // The image is looked up by the bean's archive id and loaded into mImageView.
        ShowImageUtil.showImageView(this, mPlanResultBean.getArchId(), mImageView);
    }

    /**
     * Both the phone and address views are routed here and told apart by their view id.
     */
    @OnClick({R.id.inspection_result_phone, R.id.inspection_result_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.inspection_result_phone:
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPlanResultBean.getTelephone()));
                startActivity(intent);
                break;
        }
    }
}
