/*
 * Requests one page of order invoice data and turns the JSON reply into a result object.
 * getRequestBody reads the merchant number from the user service at call time and adds filters
 * from the bean given through setBean. onNetResponse maps the reply into the response bean. Both
 * response callbacks run the base class handling first and then return their own result. Parsing
 * happens here rather than in the base class, so a parse failure comes back as an unsuccessful
 * result instead of an exception.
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
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainListReq;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainListRespNew;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 采销订单已开票汇总
 */
public class PSCInvoiceOrderMainListTask extends PSCSuningJsonTask {
    /**
     * Optional; while it is null the request carries only the merchant number.
     */
    private PSCInvoiceOrderMainListReq bean;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Read anew each time the body is built, so a change of merchant applies to the next
        // request.
        params.add(new BasicNameValuePair("merchantCustNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo()));
        if(bean != null) {
            params.add(new BasicNameValuePair("startTime",bean.getStartTime()));
            params.add(new BasicNameValuePair("endTime",bean.getEndTime()));
            params.add(new BasicNameValuePair("pageNum",bean.getCurrentPageNum()));
            params.add(new BasicNameValuePair("orderNo",bean.getOrderNo()));
            params.add(new BasicNameValuePair("orderType",bean.getOrderType()));
            params.add(new BasicNameValuePair("creator",bean.getCreator()));
            // Codes are joined with commas and no trailing separator: ["A","B","C"] becomes
            // "A,B,C" and ["A"] becomes "A". When the utility reports the list as null or empty,
            // the parameter is left out.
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
        // This is the same interface path as the C-shop pending list task, under the same order
        // base URL.
        return new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append(InterfaceURL.PSC_INVOICE_GET_ORDER_ITEM_INVOICE_LIST).toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Error details do not reach the returned result; any handling of the error itself happens
        // in the super call.
        return new BasicNetResult(false);
    }

    public void setBean(PSCInvoiceOrderMainListReq bean) {
        this.bean = bean;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            PSCInvoiceOrderMainListRespNew response = GsonHelper.toType(json, PSCInvoiceOrderMainListRespNew.class);
            // A null parse result counts as failure. An exception during parsing is printed and
            // also ends in the unsuccessful result below.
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
