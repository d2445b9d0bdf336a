/*
 * Asks for one page of returns and refunds that match a time filter and a search text. The
 * constructor takes four strings, getRequestBody sends them unchanged as "queryTime",
 * "queryContent", "pageNum" and "pageSize" to the order base URL plus
 * InterfaceURL.PSC_ORDER_RETURN_LIST, and onNetResponse maps the reply onto RefundsRecordInfo. A
 * network error, a null mapping and a mapping exception each end in a result built with false and
 * no data.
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
import com.mivaro.mobile.lsy.order.bean.RefundsRecordInfo;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @category 获取退货退款列表 TASK
 *
 */

public class GetRefundsRecordTask extends PSCSuningJsonTask {
    private String queryTime;
    private String queryContent;
    /**
     * Paging values are kept as strings and sent as given. This task does no number parsing or
     * range checking.
     */
    private String pageNum;
    private String pageSize;

    /**
     * Arguments are stored in the order they are sent. None is checked for null or emptiness.
     */
    public GetRefundsRecordTask(String queryTime, String queryContent, String pageNum, String pageSize) {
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
        ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
        // A new list is built on each call, so the same task object always produces the same four
        // pairs.
        param.add(new BasicNameValuePair("queryTime", queryTime));
        param.add(new BasicNameValuePair("queryContent", queryContent));
        param.add(new BasicNameValuePair("pageNum", pageNum));
        param.add(new BasicNameValuePair("pageSize", pageSize));
        return param;
    }

    @Override
    public String getUrl() {
        // 拼接URL值
        StringBuffer buffer = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL);
        buffer.append(InterfaceURL.PSC_ORDER_RETURN_LIST);
        return buffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The error is dropped, so callers cannot tell a network failure from a bad reply.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result;

        try {
            // 初始化退换货列表Bean
            RefundsRecordInfo bean = GsonHelper.toType(response, RefundsRecordInfo.class);
            // A null bean, or any exception while mapping, gives a failed result with no data. The
            // exception is printed and not rethrown.
            if (bean != null) {
                result = new BasicNetResult(true, bean);
            } else {
                result = new BasicNetResult(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

}
