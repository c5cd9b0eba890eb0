/*
 * Lists information rows from a list of strings, each row's title being one string and each tap
 * reporting the row's position to the listener. Only the title and divider are set per row; the
 * other bound views keep whatever the layout gives them. The last row hides its divider.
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

import java.util.ArrayList;
import java.util.List;

public class NotaInfoAdapter extends RecyclerView.Adapter<NotaInfoAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mList;
    private OnRecycViewItemClickListener mOnItemClickListener;

    /**
     * Keeps the caller's list itself, so items the caller adds show after the adapter is
     * refreshed.
     */
    public NotaInfoAdapter(Context context, List<String> list, OnRecycViewItemClickListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mOnItemClickListener = listener;
    }

    /**
     * This constructor starts with an empty list, so no rows are shown.
     */
    public NotaInfoAdapter(Context mContext, OnRecycViewItemClickListener mOnItemClickListener) {
        this.mContext = mContext;
        this.mList = new ArrayList<>();
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_ attributes on the row's root are not
        // applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.nota_info_recyclerview_item, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onRecycViewItemClick(v, (int) v.getTag());
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With three strings, only position 2 hides its divider; an empty list binds no rows at
        // all, since getItemCount is 0.
        if (position == mList.size() - 1) {
            holder.mNotaInfoDivider.setVisibility(View.GONE);
        } else {
            holder.mNotaInfoDivider.setVisibility(View.VISIBLE);
        }
        holder.mNotaInfoTitle.setText(mList.get(position));
        // The tag carries the position to the click listener set in onCreateViewHolder.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // No extra row here, unlike the other adapters: the item count equals the list size.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nota_info_image)
        ImageView mNotaInfoImage;
        @BindView(R.id.nota_info_title)
        TextView mNotaInfoTitle;
        @BindView(R.id.nota_info_time)
        TextView mNotaInfoTime;
        @BindView(R.id.nota_info_publisher)
        TextView mNotaInfoPublisher;
        @BindView(R.id.nota_info_see)
        TextView mNotaInfoSee;
        @BindView(R.id.nota_info_zan)
        TextView mNotaInfoZan;
        @BindView(R.id.nota_info_divider)
        View mNotaInfoDivider;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
