/*
 * Shows a mixed list of legal-content items in a RecyclerView using two row layouts.
 * getItemViewType picks layout one (ViewHolder) or layout two (ViewHolder1) from each item's
 * content type, which may be a Chinese label or a numeric code. onBindViewHolder then sends the
 * item to one fill method per content type, and that method casts the holder to the class it
 * expects. Rows are recycled, so each fill method sets the visibility and tag style it relies on,
 * and ViewHolder1 keeps the eye icon so rows changed by setViewDB can be restored. Clicks reach
 * the listener with the row position stored in the view's tag during binding.
 */
package com.symetor.activity.law.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.bean.PublicReaderBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.util.DateUtil;
import com.symetor.util.PublicUtil;
import com.symetor.util.ShowImageUtil;

import java.util.List;

public class LawHomeLatestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Used to inflate rows, resolve colors and load images.
     */
    private Context mContext;

    private List<PublicReaderBean> mList;
    /**
     * Receives every row click. It is called without a null check, so with a null listener any
     * click throws.
     */
    private OnRecycViewItemClickListener mOnItemClickListener;

    /**
     * Leaves the list null, so the adapter reports zero items until setmList is called.
     */
    public LawHomeLatestAdapter(Context context, OnRecycViewItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mOnItemClickListener = onItemClickListener;
    }

    public LawHomeLatestAdapter(Context context, OnRecycViewItemClickListener onItemClickListener, List<PublicReaderBean> mList) {
        this.mContext = context;
        this.mOnItemClickListener = onItemClickListener;
        this.mList = mList;
    }

    /**
     * Only swaps the reference. The RecyclerView shows the change after the caller invokes a
     * notify method such as notifyDataSetChanged.
     */
    public void setmList(List<PublicReaderBean> mList) {
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mViewHolder = null;
        // getItemViewType returns 1 for type-two content. Every other value, including its default
        // 0, gets the type-one layout.
        if (viewType == 1) {
            View viewTwo = LayoutInflater.from(mContext).inflate(R.layout.law_home_latest_item_type_two, null);
            // The adapter handles clicks on the whole row. onClick reads the position from the tag
            // set in onBindViewHolder.
            viewTwo.setOnClickListener(this);
            mViewHolder = new ViewHolder1(viewTwo);
        } else {
            View viewOne = LayoutInflater.from(mContext).inflate(R.layout.law_home_latest_item_type_one, null);
            viewOne.setOnClickListener(this);
            mViewHolder = new ViewHolder(viewOne);
        }
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // getContentType must not return null here, or the first equals call throws.
        PublicReaderBean mConsultingBean = mList.get(i);
        // Each branch accepts a label or its numeric code. The chosen method casts the holder, so
        // it must agree with getItemViewType: "0", "3", "5" and unmatched types use ViewHolder,
        // while "1", "2", "6" and "7" use ViewHolder1. A content type added to one place but not
        // the other makes the cast throw ClassCastException.
        if (mConsultingBean.getContentType().equals("法制资讯") || mConsultingBean.getContentType().equals("0")) {
            setViewFZZX(holder, mConsultingBean);
        } else if (mConsultingBean.getContentType().equals("以案释法") || mConsultingBean.getContentType().equals("1")) {
            setViewYASF(holder, mConsultingBean);
        } else if (mConsultingBean.getContentType().equals("法制微电影") || mConsultingBean.getContentType().equals("法制节目") || mConsultingBean.getContentType().equals("3") || mConsultingBean.getContentType().equals("5")) {
            setViewFZJMOrFZWDY(holder, mConsultingBean);
        } else if (mConsultingBean.getContentType().equals("法制广播") || mConsultingBean.getContentType().equals("6")) {
            setViewYAGB(holder, mConsultingBean);
        } else if (mConsultingBean.getContentType().equals("公共读本") || mConsultingBean.getContentType().equals("法律法规") || mConsultingBean.getContentType().equals("2") || mConsultingBean.getContentType().equals("7")) {
            setViewDB(holder, mConsultingBean);
        } else {
            // Any other content type, including an unknown one, is shown as an activity row on
            // ViewHolder, matching getItemViewType's default of 0.
            setViewFZHD(holder, mConsultingBean);
        }

        // The tag is set on every bind because a recycled row moves to new positions, and onClick
        // reports this value.
        holder.itemView.setTag(i);
    }

    /**
     * The trample count and status icon are hidden here because setViewFZJMOrFZWDY or setViewFZHD
     * may have shown them on a recycled holder.
     */
    public void setViewFZZX(RecyclerView.ViewHolder mHolder, PublicReaderBean mConsultingBean) {
        ViewHolder mViewHolder = (ViewHolder) mHolder;
        mViewHolder.itemLawHomeOneTrample.setVisibility(View.GONE);
        mViewHolder.item_law_home_one_hdicon.setVisibility(View.GONE);
        mViewHolder.itemLawHomeOneType.setBackgroundResource(R.drawable.shape_fzzx_2d68ec);
        mViewHolder.itemLawHomeOneType.setTextColor(mContext.getResources().getColor(R.color.text_fzzx_color));
        mViewHolder.itemLawHomeOneType.setText("法治资讯");
        mViewHolder.itemLawHomeOneTitle.setText(mConsultingBean.getTitle());
        mViewHolder.itemLawHomeOnePublisher.setText(mConsultingBean.getPublicPersonName());
        String time = mConsultingBean.getPublishTime();
        // An empty or null publish time becomes 0 before formatting. A non-numeric one makes
        // parseLong throw NumberFormatException.
        long mtime = TextUtils.isEmpty(time) ? 0 : Long.parseLong(time);
        mViewHolder.itemLawHomeOneDate.setText(DateUtil.StringToDateFormat(mtime, "yyyy/MM/dd"));

        mViewHolder.itemLawHomeOneSee.setText(" " + PublicUtil.getNumString(mConsultingBean.getViewNum()));
        mViewHolder.itemLawHomeOneZan.setText(" " + PublicUtil.getNumString(mConsultingBean.getFamousNum()));
        // The head image is preferred, and the propaganda image is used only when it is null, so
        // an empty-string head image is still passed on.
        ShowImageUtil.showImageView(mContext, mConsultingBean.getHeadImage() == null ? mConsultingBean.getPropagandasImage() : mConsultingBean.getHeadImage(), mViewHolder.itemLawHomeOneFront, 84);
    }

    /**
     * Fills a type-two row. It restores the visibility and drawables that setViewDB changes on a
     * reused ViewHolder1.
     */
    public void setViewYASF(RecyclerView.ViewHolder mHolder, PublicReaderBean mConsultingBean) {
        ViewHolder1 mViewHolder = (ViewHolder1) mHolder;
        // Without this, a holder last filled by setViewDB would keep its publisher, like and
        // trample fields hidden and its see field without the icon.
        mViewHolder.restoreDbChanges();
        mViewHolder.itemLawHomeTwoType.setBackgroundResource(R.drawable.shape_yasf_e76c47);
        mViewHolder.itemLawHomeTwoType.setTextColor(mContext.getResources().getColor(R.color.text_yasf_color));
        mViewHolder.itemLawHomeTwoType.setText("以案释法");
        mViewHolder.itemLawHomeTwoTitle.setText(mConsultingBean.getTitle());
        mViewHolder.itemLawHomeTwoPublisher.setText(mConsultingBean.getPublicPersonName());
        String time = mConsultingBean.getPublishTime();
        long mtime = TextUtils.isEmpty(time) ? 0 : Long.parseLong(time);
        mViewHolder.itemLawHomeTwoDate.setText(DateUtil.StringToDateFormat(mtime, "yyyy/MM/dd"));
        mViewHolder.itemLawHomeTwoSee.setText(" " + PublicUtil.getNumString(mConsultingBean.getViewNum()));
        mViewHolder.itemLawHomeTwoZan.setText(" " + PublicUtil.getNumString(mConsultingBean.getFamousNum()));
        mViewHolder.itemLawHomeTwoTrample.setText(" " + PublicUtil.getNumString(mConsultingBean.getTreadsNum()));
    }


    /**
     * Reads the publisher and counts from getPublishPersonName, getViewCount and getFamousCount,
     * not from the getters the other fill methods use.
     */
    public void setViewFZHD(RecyclerView.ViewHolder mHolder, PublicReaderBean mConsultingBean) {
        ViewHolder mViewHolder = (ViewHolder) mHolder;
        mViewHolder.itemLawHomeOneTrample.setVisibility(View.GONE);
        // The icon is shown on every activity row. With no start time it gets a null drawable
        // below, so a recycled row does not keep an old status image.
        mViewHolder.item_law_home_one_hdicon.setVisibility(View.VISIBLE);
        mViewHolder.itemLawHomeOneType.setBackgroundResource(R.drawable.shape_fzhd_7a4c92);
        mViewHolder.itemLawHomeOneType.setTextColor(mContext.getResources().getColor(R.color.text_fzhb_color));
        mViewHolder.itemLawHomeOneType.setText("法治活动");
        mViewHolder.itemLawHomeOneTitle.setText(mConsultingBean.getTitle());
        mViewHolder.itemLawHomeOnePublisher.setText(mConsultingBean.getPublishPersonName());
        long now = System.currentTimeMillis();//当前时间
        // The end time is parsed only when it is set; with a start and no end, a started item
        // shows the start icon. Example: now is before
        // start, so the icon is before_start; now is after end, so it is end; otherwise it is
        // start.
        if (!TextUtils.isEmpty(mConsultingBean.getStartTime())) {
            // Start and end are compared with System.currentTimeMillis, so they must be epoch
            // milliseconds written as decimal strings. parseLong throws on anything else.
            if (now < Long.parseLong(mConsultingBean.getStartTime())) {
                mViewHolder.item_law_home_one_hdicon.setImageResource(R.drawable.before_start);
            } else if (!TextUtils.isEmpty(mConsultingBean.getEndTime()) && now > Long.parseLong(mConsultingBean.getEndTime())) {
                mViewHolder.item_law_home_one_hdicon.setImageResource(R.drawable.end);
            } else {
                mViewHolder.item_law_home_one_hdicon.setImageResource(R.drawable.start);
            }
        } else {
            mViewHolder.item_law_home_one_hdicon.setImageDrawable(null);
        }
        String startTime = mConsultingBean.getStartTime();
        String endTime = mConsultingBean.getEndTime();
        // With either time missing, the date text is cleared, so a recycled row does not keep its
        // previous text.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            long staratTimes = startTime == "" ? 0 : Long.parseLong(startTime);
            long endTimes = endTime == "" ? 0 : Long.parseLong(endTime);
            // When both times are set, the text is the start date and the end date, each formatted
            // yyyy/MM/dd, joined by three dashes.
            mViewHolder.itemLawHomeOneDate.setText(DateUtil.StringToDateFormat(staratTimes, "yyyy/MM/dd") + "---" + DateUtil.StringToDateFormat(endTimes, "yyyy/MM/dd"));
        } else {
            mViewHolder.itemLawHomeOneDate.setText("");
        }

        // The leading space is kept in the text before the formatted count, as in the other fill
        // methods.
        mViewHolder.itemLawHomeOneSee.setText(" " + PublicUtil.getNumString(mConsultingBean.getViewCount()));
        mViewHolder.itemLawHomeOneZan.setText(" " + PublicUtil.getNumString(mConsultingBean.getFamousCount()));
        // The same image fallback as in setViewFZZX applies: the propaganda image is used only
        // when the head image is null.
        ShowImageUtil.showImageView(mContext, mConsultingBean.getHeadImage() == null ? mConsultingBean.getPropagandasImage() : mConsultingBean.getHeadImage(), mViewHolder.itemLawHomeOneFront, 84);
    }

    /**
     * Fills a type-two row for reader and law items by reusing its fields. The date field shows
     * the publisher name and the see field shows the publish date, while the publisher, like and
     * trample fields are hidden.
     */
    public void setViewDB(RecyclerView.ViewHolder mHolder, PublicReaderBean mConsultingBean) {
        ViewHolder1 mViewHolder = (ViewHolder1) mHolder;
        mViewHolder.itemLawHomeTwoTrample.setVisibility(View.GONE);
        mViewHolder.itemLawHomeTwoZan.setVisibility(View.GONE);
        mViewHolder.itemLawHomeTwoSee.setVisibility(View.VISIBLE);
        // A publicBook value of 0 gives the first label and any other value the second, and both
        // share one style. The law label and "7" get their own label and style.
        if (mConsultingBean.getContentType().equals("公共读本") || mConsultingBean.getContentType().equals("2")) {
            if (mConsultingBean.getPublicBook() == 0) {
                mViewHolder.itemLawHomeTwoType.setText("公共必修");
            } else {
                mViewHolder.itemLawHomeTwoType.setText("法治读本");
            }
            mViewHolder.itemLawHomeTwoType.setBackgroundResource(R.drawable.shape_ggdb_c7000b);
            mViewHolder.itemLawHomeTwoType.setTextColor(mContext.getResources().getColor(R.color.text_ggdb_color));
        } else {
            mViewHolder.itemLawHomeTwoType.setText("法律法规");
            mViewHolder.itemLawHomeTwoType.setBackgroundResource(R.drawable.shape_flfg_e3a004);
            mViewHolder.itemLawHomeTwoType.setTextColor(mContext.getResources().getColor(R.color.text_flfg_color));
        }
        mViewHolder.itemLawHomeTwoTitle.setText(mConsultingBean.getTitle());
        mViewHolder.itemLawHomeTwoPublisher.setVisibility(View.GONE);
        // The publisher name goes into the date field because the publisher field is hidden just
        // above.
        mViewHolder.itemLawHomeTwoDate.setText(mConsultingBean.getPublicPersonName());
        String time = mConsultingBean.getPublishTime();
        long mtime = TextUtils.isEmpty(time) ? 0 : Long.parseLong(time);
        mViewHolder.itemLawHomeTwoSee.setText(DateUtil.StringToDateFormat(mtime, "yyyy/MM/dd"));
        // Clears the eye icon so the field reads as a plain date. The other type-two fill methods
        // restore it when the holder is reused.
        mViewHolder.itemLawHomeTwoSee.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Serves both film and program items on the type-one layout. It shows the trample count and
     * hides the status icon, undoing what setViewFZZX or setViewFZHD left on a recycled holder.
     */
    public void setViewFZJMOrFZWDY(RecyclerView.ViewHolder mHolder, PublicReaderBean mConsultingBean) {
        ViewHolder mViewHolder = (ViewHolder) mHolder;
        mViewHolder.itemLawHomeOneTrample.setVisibility(View.VISIBLE);
        mViewHolder.item_law_home_one_hdicon.setVisibility(View.GONE);
        // "3" and the film label pick the film style. Everything else that reaches here ("5" or
        // the program label) gets the program style.
        if (mConsultingBean.getContentType().equals("法制微电影") || mConsultingBean.getContentType().equals("3")) {
            mViewHolder.itemLawHomeOneType.setText("法治电影");
            mViewHolder.itemLawHomeOneType.setBackgroundResource(R.drawable.shape_fzdy_b8da2e);
            mViewHolder.itemLawHomeOneType.setTextColor(mContext.getResources().getColor(R.color.text_fzdy_color));
        } else {
            mViewHolder.itemLawHomeOneType.setText("法治节目");
            mViewHolder.itemLawHomeOneType.setBackgroundResource(R.drawable.shape_fzjm_33cccc);
            mViewHolder.itemLawHomeOneType.setTextColor(mContext.getResources().getColor(R.color.text_fzjm_color));
        }
        mViewHolder.itemLawHomeOneTitle.setText(mConsultingBean.getTitle());
        mViewHolder.itemLawHomeOnePublisher.setText(mConsultingBean.getPublicPersonName());
        String time = mConsultingBean.getPublishTime();
        long mtime = TextUtils.isEmpty(time) ? 0 : Long.parseLong(time);
        mViewHolder.itemLawHomeOneDate.setText(DateUtil.StringToDateFormat(mtime, "yyyy/MM/dd"));
        mViewHolder.itemLawHomeOneSee.setText(" " + PublicUtil.getNumString(mConsultingBean.getViewNum()));
        mViewHolder.itemLawHomeOneZan.setText(" " + PublicUtil.getNumString(mConsultingBean.getFamousNum()));
        mViewHolder.itemLawHomeOneTrample.setText(" " + PublicUtil.getNumString(mConsultingBean.getTreadsNum()));
        ShowImageUtil.showImageView(mContext, mConsultingBean.getHeadImage() == null ? mConsultingBean.getPropagandasImage() : mConsultingBean.getHeadImage(), mViewHolder.itemLawHomeOneFront, 84);
    }

    /**
     * Fills a broadcast row on the type-two layout with the same tag background and color as the
     * reader items in setViewDB, after restoring the fields setViewDB hides.
     */
    public void setViewYAGB(RecyclerView.ViewHolder mHolder, PublicReaderBean mConsultingBean) {
        ViewHolder1 mViewHolder = (ViewHolder1) mHolder;
        mViewHolder.restoreDbChanges();
        mViewHolder.itemLawHomeTwoType.setBackgroundResource(R.drawable.shape_ggdb_c7000b);
        mViewHolder.itemLawHomeTwoType.setTextColor(mContext.getResources().getColor(R.color.text_ggdb_color));
        mViewHolder.itemLawHomeTwoType.setText("法治广播");
        mViewHolder.itemLawHomeTwoPublisher.setText(mConsultingBean.getPublicPersonName());
        mViewHolder.itemLawHomeTwoTitle.setText(mConsultingBean.getTitle());
        String time = mConsultingBean.getPublishTime();
        long mtime = TextUtils.isEmpty(time) ? 0 : Long.parseLong(time);
        mViewHolder.itemLawHomeTwoDate.setText(DateUtil.StringToDateFormat(mtime, "yyyy/MM/dd"));
        mViewHolder.itemLawHomeTwoSee.setText(" " + PublicUtil.getNumString(mConsultingBean.getViewNum()));
        mViewHolder.itemLawHomeTwoZan.setText(" " + PublicUtil.getNumString(mConsultingBean.getFamousNum()));
        mViewHolder.itemLawHomeTwoTrample.setText(" " + PublicUtil.getNumString(mConsultingBean.getTreadsNum()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView asks for no view types or bindings
        // before a list is set.
        int mCount = 0;
        if (mList == null) {
            mCount = 0;
        } else {
            mCount = mList.size();
        }
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView asks only for positions below getItemCount, so mList is non-null here.
        PublicReaderBean mPublicReaderBean = mList.get(position);
        int type = 0;//默认view type
        // These three labels give 0, the same as the default. The codes "0", "3", "5" and any
        // unknown type also end at 0, while the four labels and codes below give 1.
        if (mPublicReaderBean.getContentType().equals("法制资讯") || mPublicReaderBean.getContentType().equals("法制微电影") || mPublicReaderBean.getContentType().equals("法制节目")) {
            type = 0;
        } else if (mPublicReaderBean.getContentType().equals("以案释法") || mPublicReaderBean.getContentType().equals("法制广播") || mPublicReaderBean.getContentType().equals("法律法规") || mPublicReaderBean.getContentType().equals("公共读本")
                || mPublicReaderBean.getContentType().equals("1") || mPublicReaderBean.getContentType().equals("2") || mPublicReaderBean.getContentType().equals("6") || mPublicReaderBean.getContentType().equals("7")) {
            type = 1;
        }
        return type;
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer stored in onBindViewHolder, unboxed here. A row whose tag was
        // never set would be null and throw.
        mOnItemClickListener.onRecycViewItemClick(v, (int) v.getTag());
    }

    /**
     * Holds the type-one row views. ButterKnife fills the annotated fields from the row view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_law_home_one_front)
        ImageView itemLawHomeOneFront;
        @BindView(R.id.item_law_home_one_type)
        TextView itemLawHomeOneType;
        @BindView(R.id.item_law_home_one_title)
        TextView itemLawHomeOneTitle;
        @BindView(R.id.item_law_home_one_publisher)
        TextView itemLawHomeOnePublisher;
        @BindView(R.id.item_law_home_one_date)
        TextView itemLawHomeOneDate;
        @BindView(R.id.item_law_home_one_see)
        TextView itemLawHomeOneSee;
        @BindView(R.id.item_law_home_one_zan)
        TextView itemLawHomeOneZan;
        @BindView(R.id.item_law_home_one_trample)
        TextView itemLawHomeOneTrample;
        @BindView(R.id.item_law_home_one_hdicon)
        ImageView item_law_home_one_hdicon;

        ViewHolder(View view) {
            super(view);
            // Assigns every annotated field, so all nine ids must exist in the type-one layout.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the type-two row views and remembers the see field's original compound drawables.
     */
    static class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.item_law_home_two_front)
        ImageView itemLawHomeTwoFront;
        @BindView(R.id.item_law_home_two_type)
        TextView itemLawHomeTwoType;
        @BindView(R.id.item_law_home_two_title)
        TextView itemLawHomeTwoTitle;
        @BindView(R.id.item_law_home_two_publisher)
        TextView itemLawHomeTwoPublisher;
        @BindView(R.id.item_law_home_two_date)
        TextView itemLawHomeTwoDate;
        @BindView(R.id.item_law_home_two_see)
        TextView itemLawHomeTwoSee;
        @BindView(R.id.item_law_home_two_zan)
        TextView itemLawHomeTwoZan;
        @BindView(R.id.item_law_home_two_trample)
        TextView itemLawHomeTwoTrample;
        /**
         * Holds the left, top, right and bottom drawables, captured once at construction before
         * any setViewDB call can clear them.
         */
        Drawable[] seeDrawables;

        ViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // This must follow ButterKnife.bind, because itemLawHomeTwoSee is null until then.
            seeDrawables = itemLawHomeTwoSee.getCompoundDrawables();
        }

        /** Shows again what setViewDB hides or clears on this holder. */
        void restoreDbChanges() {
            // Only the fields setViewDB hides are reset. setViewDB itself makes the see field
            // visible, and nothing here hides it.
            itemLawHomeTwoPublisher.setVisibility(View.VISIBLE);
            itemLawHomeTwoZan.setVisibility(View.VISIBLE);
            itemLawHomeTwoTrample.setVisibility(View.VISIBLE);
            // setCompoundDrawables draws each drawable with its current bounds, so these must be
            // the same Drawable objects read from the layout, not new ones.
            itemLawHomeTwoSee.setCompoundDrawables(seeDrawables[0], seeDrawables[1], seeDrawables[2], seeDrawables[3]);
        }
    }

}
