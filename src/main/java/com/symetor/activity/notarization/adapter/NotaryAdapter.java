/*
 * Shows notaries as RecyclerView rows (photo, name, office and title) and passes row clicks with
 * their position to an optional listener. onBindViewHolder stores each row's position in the row
 * view's tag, and the click handler created in onCreateViewHolder reads it back. setList swaps the
 * backing list without notifying the RecyclerView, so the caller must trigger the refresh.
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
import com.symetor.activity.notarization.bean.NotaryBean;
import com.symetor.util.ShowImageUtil;

import java.util.List;

public class NotaryAdapter
  extends RecyclerView.Adapter<NotaryAdapter.ViewHolder>
{
  private Context mContext;
  private List<NotaryBean> mList;
  private OnRecycViewItemClickListener mOnItemClickListener;
  
  public NotaryAdapter(Context context, List<NotaryBean> list, OnRecycViewItemClickListener listener)
  {
    this.mContext = context;
    this.mList = list;
    this.mOnItemClickListener = listener;
  }
  
  public void setList(List<NotaryBean> list)
  {
    this.mList = list;
  }
  
  public NotaryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(this.mContext).inflate(R.layout.notary_recyclerview_item, null);
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View clickedView)
      {
        if (NotaryAdapter.this.mOnItemClickListener != null) {
          // A null listener means clicks do nothing; the Integer cast relies on onBindViewHolder
          // having tagged this view.
          NotaryAdapter.this.mOnItemClickListener.onRecycViewItemClick(clickedView, ((Integer)clickedView.getTag()).intValue());
        }
      }
    });
    return new ViewHolder(view);
  }
  
  public void onBindViewHolder(NotaryAdapter.ViewHolder holder, int position)
  {
    NotaryBean bean = this.mList.get(position);
    ShowImageUtil.showImageView(this.mContext, bean.getPhoto(), holder.mNotaryImage, 104);
    holder.mNotaryName.setText(bean.getName());
    // The address field shows the notary's office name, and the level field shows the title.
    holder.mNotaryAddress.setText(bean.getNotarialOffice());
    holder.mNotaryLevel.setText(bean.getTitle());
    // Only position 1 hides the divider; other positions set it visible again, so recycled
    // holders do not keep it hidden.
    if (position == 1) {
      holder.mNotaryDivider.setVisibility(8);
    } else {
      holder.mNotaryDivider.setVisibility(0);
    }
    holder.itemView.setTag(Integer.valueOf(position));
  }
  
  public int getItemCount()
  {
    // A null list counts as empty, so the adapter can be attached before data arrives, and
    // onBindViewHolder is not called until a list is set.
    if (this.mList == null) {
      return 0;
    }
    return this.mList.size();
  }
  
  class ViewHolder
    extends RecyclerView.ViewHolder
  {
    @BindView(R.id.notary_address)
    TextView mNotaryAddress;
    @BindView(R.id.notary_divider)
    View mNotaryDivider;
    @BindView(R.id.notary_image)
    ImageView mNotaryImage;
    @BindView(R.id.notary_level)
    TextView mNotaryLevel;
    @BindView(R.id.notary_name)
    TextView mNotaryName;
    
    public ViewHolder(View itemView)
    {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
