/*
 * Shows one check bill record and its detail rows. The record arrives as a serializable intent
 * extra. Its fields fill the header texts and also form the detail query, so readIntent must run
 * before initViews and loadDetail. DetailPresenter answers through showDetail, showEmpty or
 * showError, which swap the detail list with the shared error view, and the retry button repeats
 * loadDetail.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.ListViewForScrollView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.adapter.PSCCheckBillDetailListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.bean.PSCCheckBillDetailResp;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.PSCCheckBillResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.presenter.DetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.util.DateUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.view.CheckBillDetailView;

import java.util.List;

public class GSCheckBillDetailActivity extends SuningActivity implements View.OnClickListener,
        CheckBillDetailView {

    private TextView payWayText;
    private TextView dateText;
    private TextView merchantNoText;
    private TextView nativeMoneyText;
    private TextView bankMoneyText;
    private ListViewForScrollView listView;
    private PSCCheckBillResp.DataBeanX.DataBean billItem;
    /**
     * Copied from billItem in readIntent. All of them stay null when the intent has no DataBean
     * extra; the header texts are then set to null and the query gets null values.
     */
    private String merchantNo, outDate, transAmount, payName,payCode,bankTransAmount;
    private PSCCart1ErrorView errorView;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_bill_detail, false);
        readIntent();
        initViews();
        loadDetail();
    }

    public DetailPresenter newPresenter() {
        return new DetailPresenter(this);
    }

    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            //需要传入的参数
            billItem = (PSCCheckBillResp.DataBeanX.DataBean) intent.getSerializableExtra("DataBean");
        }
        if (billItem != null) {
            merchantNo = billItem.getMrchNo();
            outDate = billItem.getOutDate();
            transAmount = billItem.getTransAmount();
            payName = billItem.getPayName();
            payCode = billItem.getPayCode();
            bankTransAmount = billItem.getBankTransAmount();
        }
    }

    private void initViews() {
        dateText = (TextView) findViewById(R.id.tv_check_bill_date);
        merchantNoText = (TextView) findViewById(R.id.tv_merchant_no);
        payWayText = (TextView) findViewById(R.id.tv_pay_way__no);
        nativeMoneyText = (TextView) findViewById(R.id.tv_native_deal_money);
        bankMoneyText = (TextView) findViewById(R.id.tv_bank_deal_money);

        listView = (ListViewForScrollView) findViewById(R.id.list_check_bill_detail);
        findViewById(R.id.header_back).setOnClickListener(this);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_check_account_view);

        // Retry reruns the whole query, including the network check.
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDetail();
            }
        });
        fillViews();
    }

    private void fillViews() {
        dateText.setText(outDate);
        merchantNoText.setText(merchantNo);
        payWayText.setText(payName);
        // Amounts are shown only when present, formatted by DateUtil.formatPrice to two decimals
        // after a currency prefix; for example, 100 becomes the prefix followed by 100.00. An
        // empty amount leaves the text as laid out.
        if (GeneralUtils.isNotNullOrZeroLenght(transAmount)) {
            nativeMoneyText.setText(DateUtil.formatPrice(transAmount));
        }
        if (GeneralUtils.isNotNullOrZeroLenght(bankTransAmount)) {
            bankMoneyText.setText(DateUtil.formatPrice(bankTransAmount));
        }
    }

    private void loadDetail() {
        if (isNetworkAvailable()) {
            ((DetailPresenter) presenter).loadDetail(outDate, payCode, merchantNo);
        } else {
            // Offline, the detail list is hidden and error type 4 is shown; the header texts stay
            // filled from the intent.
            listView.setVisibility(View.GONE);
            errorView.setErrorType(4);
            errorView.setVisibility(View.VISIBLE);
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }
    }

    @Override
    public void showDetail(PSCCheckBillDetailResp response) {
        // DetailPresenter checks response for null before calling; a missing or empty resultObject
        // list falls back to showEmpty.
        if (response.getData() != null && GeneralUtils.isNotNullOrZeroSize(response.getData().getResultObject())) {
            listView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            List<PSCCheckBillDetailResp.DataBean.ResultObjectBean> resultObject = response.getData().getResultObject();
            // A new adapter is built for each answer, so a retry replaces the old rows rather than
            // adding to them.
            PSCCheckBillDetailListAdapter adapter = new PSCCheckBillDetailListAdapter(this, resultObject);
            listView.setAdapter(adapter);
        } else {
            showEmpty();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
        }
    }

    @Override
    public void showError() {
        listView.setVisibility(View.GONE);
        // A failed load uses error type 3; the header fields above the list are left as they are.
        errorView.setErrorType(3);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        listView.setVisibility(View.GONE);
        errorView.setErrorType(2);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorImage(R.drawable.psc_not_enter);
        errorView.setErrorMessage("您还没有资金监控");
    }
}
