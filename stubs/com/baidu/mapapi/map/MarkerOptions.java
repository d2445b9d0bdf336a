// Stand-in for Baidu Map's marker options (Baidu Map SDK, not on Maven Central); the stand-in map
// draws no overlays, so the options are not kept.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
