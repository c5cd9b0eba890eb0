/*
 * Feeds a RecyclerView from a list of CollectionBean items, one row each with an image, title,
 * publisher, collect date and a coloured category tag chosen from the item's content type.
 * onCreateViewHolder inflates a row and attaches a single click listener. onBindViewHolder fills
 * the row and stores its position in the row view's tag, and the click listener reads that tag
 * back to tell the caller's OnRecycViewItemClickListener which position was tapped. The list is
 * held by reference and replaced through setList.
 */
package com.symetor.activity.pub.adatper;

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
import com.symetor.activity.pub.bean.CollectionBean;
import com.symetor.util.ShowImageUtil;

import java.util.List;

/**
 * 收藏列表数据适配器
 */

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Rows follow this list's order, and getItemCount reads its size, so it has to be non-null
     * whenever the RecyclerView asks for the count.
     */
    private List<CollectionBean> mList;
    /**
     * May be null, in which case taps are ignored.
     */
    private OnRecycViewItemClickListener mItemClickListener;

    public CollectionAdapter(Context context, List<CollectionBean> list,
                             OnRecycViewItemClickListener itemClickListener) {
        this.mContext = context;
        this.mList = list;
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Only swaps the reference and notifies nothing, so the caller has to call one of the
     * adapter's notify methods for the rows to redraw.
     */
    public void setList(List<CollectionBean> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.collection_recylcerview_item, parent,
                false);
        // The listener is attached once per created view rather than per bind, and it depends on
        // onBindViewHolder having stored the current position as the tag; the cast unboxes that
        // Integer.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null)
                    mItemClickListener.onRecycViewItemClick(v, (int) v.getTag());
            }
        });
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CollectionBean bean = mList.get(position);
        ShowImageUtil.showImageView(mContext, bean.getHeadImage(),
                holder.mCollectImage, 104);
        holder.mCollectTitle.setText(bean.getTitle());
        holder.mCollectPublisher.setText("发布者：" + bean.getPublicPersonName());
        holder.mCollectTime.setText("收藏时间：" + bean.getCollectDate());

        // Codes "0" through "7" each set the tag's text, text colour and background together, and
        // several codes share a style; for example "1" and "5" both use text_yasf_color with
        // shape_yasf_e76c47. getContentType must not return null, because switching on a null
        // String throws NullPointerException.
        switch (bean.getContentType()) {
            case "0":
                holder.mCollectMark.setText("法治资讯");
                holder.mCollectMark.setTextColor(mContext.getResources().getColor(R.color.text_fzzx_color));
                holder.mCollectMark.setBackgroundResource(R.drawable.shape_fzzx_2d68ec);
                break;
            case "1":
                holder.mCollectMark.setText("以案释法");
                holder.mCollectMark.setTextColor(mContext.getResources().getColor(R.color.text_yasf_color));
                holder.mCollectMark.setBackgroundResource(R.drawable.shape_yasf_e76c47);
                break;
            case "2":
                holder.mCollectMark.setText("公共读本");
                holder.mCollectMark.setTextColor(mContext.getResources().getColor(R.color.text_ggdb_color));
                holder.mCollectMark.setBackgroundResource(R.drawable.shape_ggdb_c7000b);
                break;
            case "3":
                holder.mCollectMark.setText("微电影");
                holder.mCollectMark.setTextColor(mContext.getResources().getColor(R.color.text_fzdy_color));
                holder.mCollectMark.setBackgroundResource(R.drawable.shape_fzdy_b8da2e);
                break;
            case "4":
                holder.mCollectMark.setText("法治活动");
                holder.mCollectMark.setTextColor(mContext.getResources().getColor(R.color.text_fzdy_color));
                holder.mCollectMark.setBackgroundResource(R.drawable.shape_fzdy_b8da2e);
                break;
            case "5":
                holder.mCollectMark.setText("法治节目");
                holder.mCollectMark.setTextColor(mContext.getResources().getColor(R.color.text_yasf_color));
                holder.mCollectMark.setBackgroundResource(R.drawable.shape_yasf_e76c47);
                break;
            case "6":
                holder.mCollectMark.setText("法治广播");
                holder.mCollectMark.setTextColor(mContext.getResources().getColor(R.color.text_ggdb_color));
                holder.mCollectMark.setBackgroundResource(R.drawable.shape_ggdb_c7000b);
                break;
            case "7":
                holder.mCollectMark.setText("法律法规");
                holder.mCollectMark.setTextColor(mContext.getResources().getColor(R.color.text_flfg_color));
                holder.mCollectMark.setBackgroundResource(R.drawable.shape_flfg_e3a004);
                break;
            // Any other code blanks the text but still resets colour and background, so a recycled
            // row does not keep the previous row's tag.
            default:
                holder.mCollectMark.setText("");
                holder.mCollectMark.setTextColor(mContext.getResources().getColor(R.color.text_flfg_color));
                holder.mCollectMark.setBackgroundResource(R.drawable.shape_flfg_e3a004);
                break;
        }
        // Rewritten on every bind because holders are reused at new positions, and the click
        // listener set in onCreateViewHolder reports this value.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the row's child views. ButterKnife.bind fills the annotated fields through
     * CollectionAdapter$ViewHolder_ViewBinding, which throws if an id is missing from the layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.collect_image)
        ImageView mCollectImage;
        @BindView(R.id.collect_mark)
        TextView mCollectMark;
        @BindView(R.id.collect_title)
        TextView mCollectTitle;
        @BindView(R.id.collect_publisher)
        TextView mCollectPublisher;
        @BindView(R.id.collect_time)
        TextView mCollectTime;
        /**
         * Bound but never changed by onBindViewHolder.
         */
        @BindView(R.id.collect_divider)
        View mCollectDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
