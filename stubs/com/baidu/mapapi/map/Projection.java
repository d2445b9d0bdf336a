// Stand-in for Baidu Map's screen/coordinate projection (Baidu Map SDK, not on Maven Central).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public interface Projection {
    LatLng fromScreenLocation(Point point);
}
