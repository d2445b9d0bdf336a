/*
 * Sets up a LineChart for horizontal dragging with scaling and double-tap zoom turned off,
 * pre-zooms it to the size of the data and animates both axes. It then attaches a ChartMarkerView
 * that shows the given title on highlighted points.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.utils;

import android.content.Context;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.ChartMarkerView;

import java.util.List;

public class GSChartUtil {

    public static void initChartEnabled(LineChart mChart, List<String> xAxis,Context context,String title) {

        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setPinchZoom(true);
        // Zooming x by size/6 around the origin leaves about six x entries on screen: 24 entries
        // give a factor of 4, and fewer than 6 entries give a factor below 1.
        mChart.zoom(xAxis.size() / 6f, 1f,0f,0f);
        mChart.animateXY(1500, 1500, Easing.EaseInSine, Easing.EaseInSine);
        MarkerView mv = new ChartMarkerView(context, R.layout.content_marker_view,title);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart
        mChart.invalidate();
    }
}
