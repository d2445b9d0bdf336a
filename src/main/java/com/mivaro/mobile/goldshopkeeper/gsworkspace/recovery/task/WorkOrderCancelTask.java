/*
 * Cancels a dispatching work order by asomOrderId for the current store. The store code is read
 * once in the constructor, getRequestBody sends it with the order id, and getUrl logs and returns
 * the cancel endpoint under the boss URL. The reply is parsed with fastjson into a BaseRespBean;
 * any non-null, parsable reply counts as success, so the caller must check the response code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 取消工单
 *
 */
public class WorkOrderCancelTask extends PSCSuningJsonTask {
    private String asomOrderId;
    private String storeCode;

    public WorkOrderCancelTask(String asomOrderId) {
        this.asomOrderId = asomOrderId;
        // Captured at construction, so a store change before the task runs is not picked up.
        this.storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("asomOrderId",asomOrderId));
        pairs.add(new BasicNameValuePair("storeCode",storeCode));
        return pairs;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.LSY_BOSS).append("srcskf/recyclingAppointment/cancelDispatchingOrder.tk");
        SuningLog.d(this, sb.toString());
        return sb.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Drops the error details; callers only see a failure.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.d(this, json == null ? "" : json.toString());
        if (json == null) {
            return new BasicNetResult(false);
        }
        try {
            BaseRespBean baseRespBean = JSON.parseObject(json.toString(), BaseRespBean.class);
            // Success here means only that parsing worked; the bean's code is not checked.
            return new BasicNetResult(true, baseRespBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when parsing threw.
        return new BasicNetResult(false);
    }
}
