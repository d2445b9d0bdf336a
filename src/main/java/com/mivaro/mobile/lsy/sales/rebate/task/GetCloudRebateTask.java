/*
 * Queries the cloud platform rebate activities a store took part in over a chosen period, one page
 * at a time, and parses the reply into CloudRebateData. All five request values are strings fixed
 * at construction and sent unchanged, so the caller picks the query kind, date range kind and
 * paging up front and builds a new task for each page. Replies go through onNetResponse, failed
 * calls through onNetErrorResponse.
 */
package com.mivaro.mobile.lsy.sales.rebate.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.CloudRebateData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @类名：云平台返利活动详情
 * @描述：查询指定时间段参与平台内所有云平台返利活动信息
 */
public class GetCloudRebateTask extends PSCSuningJsonTask {
    private String queryType;
    private String dateType;
    /**
     * page and pageNum are separate values, each sent under its own key; neither is derived from
     * the other here.
     */
    private String page;
    private String pageNum;
    private String storeCode;

    /**
     * Constructor order is storeCode, queryType, dateType, page, pageNum, while the body sends
     * storeCode last; each value travels under its own key, so the order of the pairs does not
     * have to match the arguments.
     */
    public GetCloudRebateTask(String storeCode, String queryType, String dateType, String page, String pageNum) {
        this.storeCode = storeCode;
        this.queryType = queryType;
        this.dateType = dateType;
        this.page = page;
        this.pageNum = pageNum;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("queryType", queryType));
        parameters.add(new BasicNameValuePair("dateType", dateType));
        parameters.add(new BasicNameValuePair("page", page));
        parameters.add(new BasicNameValuePair("pageNum", pageNum));
        parameters.add(new BasicNameValuePair("storeCode", storeCode));
        return parameters;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_REBATE_GET_CLOUD_REBATE;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            CloudRebateData bean = GsonHelper.toType(jsonObject, CloudRebateData.class);
            // A non-null bean is wrapped in a success result; a null bean gives a bare failure.
            return null != bean ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after a parse exception, whose stack trace is printed first.
        return new BasicNetResult(false);
    }
}
