// Stand-in for Baidu Map's trace overlay options (Baidu Map SDK, not on Maven Central); the stand-in
// map draws no overlays, so the options are not kept.
package com.baidu.mapapi.map.track;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class TraceOptions {
    public enum TraceAnimateType {
        TraceOverlayAnimationEasingCurveLinear
    }

    public TraceOptions animationTime(int millis) {
        return this;
    }

    public TraceOptions animate(boolean animate) {
        return this;
    }

    public TraceOptions animationType(TraceAnimateType type) {
        return this;
    }

    public TraceOptions color(int color) {
        return this;
    }

    public TraceOptions width(int width) {
        return this;
    }

    public TraceOptions points(List<LatLng> points) {
        return this;
    }

    public TraceOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public TraceOptions setPointMove(boolean pointMove) {
        return this;
    }
}
