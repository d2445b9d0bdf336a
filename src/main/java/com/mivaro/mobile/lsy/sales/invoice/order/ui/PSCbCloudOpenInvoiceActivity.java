/*
 * Submits a warehouse-fee invoice application from an invoice form screen, reusing the form and
 * order list of its parent PSCOpenInvoiceNewActivity. Each of the two commit methods reads the
 * parent's input fields into a list of name/value parameters and runs an
 * ApplyWarehouseFeeInvoiceTask tagged with id 514, with this activity as its result listener.
 * onResult handles only that id. On success it posts a CommitInvoiceResultEvent, shows a toast and
 * closes the screen. On any failure it shows the server's failure message and the form stays open.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.ui;

import android.os.Bundle;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.invoice.main.event.CommitInvoiceResultEvent;
import com.mivaro.mobile.lsy.sales.invoice.order.task.ApplyWarehouseFeeInvoiceTask;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

public class PSCbCloudOpenInvoiceActivity extends PSCOpenInvoiceNewActivity implements SuningNetTask.OnResultListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relabels the parent's next-invoice button as a confirm button; it runs after
        // super.onCreate, so the parent's setup has already happened.
        mViewHelp.btnNextInvoice.setText("确认");
    }

    /**
     * The empty body means the parent's version of this step never runs on this screen.
     */
    @Override
    public void addEnvView() {
    }

    //开票并提交
    @Override
    public void commitInvoiceInfo() {
        List<NameValuePair> params = new ArrayList<>();
        // The store code comes from the login manager rather than the form, so every request
        // carries the logged-in store.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("orgName", mViewHelp.etType4Value1.getText().toString()));
        params.add(new BasicNameValuePair("orgTaxCode", mViewHelp.etType4Value2.getText().toString()));
        params.add(new BasicNameValuePair("receiverName", mViewHelp.etType3Value1.getText().toString()));
        params.add(new BasicNameValuePair("receiverPhone", mViewHelp.etType3Value2.getText().toString()));
        // The two address fields are joined with no separator, so "Area" and "Road 5" are sent as
        // "AreaRoad 5".
        params.add(new BasicNameValuePair("receiverAddress", mViewHelp.etType3Value3.getText().toString() + mViewHelp.etType3Value4.getText().toString()));
        params.add(new BasicNameValuePair("orderNoList", listToString(mOrderList)));
        ApplyWarehouseFeeInvoiceTask mInvoiceTask = new ApplyWarehouseFeeInvoiceTask();
        mInvoiceTask.setParams(params);
        // onResult uses this id to recognise the invoice reply, so it must match the value checked
        // there.
        mInvoiceTask.setId(514);
        mInvoiceTask.setOnResultListener(this);
        mInvoiceTask.execute();
    }

    //开票并提交，附带单位地址、电话、开户行和账号
    @Override
    public void commitInvoiceInfo2() {
        // Like commitInvoiceInfo, but it reads the receiver from the etType2 fields instead of
        // etType3 and adds the organisation's address, phone, bank, account and an invoice type.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("orgName", mViewHelp.etType4Value1.getText().toString()));
        params.add(new BasicNameValuePair("orgTaxCode", mViewHelp.etType4Value2.getText().toString()));
        params.add(new BasicNameValuePair("receiverName", mViewHelp.etType2Value1.getText().toString()));
        params.add(new BasicNameValuePair("receiverPhone", mViewHelp.etType2Value2.getText().toString()));
        params.add(new BasicNameValuePair("receiverAddress", mViewHelp.etType2Value3.getText().toString() + mViewHelp.etType2Value4.getText().toString()));
        params.add(new BasicNameValuePair("orderNoList", listToString(mOrderList)));
        // Field numbering is not in parameter order: the address comes from etType4Value4 and the
        // phone from etType4Value3.
        params.add(new BasicNameValuePair("orgAddress", mViewHelp.etType4Value4.getText().toString()));
        params.add(new BasicNameValuePair("orgPhone", mViewHelp.etType4Value3.getText().toString()));
        params.add(new BasicNameValuePair("orgBank", mViewHelp.etType4Value5.getText().toString()));
        params.add(new BasicNameValuePair("orgAccount", mViewHelp.etType4Value6.getText().toString()));
        // Only this path sends invoiceType "1"; commitInvoiceInfo sends no invoiceType at all.
        params.add(new BasicNameValuePair("invoiceType", "1"));
        ApplyWarehouseFeeInvoiceTask mInvoiceTask = new ApplyWarehouseFeeInvoiceTask();
        mInvoiceTask.setParams(params);
        mInvoiceTask.setId(514);
        mInvoiceTask.setOnResultListener(this);
        mInvoiceTask.execute();
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // A null result returns without any message, so the user gets no feedback in that case.
        if (null == result) {
            return;
        }
        //开票接口回调
        if (task.getId() == 514) {
            if (result.isSuccess()) {
                BaseRespBean respBean = (BaseRespBean) result.getData();
                if (respBean != null) {
                    respBean.getMsg();
                }
                if (respBean != null && respBean.isSuccess()) {
                    EventBusProvider.postEvent(new CommitInvoiceResultEvent());
                    // commonInvoice "0" or "01" gets the literal "wait for invoicing" text; any
                    // other value, including null, gets the string resource instead.
                    if ("0".equals(commonInvoice) || "01".equals(commonInvoice)) {
                        SuningToast.showMessage(this, "提交成功，请等待开票");
                    } else {
                        SuningToast.showMessage(this, R.string.lsy_sales_tax_invoice_success);
                    }
                    // The screen closes only on success; both failure branches below leave the
                    // form filled in so it can be resubmitted.
                    finish();
                } else {
                    // Reached when the body is null or reports failure, even though the request
                    // itself succeeded.
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                }
            } else {
                PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
            }
        }

    }
}
