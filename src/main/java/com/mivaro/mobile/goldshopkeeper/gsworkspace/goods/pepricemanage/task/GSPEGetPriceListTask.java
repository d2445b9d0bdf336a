/*
 * Fetches the commodity price list and turns the JSON reply into a result object. The base task
 * reads the request body, URL and method code from the overrides here. It then passes the reply or
 * a network error to the two callbacks. A successful parse carries a GsPEPriceManageListBean as
 * the result's data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.bean.GsPEPriceManageListBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class GSPEGetPriceListTask extends GSSuningJsonTask {

    private List<NameValuePair> requestBody;

    public GSPEGetPriceListTask(List<NameValuePair> requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestBody;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL);
        // Only the path differs from the detail task; the base URL is the same constant.
        sb.append("price/pe/queryCmmdtyPriceList.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // The code is 0, as in the detail task; only the update task returns 1.
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // A network error never carries data and is always reported as a failed result after the
        // base handling.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult basicNetResult;
        try {
            // Parsing is guarded so that malformed JSON gives a failed result instead of throwing
            // into the caller. A parse that yields null is also treated as a failure.
            GsPEPriceManageListBean priceDetailBean = GsonHelper.toType(jsonObject,
                    GsPEPriceManageListBean.class);
            if (priceDetailBean != null) {
                basicNetResult = new BasicNetResult(true, priceDetailBean);
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }
}
