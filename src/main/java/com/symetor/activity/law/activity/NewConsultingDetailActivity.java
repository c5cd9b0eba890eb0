/*
 * Reuses the consulting detail screen of ConsultingDetailActivity but fetches the news detail from
 * the exam services and sends like, collect and uncollect through the parent's new* request
 * methods. The detail request is built from the content id and the "businessCode" intent extra,
 * and its success is delivered back to this activity with code 20013. Clicks reach the parent
 * handler only once mConsultDeatilBean is non-null.
 */
package com.symetor.activity.law.activity;

import android.view.View;

import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * News detail of the study-law module: ConsultingDetailActivity on the exam services, with the
 * exam variants of like and collect.
 */
public class NewConsultingDetailActivity extends ConsultingDetailActivity {

    @Override
    public void initHttpDate(String contentId) {
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> body = new HashMap<>();
        body.put("newsDetailID", contentId);
        body.put("businessCode", getIntent().getStringExtra("businessCode"));
        mHashMap.put("paramBody", body);
        mHashMap.put("pubParam", getPubMap());
        // The query runs on the IO scheduler and its result is observed on the main thread, so the
        // success callback can update views directly.
        NetFactory.getExamServicesInstance().queryInformationNewsDetail(Rufa.getApplication().getHeadMap(), mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(20013, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while the detail bean is still null, so the parent never acts on a
        // missing detail.
        if (mConsultDeatilBean != null) {
            super.onClick(v);
        }
    }

    @Override
    public void clickLike(String id, String type, String businessCode) {
        newClickLike(id, type, businessCode);
    }

    @Override
    public void initCollect(String id, String type, String businessCode) {
        newInitCollect(id, type, businessCode);
    }

    @Override
    public void cancekCollect(String id) {
        newCancekCollect(id);
    }
}
