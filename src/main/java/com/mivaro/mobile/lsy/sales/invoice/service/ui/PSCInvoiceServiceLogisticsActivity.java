/*
 * Shows logistics detail for one service invoice. The order number and type come from the
 * launching intent and are handed to the presenter, which reports back through the view methods
 * below. Three views share the screen (content scroll view, error view and empty area), and
 * setErrorShown and showEmpty each leave exactly one of them visible. A null logistics bean shows
 * the empty state, a failed load shows the error view, and both retry controls resend the same
 * request built from the intent.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.view.generalview.ListViewForScrollView;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.sales.invoice.service.adapter.PSCInvoiceServiceLogisticsListAdapter;
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceServiceLogisticsResp;
import com.mivaro.mobile.lsy.sales.invoice.service.presenter.PSCInvoiceServiceLogisticsPresenter;
import com.mivaro.mobile.lsy.sales.invoice.service.view.PSCInvoiceServiceLogisticsView;

/**
 * 服务发票物流明细
 */
public class PSCInvoiceServiceLogisticsActivity extends SuningLsyBaseActivity<PSCInvoiceServiceLogisticsPresenter, PSCInvoiceServiceLogisticsView> implements PSCInvoiceServiceLogisticsView {
    private ScrollView contentScrollView;
    private TextView logisticsCompanyView;
    private TextView logisticsIdView;
    private TextView logisticsAddressView;
    private ListViewForScrollView logisticsList;
    private PSCInvoiceServiceLogisticsListAdapter logisticsListAdapter;
    private PSCCart1ErrorView errorView;
    private LinearLayout emptyArea;
    private Button refreshButton;
    /**
     * Kept from onCreate so the retry and refresh handlers can rebuild the request from the same
     * extras.
     */
    private Intent intent;

    @Override
    public PSCInvoiceServiceLogisticsPresenter createPresenter() {
        return new PSCInvoiceServiceLogisticsPresenter(this);
    }

    /**
     * true leaves only the error view visible and false leaves only the content; the empty area is
     * hidden in both cases.
     */
    private void setErrorShown(boolean isShown) {
        if (isShown) {
            contentScrollView.setVisibility(View.GONE);
            emptyArea.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.GONE);
            emptyArea.setVisibility(View.GONE);
            contentScrollView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each text falls back to "" when its value is null, so text from an earlier load does not
     * linger. The steps list is replaced only when non-null, so a null list leaves the adapter's
     * previous rows in place.
     */
    private void fillLogistics(PSCInvoiceServiceLogisticsResp.DataBean.LogisticsInfoBean logisticsInfoBean) {
        if (logisticsInfoBean.getLogisticsName() != null) {
            logisticsCompanyView.setText(logisticsInfoBean.getLogisticsName());
        }else {
            logisticsCompanyView.setText("");
        }
        if (logisticsInfoBean.getExpressNo() != null) {
            logisticsIdView.setText(logisticsInfoBean.getExpressNo());
        }else {
            logisticsIdView.setText("");
        }
        if (logisticsInfoBean.getReceiveAddr() != null) {
            logisticsAddressView.setText(logisticsInfoBean.getReceiveAddr());
        }else {
            logisticsAddressView.setText("");
        }
        if (logisticsInfoBean.getSteps() != null) {
            logisticsListAdapter.setData(logisticsInfoBean.getSteps());
        }

    }

    /**
     * A missing "orderNo" closes the screen without a request; a missing "type" is passed on as
     * null.
     */
    private void initData() {
        String orderNo = intent.getStringExtra("orderNo");
        String type = intent.getStringExtra("type");
        if (orderNo == null) {
            finish();
            return;
        }
        presenter.getLogisticsDetail(orderNo, type);
    }

    private void initView() {
        contentScrollView = (ScrollView) findViewById(R.id.ll_getdata_success);
        logisticsCompanyView = (TextView) findViewById(R.id.tv_logistics_company);
        logisticsIdView = (TextView) findViewById(R.id.tv_logistics_id);
        logisticsAddressView = (TextView) findViewById(R.id.tv_logistics_address);
        logisticsList = (ListViewForScrollView) findViewById(R.id.lv_logistics_list);
        logisticsListAdapter = new PSCInvoiceServiceLogisticsListAdapter(this);
        logisticsList.setAdapter(logisticsListAdapter);
        errorView = (PSCCart1ErrorView) findViewById(R.id.invoice_error);
        // Retry runs initData again, which reads the same intent extras and asks the presenter
        // once more.
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        emptyArea = (LinearLayout) findViewById(R.id.invoice_empty_area);
        refreshButton = (Button) findViewById(R.id.btn_empty_refresh);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    /**
     * Shows only the empty area, hiding the content and error views; it is reached through noData
     * or a null logistics bean.
     */
    private void showEmpty() {
        emptyArea.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        contentScrollView.setVisibility(View.GONE);
    }

    @Override
    public void getLogisticsDetail(PSCInvoiceServiceLogisticsResp.DataBean.LogisticsInfoBean logisticsInfoBean) {
        // A null bean is routed to the empty state, not the error view.
        if (logisticsInfoBean != null) {
            setErrorShown(false);
            fillLogistics(logisticsInfoBean);
        } else {
            noData();
        }
    }

    @Override
    public void loadError() {
        setErrorShown(true);
    }

    @Override
    public void noData() {
        showEmpty();
    }

    @Override
    public String getStatisticsTitle() {
        return "\u5f00\u7968\u8bb0\u5f55-\u67e5\u770b\u7269\u6d41\u9875_131";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_invoice_service_logistics, true);
        setHeaderTitle(R.string.lsy_sales_logistics_detail);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // The intent is stored before initData reads its extras; initView follows and wires the
        // views and the retry handlers.
        intent = getIntent();
        initData();
        initView();
    }
}
