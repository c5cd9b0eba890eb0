/*
 * Shows a list of notary offices as buttons, one per NotaryOfficeBean plus a trailing button
 * labelled to see more offices. The Checked index marks which button is drawn selected, and a tap
 * reports the button's position to the supplied listener. Callers read and write Checked through
 * its getter and setter and must refresh the adapter themselves.
 */
package com.symetor.activity.notarization.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.notarization.bean.NotaryOfficeBean;

import java.util.List;

public class ChooseNotaryAdapter extends RecyclerView.Adapter<ChooseNotaryAdapter.ViewHolder> {

    private Context mContext;
    private List<NotaryOfficeBean> mList;

    /**
     * -1 matches no position, so no button starts selected; setChecked does not notify the
     * adapter.
     */
    private int Checked = -1;

    private OnRecycViewItemClickListener mOnItemClickListener;

    public int getChecked() {
        return Checked;
    }

    public void setChecked(int checked) {
        Checked = checked;
    }

    public ChooseNotaryAdapter(Context context, List<NotaryOfficeBean> list, OnRecycViewItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mList = list;
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setList(List<NotaryOfficeBean> list) {
        this.mList = list;
    }

    @Override
    public ChooseNotaryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.choose_notary_recyclerview_item, parent, false);
        ViewHolder mViewHolder = new ViewHolder(view);
        // The listener is set once per holder and reads the position from the button's tag, which
        // onBindViewHolder updates on every rebind.
        mViewHolder.mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onRecycViewItemClick(v, (Integer) v.getTag());
                }
            }
        });
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ChooseNotaryAdapter.ViewHolder holder, int position) {

        // Position mList.size() is the extra last row; with three offices, positions 0 to 2 show
        // names and position 3 shows the more button.
        if (position == mList.size()) {
            holder.mButton.setText("点击查看更多公证处");
        } else {
            holder.mButton.setText(mList.get(position).getName());
        }
        if (position == Checked) {
            holder.mButton.setSelected(true);
        } else {
            holder.mButton.setSelected(false);
        }
        holder.mButton.setTag(position);
    }

    @Override
    public int getItemCount() {
        // One more than the list size for the trailing button, so an empty list still shows that
        // button.
        return mList.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private Button mButton;

        public ViewHolder(View itemView) {
            super(itemView);
            mButton = (Button) itemView.findViewById(R.id.choose_notary_recyclerview_item_button);
        }
    }
}
