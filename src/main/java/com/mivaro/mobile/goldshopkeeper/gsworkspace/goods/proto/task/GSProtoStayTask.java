/*
 * Fetches a ranking list of SPUs from getNoModelSellSpuRankList under PSC_BASE_SRCSKF_URL, using
 * the same six request values from a ProtoUpgradeRequestBean that GSProtoOutTask sends. The reply
 * is parsed into ProtoUpgradeBean. A true isSuccess yields a successful result carrying the bean;
 * otherwise only the bean's msg reaches the caller.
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

public class GSProtoStayTask extends GSSuningJsonTask {
    /**
     * Read on every getRequestBody call and never replaced, so it must be non-null before the
     * framework builds the body. The stored reference reflects any later edits to the bean.
     */
    private ProtoUpgradeRequestBean request;

    public GSProtoStayTask(ProtoUpgradeRequestBean request) {
        this.request = request;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        // The parameter keys and their order match GSProtoOutTask exactly, so one request bean can
        // drive either ranking.
        SaleCommonUtil.createReqParam(params, "storeCode", this.request.getStoreCode());
        SaleCommonUtil.createReqParam(params, "category", this.request.getCategory());
        // The prototypeType key takes the bean's getBrand() value; the key and the getter have
        // different names.
        SaleCommonUtil.createReqParam(params, "prototypeType", this.request.getBrand());
        SaleCommonUtil.createReqParam(params, "orderBySalesNum", this.request.getOrderBySalesNum());
        SaleCommonUtil.createReqParam(params, "orderBySalesMoney", this.request.getOrderBySalesMoney());
        // The three ordering values are sent side by side with no check on how many are set.
        SaleCommonUtil.createReqParam(params, "orderByGrossMargin", this.request.getOrderByGrossMargin());

        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer();
        // The path is joined to PSC_BASE_SRCSKF_URL with no slash added here.
        url.append(SuningUrl.PSC_BASE_SRCSKF_URL).append("analysis/prototype/getNoModelSellSpuRankList.tk");

        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A network failure returns the error's message with no ranking data.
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
            // Printed and mapped to a plain false result, the same as a null parse.
            result = new BasicNetResult(false);
        }

        return result;
    }

    @Override
    public int getMethod() {
        // Method code 0, as in GSProtoOutTask.
        return 0;
    }
}
