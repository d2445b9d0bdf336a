/*
 * Builds a paged query to the order base URL plus "storeCost/queryChargeComplain.tk". The
 * constructor fixes the page number and a page size of 10, and the LsySuningJsonTask base types
 * the reply as NoStockFeedbackRecordResp.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.NoStockFeedbackRecordResp;

import java.util.ArrayList;
import java.util.List;

public class GetNoStockFeedbackRecordTask extends LsySuningJsonTask<NoStockFeedbackRecordResp> {
    private List<NameValuePair> requestParams = new ArrayList<>();


    public GetNoStockFeedbackRecordTask(int pageNo){
        // The page number is sent as decimal text, so page 3 becomes "3". The page size is always
        // "10" and callers cannot change it.
        requestParams.add(new BasicNameValuePair("pageNo", String.valueOf(pageNo)));
        requestParams.add(new BasicNameValuePair("pageSize", "10"));

    }


    @Override
    public int getMethod() {
        return 0;
    }


    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the stored list itself, so anything a caller adds to it is sent with every later
        // request.
        return requestParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_ORDER_URL + "storeCost/queryChargeComplain.tk";
    }


}
