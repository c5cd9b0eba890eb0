/*
 * Shows one contact passed in through the Intent and lets the user start a chat with it. onCreate
 * reads a ContactBean.DatasBean from the "data" extra, fills four labels with prefixed text and
 * loads the picture. The button hands the contact id to the inherited setImID and inOnline calls.
 * When Response receives flag 30004, it opens the chat with the consult id from the inherited
 * mOnlineBean and the contact's name, id and type.
 */
package com.symetor.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.pub.bean.ContactBean;
import com.symetor.base.BaseActivity;
import com.symetor.util.ShowImageUtil;

public class ContactDetailActivity extends BaseActivity {


    @BindView(R.id.contact_detail_image)
    ImageView contactDetailImage;
    @BindView(R.id.contact_detail_name)
    TextView contactDetailName;
    @BindView(R.id.contact_detail_sig)
    TextView contactDetailSig;
    @BindView(R.id.contact_detail_professiocn)
    TextView contactDetailProfessiocn;
    @BindView(R.id.contact_detail_company)
    TextView contactDetailCompany;
    @BindView(R.id.contact_detail_submit)
    Button contactDetailSubmit;
    ContactBean.DatasBean mDatasBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_detail);
        // Must run after setContentView and before any bound view is used, or the view fields are
        // still null.
        ButterKnife.bind(this);
        Intent intent=getIntent();
        // The extra must hold a ContactBean.DatasBean; if it is missing this is null and the next
        // line throws NullPointerException.
        mDatasBean= (ContactBean.DatasBean) intent.getSerializableExtra("data");
        contactDetailName.setText("名称:"+mDatasBean.getName());
        contactDetailSig.setText("个性签名:"+mDatasBean.getMotto());
        contactDetailProfessiocn.setText("职业:"+mDatasBean.getOccupation());
        contactDetailCompany.setText("所在单位:"+mDatasBean.getEmployer());
        ShowImageUtil.showImageView(this,mDatasBean.getPicture(),contactDetailImage);
        contactDetailSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到聊天页面
                setImID(mDatasBean.getContacts());
                // The contact id goes to setImID first, then to inOnline with the "ZW" tag.
                inOnline(mDatasBean.getContacts(), "ZW");

            }
        });
    }

    @Override
    public void Response(int flag, Object object) {
        // Base handling runs first; every flag other than 30004 is left to it.
        super.Response(flag, object);
        switch (flag){
            case 30004:
                // mOnlineBean is not set in this class, so it must already be filled when flag
                // 30004 arrives.
                toIMActivitry(mOnlineBean.getConsultId(), mDatasBean.getName(), mDatasBean.getContacts() ,mDatasBean.getContactsType());
                break;
        }
    }
}
