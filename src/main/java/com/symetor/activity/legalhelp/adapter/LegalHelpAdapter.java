/*
 * Shows a list of LegalHelpHomeBean entries as rows with name, service phone and address, and
 * reports row taps to a listener together with the row's position. onBindViewHolder stores each
 * row's position as the item view's tag. The click listener set in onCreateViewHolder reads that
 * tag back, so a tap reports the position of the entry last bound to that view.
 */
package com.symetor.activity.legalhelp.adapter;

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
import com.symetor.activity.legalhelp.bean.LegalHelpHomeBean;

import java.util.List;

public class LegalHelpAdapter extends RecyclerView.Adapter<LegalHelpAdapter.ViewHolder> {

    private Context mContext;
    private List<LegalHelpHomeBean> mList;
    private OnRecycViewItemClickListener mItemClickListener;

    public LegalHelpAdapter(Context context, List<LegalHelpHomeBean> list, OnRecycViewItemClickListener listener) {
        mContext = context;
        mList = list;
        mItemClickListener = listener;
    }

    /**
     * Only swaps the list reference; the shown rows change only after a notify call on this
     * adapter.
     */
    public void setList(List<LegalHelpHomeBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView adds the row itself while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.legal_help_recyclerview_item, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps are ignored.
                if (mItemClickListener != null) {
                    // The tag is the Integer stored in onBindViewHolder; for example, a view last
                    // bound at position 2 reports 2.
                    mItemClickListener.onRecycViewItemClick(v, (Integer) v.getTag());
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LegalHelpHomeBean bean = mList.get(position);
        holder.mTitle.setText(bean.getName());
        holder.mPhone.setText(bean.getServicePhone());
        holder.mAddress.setText(bean.getAddress());
        // Stored on every bind because recycled views move between positions.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The count follows whichever list setList or the constructor last stored.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.legal_help_image)
        ImageView mImage;
        @BindView(R.id.legal_help_title)
        TextView mTitle;
        @BindView(R.id.legal_help_consult)
        TextView mConsult;
        @BindView(R.id.legal_help_phone)
        TextView mPhone;
        @BindView(R.id.legal_help_address)
        TextView mAddress;
        @BindView(R.id.legal_help_divider)
        View mDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through LegalHelpAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
