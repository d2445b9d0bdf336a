/*
 * Requests price detail for goods from the goods price-detail endpoint, sending the constructor's
 * parameter list unchanged as the body. The reply is mapped onto GSCmmdtyDetailBeanReq and wrapped
 * as a successful result only when that bean reports isSuccess(). Every other outcome, including
 * parse exceptions and network errors, yields a failed result carrying no bean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GSCmmdtyDetailBeanReq;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("ALL")
public class GSGetGoodsPriceDetailTask extends GSSuningJsonTask {
    /**
     * Set once by the constructor and returned as-is by getRequestBody; a null list passed in is
     * returned as null.
     */
    private List<NameValuePair> requestParams;

    public GSGetGoodsPriceDetailTask(List<NameValuePair> param) {
        this.requestParams = param;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL);
        url.append("goods/goodsPriceDetail.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject rawData) {
        super.onNetResponse(rawData);
        SuningNetResult result;
        try {
            // Any exception from this mapping or from isSuccess() lands in the catch below, so a
            // malformed reply becomes a failed result rather than an exception.
            GSCmmdtyDetailBeanReq netInfo = GsonHelper.toType(rawData, GSCmmdtyDetailBeanReq.class);
            if (netInfo != null) {
                if (netInfo.isSuccess()) {
                    result = new BasicNetResult(true, netInfo);
                } else {
                    result = new BasicNetResult(false);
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

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // Returns 0, as do the other query tasks in this package; the reset, update and
        // batch-delete tasks return 1.
        return 0;
    }
}
