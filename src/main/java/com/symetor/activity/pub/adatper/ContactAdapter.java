/*
 * Lists contacts with picture, name and motto. A tap first starts ContactDetailActivity with the
 * tapped DatasBean under the extra key data, which works because DatasBean is Serializable. It
 * then passes the same view and position to the optional listener. The list arrives through
 * setmList, not the constructor, so the adapter shows nothing until it is set.
 */
package com.symetor.activity.pub.adatper;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.pub.bean.ContactBean;
import com.symetor.im.activity.ContactDetailActivity;
import com.symetor.util.ShowImageUtil;

import java.util.List;

/**
 * Contact rows; a tap opens the contact's detail page and is also reported to the listener.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {

    private Context mContext;
    private List<ContactBean.DatasBean> mList;
    private OnRecycViewItemClickListener mOnItemClickListener;

    public ContactAdapter(Context context, OnRecycViewItemClickListener listener) {
        mContext = context;
        mOnItemClickListener = listener;
    }

    /**
     * Replaces the reference only and does not notify, so the caller has to trigger a refresh
     * after setting a new list.
     */
    public void setmList(List<ContactBean.DatasBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.contact_recyclerview_item, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the position stored by the latest bind of this view; the list is
                // read at tap time, so it is whatever list setmList last set.
                int position = (int) v.getTag();
                Intent intent = new Intent(mContext, ContactDetailActivity.class);
                intent.putExtra("data", mList.get(position));
                // Navigation happens whether or not a listener was given; the listener is told
                // afterwards.
                mContext.startActivity(intent);
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onRecycViewItemClick(v, position);
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContactBean.DatasBean bean = mList.get(position);
        ShowImageUtil.showImageView(mContext, bean.getPicture(), holder.mImage, 50);
        holder.mName.setText(bean.getName());
        holder.mMotto.setText(bean.getMotto());
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The list is null until setmList is called, and null counts as no rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage;
        TextView mName;
        TextView mMotto;

        ViewHolder(View itemView) {
            super(itemView);
            mImage = (ImageView) itemView.findViewById(R.id.contact_item_image);
            mName = (TextView) itemView.findViewById(R.id.contact_item_name);
            mMotto = (TextView) itemView.findViewById(R.id.contact_item_motto);
        }
    }
}
