/*
 * Submits a stock move for one commodity in one store to inventory/move/move.tk under
 * PSC_BASE_SRCSKF_URL. The caller supplies the quantity, commodity and store, while getRequestBody
 * fixes the source and target repository codes. The reply is parsed into the shared BaseRespBean.
 * Its isSuccess flag decides the outcome, and the bean is kept in both cases.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.util.SaleCommonUtil;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSProtoMoveTask extends GSSuningJsonTask {
    /**
     * A String sent exactly as given; nothing here checks that it is numeric or positive.
     */
    private String moveNum;
    private String cmmdtyCode;
    private String storeCode;

    /**
     * The argument order is moveNum, cmmdtyCode, storeCode, unlike the storeCode-first
     * constructors of the sibling tasks. Because all three are Strings, swapped arguments still
     * compile.
     */
    public GSProtoMoveTask(String moveNum, String cmmdtyCode, String storeCode) {
        this.moveNum = moveNum;
        this.cmmdtyCode = cmmdtyCode;
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        SaleCommonUtil.createReqParam(params, "moveNum", this.moveNum);
        SaleCommonUtil.createReqParam(params, "cmmdtyCode", this.cmmdtyCode);
        // Both repository codes are literals, so every move built by this task uses the same
        // out/in pair. Only moveNum, cmmdtyCode and storeCode vary between calls.
        SaleCommonUtil.createReqParam(params, "outRepository", "3");
        SaleCommonUtil.createReqParam(params, "inRepository", "1");
        SaleCommonUtil.createReqParam(params, "storeCode", this.storeCode);
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer();
        url.append(SuningUrl.PSC_BASE_SRCSKF_URL).append("inventory/move/move.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A transport error returns just its message, and the move's outcome stays unknown to the
        // caller.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject responseOrg) {
        super.onNetResponse(responseOrg);
        BasicNetResult result = null;
        try {
            // The reply is parsed into the base response bean rather than a move-specific type, so
            // only fields that BaseRespBean declares are read.
            BaseRespBean respObj = GsonHelper.toType(responseOrg, BaseRespBean.class);
            if (null != respObj) {
                // Both branches attach respObj, so a caller can read the server's status details
                // after a rejected move.
                if (respObj.isSuccess())
                    result = new BasicNetResult(true, respObj);
                else
                    result = new BasicNetResult(false, respObj);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse exception or a null parse gives a plain false result with no bean.
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        // Method code 1, matching GSMoveInventoryTask; the query tasks in this package use 0.
        return 1;
    }
}
