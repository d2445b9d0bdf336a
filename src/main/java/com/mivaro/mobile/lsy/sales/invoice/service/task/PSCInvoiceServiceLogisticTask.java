/*
 * Fetches the logistics detail for one service invoice and maps the reply onto a logistics
 * response bean. Callers set orderNo and type before the task runs, because getRequestBody reads
 * them at that point and sends both next to the merchant customer number. Unlike the other invoice
 * tasks, the URL is built on the order base URL. Reply handling matches the detail task: success
 * needs parsed data and code "000000", and everything else, network errors included, becomes a
 * failure with no message.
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
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceServiceLogisticsResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取服务发票物流明细
 *
 */
public class PSCInvoiceServiceLogisticTask extends PSCSuningJsonTask {
    /**
     * Both values are sent unchanged as "orderNo" and "type"; an unset value goes out as null.
     */
    private String orderNo;
    private String type;


    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setType(String type) {
        this.type = type;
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
        params.add(new BasicNameValuePair("orderNo",orderNo));
        params.add(new BasicNameValuePair("type",type));
        return params;
    }

    public String getType() {
        return type;
    }

    @Override
    public String getUrl() {
        // The URL is the order base URL followed by the logistics path, both constants.
        return new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append(InterfaceURL.PSC_INVOICE_GET_LOGISTICS).toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A network error gives a bare failure, without the error type or message.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject result) {
        super.onNetResponse(result);
        BasicNetResult response;
        try {
            // Any exception thrown while mapping the reply is caught below and becomes a failure
            // result.
            PSCInvoiceServiceLogisticsResp resp = GsonHelper.toType(result, PSCInvoiceServiceLogisticsResp.class);
            // A null bean or null data fails even if the code matches, so a success result always
            // holds a bean with data.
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
