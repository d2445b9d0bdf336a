/*
 * Lists the orders open for service invoicing and lets the user switch between two invoice forms,
 * each held in its own fragment. The order list arrives as a parcelable extra. initData builds
 * both fragments from it once, shows the common one, fills the list adapter and highlights the
 * common tab. A tab click swaps the other fragment into the container, asks it to refresh, and
 * updates commonSelected and the highlighting; tapping the tab already selected does nothing.
 * initViews must run before initData, because initData uses contentList and the tab views.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.view.generalview.ListViewForScrollView;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceServiceMainResp;
import com.mivaro.mobile.lsy.sales.invoice.service.adapter.PSCInvoiceServiceOpenListAdapter;
import com.mivaro.mobile.lsy.sales.invoice.utils.InvoiceUtil;

import java.util.List;

/**
 * 可开服务发票列表
 */

public class PSCInvoiceServiceOpenActivity extends SuningLsyBaseActivity {
    TextView commonTab;
    TextView taxTab;
    private TextView enterButton;
    private TextView titleView;
    private ImageView backButton;
    /**
     * The same list is passed to both fragments and to the list adapter.
     */
    private List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> orderList;
    ListViewForScrollView contentList;
    PSCInvoiceServiceOpenListAdapter openListAdapter;
    PSCInvoiceServiceOpenCommomFragment commonFragment;
    /**
     * True while the common fragment is in the container; the tab handlers check it so a repeated
     * tap on the current tab does nothing.
     */
    boolean commonSelected = true;
    /**
     * Held so the click handlers can pass the activity to the dialog helper as its context.
     */
    private Context activityContext;
    PSCInvoiceServiceOpenAddvalueFragment addValueFragment;




    private void initData() {
        Intent intent = getIntent();
        orderList = intent.getParcelableArrayListExtra("service_detail");
        // Without the "service_detail" extra the activity finishes and no fragments or adapter are
        // created.
        if (orderList == null) {
            finish();
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Both fragments are created once here and are reused by every later tab switch.
        commonFragment = PSCInvoiceServiceOpenCommomFragment.newInstance(orderList);
        addValueFragment = PSCInvoiceServiceOpenAddvalueFragment.newInstance(orderList);

        // replace removes whatever occupies the container before adding the common fragment, and
        // the first commit shows the common form.
        transaction.replace(R.id.fragment_content, commonFragment);
        transaction.commit();
        openListAdapter = new PSCInvoiceServiceOpenListAdapter(this);
        contentList.setAdapter(openListAdapter);
        openListAdapter.setData(orderList);
        // Highlighting starts on the common tab, matching the initial value of commonSelected.
        highlightTab(true);

    }

    private void initViews() {
        enterButton = (TextView) findViewById(R.id.btn_enter);
        titleView = (TextView) findViewById(R.id.tv_title_invoice);
        backButton = (ImageView) findViewById(R.id.iv_back);

        titleView.setText(R.string.lsy_sales_open_invoice);
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonSelected) {
                    InvoiceUtil.showServiceCommonDialog(activityContext);
                } else {
                    InvoiceUtil.showServiceCommonDialog(activityContext);
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        commonTab = (TextView) findViewById(R.id.tv_common_invoice);
        taxTab = (TextView) findViewById(R.id.tv_tax_invoice);
        contentList = (ListViewForScrollView) findViewById(R.id.tv_invoice_open_content);

        commonTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!commonSelected) {
                    commomFragmentRefresh();
                }
            }
        });
        taxTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only switches when the common form is showing; a tap while the tax tab is
                // already selected does nothing.
                if (commonSelected) {
                    showAddValueFragment();
                }
            }
        });

    }

    /**
     * Puts the value-added fragment in the container, asks it to refresh, then records and
     * highlights the tax tab so the common tab's handler will switch back.
     */
    private void showAddValueFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fragment_content, addValueFragment);
        transaction.commit();
        addValueFragment.refresh();
        commonSelected = false;
        highlightTab(false);
    }

    /**
     * true gives the common tab the select background and pub_color_FF8A00 text and sets the tax
     * tab to normal with pub_color_444444; false reverses the two.
     */
    private void highlightTab(boolean common) {
        if (common) {
            taxTab.setBackgroundResource(R.mipmap.lsy_sales_bg_service_invoice_normal);
            taxTab.setTextColor(getResources().getColor(R.color.pub_color_444444));
            commonTab.setBackgroundResource(R.mipmap.lsy_sales_bg_service_invoice_select);
            commonTab.setTextColor(getResources().getColor(R.color.pub_color_FF8A00));
        } else {
            commonTab.setBackgroundResource(R.mipmap.lsy_sales_bg_service_invoice_normal);
            commonTab.setTextColor(getResources().getColor(R.color.pub_color_444444));
            taxTab.setBackgroundResource(R.mipmap.lsy_sales_bg_service_invoice_select);
            taxTab.setTextColor(getResources().getColor(R.color.pub_color_FF8A00));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_invoice_service_open_activity, R.color.pub_color_FFFFFF);
        // The context is stored before the views are wired; initViews then runs before initData,
        // which needs contentList and the tab views.
        activityContext = this;
        initViews();
        initData();
    }

    /**
     * Mirrors showAddValueFragment for the common tab: it swaps the common fragment back in,
     * refreshes it and resets commonSelected and the highlighting to true.
     */
    public void commomFragmentRefresh() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fragment_content, commonFragment);
        transaction.commit();
        commonFragment.refresh();
        commonSelected = true;
        highlightTab(true);
    }
}
