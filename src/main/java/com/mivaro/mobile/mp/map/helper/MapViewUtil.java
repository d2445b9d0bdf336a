/*
 * Converts the on-screen rectangle of a Baidu map view into a geographic bounding box by
 * projecting two opposite corners of the view.
 */
package com.mivaro.mobile.mp.map.helper;

import android.graphics.Point;
import android.view.View;

import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class MapViewUtil {
    /**
     * 获取当前BaiduMap中View的坐标范围
     */
    public static LatLngBounds getLatLngBounds(View mapView, Projection projection)
    {
        int[] location    = new int[2];
        // Corners are taken in screen coordinates; for example, a view at (0, 200) sized 1080 by
        // 1600 gives the corner points (0, 200) and (1080, 1800).
        mapView.getLocationOnScreen(location); // 获取地图左上角的位置
        int mViewX        = location[0];
        int mViewY        = location[1];
        int mViewWidth    = mapView.getWidth();
        int mViewHeight   = mapView.getHeight();
        Point upLeft      = new Point();
        upLeft.x          = mViewX;
        upLeft.y          = mViewY;
        Point downLeft    = new Point();
        // By its coordinates this point is the bottom-right corner, so the two points span the
        // view's diagonal.
        downLeft.x        = mViewX + mViewWidth;
        downLeft.y        = mViewY + mViewHeight;
        LatLng ptCenterUpLeft       = projection.fromScreenLocation(upLeft);
        LatLng ptCenterDownLeft     = projection.fromScreenLocation(downLeft);
        List<LatLng> points = new ArrayList<>();
        points.add(ptCenterUpLeft);
        points.add(ptCenterDownLeft);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // The builder yields the smallest bounds that contain both projected points, whatever
        // their order.
        builder.include(points);
        return builder.build();
    }
}
