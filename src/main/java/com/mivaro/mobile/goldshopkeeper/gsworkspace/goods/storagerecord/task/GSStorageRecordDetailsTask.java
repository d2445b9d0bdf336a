/*
 * Loads the line items of one stock-in record and maps the JSON reply onto a
 * GSInStockDetailBeanReq. The caller passes the query pairs through setParams, and getRequestBody
 * sends exactly that list. getUrl and getMethod fix the detail path and the value 0. onNetResponse
 * first lets the base class handle the reply, then builds a successful BasicNetResult only when
 * mapping yields a bean. Errors from the network or from parsing become a failed result without
 * payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSInStockDetailBeanReq;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 入库记录明细列表界面 Task
 */

public class GSStorageRecordDetailsTask extends GSSuningJsonTask {

    private List<NameValuePair> recordDetailsParams;

    /**
     * No explicit super() call, but Java inserts the no-argument superclass call anyway.
     */
    public GSStorageRecordDetailsTask() {
    }

    public List<NameValuePair> getParams() {
        return recordDetailsParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return recordDetailsParams;
    }

    /**
     * The parameter name differs from the field it fills; the list is stored as given and returned
     * as is by getRequestBody.
     */
    public void setParams(List<NameValuePair> recordListParams) {
        this.recordDetailsParams = recordListParams;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        // Path is relative to the base constant, which must supply the trailing slash.
        stringBuffer.append("inventory/in/getInStockDetail.tk");
        return stringBuffer.toString();
    }
    @Override
    public int getMethod() {
        return 0;
    }
    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult basicNetResult;
        try {
            GSInStockDetailBeanReq gsInStockDetailBeanReq = GsonHelper.toType(response, GSInStockDetailBeanReq.class);
            // Success depends only on getting a non-null object, not on the fields inside it.
            if (gsInStockDetailBeanReq != null) {
                basicNetResult = new BasicNetResult(true, gsInStockDetailBeanReq);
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
