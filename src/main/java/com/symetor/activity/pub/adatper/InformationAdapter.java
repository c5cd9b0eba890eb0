/*
 * Shows a list of PublicReaderBean news items in a RecyclerView. Each row gets a title, head
 * image, formatted publish date, publisher, view and like counts, and a category label. The label
 * is chosen from the type string given once at construction, so every row carries the same label.
 * The click listener attached in onCreateViewHolder reads the row position from the item view's
 * tag, which onBindViewHolder writes on each bind. That position is then passed to the
 * OnRecycViewItemClickListener.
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

import com.bumptech.glide.Glide;
import com.symetor.activity.R;
import com.symetor.activity.law.bean.PublicReaderBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.util.DateUtil;
import com.symetor.util.PublicUtil;
import com.symetor.util.ShowImageUtil;

import java.util.List;

public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.ViewHolder>{

    private Context mContext;
    /**
     * Category key read by the switch in onBindViewHolder; it never changes after construction.
     */
    private String mType;
    private List<PublicReaderBean> mList;
    private OnRecycViewItemClickListener mOnItemClickListener;

    public InformationAdapter(Context context, String type, List<PublicReaderBean> list, OnRecycViewItemClickListener listener) {
        mContext = context;
        mType = type;
        mList = list;
        mOnItemClickListener = listener;
    }

    /**
     * Only replaces the list reference; the RecyclerView shows the new data after one of the
     * adapter's notify methods is called.
     */
    public void setList(List<PublicReaderBean> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.nota_info_recyclerview_item, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The tag is the Integer written at the end of onBindViewHolder, so the
                    // reported index is the position from this view's last bind rather than a live
                    // adapter position.
                    mOnItemClickListener.onRecycViewItemClick(v, (int) v.getTag());
                }
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InformationAdapter.ViewHolder holder, int position) {
        PublicReaderBean bean = mList.get(position);
        holder.mNotaInfoTitle.setText(bean.getTitle());
        Glide.with(mContext).load(bean.getHeadImage()).into(holder.mNotaInfoImage);
        // Only an exactly empty string skips parsing; any other value must parse as a long before
        // DateUtil formats it as year/month/day, or Long.parseLong throws NumberFormatException.
        if("".equals(bean.getPublishTime())){
            holder.mNotaInfoTime.setText("");
        } else {
            holder.mNotaInfoTime.setText(DateUtil.StringToDateFormat(Long.parseLong(bean.getPublishTime()), "yyyy/MM/dd"));
        }
        holder.mNotaInfoPublisher.setText(bean.getPublicPersonName());
        holder.mNotaInfoSee.setText(" " + PublicUtil.getNumString(bean.getViewNum()));
        holder.mNotaInfoZan.setText(" " + PublicUtil.getNumString(bean.getFamousNum()));

        // "jiceng" and "lvshi" fall through to the same label text. A key matching no case leaves
        // the label view with whatever text it already had.
        switch (mType) {
            case "gongzheng":
                holder.mNotaInfoMark.setText ("公证资讯");
                break;
            case "zhongcai":
                holder.mNotaInfoMark.setText ("仲裁资讯");
                break;
            case "jiceng":
            case "lvshi":
                holder.mNotaInfoMark.setText ("法律资讯");
                break;
            case "tiaojie":
                holder.mNotaInfoMark.setText ("调解资讯");
                break;
            case "4":
                holder.mNotaInfoMark.setText ("法宣资讯");
                break;
            case "zhiyuanzhe":
                holder.mNotaInfoMark.setText ("志愿者资讯");
                break;
            case "zhiyuandian":
                holder.mNotaInfoMark.setText ("志愿点资讯");
                break;
            case "jianding":
                holder.mNotaInfoMark.setText ("鉴定动态");
                break;
            default:
                break;
        }

        // Hides the divider under the last row only; the explicit VISIBLE branch is needed because
        // a recycled holder may have been the last row before.
        if (position == mList.size() - 1) {
            holder.mNotaInfoDivider.setVisibility(View.GONE);
        } else {
            holder.mNotaInfoDivider.setVisibility(View.VISIBLE);
        }

        ShowImageUtil.showImageView(mContext, bean.getHeadImage(), holder.mNotaInfoImage, 104);
        // Consumed by the click listener set in onCreateViewHolder.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // mList must be non-null, because this and onBindViewHolder call it directly.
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

        @BindView(R.id.nota_info_mark)
        TextView mNotaInfoMark;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
