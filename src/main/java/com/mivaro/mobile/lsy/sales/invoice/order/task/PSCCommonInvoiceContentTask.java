/*
 * Queries the invoice content options for one invoice type. getRequestBody sends two values: the
 * store's merchant customer number and the invoice type given to the constructor. The merchant
 * number is read from the user service through BridgeFactory each time the body is built. The
 * reply is converted into a PSCCommonInvoiceResp, and only code "000000" gives a successful result
 * carrying that bean. Every other reply, conversion exception or network error gives a bare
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
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCCommonInvoiceResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 发票内容查询接口
 */
public class PSCCommonInvoiceContentTask extends PSCSuningJsonTask {

    private String invoiceType;//发票类型

    public PSCCommonInvoiceContentTask(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValues = new ArrayList<>();
        // The merchant number is looked up when the body is built, not when the task is created,
        // so it reflects whatever the user service holds at that moment.
        nameValues.add(new BasicNameValuePair("merchantCustNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo()));//门店编码
        nameValues.add(new BasicNameValuePair("invoiceType", invoiceType));//发票类型
        return nameValues;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer account = new StringBuffer();
        account.append(SuningUrl.PSC_BASE_ORDER_URL).append(InterfaceURL.PSC_INVOICE_GET_ORDER__INVOICE_DETAIL);
        return account.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult netResult;
        try {
            PSCCommonInvoiceResp response = GsonHelper.toType(json, PSCCommonInvoiceResp.class);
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
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

}
