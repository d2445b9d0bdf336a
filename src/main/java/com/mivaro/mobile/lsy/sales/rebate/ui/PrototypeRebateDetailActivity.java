/*
 * Shows a rebate detail screen built from lsy_sales_activity_prototype_rebate_details. onCreate
 * sets the layout, looks up four TextViews and a list, then calls initData and loadData, which
 * hold no code, so the views keep what the layout gives them.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.view.generalview.ListViewForScrollView;
import com.mivaro.mobile.lsy.sales.rebate.presenter.PrototypeRebateDetailPresenter;
import com.mivaro.mobile.lsy.sales.rebate.view.IPrototypeRebateDetailView;

/**
 * 原型返利明细页面
 *
 */
public class PrototypeRebateDetailActivity extends SuningLsyBaseActivity<PrototypeRebateDetailPresenter, IPrototypeRebateDetailView> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_prototype_rebate_details, true);
        // initView runs before initData here, so the views are looked up before any data step.
        initView();
        initData();
        loadData();
    }

    private void initData() {

    }

    private void loadData() {

    }
    /**
     * Assigned in initView; no code in this class writes text to them.
     */
    TextView orderNumberView;
    TextView rebateTypeView;
    TextView sendTimeView;
    TextView amountView;
    private void initView() {
        orderNumberView = (TextView) findViewById(R.id.rebate_order_number);
        rebateTypeView = (TextView) findViewById(R.id.rebate_type);
        sendTimeView = (TextView) findViewById(R.id.rebate_send_time);
        amountView = (TextView) findViewById(R.id.rebate_amount);

        // Kept only as a local, so the list is not reachable after initView returns.
        ListViewForScrollView orderCommoditiesList = (ListViewForScrollView) findViewById(R.id.order_commodities_list);


    }
}
