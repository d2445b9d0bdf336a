/*
 * Plots the purchase-cost and sale-price history of one commodity as two lines on a shared date
 * axis, or shows a no-data view. The constructor's bean supplies a list whose element 0 holds
 * purchase points and whose element 1, when present, holds sale points. initData picks the list
 * that supplies the date labels, using purchase first and sales as the fallback. fillDates then
 * appends those labels before calling setupChart. setupChart configures the axes, plots the
 * purchase series through showLineChart and the sale series through addDataSet, and sets both on
 * the chart from dataSets.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GSCmmdtyHistoryChartBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GSCmmdtyPriceInfoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GSPriceInfoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.utils.GSChartUtil;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class GSHistoryPurchaseSalesPriceFluctuationsFragment extends SuningLsyBaseFragment {

    private LineChart chart;
    private List<GSCmmdtyPriceInfoBean> historyPrices;
    private List<GSPriceInfoBean> purchaseInfos;
    private List<GSPriceInfoBean> salesInfos;

    private TextView companyText;
    private PSCCart1ErrorView errorView;
    private Context context;

    public GSHistoryPurchaseSalesPriceFluctuationsFragment(GSCmmdtyHistoryChartBean historyPrice){
         historyPrices = historyPrice.getPurchaseSalesPrice();
    }

    public GSHistoryPurchaseSalesPriceFluctuationsFragment() {
    }

    /**
     * These are assigned in setupChart, and showLineChart reads xAxis, so it must run after that
     * assignment.
     */
    private XAxis xAxis;
    private YAxis leftAxis;
    private YAxis rightAxis;

    /**
     * Builds a line of sale prices indexed from 0, so sale point i sits over the same date label
     * as purchase point i. There is no try block here, so a price that fails to parse throws out
     * of setupChart.
     */
    private void addDataSet(List<GSPriceInfoBean> datas, String title, int color) {
        List<Entry> yVals1 = new ArrayList<>();

        for (int i = 0; i < datas.size(); i++) {
            yVals1.add(new BarEntry(i, Float.parseFloat(datas.get(i).getPrice())));
        }

        LineDataSet set1 = new LineDataSet(yVals1, title);
        styleDataSet(set1, color);
        dataSets.add(set1);
    }

    private void setupChart() {
        rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(true);


        xAxis = chart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#666666"));
        xAxis.setTextSize(11f);
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);

        // Purchase data is plotted even when the dates came from the sales list. In that case
        // purchaseInfos has no points or is null, and a null list throws inside showLineChart's
        // try, which leaves an empty line.
        showLineChart(purchaseInfos, "采购成本", Color.parseColor("#3377FF"));

        // The sale series is added only when a second history item exists.
        if (GeneralUtils.isNotNullOrZeroSize(historyPrices) && historyPrices.size() > 1) {
            salesInfos = historyPrices.get(1).getChartData();

            addDataSet(salesInfos, "成交价", Color.parseColor("#DD9F18"));
        }

        // dataSets is a field that is not cleared anywhere, so each setupChart call adds to the
        // series already there.
        LineData data = new LineData(dataSets);
        chart.setData(data);

        if (GeneralUtils.isNotNull(chart)) {
            GSChartUtil.initChartEnabled(chart, dates, getActivity(), "成交价");
        }
    }

    private void initData() {
        if (GeneralUtils.isNotNullOrZeroSize(historyPrices)) {
            purchaseInfos = historyPrices.get(0).getChartData();
            if (GeneralUtils.isNotNullOrZeroSize(purchaseInfos)) {
                chart.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                companyText.setVisibility(View.VISIBLE);
                fillDates(purchaseInfos);
            } else {
                // With no purchase points, the sales list supplies the dates. If only one history
                // item exists, neither visibility branch runs and the views keep their current
                // visibility.
                if (GeneralUtils.isNotNullOrZeroSize(historyPrices) && historyPrices.size() > 1) {
                    salesInfos = historyPrices.get(1).getChartData();
                    if (GeneralUtils.isNotNullOrZeroSize(salesInfos)) {
                        chart.setVisibility(View.VISIBLE);
                        errorView.setVisibility(View.GONE);
                        companyText.setVisibility(View.VISIBLE);
                        fillDates(salesInfos);
                    } else {
                        chart.setVisibility(View.GONE);
                        errorView.setVisibility(View.VISIBLE);
                        companyText.setVisibility(View.GONE);
                        errorView.setErrorImage(R.mipmap.chart_no_data);
                        errorView.setErrorContent("暂无数据");
                        errorView.hideButton();
                    }
                }
            }
        } else {
            chart.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            companyText.setVisibility(View.GONE);
            errorView.setErrorContent("暂无数据");
            errorView.setErrorImage(R.mipmap.chart_no_data);
            errorView.hideButton();
        }
    }

    private void initView(View view) {
        chart = view.findViewById(R.id.chart);
        companyText = view.findViewById(R.id.tv_company);
        errorView = view.findViewById(R.id.chart_error_view);
    }

    /**
     * This raw list collects the LineDataSet of each series and is passed whole to LineData.
     */
    private ArrayList dataSets = new ArrayList();

    /**
     * Besides styling the series, each call reapplies the same legend settings, so the legend
     * looks the same whichever series is styled last.
     */
    private void styleDataSet(LineDataSet dataSet, int color) {
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        dataSet.setLineWidth(1f);
        dataSet.setCircleRadius(3f);
        dataSet.setDrawCircleHole(false);
        dataSet.setValueTextSize(10f);
        dataSet.setValueTextColor(color);
        dataSet.setDrawValues(false);
        dataSet.setHighLightColor(Color.TRANSPARENT);

        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        l.setTextColor(Color.parseColor("#333333"));
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(16);
    }

    private List<String> dates = new ArrayList<>();

    /**
     * Dates are appended without clearing, so the label list holds only one series' dates only if
     * it is empty before this call.
     */
    private void fillDates(List<GSPriceInfoBean> priceInfos) {
        try {
            for (int i = 0; i < priceInfos.size(); i++) {
                dates.add(priceInfos.get(i).getDate());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setupChart();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gs_purchase_sales_price_fluctuations, container, false);
        context = getActivity();
        initView(view);
        initData();
        return view;
    }

    public void showLineChart(List<GSPriceInfoBean> datas, String title, int color) {
        List<Entry> yVals1 = new ArrayList<>();

        // A price that fails to parse ends the loop early and keeps the points read so far, e.g. a
        // bad fourth price leaves three.
        try {
            for (int i = 0; i < datas.size(); i++) {
                yVals1.add(new BarEntry(i, Float.parseFloat(datas.get(i).getPrice())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LineDataSet set1 = new LineDataSet(yVals1, title);
        styleDataSet(set1, color);
        dataSets.add(set1);
        LineData data = new LineData(set1);

        // The labels come from dates, which fillDates fills before setupChart runs.
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(dates);
        xAxis.setValueFormatter(formatter);
    }

}
