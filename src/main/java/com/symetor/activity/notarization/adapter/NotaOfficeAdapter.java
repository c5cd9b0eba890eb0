/*
 * Shows notary offices as RecyclerView rows (image, name, phone and address) and reports row
 * clicks to an optional listener. The row's position travels through the view tag:
 * onBindViewHolder stores it and the click handler made in onCreateViewHolder reads it back. When
 * built with the choose flag, each row shows a chooser view, and only the row whose position
 * equals mIndex is marked selected. setList and setIndex only replace fields, so the caller must
 * refresh the RecyclerView before the change appears.
 */
package com.symetor.activity.notarization.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.notarization.bean.NotaryOfficeBean;
import com.symetor.util.ShowImageUtil;

import java.util.List;

public class NotaOfficeAdapter
  extends RecyclerView.Adapter<NotaOfficeAdapter.ViewHolder>
{
  private Context mContext;
  private List<NotaryOfficeBean> mList;
  private OnRecycViewItemClickListener mOnItemClickListener;
  private boolean mIsShowChoose;
  /**
   * -1 matches no position, so no row starts out selected.
   */
  private int mIndex = -1;
  
  public NotaOfficeAdapter(Context context, boolean isShowChoose, List<NotaryOfficeBean> list, OnRecycViewItemClickListener listener)
  {
    this.mContext = context;
    this.mIsShowChoose = isShowChoose;
    this.mList = list;
    this.mOnItemClickListener = listener;
  }
  
  public void setList(List<NotaryOfficeBean> list)
  {
    this.mList = list;
  }
  
  public void setIndex(int index)
  {
    this.mIndex = index;
  }
  
  public NotaOfficeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(this.mContext).inflate(R.layout.nota_office_recyclerview_item, null);
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View clickedView)
      {
        // A null listener means clicks are ignored; the position passed on is the one stored in
        // the tag when the row was last bound.
        if (NotaOfficeAdapter.this.mOnItemClickListener != null) {
          NotaOfficeAdapter.this.mOnItemClickListener.onRecycViewItemClick(clickedView, ((Integer)clickedView.getTag()).intValue());
        }
      }
    });
    return new ViewHolder(view);
  }
  
  public void onBindViewHolder(NotaOfficeAdapter.ViewHolder holder, int position)
  {
    NotaryOfficeBean bean = this.mList.get(position);
    ShowImageUtil.showImageView(this.mContext, bean.getMark(), holder.mNotaOfficeImage, 104);
    holder.mNotaOfficeTitle.setText(bean.getName());
    holder.mNotaOfficePhone.setText("联系电话：" + bean.getPhone());
    holder.mNotaOfficeAddress.setText("联系地址：" + bean.getAddress());
    if (this.mIsShowChoose)
    {
      holder.mNotaOfficeIsChoose.setVisibility(0);
      // Both branches set the selected state because a recycled holder would otherwise keep its
      // previous row's mark; with mIndex 2, rows 0 and 1 end up unselected and row 2 selected.
      if (this.mIndex == position) {
        holder.mNotaOfficeIsChoose.setSelected(true);
      } else {
        holder.mNotaOfficeIsChoose.setSelected(false);
      }
    }
    else
    {
      // 8 is View.GONE and 0 is View.VISIBLE, so the chooser takes no space when choosing is off.
      holder.mNotaOfficeIsChoose.setVisibility(8);
      // Only row 1 hides its divider; other rows show it again, so a recycled holder does not
      // keep it hidden.
      if (position == 1) {
        holder.mNotaOfficeDivider.setVisibility(8);
      } else {
        holder.mNotaOfficeDivider.setVisibility(0);
      }
    }
    // Read back as an Integer by the click handler set in onCreateViewHolder.
    holder.itemView.setTag(Integer.valueOf(position));
  }
  
  public int getItemCount()
  {
    // mList must be non-null here; an empty list gives zero rows.
    return this.mList.size();
  }
  
  class ViewHolder
    extends RecyclerView.ViewHolder
  {
    @BindView(R.id.nota_office_address)
    TextView mNotaOfficeAddress;
    @BindView(R.id.nota_office_divider)
    View mNotaOfficeDivider;
    @BindView(R.id.nota_office_image)
    ImageView mNotaOfficeImage;
    @BindView(R.id.nota_office_ischoose)
    TextView mNotaOfficeIsChoose;
    @BindView(R.id.nota_office_phone)
    TextView mNotaOfficePhone;
    @BindView(R.id.nota_office_title)
    TextView mNotaOfficeTitle;
    
    public ViewHolder(View itemView)
    {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
