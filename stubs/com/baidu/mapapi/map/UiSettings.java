// Stand-in for Baidu Map's gesture settings (Baidu Map SDK, not on Maven Central); there is no map
// to touch.
package com.baidu.mapapi.map;

public final class UiSettings {
    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setDoubleClickZoomEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }
}
