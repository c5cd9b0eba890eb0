/*
 * Shows items as single-TextView rows whose selected state and colour are set per item, and it
 * accepts two item kinds. A ChildCategories item is marked selected when its code is in the list
 * given to setSelectedList, and a ThirdResult item when its evaluate value is "0". Taps reach the
 * listener from setItemClickListener with the position read from the row view's tag, which
 * onBindViewHolder writes on each bind.
 */
package com.symetor.activity.pub.adatper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.pub.bean.EvaluateContentBean;
import com.symetor.activity.pub.bean.EvaluateDetailBean;

import java.util.List;

public class EvaluateMultiAdapter<T> extends RecyclerView.Adapter<EvaluateMultiAdapter<T>.ViewHolder> {

    private Context mContext;
    private List<T> mList;
    /**
     * Codes of the selected ChildCategories items. While this is null, those rows keep whatever
     * selected state and colour they already had.
     */
    private List<String> mSelectedList;
    private OnRecycViewItemClickListener mItemClickListener;

    public EvaluateMultiAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    public void setSelectedList(List<String> selectedList) {
        mSelectedList = selectedList;
    }

    public void setItemClickListener(OnRecycViewItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void setList(List<T> list) {
        mList = list;
    }

    @Override
    public EvaluateMultiAdapter<T>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.evaluate_recycler_view_item, parent,
                false);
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
        String title = null;
        // An item of any other type falls through both branches, so its title stays null and its
        // selection styling is left unchanged.
        T t = mList.get(position);
        if (t instanceof EvaluateContentBean.SecondAssess.ChildCategories) {
            EvaluateContentBean.SecondAssess.ChildCategories temp = (EvaluateContentBean.SecondAssess.ChildCategories) t;
            title = temp.getName();
            String mid = temp.getCode();
            if (mSelectedList != null) {
                // contains compares with equals, so codes must match exactly; for example, a
                // selected list of ["12"] selects code "12" but not "012".
                if (mSelectedList.contains(mid)) {
                    holder.mTextView.setSelected(true);
                    holder.mTextView.setTextColor(mContext.getResources().getColor(R.color.text_white_color));
                } else {
                    holder.mTextView.setSelected(false);
                    holder.mTextView.setTextColor(mContext.getResources().getColor(R.color.text_333333_color));
                }
            }
        } else if (t instanceof EvaluateDetailBean.SecondResult.ThirdResult) {
            EvaluateDetailBean.SecondResult.ThirdResult dogBean = (EvaluateDetailBean.SecondResult.ThirdResult) t;
            title = dogBean.getEvaluateIndex();
            String eval = dogBean.getEvaluate();
            // Writing the literal first sends a null evaluate value to the unselected branch
            // instead of throwing.
            if ("0".equals(eval)) {
                holder.mTextView.setSelected(true);
                holder.mTextView.setTextColor(mContext.getResources().getColor(R.color.text_white_color));
            } else {
                holder.mTextView.setSelected(false);
                holder.mTextView.setTextColor(mContext.getResources().getColor(R.color.text_333333_color));
            }
        }

        holder.mTextView.setText(title);
        // Reset on every bind to 11 scaled pixels, the unit TextView.setTextSize(float) uses.
        holder.mTextView.setTextSize(11);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view)
        TextView mTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
