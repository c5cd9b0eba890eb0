/*
 * Shows a Baidu map centred on the coordinates in mLatitude and mLongitude, with one marker at
 * that point, one marker per item passed in the launching Intent, and a bottom sheet listing the
 * same items. onCreate copies the Intent's parcelable list into mList. showOverlays turns mList
 * into markers, and QuickAdapter shows it as rows, so both views read that one list. Tapping an
 * item marker opens a BottomSheetDialog with the item's details, and tapping a row opens a detail
 * activity. Items are either MediationCommitteeBean or AroudVlTBean, and each step branches on
 * that type.
 */
package com.symetor.map;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.symetor.activity.R;
import com.symetor.activity.mediation.activity.MediationCommitteeDetailActivity;
import com.symetor.activity.mediation.bean.MediationCommitteeBean;
import com.symetor.activity.volunteerpoint.activity.VLTPointDetail;
import com.symetor.activity.volunteerpoint.bean.AroudVlTBean;
import com.symetor.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MapRufaActivity extends BaseActivity {

    @BindView(R.id.bottom_sheet)
    LinearLayout bottomSheet;
    @BindView(R.id.map_view)
    MapView mapView;
    /**
     * Holds the marker added last by showOverlays; each loop pass overwrites it.
     */
    Marker marker;
    private BaiduMap mBaiduMap;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.root_view)
    CoordinatorLayout rootView;
    /**
     * One icon shared by every marker, the location marker included; the dialog cancel listener
     * also uses it to reset a marker's icon.
     */
    private BitmapDescriptor mBitmapDescriptorNormal;
    /**
     * Items in Intent order; the same list instance backs QuickAdapter, so marker order and row
     * order match.
     */
    private List<Object> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_map);
        ButterKnife.bind(this);
        mBaiduMap = this.mapView.getMap();

        // Both strings must parse as decimal numbers, or Double.parseDouble throws before the map
        // is set up.
        Double latitude = Double.parseDouble(mLatitude);
        Double longitude = Double.parseDouble(mLongitude);
        LatLng cenpt = new LatLng(latitude,longitude);//地图中心点

        // The launching Intent must carry a parcelable list under "data";
        // getParcelableArrayListExtra returns null when the extra is absent.
        ArrayList<Parcelable> mParList = getIntent().getParcelableArrayListExtra("data");

        // The list is copied into mList before showOverlays and initBottomSheet run, because both
        // read mList.
        for (int i = 0; i < mParList.size(); i++) {
            mList.add(mParList.get(i));
        }

        showOverlays();
        // Centres the camera on cenpt at zoom 18, the same point where showOverlays places the
        // location marker.
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(18)
                .build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        //改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        initBottomSheet();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView gets the activity lifecycle forwarded: resume runs after super, while pause and
        // destroy below run before super.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Marker whose dialog was opened last; that dialog's cancel listener reads it.
     */
    private Marker mBeforeMarker = null;

    /**
     * Adds the location marker, then one marker per mList item, each carrying its item in a Bundle
     * under "info". Finally it registers the listeners that send map taps to chooseMarker.
     */
    public void showOverlays() {
        mBitmapDescriptorNormal = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
        // 普通Marker
        Double latd = 0.0;
        Double longd = 0.0;

        // 定位Marker
        OverlayOptions ooA = new MarkerOptions().position(new LatLng(Double.parseDouble(mLatitude),Double.parseDouble(mLongitude)))
                .icon(mBitmapDescriptorNormal);
        mBaiduMap.addOverlay(ooA);
        // An item that isn't a MediationCommitteeBean is cast to AroudVlTBean, so mList may hold
        // only these two types. Coordinates are parsed per item, e.g. "31.2" and "121.5" give
        // LatLng(31.2, 121.5).
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i) instanceof MediationCommitteeBean) {
                String lat = ((MediationCommitteeBean) mList.get(i)).getLatitude();
                latd = Double.parseDouble(lat);
                String longlat = ((MediationCommitteeBean) mList.get(i)).getLongitude();
                longd = Double.parseDouble(longlat);
            } else {
                String lat = ((AroudVlTBean) mList.get(i)).getLatitude();
                latd = Double.parseDouble(lat);
                String longlat = ((AroudVlTBean) mList.get(i)).getLongitude();
                longd = Double.parseDouble(longlat);
            }
            //定义Maker坐标点
            LatLng point = new LatLng(latd, longd);
            //构建Marker图标
            OverlayOptions option = new MarkerOptions().position(point).icon(mBitmapDescriptorNormal);
            //在地图上添加Marker，并显示
            marker = (Marker) mBaiduMap.addOverlay(option);
            Bundle bundle = new Bundle();
            // Storing the item on the marker lets chooseMarker read it back on tap; the cast
            // requires every item to be Parcelable.
            bundle.putParcelable("info", (Parcelable) mList.get(i));
            marker.setExtraInfo(bundle);
        }
        // 绑定覆盖物监听
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            public boolean onMarkerClick(Marker marker) {

                chooseMarker(marker);
                return false;
            }
        });

        // 绑定地图监听
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A null marker makes chooseMarker do nothing, so a tap on blank map or on a map
                // POI opens no dialog.
                chooseMarker(null);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                chooseMarker(null);
                return false;
            }
        });
    }

    /**
     * Reads the tapped marker's "info" item, fills an inflated pop_list_item view according to the
     * item's type, and shows it in a new BottomSheetDialog. A null marker or one without extra
     * info is ignored.
     */
    private void chooseMarker(Marker marker) {

        if (marker != null) {
            //点中Marker则弹出详情，并记录当前点中的Marker
            Bundle mBuder = marker.getExtraInfo();
            if (mBuder != null) {
                Parcelable mParcelable = mBuder.getParcelable("info");
                BottomSheetDialog dialog = new BottomSheetDialog(MapRufaActivity.this);

                View view = getLayoutInflater().inflate(R.layout.pop_list_item, null);
                TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                TextView tv_juli = (TextView) view.findViewById(R.id.tv_juli);
                TextView tv_location = (TextView) view.findViewById(R.id.tv_location);
                TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
                if (mParcelable instanceof MediationCommitteeBean) {
                    tv_name.setText(((MediationCommitteeBean) mParcelable).getCommitteeName());
                    // The distance view receives only the unit, with no number.
                    tv_juli.setText("米");
                    tv_location.setText(((MediationCommitteeBean) mParcelable).getAddres());
                    tv_time.setText(((MediationCommitteeBean) mParcelable).getCommitteeName());
                } else if (mParcelable instanceof AroudVlTBean) {
                    tv_name.setText(((AroudVlTBean) mParcelable).getVolunteerName());
                    tv_juli.setText("米");
                    tv_location.setText(((AroudVlTBean) mParcelable).getVolunteerAddress());
                    tv_time.setText(((AroudVlTBean) mParcelable).getMobile());
                }
                dialog.setContentView(view);
                // The transparent background is set on the inflated view after it has become the
                // dialog's content.
                view.setBackgroundResource(android.R.color.transparent);
                //设置隐藏监听
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        if (mBeforeMarker != null) {
                            //恢复之前选中Marker的图标
                            mBeforeMarker.setIcon(mBitmapDescriptorNormal);
                        }
                    }
                });
                if(marker==null){
                    dialog.cancel();
                }else{
                    dialog.show();
                }
                // Recorded after the dialog is shown; the cancel listener reads the field later,
                // so it sees this marker unless another has been chosen since.
                mBeforeMarker = marker;
            }
        }

    }

    /**
     * Sets the header count text, makes tapping the header toggle the sheet, and attaches
     * QuickAdapter to the list.
     */
    private void initBottomSheet() {
        ViewGroup bottomSheet = (ViewGroup) findViewById(R.id.bottom_sheet);
        // An empty list or a null first item uses the volunteer-point wording. Otherwise the first
        // item's type picks the wording for the whole count, e.g. three committee items give the
        // committee wording with 3.
        if (mList.size()<=0||mList.get(0)==null){
            tvBottom.setText("为你找到"+mList.size()+"个志愿点");
        }else {
            if (mList.get(0) instanceof MediationCommitteeBean){
                tvBottom.setText("为你找到"+mList.size()+"个调解委员会");
            }else {
                tvBottom.setText("为你找到"+mList.size()+"个志愿点");
            }
        }

        // BottomSheetBehavior.from throws IllegalArgumentException unless the view's layout params
        // carry a BottomSheetBehavior inside a CoordinatorLayout.
        final BottomSheetBehavior<ViewGroup> behavior = BottomSheetBehavior.from(bottomSheet);
        tvBottom.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Any state other than expanded, such as collapsed or dragging, leads to expanded.
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED){
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }else {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });

        // Built over mList itself, so it shows exactly the items that have markers.
        final QuickAdapter mQuickAdapter = new QuickAdapter();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mQuickAdapter);
    }

    public class QuickAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.pop_list_item, mList);
        }

        /**
         * Swaps the backing list for data, so later changes to mList no longer reach the rows.
         */
        public void notifyDataSetChanged(List<Object> data) {
            mData = data;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, final Object item) {
            if (item instanceof MediationCommitteeBean) {
                helper.setText(R.id.tv_name, "调委会名称：" + ((MediationCommitteeBean) item).getCommitteeName()).
                        setText(R.id.tv_juli, "米").
                        setText(R.id.tv_location, "地址：" + ((MediationCommitteeBean) item).getAddres()).
                        setText(R.id.tv_time, ((MediationCommitteeBean) item).getCommitteeTel());
            } else if (item instanceof AroudVlTBean) {
                helper.setText(R.id.tv_name, "志愿点名称：" + ((AroudVlTBean) item).getVolunteerName()).
                        setText(R.id.tv_juli, "米").
                        setText(R.id.tv_location, "地址：" + ((AroudVlTBean) item).getVolunteerAddress()).
                        setText(R.id.tv_time, ((AroudVlTBean) item).getMobile());
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent mIntent = new Intent();
                    // Uses the same two-type rule as showOverlays: anything not a committee is
                    // cast to AroudVlTBean. Committees pass only committee_id, while volunteer
                    // points pass vp_id and vp_name.
                    if (item instanceof MediationCommitteeBean) {
                        mIntent.setClass(MapRufaActivity.this, MediationCommitteeDetailActivity.class);
                        mIntent.putExtra("committee_id", ((MediationCommitteeBean)item).getId());
                    } else {
                        mIntent.setClass(MapRufaActivity.this, VLTPointDetail.class);
                        mIntent.putExtra("vp_id", ((AroudVlTBean) item).getId());
                        mIntent.putExtra("vp_name", ((AroudVlTBean) item).getVolunteerName());
                    }
                    startActivity(mIntent);
                }
            });
        }
    }
}
