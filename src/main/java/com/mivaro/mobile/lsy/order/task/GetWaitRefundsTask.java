/*
 * Lists orders waiting for return, one page at a time, and parses the reply into a WaitReturnInfo.
 * The four constructor values (query time, search text, page number and page size) are sent as
 * strings exactly as given. The URL joins the order base with the wait-return path. Both response
 * callbacks produce a BasicNetResult, with success only when a bean is parsed.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.WaitReturnInfo;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 待退货列表查詢
 *
 */
public class GetWaitRefundsTask extends PSCSuningJsonTask {

    private String queryTime;

    private String queryContent;
    private String pageNum;
    private String pageSize;

    public GetWaitRefundsTask(String queryTime, String queryContent, String pageNum, String pageSize) {
        super();
        this.queryTime = queryTime;
        this.queryContent = queryContent;
        this.pageNum = pageNum;
        this.pageSize = pageSize;

    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // All four pairs are added whatever their values; nothing here filters out null or empty
        // ones.
        params.add(new BasicNameValuePair("queryTime", queryTime));

        params.add(new BasicNameValuePair("queryContent", queryContent));

        params.add(new BasicNameValuePair("pageNum", pageNum));
        params.add(new BasicNameValuePair("pageSize", pageSize));
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append(InterfaceURL.PSC_ORDER_WAIT_RETURN_LIST).toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Unlike the other PSC tasks here, the error message is not put into the result, so a
        // caller only learns that the call failed.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            // A null bean and an exception both give failure; the stack trace is printed but not
            // passed on.
            WaitReturnInfo infoResult = GsonHelper.toType(json, WaitReturnInfo.class);
            if (null != infoResult) {
                return new BasicNetResult(true, infoResult);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
