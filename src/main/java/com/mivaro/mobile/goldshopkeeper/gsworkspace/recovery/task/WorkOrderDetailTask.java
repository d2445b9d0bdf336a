/*
 * Loads a work order's detail by serial number and asomOrderId for the current store, from the
 * queryLogisticsDistributeDetail endpoint under the boss URL. The constructor fixes all three
 * request values, reading the store code once from the current store info, and getRequestBody
 * sends them store code first. onNetResponse logs the raw JSON and parses it with fastjson into a
 * WorkOrderDetailResp, while network errors become a bare failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.WorkOrderDetailResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 工单详情
 *
 */
public class WorkOrderDetailTask extends PSCSuningJsonTask {
    private String storeCode;
    private String serialNo;
    private String asomOrderId;

    public WorkOrderDetailTask(String serialNo,String asomOrderId) {
        // Read at construction, so a later store switch does not change this task's request.
        this.storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        this.serialNo = serialNo;
        this.asomOrderId = asomOrderId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("storeCode",storeCode));
        pairs.add(new BasicNameValuePair("serialNo",serialNo));
        pairs.add(new BasicNameValuePair("asomOrderId",asomOrderId));
        return pairs;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.LSY_BOSS).append("srcskf/recyclingAppointment/queryLogisticsDistributeDetail.tk");
        // Logs the full URL each time getUrl is called.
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
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // A null body is logged as an empty string before the check below rejects it.
        SuningLog.d(this, json == null ? "" : json.toString());
        if (json == null) {
            return new BasicNetResult(false);
        }
        try {
            WorkOrderDetailResp workOrderDetailResp = JSON.parseObject(json.toString(), WorkOrderDetailResp.class);
            // No field of the parsed object is checked, so any parsable reply counts as success.
            return new BasicNetResult(true, workOrderDetailResp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when fastjson threw while parsing.
        return new BasicNetResult(false);
    }
}
