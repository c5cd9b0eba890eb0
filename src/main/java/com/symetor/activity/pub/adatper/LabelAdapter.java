/*
 * Shows function names as rows with an icon, the name, and a delete or add button chosen by mType.
 * Type 0 shows delete, type 1 shows add unless the name is already common, and any other type
 * hides both. Clicking delete or add edits FunctionActivity's static mCommonNames list and then
 * refreshes both of its static adapters. Through that list this adapter shares state with
 * FunctionActivity. As an ItemTouchAdapter, dragging reorders mLabelNames in place and swiping
 * removes an entry from it.
 */
package com.symetor.activity.pub.adatper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.pub.activity.FunctionActivity;
import com.symetor.activity.pub.utils.MyItemTouchCallback;

import java.util.Collections;
import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ViewHolder> implements MyItemTouchCallback.ItemTouchAdapter {

    private Context mContext;
    /**
     * The caller's list, mutated in place by onMove and onSwiped, so it must be modifiable.
     */
    private List<String> mLabelNames;
    private int mType;
    private OnRecycViewItemClickListener mItemClickListener;

    public LabelAdapter(Context context, int type, List<String> labelNames, OnRecycViewItemClickListener listener) {
        mContext = context;
        mLabelNames = labelNames;
        mType = type;
        mItemClickListener = listener;
    }

    /**
     * Changes the buttons only for rows bound after this call, since no notify method is called
     * here.
     */
    public void setType(int type) {
        mType = type;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label_item_icon)
        ImageView mIcon;

        @BindView(R.id.label_item_name)
        TextView mName;

        @BindView(R.id.label_item_delete)
        ImageView mDelete;

        @BindView(R.id.label_item_add)
        ImageView mAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.label_recyclerview_item, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the live adapter position at click time and skips clicks on a holder that
                // is no longer bound to a position.
                int pos = holder.getAdapterPosition();
                if (mItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    mItemClickListener.onRecycViewItemClick(v, pos);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The icon is chosen by exact name match in stringByImageview.
        stringByImageview(holder.mIcon, mLabelNames.get(position));

        holder.mName.setText(mLabelNames.get(position));

        if (mType == 0) {
            holder.mDelete.setVisibility(View.VISIBLE);
            holder.mAdd.setVisibility(View.GONE);
        } else if(mType == 1) {
            holder.mDelete.setVisibility(View.GONE);
            holder.mAdd.setVisibility(View.VISIBLE);
            // Indexes FunctionActivity.mRecommendNames by this row's position instead of
            // mLabelNames, so under type 1 both lists must line up index for index.
            if (FunctionActivity.mCommonNames.contains(FunctionActivity.mRecommendNames.get(position))) {
                holder.mAdd.setVisibility(View.GONE);
            }
        } else {
            holder.mDelete.setVisibility(View.GONE);
            holder.mAdd.setVisibility(View.GONE);
        }


        // The add listener captures the position at bind time; after a move or removal without a
        // rebind it acts on whatever name now sits at that index.
        holder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks removal when one common function is left and shows a toast instead, so
                // the common list never drops below one entry through this button.
                if (FunctionActivity.mCommonNames.size() == 1) {
                    Toast.makeText(mContext, "最少需要留1个常用功能！", Toast.LENGTH_SHORT).show();
                } else {
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Removes by value, which takes out the first equal name in mCommonNames. Both
                    // adapters are refreshed because the recommend rows' add buttons depend on
                    // that list.
                    String name = mLabelNames.get(pos);
                    FunctionActivity.mCommonNames.remove(name);
                    FunctionActivity.mCommonFunctionAdapter.notifyDataSetChanged();
                    FunctionActivity.mRecommendAdapter.notifyDataSetChanged();
                }
            }
        });

        holder.mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cap is checked by equality with 7. The list cannot grow past it through this
                // button, which refuses once the size reaches 7.
                if (FunctionActivity.mCommonNames.size() == 7) {
                    Toast.makeText(mContext, "最多只能添加7个常用功能！", Toast.LENGTH_SHORT).show();
                } else {
                    String name = mLabelNames.get(position);
                    FunctionActivity.mCommonNames.add(name);
                    FunctionActivity.mCommonFunctionAdapter.notifyDataSetChanged();
                    FunctionActivity.mRecommendAdapter.notifyDataSetChanged();
                }
            }
        });

        holder.itemView.setTag(position);
    }

    /**
     * Maps a function name to its icon drawable. A name matching no case leaves the ImageView's
     * current image, which on a recycled holder is the icon from its previous row.
     */
    public static void stringByImageview(ImageView iv, String s) {
        switch (s) {
            case "法律人才服务":
                iv.setImageResource(R.drawable.rcfw);
                break;
            case "基层法律服务":
                iv.setImageResource(R.drawable.jcflfw);
                break;
            case "申办公证":
                iv.setImageResource(R.drawable.gzsb);
                break;
            case "仲裁服务":
                iv.setImageResource(R.drawable.arbitration);
                break;
            case "人民调解":
                iv.setImageResource(R.drawable.rmtj);
                break;
            case "申请调解":
                iv.setImageResource(R.drawable.rmtjsq);
                break;
            case "志愿者服务":
                iv.setImageResource(R.drawable.main_zyz);
                break;
            case "申请活动":
                iv.setImageResource(R.drawable.hdsq);
                break;
            case "如法活动":
                iv.setImageResource(R.drawable.rfhd);
                break;
            case "如法资讯":
                iv.setImageResource(R.drawable.rfzx);
                break;
            case "注册志愿者":
                iv.setImageResource(R.drawable.zyzzc);
                break;
            case "申请志愿点":
                iv.setImageResource(R.drawable.zydsq);
                break;
            case "志愿点":
                iv.setImageResource(R.drawable.zyd);
                break;
            case "学法考法":
                iv.setImageResource(R.drawable.zxxf);
                break;
            case "公证服务":
                iv.setImageResource(R.drawable.gz);
                break;
            case "律师服务":
                iv.setImageResource(R.drawable.ls);
                break;
            case "执法公开":
                iv.setImageResource(R.drawable.zfjcgk);
                break;
            case "法律咨询":
                iv.setImageResource(R.drawable.flzx);
                break;
            case "法律援助预申请":
                iv.setImageResource(R.drawable.flyzysq);
                break;
            case "法律援助":
                iv.setImageResource(R.drawable.flyz);
                break;
            case "司法鉴定":
                iv.setImageResource(R.drawable.sfjd);
                break;
            case "法律明白人":
                iv.setImageResource(R.drawable.sensibleperson);
                break;
            case "机关履职评价":
                iv.setImageResource(R.drawable.evaluate_org);
                break;
            case "评价分析":
                iv.setImageResource(R.drawable.data_analysis);
                break;
            case "网络评价":
                iv.setImageResource(R.drawable.network_evaluate);
                break;
            case "探视预约":
                iv.setImageResource(R.drawable.visit_appointment);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mLabelNames.size();
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Moves one item by adjacent swaps, so the entries between shift by one. From 1 to 3 in
        // [A,B,C,D]: swap(1,2) gives [A,C,B,D], then swap(2,3) gives [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mLabelNames, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mLabelNames, i, i - 1);
            }
        }
        // Notified after the list is already reordered, so the RecyclerView's animation matches
        // the data.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(int position) {
        // Removes only from this adapter's list and reports a single removal, so later positions
        // shift down by one.
        mLabelNames.remove(position);
        notifyItemRemoved(position);
    }
}
