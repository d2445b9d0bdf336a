/*
 * Plots the purchase-cost history of one commodity as a line chart, or shows a no-data view when
 * there is nothing to plot. The history list comes from the bean given to the constructor, while
 * the no-argument constructor leaves it unset. onCreateView binds the views, then initData takes
 * the first history item's chart data. If it has points, fillChartData turns them into indexed
 * entries and date labels that setupChart styles and hands to the chart. A freight event later
 * fills the text shown under the chart.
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
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GSCmmdtyHistoryChartBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GSCmmdtyPriceInfoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GSPriceInfoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.utils.GSChartUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event.GsStockGoodsEvent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class GSHistoricalPriceFluctuationsFragment extends SuningLsyBaseFragment{

    private LineChart chart;
    private Context context;
    /**
     * Only element 0 is read, and its chart data supplies every plotted point.
     */
    private List<GSCmmdtyPriceInfoBean> historyPrices;
    private List<GSPriceInfoBean> priceInfos;
    private TextView companyText;

    private PSCCart1ErrorView errorView;

    public GSHistoricalPriceFluctuationsFragment(GSCmmdtyHistoryChartBean historyPrice) {
        historyPrices = historyPrice.getHistoryPrice();
    }

    public GSHistoricalPriceFluctuationsFragment() {
    }

    /**
     * Entries and dates are filled together, so entry x equals its position in dates, and the
     * index formatter uses that position to label the x axis.
     */
    private List<Entry> entries = new ArrayList<>();
    private List<String> dates = new ArrayList<>();

    private void setupChart() {
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setTextColor(Color.parseColor("#666666"));
        leftAxis.setTextSize(11f);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#666666"));
        xAxis.setTextSize(11f);
        // An axis starting at 0 with a step of 1 puts one tick on each integer index, and each
        // tick is labelled with the date at that index.
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(dates);
        xAxis.setValueFormatter(formatter);

        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        l.setTextColor(Color.parseColor("#333333"));
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setFormSize(16);
        l.setDrawInside(false);

        LineDataSet thisDataSet = new LineDataSet(entries, "采购成本");
        thisDataSet.setColor(Color.parseColor("#3377FF"));
        thisDataSet.setCircleColor(Color.parseColor("#3377FF"));
        thisDataSet.setDrawCircleHole(false);
        thisDataSet.setLineWidth(1f);
        thisDataSet.setDrawValues(false);
        thisDataSet.setHighLightColor(Color.TRANSPARENT);

        LineData lineData = new LineData(thisDataSet);
        chart.setData(lineData);

        if (GeneralUtils.isNotNull(chart)) {
            // The shared helper receives the same date labels and series title after the data has
            // been set.
            GSChartUtil.initChartEnabled(chart, dates, getActivity(), "采购成本");
        }
    }

    private void initData() {
        // Both failure branches show the same no-data image and text with the button hidden, and
        // they hide both the chart and the text under it.
        if (GeneralUtils.isNotNullOrZeroSize(historyPrices)) {
            priceInfos = historyPrices.get(0).getChartData();
            if (GeneralUtils.isNotNullOrZeroSize(priceInfos)) {
                chart.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                companyText.setVisibility(View.VISIBLE);
                fillChartData(priceInfos);
            } else {
                chart.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                companyText.setVisibility(View.GONE);
                errorView.setErrorImage(R.mipmap.chart_no_data);
                errorView.setErrorContent("暂无数据");
                errorView.hideButton();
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

    private void fillChartData(List<GSPriceInfoBean> priceInfos) {
        // Clearing first keeps repeated calls from appending a second copy of the points.
        entries.clear();
        dates.clear();
        try {
            // If a price fails to parse at item k, the loop stops with k entries and k dates,
            // because each date is added only after its entry; e.g. a bad third price leaves two
            // plotted points.
            for (int i = 0; i < priceInfos.size(); i++) {
                entries.add(new Entry(i, Float.parseFloat(priceInfos.get(i).getPrice())));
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
        // The views must be bound before initData, which toggles their visibility.
        View view = inflater.inflate(R.layout.fragment_gs_historical_pricing_fluctuations, container, false);
        context = getActivity();
        initView(view);
        initData();
        return view;
    }

    /**
     * Reacts only to the freight event type and writes the real freight, formatted by the goods
     * utility, into the text view. companyText is bound in onCreateView, so this needs the view to
     * exist.
     */
    public void onSuningEvent(GsStockGoodsEvent event) {
        if (event.getType() == GsStockGoodsEvent.TYPE_PRICE_DETAIL_FREIGHT) {
            companyText.setText(getString(R.string.gs_goods_without_feight, GsGoodsUtils.setTextViewPriceZero(event.getRealFreight())));
        }
    }

}
