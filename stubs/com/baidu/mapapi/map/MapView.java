// Stand-in for the Baidu map SDK's MapView: a plain View with no map tiles. It draws each marker of
// its BaiduMap as a dot around the status centre (256 * 2^zoom pixels per 360 degrees) and reports
// taps to the marker or map click listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

/**
 * Projects the BaiduMap's markers and taps to screen pixels, linearly around its status target and
 * zoom.
 */
public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = 8 * getResources().getDisplayMetrics().density;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1E6FD9);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** Lifecycle calls that the real view needs for its native map; this view holds none. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Pixels per degree at the current zoom. */
    private double scale() {
        return 256 * Math.pow(2, map.status.zoom) / 360;
    }

    private float x(LatLng p) {
        return (float) (getWidth() / 2 + (p.longitude - map.status.target.longitude) * scale());
    }

    /**
     * Latitude maps linearly here, unlike the real Baidu map's Mercator projection, so positions
     * away from the equator differ from the SDK's.
     */
    private float y(LatLng p) {
        return (float) (getHeight() / 2 - (p.latitude - map.status.target.latitude) * scale());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFEEEEEE);
        for (Marker m : map.markers) {
            canvas.drawCircle(x(m.position), y(m.position), radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker m = map.markers.get(i);
            if (Math.hypot(event.getX() - x(m.position), event.getY() - y(m.position)) <= radius * 2) {
                if (map.markerClickListener != null) map.markerClickListener.onMarkerClick(m);
                return true;
            }
        }
        if (map.mapClickListener != null) {
            map.mapClickListener.onMapClick(new LatLng(
                    map.status.target.latitude - (event.getY() - getHeight() / 2) / scale(),
                    map.status.target.longitude + (event.getX() - getWidth() / 2) / scale()));
        }
        return true;
    }
}
