// Stand-in for the Baidu map controller (Baidu Map SDK, not on Maven Central). No map is drawn and
// no map events are sent; only the camera state given by the caller is kept.
package com.baidu.mapapi.map;

import android.view.MotionEvent;

import com.baidu.mapapi.map.track.TraceAnimationListener;
import com.baidu.mapapi.map.track.TraceOptions;

public class BaiduMap {
    private final UiSettings mUiSettings = new UiSettings();
    private MapStatus mStatus = new MapStatus.Builder().build();
    private float mMaxZoom = Float.MAX_VALUE;
    private float mMinZoom = -Float.MAX_VALUE;

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public MapStatus getMapStatus() {
        return mStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        MapStatus s = update.applyTo(mStatus);
        float zoom = Math.max(mMinZoom, Math.min(mMaxZoom, s.zoom));
        mStatus = new MapStatus.Builder(s).zoom(zoom).build();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        mMaxZoom = max;
        mMinZoom = min;
    }

    public Overlay addOverlay(OverlayOptions options) {
        return new Overlay();
    }

    public Overlay addTraceOverlay(TraceOptions options, TraceAnimationListener listener) {
        return new Overlay();
    }

    public void clear() {
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }
}
