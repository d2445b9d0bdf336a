/*
 * Queries cloud-warehouse billing detail over a date range. All six request values are fixed in
 * the constructor, with the store code taken from AddressUtil's current store. getRequestBody
 * sends them as pairs to queryBilling.do on LSY_REPORT_URL with method code 0. onNetResponse uses
 * fastjson to parse the reply into CloudWarehouseMonthBillDetailResp.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.CloudWarehouseMonthBillDetailResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CloudWarehouseMonthBillDetailTask extends PSCSuningJsonTask {
    private String beginDate;
    private String endDate;
    private String storeCode;
    private String commodityCode;
    private String queryType;
    private String lsyPurchaseOrderLineNum;

    /**
     * The parameter order differs from the field order: queryType comes first, then the two dates,
     * the commodity code and the purchase order line number. Callers passing positional strings
     * must follow this signature. The current store info must be non-null, or construction throws.
     */
    public CloudWarehouseMonthBillDetailTask(String queryType , String beginDate , String endDate , String commodityCode , String lsyPurchaseOrderLineNum){
        this.storeCode = (AddressUtil.getCurrentStoreInfo()).getStoreCode();
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.commodityCode = commodityCode;
        this.queryType = queryType;
        this.lsyPurchaseOrderLineNum = lsyPurchaseOrderLineNum;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Every field is added even when it is null. No date formatting or validation happens
        // here, so the dates go out exactly as the caller gave them.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", this.storeCode));
        nameValuePairs.add(new BasicNameValuePair("beginDate", this.beginDate));
        nameValuePairs.add(new BasicNameValuePair("endDate", this.endDate));
        nameValuePairs.add(new BasicNameValuePair("commodityCode", this.commodityCode));
        nameValuePairs.add(new BasicNameValuePair("queryType", this.queryType));
        nameValuePairs.add(new BasicNameValuePair("lsyPurchaseOrderLineNum", this.lsyPurchaseOrderLineNum));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        // Built on LSY_REPORT_URL rather than the LSY_BOSS or PSC base that the other tasks use.
        String url = new StringBuilder(SuningUrl.LSY_REPORT_URL).append("/srcrf/webmaster/cloud/queryBilling.do").toString();
        SuningLog.d(this, url);
        return url;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.d(CloudWarehouseMonthBillDetailTask.this, json == null?"":json.toString());
        if(json == null) {
            return new BasicNetResult(false);
        } else {
            try {
                // As with the other fastjson tasks, true means only that parsing succeeded. A null
                // body or a parse exception gives false with no result object.
                CloudWarehouseMonthBillDetailResp result = JSON.parseObject(json.toString(), CloudWarehouseMonthBillDetailResp.class);
                return new BasicNetResult(true, result);
            } catch (Exception e) {
                e.printStackTrace();
                return new BasicNetResult(false);
            }
        }
    }
}
