/*
 * Shows a list of InfoMationBean items in a RecyclerView, one row each with an image, title,
 * publish time, publisher, the counts from getViewNum and getFamousNum, and a label chosen from
 * the business code. onCreateViewHolder inflates a row with one click listener that reports the
 * position stored in the row's tag. onBindViewHolder fills the row and writes that tag. The list
 * is held by reference, returned by getmList and replaced by setmList.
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
import com.symetor.activity.pub.bean.InfoMationBean;
import com.symetor.util.DateUtil;
import com.symetor.util.PublicUtil;
import com.symetor.util.ShowImageUtil;

import java.util.List;

public class InfoAllmationAdapter extends RecyclerView.Adapter<InfoAllmationAdapter.ViewHolder> {

    private Context mContext;
    /**
     * May be null, in which case getItemCount reports zero rows and onBindViewHolder never indexes
     * into it.
     */
    private List<InfoMationBean> mList;
    private OnRecycViewItemClickListener mRecycViewItemClickListener;

    public InfoAllmationAdapter(Context mContext, List<InfoMationBean> mList, OnRecycViewItemClickListener mRecycViewItemClickListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mRecycViewItemClickListener = mRecycViewItemClickListener;
    }

    /**
     * Returns the held list itself, so edits made through it change what the adapter shows once a
     * notify method is called.
     */
    public List<InfoMationBean> getmList() {
        return mList;
    }

    /**
     * Swaps the reference without notifying the RecyclerView, so the caller must trigger the
     * refresh.
     */
    public void setmList(List<InfoMationBean> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.nota_info_recyclerview_item, parent,
                false);
        // Attached once per created view, and it relies on onBindViewHolder having stored the
        // current position as the tag, which the cast unboxes.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRecycViewItemClickListener != null)
                    mRecycViewItemClickListener.onRecycViewItemClick(v, (int) v.getTag());
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InfoMationBean mInfoMationBean = mList.get(position);
        holder.notaInfoTitle.setText(mInfoMationBean.getTitle());
        ShowImageUtil.showImageView(mContext, mInfoMationBean.getHeadImage(),
                holder.notaInfoImage, 104);
        // An empty publish time is replaced by "0" so Long.parseLong does not throw on it. Any
        // other value must be a decimal long such as "123", since a null or non-numeric string
        // throws NumberFormatException. The parsed value goes to DateUtil together with the
        // yyyy/MM/dd pattern.
        holder.notaInfoTime.setText("发布时间：" + DateUtil.StringToDateFormat(Long.parseLong("".equals(mInfoMationBean.getPublishTime()) ? "0" : mInfoMationBean.getPublishTime()), "yyyy/MM/dd"));
        holder.notaInfoPublisher.setText("发布者：" + mInfoMationBean.getPublicPersonName());
        holder.notaInfoSee.setText(" " + PublicUtil.getNumString(mInfoMationBean.getViewNum()));
        holder.notaInfoZan.setText(" " + PublicUtil.getNumString(mInfoMationBean.getFamousNum()));
        // Rewritten on every bind because holders are reused at new positions, and the click
        // listener reports this value.
        holder.itemView.setTag(position);
        // The default branch clears the mark text, so a recycled row with an unknown code does
        // not keep the previous row's label; a null code throws. jiceng and lvshi map to the
        // same label.
        switch (mInfoMationBean.getBusinessCode()) {
            case "tiaojie":
                holder.notaInfoMark.setText("调解资讯");
                break;
            case "gongzheng":
                holder.notaInfoMark.setText("公证资讯");
                break;
            case "jianding":
                holder.notaInfoMark.setText("鉴定动态");
                break;
            case "zhiyuanzhe":
                holder.notaInfoMark.setText("志愿者资讯");
                break;
            // Unlike the other cases, this one matches the digit string "4" rather than a word
            // code.
            case "4":
                holder.notaInfoMark.setText("法宣资讯");
                break;
            case "zhiyuandian":
                holder.notaInfoMark.setText("志愿点资讯");
                break;
            case "jiceng":
                holder.notaInfoMark.setText("法律资讯");
                break;
            case "lvshi":
                holder.notaInfoMark.setText("法律资讯");
                break;
            default:
                holder.notaInfoMark.setText("");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Static, so holders keep no reference to the adapter. ButterKnife.bind fills the annotated
     * fields through InfoAllmationAdapter$ViewHolder_ViewBinding, which throws if an id is
     * missing.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nota_info_image)
        ImageView notaInfoImage;
        @BindView(R.id.nota_info_mark)
        TextView notaInfoMark;
        @BindView(R.id.nota_info_title)
        TextView notaInfoTitle;
        @BindView(R.id.nota_info_publisher)
        TextView notaInfoPublisher;
        @BindView(R.id.nota_info_time)
        TextView notaInfoTime;
        @BindView(R.id.nota_info_see)
        TextView notaInfoSee;
        @BindView(R.id.nota_info_zan)
        TextView notaInfoZan;
        /**
         * Bound but never changed by onBindViewHolder.
         */
        @BindView(R.id.nota_info_divider)
        View notaInfoDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
