/*
 * Shows a price tooltip over the highlighted point of a LineChart. The chart calls refreshContent
 * with the selected entry, which looks for the data set that holds that entry and writes that
 * set's label and the yen price into the layout's text view. If the chart has no data sets, it
 * uses the label passed to the constructor instead. getOffset then moves the marker so it sits
 * centred above the point.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.GsStockGoodsUtils;

/**
 * Description : 价格走势自定义markerView
 */

public class ChartMarkerView extends MarkerView {
    private TextView contentText;
    /**
     * Label used only when the chart has no data sets to take a label from.
     */
    private String label;

    public ChartMarkerView(Context context, int layoutResource, String label) {
        super(context, layoutResource);
        // The layout passed in must contain tv_content_marker_view, or later setText calls fail.
        contentText = (TextView) findViewById(R.id.tv_content_marker_view);
        this.label = label;
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
        try {
            // The cast throws if the marker is attached to anything but a LineChart; the catch
            // below then leaves the text unchanged.
            Chart chartView = (LineChart) getChartView();
            if (GeneralUtils.isNotNull(chartView) && GeneralUtils.isNotNull(chartView.getData())
                    && GeneralUtils.isNotNullOrZeroSize(((LineData) chartView.getData()).getDataSets())) {
                for (int i = 0; i < ((LineData) chartView.getData()).getDataSets().size(); i++) {
                    ILineDataSet dataSet = ((LineData) chartView.getData()).getDataSets().get(i);
                    // Each matching set overwrites the text, so the last set holding the entry
                    // wins; if no set holds it, the previous text stays.
                    if (dataSet.getEntryIndex(e) >= 0) {
                        contentText.setText(dataSet.getLabel() + ": " +"¥"+ GsStockGoodsUtils.formatPrice(String.valueOf(e.getY())));
                    }
                }
            } else {
                contentText.setText(this.label + ": " + "¥"+GsStockGoodsUtils.formatPrice(String.valueOf(e.getY())));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Runs the base refresh again after the text has changed, so the marker is measured for
        // the new content.
        super.refreshContent(e, highlight);

    }

    @Override
    public MPPointF getOffset() {
        // A marker 120 wide and 60 tall gets offset (-60, -60): it is centred horizontally and its
        // bottom edge rests on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
