/*
 * Requests the service-invoice detail for the current merchant and maps the JSON reply onto a
 * content response bean. The request body carries only the merchant customer number, read from the
 * user service when the body is built. A reply succeeds only when it parses, has non-null data and
 * carries code "000000", and then the parsed bean travels inside the result. Any other outcome,
 * including a network error or an exception while parsing, yields a failure with no message.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.task;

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
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceServiceContentResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取可开服务发票详情
 */

public class PSCInvoiceServiceGetContentTask extends PSCSuningJsonTask {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params=new ArrayList<>();
        String merchantCustNo = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo();
        params.add(new BasicNameValuePair("merchantCustNo", merchantCustNo));
        return params;
    }

    @Override
    public String getUrl() {
      return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_PAYMENT_GET_SERVICES_INVOICE_DETAIL;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors give a bare failure, without the error type or message.
        return new BasicNetResult(false);
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject result) {
        super.onNetResponse(result);
        BasicNetResult response;
        try {
            // GsonHelper maps the whole reply onto the bean; any exception here is caught below
            // and turned into a failure result.
            PSCInvoiceServiceContentResp resp = GsonHelper.toType(result, PSCInvoiceServiceContentResp.class);
            // Missing data fails even when the code is "000000", so a success result always
            // carries a bean with data.
            if (resp != null&&resp.getData()!=null) {
                if("000000".equals(resp.getCode())) {
                    response = new BasicNetResult(true,resp);
                }else {
                    response=new BasicNetResult(false);
                }
            }else {
                response=new BasicNetResult(false);
            }
        }catch (Exception ex){
            ex.printStackTrace();
            response=new BasicNetResult(false);
        }
        return response;
    }
}
