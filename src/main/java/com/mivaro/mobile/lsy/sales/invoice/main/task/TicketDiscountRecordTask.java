/*
 * Requests one page of change records for a single company's ticket discount and parses the reply
 * into TicketDiscountRecordResp. The company code and page number are fixed at construction and
 * sent as name/value pairs, together with a page size of 20. Results follow the same rule as the
 * list request. Only a non-null reply that parses gives a successful BasicNetResult carrying the
 * response, and anything else gives an unsuccessful one.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountRecordResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 票折变动记录
 */
public class TicketDiscountRecordTask extends PSCSuningJsonTask {
    private String companyCode;
    private String pageNum;
    private String pageSize;

    /**
     * The page number is stored as text because the request body only carries strings, so page 3
     * is sent as "3". The company code is passed on as given, even if it is null.
     */
    public TicketDiscountRecordTask(String companyCode, int pageNum) {
        this.companyCode = companyCode;
        this.pageNum = String.valueOf(pageNum);
        this.pageSize = "20";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("companyCode", companyCode));
        list.add(new BasicNameValuePair("pageNum", pageNum));
        // The same page size of 20 is sent for every page the caller asks for.
        list.add(new BasicNameValuePair("pageSize", pageSize));
        return list;
    }

    @Override
    public String getUrl() {
        final StringBuilder url = new StringBuilder();
        url.append(SuningUrl.LSY_ORDER).append("srcb2bof/invoice/getInvoiceResourceDetail.tk");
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
            try {
                // Both a null reply and a parse exception end in the unsuccessful result at the
                // bottom.
                TicketDiscountRecordResp resp = JSON.parseObject(data.toString(), TicketDiscountRecordResp.class);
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
