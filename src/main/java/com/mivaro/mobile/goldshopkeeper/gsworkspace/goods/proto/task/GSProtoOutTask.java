/*
 * Fetches a ranking list of SPUs from getModelSellSpuRankList under PSC_BASE_SRCSKF_URL, filtered
 * and ordered by the fields of a ProtoUpgradeRequestBean. getRequestBody copies six of the bean's
 * values into request parameters, and the reply is parsed into ProtoUpgradeBean. GSProtoStayTask
 * uses the same request and response types and differs only in the path it calls.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.request.ProtoUpgradeRequestBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.util.SaleCommonUtil;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSProtoOutTask extends GSSuningJsonTask {
    /**
     * Must be non-null when getRequestBody runs, because every parameter is read through it. Only
     * the reference is stored, so changes made to the bean after construction are sent as well.
     */
    private ProtoUpgradeRequestBean request;

    public GSProtoOutTask(ProtoUpgradeRequestBean request) {
        this.request = request;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        // Each getter is read when the body is built, in this order: store, category, type, then
        // the three ordering values.
        SaleCommonUtil.createReqParam(params, "storeCode", this.request.getStoreCode());
        SaleCommonUtil.createReqParam(params, "category", this.request.getCategory());
        // The prototypeType key is filled from getBrand(), so these two names must stay paired
        // here if either side changes.
        SaleCommonUtil.createReqParam(params, "prototypeType", this.request.getBrand());
        // All three ordering values are sent on every call. Which combinations the server accepts
        // is not decided in this task.
        SaleCommonUtil.createReqParam(params, "orderBySalesNum", this.request.getOrderBySalesNum());
        SaleCommonUtil.createReqParam(params, "orderBySalesMoney", this.request.getOrderBySalesMoney());
        SaleCommonUtil.createReqParam(params, "orderByGrossMargin", this.request.getOrderByGrossMargin());

        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer();
        // This path and GSProtoStayTask's differ only in the No in getNoModelSellSpuRankList, so
        // the two are easy to swap by mistake.
        url.append(SuningUrl.PSC_BASE_SRCSKF_URL).append("analysis/prototype/getModelSellSpuRankList.tk");

        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network failures carry only the error's message text.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject responseOrg) {
        super.onNetResponse(responseOrg);
        BasicNetResult result = null;
        try {
            ProtoUpgradeBean respObj = GsonHelper.toType(responseOrg, ProtoUpgradeBean.class);
            if (null != respObj) {
                if (respObj.isSuccess())
                    result = new BasicNetResult(true, respObj);
                else
                    result = new BasicNetResult(respObj.getMsg());
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception or null parse gives a plain false result with no message.
            result = new BasicNetResult(false);
        }

        return result;
    }

    @Override
    public int getMethod() {
        // Method code 0, the same as the other ranking queries.
        return 0;
    }
}
