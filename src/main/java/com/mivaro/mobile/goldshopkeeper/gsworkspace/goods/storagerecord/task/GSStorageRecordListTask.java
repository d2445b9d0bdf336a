/*
 * Queries the list of stock-in records and maps the reply onto a GSStorageRecordListReq. Request
 * pairs come in through setParams and go out unchanged through getRequestBody, so they must be set
 * before the task is sent. getUrl targets the in-stock records path, and getMethod returns 0 as
 * the other query tasks do. onNetResponse calls the base handler, then returns a successful
 * BasicNetResult with the bean or a failed one when mapping gives null or throws. A network error
 * always yields a failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSStorageRecordListReq;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class GSStorageRecordListTask extends GSSuningJsonTask {

    private List<NameValuePair> recordListParams;

    /**
     * Calls super() explicitly, which has the same effect as the implicit call in
     * GSStorageRecordDetailsTask.
     */
    public GSStorageRecordListTask() {
        super();
    }

    public List<NameValuePair> getParams() {
        return recordListParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return recordListParams;
    }

    /**
     * A second call replaces the list rather than merging with it.
     */
    public void setParams(List<NameValuePair> recordListParams) {
        this.recordListParams = recordListParams;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        stringBuffer.append("inventory/in/getInStockRecords.tk");
        return stringBuffer.toString();
    }
    @Override
    public int getMethod() {
        // Query value shared with the detail, order-list and bar-code tasks.
        return 0;
    }
    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult basicNetResult;
        try {
            // Mapping works on the full response object; a thrown exception is caught below rather
            // than reaching the caller.
            GSStorageRecordListReq gsStorageRecordListReq = GsonHelper.toType(response, GSStorageRecordListReq.class);
            if (gsStorageRecordListReq != null) {
                basicNetResult = new BasicNetResult(true, gsStorageRecordListReq);
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        //基本信息解析
        return basicNetResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
