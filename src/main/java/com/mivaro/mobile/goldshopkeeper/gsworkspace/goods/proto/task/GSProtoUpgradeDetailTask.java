/*
 * Fetches a SKU ranking from getModelSellSkuRankList under PSC_BASE_SRCSKF_URL for one store and
 * one SPU code, which are the only parameters sent. The reply is parsed into
 * ProtoUpgradeDetailBean. Its isSuccess flag sets the outcome, and the bean is attached whether
 * the flag is true or false.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.util.SaleCommonUtil;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSProtoUpgradeDetailTask extends GSSuningJsonTask {

    private String storeCode;
    /**
     * Sent under the key spuCode, a different key from the cmmdtyCode and goodsCode used by other
     * tasks in this package.
     */
    private String spuCode;

    public GSProtoUpgradeDetailTask(String storeCode, String spuCode) {
        this.storeCode = storeCode;
        this.spuCode = spuCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        // storeCode is added first, then spuCode.
        SaleCommonUtil.createReqParam(params, "storeCode", this.storeCode);
        SaleCommonUtil.createReqParam(params, "spuCode", this.spuCode);

        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer();
        // This is the same rank-list family as the SPU tasks, but it selects by a single spuCode
        // instead of the filter bean.
        url.append(SuningUrl.PSC_BASE_SRCSKF_URL).append("analysis/prototype/getModelSellSkuRankList.tk");

        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A transport failure yields a result holding only the error's message.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject responseOrg) {
        super.onNetResponse(responseOrg);
        BasicNetResult result = null;
        try {
            ProtoUpgradeDetailBean respObj = GsonHelper.toType(responseOrg, ProtoUpgradeDetailBean.class);
            if (null != respObj) {
                // Both branches keep respObj, so detail rows and status stay readable even when
                // the flag reports failure. The SPU rank tasks drop the bean in this case.
                if (respObj.isSuccess())
                    result = new BasicNetResult(true, respObj);
                else
                    result = new BasicNetResult(false, respObj);
            } else {
                // A null parse becomes false with no payload, which separates it from a
                // server-reported failure.
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while parsing or reading the flag is printed and returned as a plain
            // false result.
            result = new BasicNetResult(false);
        }

        return result;
    }

    @Override
    public int getMethod() {
        // Method code 0, matching the other ranking queries.
        return 0;
    }
}
