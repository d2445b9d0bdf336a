/*
 * Fetches the service items for a work order from the getServiceItem endpoint under the boss URL.
 * The request is keyed by serial number, price id and the province, city and district codes, plus
 * the current store code. The constructor fixes all six values, and getRequestBody sends them
 * store code first. onNetResponse logs the raw JSON and parses it with fastjson into a
 * WorkOrderServiceItemResp; a null body, a parse error or a network error returns a failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.WorkOrderServiceItemResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 工单类目信息
 *
 */
public class WorkOrderServiceItemTask extends PSCSuningJsonTask {
    private String storeCode;
    private String serialNo;
    private String priceId;
    private String provinceCode;
    private String cityCode;
    private String districtCode;

    /**
     * The argument order is serial, price, province, city, district; all are Strings, so a swapped
     * pair compiles and is sent under the wrong keys.
     */
    public WorkOrderServiceItemTask(String serialNo, String priceId,String provinceCode,String cityCode,String districtCode) {
        // Read at construction from the current store info.
        this.storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        this.serialNo = serialNo;
        this.priceId = priceId;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.districtCode = districtCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("storeCode", storeCode));
        pairs.add(new BasicNameValuePair("serialNo", serialNo));
        pairs.add(new BasicNameValuePair("priceId", priceId));
        pairs.add(new BasicNameValuePair("provinceCode", provinceCode));
        pairs.add(new BasicNameValuePair("cityCode", cityCode));
        pairs.add(new BasicNameValuePair("districtCode", districtCode));
        return pairs;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.LSY_BOSS).append("srcskf/recyclingAppointment/getServiceItem.tk");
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
        // Logs before the null check, writing an empty string for a null reply.
        SuningLog.d(this, json == null ? "" : json.toString());
        if (json == null) {
            return new BasicNetResult(false);
        }
        try {
            WorkOrderServiceItemResp serviceItemResp = JSON.parseObject(json.toString(), WorkOrderServiceItemResp.class);
            // The response object is passed on without checking any of its fields.
            return new BasicNetResult(true, serviceItemResp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when fastjson threw; the exception is only printed.
        return new BasicNetResult(false);
    }
}
