/*
 * Requests one page of order invoice records and turns the JSON reply into a result object.
 * getRequestBody reads the merchant number from the user service at call time and adds filters
 * from the bean given through setBean. The date filters use the names "startDate" and "endDate",
 * where the summary task uses "startTime" and "endTime". Both callbacks run the base class
 * handling first and then return their own result, so parse failures come back as unsuccessful
 * results.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainRecordReq;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainRecordResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 采销订单已开票记录
 */
public class PSCInvoiceOrderMainRecordTask extends PSCSuningJsonTask {
    /**
     * Optional; while it is null only the merchant number is sent.
     */
    private PSCInvoiceOrderMainRecordReq bean;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("merchantCustNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo()));
        if(bean != null) {
            params.add(new BasicNameValuePair("startDate",bean.getStartDate()));
            params.add(new BasicNameValuePair("endDate",bean.getEndDate()));
            params.add(new BasicNameValuePair("pageNum",bean.getCurrentPageNum()));
            params.add(new BasicNameValuePair("orderNo",bean.getOrderNo()));
            params.add(new BasicNameValuePair("orderType",bean.getOrderType()));
            params.add(new BasicNameValuePair("creator",bean.getCreator()));
            // Codes are joined with commas and no trailing comma, so ["A","B"] becomes "A,B". When
            // the utility reports the list as null or empty, "buCodeList" is omitted.
            if(GeneralUtils.isNotNullOrZeroSize(bean.getBuCodeList())){
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < bean.getBuCodeList().size(); i++) {
                    sb.append(bean.getBuCodeList().get(i));
                    if (!(i == bean.getBuCodeList().size() - 1)) {
                        sb.append(",");
                    }
                }
                params.add(new BasicNameValuePair("buCodeList",sb.toString()));
            }
        }
        return params;
    }

    @Override
    public String getUrl() {
        // This is the same records path as GetCShopInvoiceRecordTask, under the same order base
        // URL.
        return new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append(InterfaceURL.PSC_INVOICE_GET_ORDER_INVOICE_RECORDS).toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Returns only a failure flag; the super call does whatever base handling the error gets.
        return new BasicNetResult(false);
    }

    public void setBean(PSCInvoiceOrderMainRecordReq bean) {
        this.bean = bean;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            PSCInvoiceOrderMainRecordResp response = GsonHelper.toType(json, PSCInvoiceOrderMainRecordResp.class);
            // A null parse result counts as failure. An exception during parsing is printed and
            // falls through to the failure result below.
            return response != null ? new BasicNetResult(true, response):new BasicNetResult(false);
        } catch (Exception e){
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
