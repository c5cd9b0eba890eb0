/*
 * Shows a list of mixed record beans (rewards, assessments, punishments and similar) as one line
 * of text per row. onBindViewHolder tests each item against the known bean types in turn, and the
 * first match picks the text. An item of none of these types leaves the row's previous text in
 * place. T is unconstrained, so one list may hold any of these types, mixed.
 */
package com.symetor.activity.notarization.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.activity.appraisal.bean.AppraisalRewardBean;
import com.symetor.activity.basiclegalservice.bean.BasicRawerBean;
import com.symetor.activity.legalservice.bean.LeAssessmentBean;
import com.symetor.activity.mediation.bean.CheckResult;
import com.symetor.activity.mediation.bean.PunishmentResult;
import com.symetor.activity.mediation.bean.RewardName;
import com.symetor.activity.notarization.bean.NotaryPunishBean;
import com.symetor.activity.pub.bean.AssessmentBean;
import com.symetor.activity.pub.bean.PunishBean;
import com.symetor.activity.pub.bean.RewardBean;
import com.symetor.util.DateUtil;

import java.util.List;

public class RewardInfoAdapter<T>
  extends RecyclerView.Adapter<RewardInfoAdapter.ViewHolder>
{
  private Context mContext;
  private List<T> mList;
  
  public RewardInfoAdapter(Context context, List<T> list)
  {
    this.mContext = context;
    this.mList = list;
  }
  
  /**
   * Replaces the reference only; the RecyclerView is not notified, so the caller must refresh it.
   */
  public void setList(List<T> list)
  {
    this.mList = list;
  }
  
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new ViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.notary_reward_info_item, null));
  }
  
  public void onBindViewHolder(ViewHolder holder, int position)
  {
    T item = this.mList.get(position);
    if ((item instanceof RewardBean))
    {
      RewardBean bean = (RewardBean)item;
      // Most branches render "<annual value>：<result>" with a full-width colon; the appraisal and
      // legal-assessment branches below use other fields.
      holder.mTextView.setText(bean.getAnnual() + "：" + bean.getRewardName());
      return;
    }
    if ((item instanceof AssessmentBean))
    {
      AssessmentBean bean = (AssessmentBean)item;
      holder.mTextView.setText(bean.getAnnual() + "：" + bean.getCheckResult());
      return;
    }
    if ((item instanceof PunishBean))
    {
      PunishBean bean = (PunishBean)item;
      holder.mTextView.setText(bean.getAnnual() + "：" + bean.getPunishmentResult());
      return;
    }
    if ((item instanceof AppraisalRewardBean))
    {
      AppraisalRewardBean bean = (AppraisalRewardBean)item;
      // Shows the cause text alone, without a leading annual value.
      holder.mTextView.setText(bean.getCauseContent());
      return;
    }
    if ((item instanceof LeAssessmentBean))
    {
      LeAssessmentBean bean = (LeAssessmentBean)item;
      holder.mTextView.setText(bean.getName() + "：" + bean.getResult());
      return;
    }
    if ((item instanceof PunishmentResult))
    {
      PunishmentResult bean = (PunishmentResult)item;
      holder.mTextView.setText(bean.getAnnual() + "：" + bean.getPunishmentResult());
      return;
    }
    if ((item instanceof RewardName))
    {
      RewardName bean = (RewardName)item;
      holder.mTextView.setText(bean.getAnnual() + "：" + bean.getPunishmentResult());
      return;
    }
    if ((item instanceof CheckResult))
    {
      CheckResult bean = (CheckResult)item;
      holder.mTextView.setText(bean.getAnnual() + "：" + bean.getCheckResult());
      return;
    }
    if ((item instanceof BasicRawerBean))
    {
      BasicRawerBean bean = (BasicRawerBean)item;
      // Uses year and level, the only branch with these getters.
      holder.mTextView.setText(bean.getYear() + "：" + bean.getLevel());
      return;
    }
    if ((item instanceof NotaryPunishBean))
    {
      NotaryPunishBean bean = (NotaryPunishBean)item;
      // The only branch that formats a date: the annual value and a year-month-day pattern go
      // through DateUtil.StringToDateFormat before the punish reason is appended.
      holder.mTextView.setText(DateUtil.StringToDateFormat(bean.getAnnual(), "yyyy年MM月dd日") + "：" + bean.getPunishReason());
    }
  }
  
  public int getItemCount()
  {
    // A null list counts as empty, so the adapter can exist before setList supplies data.
    if (this.mList == null) {
      return 0;
    }
    return this.mList.size();
  }
  
  static class ViewHolder
    extends RecyclerView.ViewHolder
  {
    private TextView mTextView;
    
    public ViewHolder(View itemView)
    {
      super(itemView);
      // The text view is looked up once per holder and reused on every later bind.
      this.mTextView = ((TextView)itemView.findViewById(R.id.notary_reward_info));
    }
  }
}
