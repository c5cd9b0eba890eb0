/*
 * Shows a list of study tasks, each with a coloured type label, title, department, credits already
 * earned, credits still available, and a button to set the task aside. The constructor does not
 * take the list, so setmList must be called before the RecyclerView asks for the item count.
 * Whole-row taps go to the listener given at construction, and button taps go to the
 * RecycerViewOnListen set through its setter. Both report the position stored as a view tag during
 * onBindViewHolder.
 */
package com.symetor.activity.law.adapter;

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
import com.symetor.activity.law.bean.LoingLawHomeBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;

import java.util.List;

public class LawHomeNowMissionAdapter extends RecyclerView.Adapter<LawHomeNowMissionAdapter.ViewHolder> {


    private Context mContext;
    private List<LoingLawHomeBean.ListBean> mList;
    /**
     * Receives whole-row taps from the click listener built once per inflated row.
     */
    private OnRecycViewItemClickListener mOnRecycViewItemClickListener;
    /**
     * Must be set before any set-aside button is tapped, since that button's handler calls it
     * directly.
     */
    private RecycerViewOnListen mRecycerViewOnListen;
    /**
     * When true, the set-aside button is hidden on rows bound afterwards. Setting it does not
     * refresh rows already shown.
     */
    private boolean mFlag;

    public void setFlag(boolean flag) {
        this.mFlag = flag;
    }

    public List<LoingLawHomeBean.ListBean> getmList() {
        return mList;
    }

    /**
     * Replaces the list without notifying the RecyclerView; the caller must trigger the refresh.
     */
    public void setmList(List<LoingLawHomeBean.ListBean> mList) {
        this.mList = mList;
    }

    public RecycerViewOnListen getmRecycerViewOnListen() {
        return mRecycerViewOnListen;
    }

    public void setmRecycerViewOnListen(RecycerViewOnListen mRecycerViewOnListen) {
        this.mRecycerViewOnListen = mRecycerViewOnListen;
    }

    public LawHomeNowMissionAdapter(Context mContext, OnRecycViewItemClickListener onRecycViewItemClickListener) {
        this.mContext = mContext;
        this.mOnRecycViewItemClickListener = onRecycViewItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.law_home_new_mission_item, null);

        // Attached once when the row is inflated, so it reads the position from the row's tag
        // instead of capturing one. onBindViewHolder rewrites that tag on every bind, which keeps
        // it correct after recycling.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnRecycViewItemClickListener.onRecycViewItemClick(view, (int) view.getTag());
            }
        });
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LawHomeNowMissionAdapter.ViewHolder holder, int position) {

        LoingLawHomeBean.ListBean mListBean = mList.get(position);

        // Branches are tried in order, and each accepts either a string resource value or a
        // literal digit. The first match wins, and a type matching none falls through to the last
        // branch. Type "2" or its resource picks one of two labels by getPublicBook, with 0 giving
        // the first.
        if (mListBean.getContentType().equals(mContext.getString(R.string.law_ggdb_type)) || mListBean.getContentType().equals("2")) {
            if (mListBean.getPublicBook() == 0) {
                holder.itemLawHomeNewMissionType.setText("公共必修");
            } else {
                holder.itemLawHomeNewMissionType.setText("法治读本");
            }
            holder.itemLawHomeNewMissionType.setTextColor(mContext.getResources().getColor(R.color.text_ggdb_color));
            holder.itemLawHomeNewMissionType.setBackgroundResource(R.drawable.shape_fzgb_63d663);

        } else if (mListBean.getContentType().equals(mContext.getString(R.string.law_flfg_type)) || mListBean.getContentType().equals("7")) {
            holder.itemLawHomeNewMissionType.setText("法律法规");
            holder.itemLawHomeNewMissionType.setTextColor(mContext.getResources().getColor(R.color.text_flfg_color));
            holder.itemLawHomeNewMissionType.setBackgroundResource(R.drawable.shape_flfg_e3a004);

        } else if (mListBean.getContentType().equals(mContext.getString(R.string.law_fzgb_type)) || mListBean.getContentType().equals("6")) {
            holder.itemLawHomeNewMissionType.setText("法治广播");
            holder.itemLawHomeNewMissionType.setTextColor(mContext.getResources().getColor(R.color.text_fzgb_color));
            holder.itemLawHomeNewMissionType.setBackgroundResource(R.drawable.shape_fzgb_63d663);

        } else if (mListBean.getContentType().equals(mContext.getString(R.string.law_fzjm_type)) || mListBean.getContentType().equals("5")) {
            holder.itemLawHomeNewMissionType.setText("法治节目");
            holder.itemLawHomeNewMissionType.setTextColor(mContext.getResources().getColor(R.color.text_fzjm_color));
            holder.itemLawHomeNewMissionType.setBackgroundResource(R.drawable.shape_fzjm_33cccc);

        } else if (mListBean.getContentType().equals(mContext.getString(R.string.law_fzwdy_type)) || mListBean.getContentType().equals("3")) {
            holder.itemLawHomeNewMissionType.setText("法治电影");
            holder.itemLawHomeNewMissionType.setTextColor(mContext.getResources().getColor(R.color.text_fzdy_color));
            holder.itemLawHomeNewMissionType.setBackgroundResource(R.drawable.shape_fzdy_b8da2e);

        } else if (mListBean.getContentType().equals(mContext.getString(R.string.law_yasf_type)) || mListBean.getContentType().equals("1")) {
            holder.itemLawHomeNewMissionType.setText("以案释法");
            holder.itemLawHomeNewMissionType.setTextColor(mContext.getResources().getColor(R.color.text_yasf_color));
            holder.itemLawHomeNewMissionType.setBackgroundResource(R.drawable.shape_yasf_e76c47);

        } else if (mListBean.getContentType().equals(mContext.getString(R.string.law_fzzx_type)) || mListBean.getContentType().equals("0")) {
            holder.itemLawHomeNewMissionType.setText("法治资讯");
            holder.itemLawHomeNewMissionType.setTextColor(mContext.getResources().getColor(R.color.text_fzzx_color));
            holder.itemLawHomeNewMissionType.setBackgroundResource(R.drawable.shape_fzzx_2d68ec);
        } else {
            holder.itemLawHomeNewMissionType.setText("法治活动");
            holder.itemLawHomeNewMissionType.setTextColor(mContext.getResources().getColor(R.color.text_fzhb_color));
            holder.itemLawHomeNewMissionType.setBackgroundResource(R.drawable.shape_fzhd_7a4c92);
        }

        holder.itemLawHomeNewMissionTitle.setText(mListBean.getTitle());
        holder.itemLawHomeNewMissionIndestry.setText("部门行业:" + mListBean.getDepTypeName());
        holder.itemLawHomeNewMissionExistCredits.setText("已获得学分:" + mListBean.getStudyScore());
        // A negative remaining credit is shown as 0, so getCanScore of -3 displays 0 while 5
        // displays 5.
        holder.itemLawHomeNewMissionMoreCredits.setText("剩余可得学分:" + ((mListBean.getCanScore() < 0) ? 0 : mListBean.getCanScore()));

        // The position tag tells the button's listener which row it belongs to when the click is
        // reported.
        holder.itemLawHomeNewMissionNeglect.setTag(position);
        holder.itemLawHomeNewMissionNeglect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecycerViewOnListen.netlect(v, (int) v.getTag());
            }
        });
        // Both branches set visibility, so a recycled holder does not keep the state of its
        // previous row.
        if (mFlag) {
            holder.itemLawHomeNewMissionNeglect.setVisibility(View.GONE);
        } else {
            holder.itemLawHomeNewMissionNeglect.setVisibility(View.VISIBLE);
        }


        // Read back by the row click listener set in onCreateViewHolder.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        // Throws while mList is still unset, which is its state right after construction.
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_law_home_new_mission_front)
        ImageView itemLawHomeNewMissionFront;
        @BindView(R.id.item_law_home_new_mission_type)
        TextView itemLawHomeNewMissionType;
        @BindView(R.id.item_law_home_new_mission_title)
        TextView itemLawHomeNewMissionTitle;
        @BindView(R.id.item_law_home_new_mission_indestry)
        TextView itemLawHomeNewMissionIndestry;
        @BindView(R.id.item_law_home_new_mission_exist_credits)
        TextView itemLawHomeNewMissionExistCredits;
        @BindView(R.id.item_law_home_new_mission_more_credits)
        TextView itemLawHomeNewMissionMoreCredits;
        @BindView(R.id.item_law_home_new_mission_neglect)
        TextView itemLawHomeNewMissionNeglect;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for the set-aside button, given the tapped view and the row position read from its
     * tag.
     */
    public interface RecycerViewOnListen {
        public void netlect(View view, int position);
    }

}
