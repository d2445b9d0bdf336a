/*
 * Loads the detail of one goods invoice record. getRequestBody sends four pairs. The first is the
 * store's merchant customer number, read through BridgeFactory from the user service when the body
 * is built. The other three are the invoiceSn, invoiceSerialNo and cShopFlag values given to the
 * constructor. The URL is fixed to the order-item record detail endpoint. The reply is converted
 * into a PSCInvoiceResultDetailResp, the same bean as the freight variant, and only code "000000"
 * gives a successful result carrying it. Other replies, exceptions and network errors give a bare
 * failure.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCInvoiceResultDetailResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取商品发票详情
 *
 */
public class PSCInvoiceResultDetailTask extends PSCSuningJsonTask {

    private String invoiceSn;
    private String invoiceSerialNo;
    private String cShopFlag;

    /**
     * All three values are stored without checks and sent unchanged, including nulls.
     */
    public PSCInvoiceResultDetailTask(String invoiceSn, String invoiceSerialNo, String cShopFlag) {
        this.invoiceSn = invoiceSn;
        this.invoiceSerialNo = invoiceSerialNo;
        this.cShopFlag = cShopFlag;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValues = new ArrayList<>();
        // Looked up each time the body is built, so a later change in the user service is
        // reflected in the request.
        nameValues.add(new BasicNameValuePair("merchantCustNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo()));
        nameValues.add(new BasicNameValuePair("invoiceSn", invoiceSn));
        nameValues.add(new BasicNameValuePair("invoiceSerialNo", invoiceSerialNo));
        nameValues.add(new BasicNameValuePair("cShopFlag", cShopFlag));

        return nameValues;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer();
        urlBuffer.append(SuningUrl.PSC_BASE_ORDER_URL).append(
                InterfaceURL.PSC_INVOICE_GET_ORDER_ITEM_INVOICE_RECORDS_DETAIL);
        return urlBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // As in the freight variant, the reply is converted without first going to
        // super.onNetResponse.
        BasicNetResult netResult;
        try {
            PSCInvoiceResultDetailResp response = GsonHelper.toType(json, PSCInvoiceResultDetailResp.class);
            if (response != null) {
                if ("000000".equals(response.getCode())) {
                    netResult = new BasicNetResult(true, response);
                } else {
                    netResult = new BasicNetResult(false);
                }
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // A conversion exception is printed and treated like a non-success code.
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
