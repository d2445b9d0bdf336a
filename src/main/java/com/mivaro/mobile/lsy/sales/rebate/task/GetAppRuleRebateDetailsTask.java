/*
 * Requests one page of the detail rows for a single app rule rebate, identified by ticketBillNo
 * within a store, and parses the reply into AppRuleRebateDetailsData. Paging is driven by the
 * caller: the fields are fixed after construction, so each new page needs a new task built with a
 * different pageNum. The base task sends the body from getRequestBody to the URL from getUrl and
 * routes the reply to the two response handlers.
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
import com.mivaro.mobile.lsy.sales.rebate.bean.AppRuleRebateDetailsData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @类名： 查询单个参与的app返利的明细
 * @描述：查询单个参与的app返利的明细
 */
public class GetAppRuleRebateDetailsTask extends PSCSuningJsonTask {
    private String ticketBillNo;

    /**
     * Arguments arrive as storeCode, pageNum, pageSize, ticketBillNo, while the body lists
     * pageSize before pageNum, so swapping the two at a call site sends the wrong paging without
     * any error. Example: new GetAppRuleRebateDetailsTask("S1", "2", "20", "T9") sends pageNum 2
     * and pageSize 20.
     */
    public GetAppRuleRebateDetailsTask(String storeCode, String pageNum, String pageSize, String ticketBillNo) {
        this.storeCode = storeCode;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.ticketBillNo = ticketBillNo;
    }

    private String storeCode;
    private String pageSize;
    private String pageNum;

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameters = new ArrayList<>();
        // Every value is sent as given, including null or empty strings.
        parameters.add(new BasicNameValuePair("storeCode",storeCode));
        parameters.add(new BasicNameValuePair("pageSize",pageSize));
        parameters.add(new BasicNameValuePair("pageNum",pageNum));
        parameters.add(new BasicNameValuePair("ticketBillNo", ticketBillNo));
        return parameters;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_APP_RULE_REBATE_IN_DDETAIL;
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
            AppRuleRebateDetailsData bean = GsonHelper.toType(jsonObject, AppRuleRebateDetailsData.class);
            // A non-null bean is wrapped in a success result; a null bean or a parse exception
            // gives a failure with no data.
            return null != bean ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
