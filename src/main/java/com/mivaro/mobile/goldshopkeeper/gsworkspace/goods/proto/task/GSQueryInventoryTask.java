/*
 * Asks the report service for the inventory of one commodity in one store and turns the JSON reply
 * into a BasicNetResult holding a ProtoQueryInventoryResp. The two codes come from the
 * constructor. Network errors become failures carrying the error's message. A reply the server
 * marks unsuccessful still returns the parsed bean, unlike the other tasks in this package, so
 * callers can read its fields.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoQueryInventoryResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.util.SaleCommonUtil;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询库存
 */
public class GSQueryInventoryTask extends GSSuningJsonTask {
    /**
     * Both codes are fixed at construction and sent unchanged each time getRequestBody runs.
     */
    private String storeCode;
    private String cmmdtyCode;
    public GSQueryInventoryTask(String storeCode, String cmmdtyCode) {
        this.storeCode = storeCode;
        this.cmmdtyCode = cmmdtyCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        SaleCommonUtil.createReqParam(nvps, "storeCode", storeCode);
        SaleCommonUtil.createReqParam(nvps, "cmmdtyCode", cmmdtyCode);
        return nvps;
    }

    @Override
    public String getUrl() {
        // The endpoint is the report base URL followed by a path that starts with a slash.
        StringBuffer sb = new StringBuffer(SuningUrl.LSY_REPORT_URL);
        sb.append("/prototype/replace/queryInventory.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result;
        try {
            ProtoQueryInventoryResp bean = GsonHelper.toType(response, ProtoQueryInventoryResp.class);
            if (bean != null) {
                if (bean.isSuccess() ) {
                    result = new BasicNetResult(true, bean);
                } else {
                    // The bean stays in the failed result, so the caller can inspect the server's
                    // reply even when isSuccess is false.
                    result = new BasicNetResult(false, bean);
                }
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
