/*
 * Fills a RecyclerView with one cell per arbitrator bean, each showing a square photo and a name.
 * onCreateViewHolder inflates the cell and hands it to ViewHolder, whose constructor binds the
 * views through ButterKnife. onBindViewHolder then sizes the photo to a third of the screen width
 * less a margin, sets the name and loads the photo. The list is held by reference, so getItemCount
 * and every bind read whatever list was last passed in.
 */
package com.symetor.activity.arbitration.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.arbitration.bean.ArbitCommissionArbitratorBean;
import com.symetor.util.ShowImageUtil;
import com.symetor.util.UIUtil;

import java.util.List;

// 仲裁委员会仲裁员适配器
public class ArbitCommissionArbitratorAdapter extends RecyclerView.Adapter<ArbitCommissionArbitratorAdapter.ViewHolder>{


    /**
     * Only swaps the list reference and calls no notify method, so the displayed cells change only
     * when the caller triggers a refresh.
     */
    public void setList(List<ArbitCommissionArbitratorBean> list) {
        mList = list;
    }

    private Context mContext;
    private List<ArbitCommissionArbitratorBean> mList;

    public ArbitCommissionArbitratorAdapter(Context context,List<ArbitCommissionArbitratorBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.volunteers_recyclerview_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        //根据屏幕宽度，自适应图片宽度，每行三个，
        int width = UIUtil.getDeWidth(mContext);
        int margin = UIUtil.dip2px(mContext,60);
        // Integer division truncates: if the screen is 1000 px wide and the margin converts to 180
        // px, each photo is (1000 - 180) / 3 = 273 px square.
        int wight = (width - margin) / 3  ;
        // The cast assumes the image's parent in the item layout is a LinearLayout. The same
        // params object is changed and written back so the new size takes effect.
        LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) holder.mImageView.getLayoutParams();
        mParams.width = wight ;
        mParams.height = wight ;
        holder.mImageView.setLayoutParams(mParams);

        //通过position获取列表项
        ArbitCommissionArbitratorBean bean = mList.get(position);
        //设置仲裁员姓名
        holder.mTextView.setText(bean.getName());
        //设置仲裁员照片
        //注意ShowImageUtil.showImageView方法要求的参数以dp表示
        ShowImageUtil.showImageView(mContext,bean.getPhoto(),holder.mImageView,UIUtil.px2dip(mContext,mParams.width));


    }

    @Override
    public int getItemCount() {
        // A null list throws here; an empty list shows no cells.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.volunteers_recyclerview_item_image)
        ImageView mImageView;

        @BindView(R.id.volunteers_recyclerview_item_name)
        TextView mTextView;

        public ViewHolder(View itemView) {
            super(itemView);

            //使用ButterKnife注解框架，就不用每次都要findViewById
            ButterKnife.bind(this,itemView);

        }
    }
}
