// Stand-in for the Baidu map SDK's BaiduMap: keeps the markers, the map status and the click listeners
// of one MapView, which draws and hit-tests them.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    final List<Marker> markers = new ArrayList<>();
    MapStatus status = new MapStatus.Builder().build();
    OnMarkerClickListener markerClickListener;
    OnMapClickListener mapClickListener;
    private final MapView mapView;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    /**
     * Non-marker options throw here; the SDK also draws polylines, circles and other overlays.
     */
    public Marker addOverlay(OverlayOptions options) {
        Marker marker = new Marker((MarkerOptions) options);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.status;
        mapView.invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }
}
