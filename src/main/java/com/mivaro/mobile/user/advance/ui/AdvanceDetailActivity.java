/*
 * Shows one pre-deposit transaction, identified by a key id passed in the launching intent under
 * KEYID. onCreate reads the key, binds the views, then asks the presenter for the detail only when
 * the key is non-empty; the presenter is created with this activity as its view.
 * getAdvanceDetailSuccess fills the amount, the labelled rows and the optional note, then reveals
 * the content container, while loadError and noData hide the container behind the empty view. The
 * list and header callbacks of the shared view interface have empty bodies here.
 */
package com.mivaro.mobile.user.advance.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.advance.bean.AdvanceDetailResponseBean;
import com.mivaro.mobile.user.advance.bean.AdvanceHeaderResponseBean;
import com.mivaro.mobile.user.advance.bean.AdvanceListResponseBean;
import com.mivaro.mobile.user.advance.presenter.AdvancePresenter;
import com.mivaro.mobile.user.advance.view.DetailPriceInfoItem;
import com.mivaro.mobile.user.advance.view.IAdvanceView;
import com.mivaro.mobile.user.receipt.view.CustomsEmptyView;

/**
 * 预存款明细
 */
public class AdvanceDetailActivity extends SuningLsyBaseActivity<AdvancePresenter, IAdvanceView> implements IAdvanceView {
    /**
     * Intent extra key under which callers such as the list screen pass the transaction's key id;
     * initData reads the same key.
     */
    public static final String KEYID = "keyid";
    //交易流水号
    private DetailPriceInfoItem transactionNoItem;
    //订单号
    private DetailPriceInfoItem orderNoItem;
    //交易类型
    private DetailPriceInfoItem transactionTypeItem;
    //交易时间
    private DetailPriceInfoItem timeItem;
    //交易金额
    private TextView amountText;
    //交易备注
    private TextView noteText;
    //交易后余额
    private DetailPriceInfoItem balanceItem;
    //容器层
    private LinearLayout containerLayout;
    //空页面
    private CustomsEmptyView emptyView;

    /**
     * Key id of the transaction to show, read from the intent; when null or empty, loadData sends
     * no request.
     */
    private String keyId;

    /**
     * Fills the screen from the detail data; any field that comes back empty leaves its row's
     * existing right-hand text unchanged, because setItemText skips it.
     */
    @Override
    public void getAdvanceDetailSuccess(AdvanceDetailResponseBean.DataBean result) {
        // The currency symbol is prefixed directly to the amount string, with no separator.
        amountText.setText(result.getSymbols() + result.getTransactionAmount());
        setItemText(transactionNoItem, result.getTransactionNumber());
        setItemText(orderNoItem, result.getOmsOrderItemId());
        setItemText(transactionTypeItem, result.getTransactionTypeName());
        setItemText(timeItem, result.getDueTime());
        if (!TextUtils.isEmpty(result.getTransactionBalance())) {
            // The balance goes into a format string resource rather than being shown raw, so it
            // matches other prices that use that resource.
            setItemText(balanceItem, getString(R.string.user_mining_sales_order_item_price, result.getTransactionBalance()));
        } else {
            setItemText(balanceItem, "");
        }
        // The note line is hidden entirely when there are no remarks, instead of showing an empty
        // line.
        if (!TextUtils.isEmpty(result.getRemarks())) {
            noteText.setText(result.getRemarks());
            noteText.setVisibility(View.VISIBLE);
        } else {
            noteText.setVisibility(View.GONE);
        }
        // Swapping visibility here undoes any earlier loadError or noData, which show the empty
        // view and hide the container.
        emptyView.setVisibility(View.GONE);
        containerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void getAdvanceListSuccess(AdvanceListResponseBean.DataBean result) {

    }

    /**
     * Skips null and empty values, so calling it with "" leaves the item as it was.
     */
    private void setItemText(DetailPriceInfoItem item, String value) {
        if (!TextUtils.isEmpty(value)) {
            item.setRightText(value);
        }
    }

    @Override
    public void getAdvanceHeadSuccess(AdvanceHeaderResponseBean.DataBean result) {

    }

    @Override
    public void getAdvanceHeadFail(String msg) {

    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    /**
     * 加载失败
     */
    @Override
    public void loadError() {
        // Same swap as noData; both paths show the one empty view, whose message initView sets to
        // the load-failure string.
        emptyView.setVisibility(View.VISIBLE);
        containerLayout.setVisibility(View.GONE);
    }

    @Override
    public void noData() {
        emptyView.setVisibility(View.VISIBLE);
        containerLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order below matters: the layout must exist before initView looks up views, initData
        // fills keyId, and loadData needs both the key and the bound views before any callback
        // arrives.
        setContentView(R.layout.user_activity_advance_detail, true);
        //init data
        initData();
        //init view
        initView();
        //init listener
        initListener();
        // load data
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    private void initData() {
        keyId = getIntent().getStringExtra(KEYID);
    }


    private void initListener() {

    }

    private void initView() {
        setSatelliteMenuVisible(false);
        setHeaderTitle(R.string.user_advance_detail_title);
        amountText = (TextView) findViewById(R.id.tv_amount);
        transactionNoItem = (DetailPriceInfoItem) findViewById(R.id.di_transaction_no);
        orderNoItem = (DetailPriceInfoItem) findViewById(R.id.di_order_no);
        transactionTypeItem = (DetailPriceInfoItem) findViewById(R.id.di_transaction_type);
        timeItem = (DetailPriceInfoItem) findViewById(R.id.di_time);
        balanceItem = (DetailPriceInfoItem) findViewById(R.id.di_balance);
        noteText = (TextView) findViewById(R.id.tv_note);
        containerLayout = (LinearLayout) findViewById(R.id.ll_contain);
        emptyView = (CustomsEmptyView) findViewById(R.id.v_empty);
        // The empty view always carries the load-failure message, so a noData result shows this
        // same text.
        emptyView.setEmptyMessage(getString(R.string.user_act_changeshift_load_fail));

    }

    private void loadData() {
        // Without a key nothing is requested, and neither the container nor the empty view changes
        // from what the layout sets.
        if (!TextUtils.isEmpty(keyId)) {
            presenter.getAdvanceDetail(keyId);
        }
    }

    @Override
    public AdvancePresenter createPresenter() {
        // The presenter is given this activity as its view.
        return new AdvancePresenter(this);
    }
}
