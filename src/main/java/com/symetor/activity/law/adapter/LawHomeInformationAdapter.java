/*
 * Fills a RecyclerView with one row per exam from the supplied list, showing its name, start time,
 * two score progress bars and a button whose state depends on whether the exam is finished.
 * Tapping the button first checks the row's two score thresholds locally. It then shows a progress
 * dialog, asks DateUtil.getNetTime for the network time, and opens TestRemindNewActivity only if
 * that time is no earlier than fifteen minutes before the exam's start. mTestTime and
 * mProgressDialog are shared by all rows, so each bind and each qualifying click overwrites them.
 */
package com.symetor.activity.law.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.activity.TestRemindNewActivity;
import com.symetor.activity.law.bean.LoingLawHomeBean;
import com.symetor.util.DateUtil;

import java.text.ParseException;
import java.util.List;

public class LawHomeInformationAdapter extends RecyclerView.Adapter<LawHomeInformationAdapter.ViewHolder> {

    /**
     * Used for inflation, dialogs, toasts and starting the exam screen. The network-time callbacks
     * cast it to Activity, so it must be one.
     */
    private Context mContext;
    private List<LoingLawHomeBean.LpHomeExamDTOSBean> mList;
    private long mTestTime;
    private ProgressDialog mProgressDialog;

    public List<LoingLawHomeBean.LpHomeExamDTOSBean> getmList() {
        return mList;
    }

    /**
     * Swaps the backing list without notifying the RecyclerView, so the caller must signal the
     * change before new rows appear.
     */
    public void setmList(List<LoingLawHomeBean.LpHomeExamDTOSBean> mList) {
        this.mList = mList;
    }

    public LawHomeInformationAdapter(Context context, List<LoingLawHomeBean.LpHomeExamDTOSBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.law_home_public_information_item, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder mHolder, int position) {

        // Only the second row, at position 1, shows this extra view. The else branch hides it
        // again when a recycled holder is bound elsewhere.
        if (position == 1) {
            mHolder.item_law_home_public_information_tran.setVisibility(View.VISIBLE);
        } else {
            mHolder.item_law_home_public_information_tran.setVisibility(View.GONE);
        }

        final LoingLawHomeBean.LpHomeExamDTOSBean mLpHomeExamDTOSBean = mList.get(position);
        try {
            // The start time is parsed with this pattern to milliseconds. On ParseException the
            // trace is printed and mTestTime keeps whatever the previous bind stored.
            mTestTime = DateUtil.stringToLong(mLpHomeExamDTOSBean.getStartTime(), "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Start time of this item's exam, kept for its click handler
        final long testTime = mTestTime;
        mHolder.itemLawHomePublicInformationTitle.setText(mLpHomeExamDTOSBean.getExamName());
        mHolder.itemLawHomePublicInformationDate.setText("考试时间：" + mLpHomeExamDTOSBean.getStartTime());

        // Earned total is score plus otherScore. For example, score 6, otherScore 2 and totleScore
        // 10 give 8 earned and a shortfall of 10 - 8 = 2 in the hint.
        mHolder.itemLawHomePublicInformationHint.setText("得分" + (mLpHomeExamDTOSBean.getScore() + mLpHomeExamDTOSBean.getOtherScore()) + "离要求"
                + mLpHomeExamDTOSBean.getTotleScore() + "分还差"
                + (mLpHomeExamDTOSBean.getTotleScore() - (mLpHomeExamDTOSBean.getScore() + mLpHomeExamDTOSBean.getOtherScore()))
                + "分");

        mHolder.ggbxCount.setText(mLpHomeExamDTOSBean.getScore() + "/" + mLpHomeExamDTOSBean.getTotleScore());
        mHolder.qtbxCount.setText(mLpHomeExamDTOSBean.getCompulsoryScore() + "/" + mLpHomeExamDTOSBean.getOtherScore());

        // The bar's maximum is the same field shown as the denominator in ggbxCount, so a score of
        // 6 with a total of 10 fills it to 60 percent.
        mHolder.proBGgbx.setMax(mLpHomeExamDTOSBean.getTotleScore());
        mHolder.proBGgbx.setProgress(mLpHomeExamDTOSBean.getScore());

        // The second bar uses otherScore as its maximum and compulsoryScore as its progress,
        // matching the qtbxCount text.
        mHolder.proBQtbx.setMax(mLpHomeExamDTOSBean.getOtherScore());
        mHolder.proBQtbx.setProgress(mLpHomeExamDTOSBean.getCompulsoryScore());

        // Finished exams show "考试完成"; other rows get back the text the layout gave the button.
        if (mLpHomeExamDTOSBean.getResult().equals( "1")) {
            mHolder.item_law_home_new_mission_textremind.setEnabled(false);
            mHolder.item_law_home_new_mission_textremind.setText("考试完成");
        } else {
            mHolder.item_law_home_new_mission_textremind.setEnabled(true);
            mHolder.item_law_home_new_mission_textremind.setText(mHolder.remindDefaultText);
        }

        // A new listener is attached on every bind, so it captures this row's bean and testTime
        // and replaces any listener left by an earlier row on a recycled holder.
        mHolder.item_law_home_new_mission_textremind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both thresholds must be met, for example score 10 with totleScore 10 and
                // compulsoryScore 3 with otherScore 3. Failing either shows the credit toast
                // without any network call.
                if (mLpHomeExamDTOSBean.getScore() >= mLpHomeExamDTOSBean.getTotleScore() && mLpHomeExamDTOSBean.getCompulsoryScore() >= mLpHomeExamDTOSBean.getOtherScore()) {
                    // The dialog is stored in the shared field so the success and failure
                    // callbacks can dismiss it. setCancelable lets the user close it while
                    // waiting.
                    mProgressDialog = new ProgressDialog(mContext);
                    mProgressDialog.setCancelable(true);
                    mProgressDialog.setIndeterminate(false);
                    mProgressDialog.setMessage("正在加载中....");
                    mProgressDialog.show();
                    // Network time, not the device clock, decides whether the exam may open. Both
                    // outcomes move to the UI thread through runOnUiThread because they touch the
                    // dialog and show toasts, whatever thread delivers the callback.
                    DateUtil.getNetTime(new DateUtil.NetTime() {
                        @Override
                        public void getNetTime(final long netTime) {
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mProgressDialog != null) {
                                        mProgressDialog.dismiss();
                                    }
                                    // 15 * 60 * 1000 is fifteen minutes in milliseconds. With
                                    // testTime at 09:00, a network time of 08:44 shows the
                                    // not-started toast, while 08:45 or later opens the exam
                                    // screen.
                                    if (netTime < testTime - (15 * 60 * 1000)) {
                                        Toast.makeText(mContext, "正式考试还未开始！", Toast.LENGTH_LONG).show();
                                    } else {
                                        Intent intent = new Intent(mContext, TestRemindNewActivity.class);
                                        // The extras carry the exam and session ids, the parsed
                                        // start time, the two effective time values and the exam
                                        // name to the next screen.
                                        intent.putExtra("examId", mLpHomeExamDTOSBean.getExamId());
                                        intent.putExtra("sessionId",mLpHomeExamDTOSBean.getSessionId());
                                        intent.putExtra("testTime", testTime );
                                        intent.putExtra("handTime",mLpHomeExamDTOSBean.getEffectivHandTime());
                                        intent.putExtra("longTime",mLpHomeExamDTOSBean.getEffectivLoginIme());
                                        intent.putExtra("testTitle",mLpHomeExamDTOSBean.getExamName());
                                        mContext.startActivity(intent);
                                    }
                                }
                            });
                        }

                        @Override
                        public void fail() {
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mProgressDialog != null) {
                                        mProgressDialog.dismiss();
                                    }
                                    Toast.makeText(mContext, "获取网络时间失败，请重试！", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    });
                } else {

                    Toast.makeText(mContext, "请先学法达到学分要求才能参加考试！", Toast.LENGTH_LONG).show();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // Throws if the list was given as null; an empty list shows no rows.
        return mList.size();
    }

    /**
     * Holds one row's views. ButterKnife.bind in the constructor fills the annotated fields by
     * their ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_law_home_public_information_title)
        TextView itemLawHomePublicInformationTitle;
        @BindView(R.id.item_law_home_public_information_date)
        TextView itemLawHomePublicInformationDate;
        @BindView(R.id.item_law_home_public_information_hint)
        TextView itemLawHomePublicInformationHint;
        @BindView(R.id.item_law_home_public_information_view)
        View itemLawHomePublicInformationView;
        @BindView(R.id.item_law_home_public_information_tran)
        View item_law_home_public_information_tran;
        @BindView(R.id.item_law_home_public_information_ggbx_count)
        TextView ggbxCount;
        @BindView(R.id.item_law_home_public_information_qtbx_count)
        TextView qtbxCount;
        @BindView(R.id.item_law_home_public_information_ggbx_pro)
        ProgressBar proBGgbx;
        @BindView(R.id.item_law_home_public_information_qtbx_pro)
        ProgressBar proBQtbx;
        @BindView(R.id.item_law_home_new_mission_textreminds)
        TextView item_law_home_new_mission_textremind;


        /**
         * Read once in the constructor, right after binding and before any bind changes it. It
         * therefore stays the layout's own text for every later reuse of this holder.
         */
        CharSequence remindDefaultText;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            remindDefaultText = item_law_home_new_mission_textremind.getText();
        }
    }
}
