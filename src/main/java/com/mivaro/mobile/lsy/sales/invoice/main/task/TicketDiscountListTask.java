/*
 * Requests the ticket discount list from the order service and turns the reply into a result
 * object. The request sends no parameters, and the URL is the order base address plus a fixed
 * path. A JSON reply is parsed into TicketDiscountListResp and wrapped in a successful
 * BasicNetResult. A network error, a null reply or a parse exception each give an unsuccessful
 * result with no payload.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountListResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 票折列表task
 */
public class TicketDiscountListTask extends PSCSuningJsonTask {
    @Override
    public List<NameValuePair> getRequestBody() {
        // The list endpoint takes no parameters, so an empty list is sent.
        List<NameValuePair> list = new ArrayList<>();
        return list;
    }

    @Override
    public String getUrl() {
        final StringBuilder url = new StringBuilder();
        url.append(SuningUrl.LSY_ORDER).append("srcb2bof/invoice/getInvoiceResourceList.tk");
        SuningLog.d(this, url.toString());
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject data) {
        SuningLog.d(this, data == null ? "" : data.toString());
        if (null == data) {
            return new BasicNetResult(false);
        } else {
            // A parse exception is printed and falls through to the failure result below, so
            // callers never receive a half-built response.
            try {
                TicketDiscountListResp resp = JSON.parseObject(data.toString(), TicketDiscountListResp.class);
                return new BasicNetResult(true,resp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
