/*
 * Fills a list of team rows from VolunteerTeamBean data, showing logo, name, member count and
 * service direction, and shows or hides the action buttons according to mType. Tapping a row or
 * its maintain button opens another screen with the team id under "VolunteerTeamID". The cancel
 * and quit buttons post a request with the team id and the hosting MyTeamActivity's public
 * parameters. When a reply arrives, the shared listener, keyed by tag 100 or 101, shows a toast,
 * removes the team at mIndex and redraws. mIndex is shared by the click handlers, the reply step
 * and the listener.
 */
package com.symetor.activity.volunteer.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.volunteer.activity.MaintainTeamActivity;
import com.symetor.activity.volunteer.activity.MyTeamActivity;
import com.symetor.activity.volunteer.activity.VolunteerTeamDetailsActivity;
import com.symetor.activity.volunteer.bean.VolunteerTeamBean;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.net.NetSuccessLinten;
import com.symetor.util.ShowImageUtil;
import com.symetor.util.UIUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class VolunteerTeamAdapter extends RecyclerView.Adapter<VolunteerTeamAdapter.ViewHolder> {

    private Context mContext;
    private List<VolunteerTeamBean> mList;
    /**
     * Chooses the buttons: 0 shows maintain and cancel, 1 shows only quit, 2 shows none. Any other
     * value leaves their visibility as the row's previous binding set it.
     */
    private int mType;

    public VolunteerTeamAdapter(Context context, List<VolunteerTeamBean> teamTitle, int type) {
        this.mContext = context;
        this.mList = teamTitle;
        this.mType = type;
    }

    /**
     * Neither setter refreshes the list, so the caller must notify the adapter for a change to
     * show.
     */
    public void setType(int type) {
        this.mType = type;
    }

    public void setList(List<VolunteerTeamBean> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.team_recyclerview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The bean is captured as final so that the click listeners below act on the team bound
        // here, even after the holder is recycled.
        final VolunteerTeamBean bean = mList.get(position);
        ShowImageUtil.showImageView(mContext, bean.getLogPic(), holder.mTeamItemImage);
        holder.mTeamItemTitle.setText(bean.getTeamName());
        holder.mTeamItemMemebers.setText("团队人数："+bean.getPersonNum());
        holder.mTeamItemServiceDirection.setText("服务方向："+bean.getServiceDirect());
        if(mType == 0){
            holder.mTeamItemMaintain.setVisibility(View.VISIBLE);
            holder.mTeamItemCancellation.setVisibility(View.VISIBLE);
            holder.mTeamItemQuit.setVisibility(View.GONE);
        }else if(mType == 1){
            holder.mTeamItemMaintain.setVisibility(View.GONE);
            holder.mTeamItemCancellation.setVisibility(View.GONE);
            holder.mTeamItemQuit.setVisibility(View.VISIBLE);
        }else if(mType == 2){
            holder.mTeamItemMaintain.setVisibility(View.GONE);
            holder.mTeamItemCancellation.setVisibility(View.GONE);
            holder.mTeamItemQuit.setVisibility(View.GONE);
        }

        // The listeners are set again on every bind, replacing those from the holder's previous
        // position.
        holder.mTeamItemLayoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, VolunteerTeamDetailsActivity.class);
                intent.putExtra("VolunteerTeamID", bean.getId());
                mContext.startActivity(intent);
            }
        });

        holder.mTeamItemMaintain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MaintainTeamActivity.class);
                intent.putExtra("VolunteerTeamID", bean.getId());
                mContext.startActivity(intent);
            }
        });

        holder.mTeamItemCancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked row is kept in a shared field; each reply looks up its own team
                // again before the row is removed.
                mIndex = position;
                cancellationTeam(position);
            }
        });

        holder.mTeamItemQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as cancel: position is recorded, then replaced by the team's current index
                // once the reply comes back.
                mIndex = position;
                signOutTeam(position);
            }
        });

        // The cast requires the row's layout params to be RecyclerView.LayoutParams. Only row 0
        // gets an 8 dp top margin. Other rows are reset to 0 because a recycled holder may still
        // carry row 0's margin.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if(position == 0){
            params.topMargin = UIUtil.dip2px(mContext, 8);
        }else{
            params.topMargin = 0;
        }
        holder.itemView.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        // mList must not be null, both here and in onBindViewHolder.
        return mList.size();
    }

    /**
     * The fields have no access modifier so that the binding class in the same package can assign
     * them. ButterKnife.bind fills them from the row view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.team_item_image)
        ImageView mTeamItemImage;
        @BindView(R.id.team_item_title)
        TextView mTeamItemTitle;
        @BindView(R.id.team_item_memebers)
        TextView mTeamItemMemebers;
        @BindView(R.id.team_item_service_direction)
        TextView mTeamItemServiceDirection;
        @BindView(R.id.team_item_layoute)
        RelativeLayout mTeamItemLayoute;
        @BindView(R.id.team_item_maintain)
        Button mTeamItemMaintain;
        @BindView(R.id.team_item_cancellation)
        Button mTeamItemCancellation;
        @BindView(R.id.team_item_quit)
        Button mTeamItemQuit;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 注销团队
     * @param position
     */
    private void cancellationTeam(int position){
        // The request body is a map with "paramBody" holding {"teamID": id} and "pubParam" holding
        // the host's public parameters.
        HashMap<String,Object> hashMap = new HashMap<>();
        HashMap<String,Object> paramBody = new HashMap<>();
        final VolunteerTeamBean bean = mList.get(position);
        paramBody.put("teamID", bean.getId());
        hashMap.put("paramBody", paramBody);
        // mContext must be a MyTeamActivity. Any other context makes this cast throw.
        hashMap.put("pubParam",((MyTeamActivity)mContext).getPubMap());
        // The request runs on an io thread and the result is handled on the main thread. doOnNext
        // runs before the success consumer, so mIndex is updated before the listener's Response
        // reads it.
        NetFactory.getInstance().cancellationTeam(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // The team's index is looked up again because the list may have changed
                        // since the click. For example, in [A, B, C] the user taps cancel on B
                        // (position 1), and A is removed before the reply. indexOf(B) then gives
                        // 0. It gives -1 if B is no longer in the list.
                        mIndex = mList.indexOf(bean);
                    }
                })
                .subscribe(new NetSuccessConsumer(100,listener,mContext),new NetErrorConsumer(listener)
                        ,new NetDestroyConsumer(listener),new NetStartConsumer(listener));
    }

    /**
     * 退出团队
     * @param position
     */
    private void signOutTeam(int position){
        HashMap<String,Object> hashMap = new HashMap<>();
        HashMap<String,Object> paramBody = new HashMap<>();
        final VolunteerTeamBean bean = mList.get(position);
        paramBody.put("teamID", bean.getId());
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam",((MyTeamActivity)mContext).getPubMap());
        NetFactory.getInstance().signOutTeam(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        mIndex = mList.indexOf(bean);
                    }
                })
                .subscribe(new NetSuccessConsumer(101,listener,mContext),new NetErrorConsumer(listener)
                        ,new NetDestroyConsumer(listener),new NetStartConsumer(listener));
    }
    /**
     * Holds a single index for every request, so the value last written by a click or a reply is
     * the one the listener removes.
     */
    private int mIndex;

    /**
     * Only Response acts. The start, error, complete and login callbacks do nothing, so a failed
     * request leaves the list unchanged.
     */
    private NetSuccessLinten listener = new NetSuccessLinten() {
        @Override
        public void startResponse() {

        }

        @Override
        public void Response(int tag, Object data) {
            switch (tag){
                case 100:
                    Toast.makeText(mContext, "成功注销团队！", Toast.LENGTH_SHORT).show();
                    // The -1 from indexOf skips the removal but still redraws.
                    // notifyDataSetChanged rebinds every row, so the positions captured by the
                    // click listeners match the shortened list.
                    if (mIndex >= 0) mList.remove(mIndex);
                    notifyDataSetChanged();
                    break;
                case 101:
                    Toast.makeText(mContext, "成功退出团队！", Toast.LENGTH_SHORT).show();
                    if (mIndex >= 0) mList.remove(mIndex);
                    notifyDataSetChanged();
                    break;
            }
        }

        @Override
        public void errerFiveResponse(int tag, String code, String msg) {

        }

        @Override
        public void errorEResponse(Object msg) {

        }

        @Override
        public void completeResponse() {

        }

        @Override
        public void AutomaticLogin() {

        }
    };

}
