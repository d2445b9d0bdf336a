/*
 * Describes one signed JSON call that fetches an in-stock detail record. getUrl joins the
 * configured base address with the getInStockDetail.tk path, and getRequestBody hands over the
 * list last given to setRequestParams. A reply goes from onNetResponse to handleResponse, which
 * maps it with GsonHelper into a GSInStockDetailBeanReq wrapped in a successful BasicNetResult.
 * Unmappable replies and network errors both yield an unsuccessful result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.request2;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSInStockDetailBeanReq;

import java.util.List;

import org.json.JSONObject;

public class InStockDetailRequest extends SignedJsonTask {
    /**
     * Stays null until setRequestParams is called; the setter keeps the caller's list reference,
     * so later edits to that list show up in getRequestBody.
     */
    private List<NameValuePair> requestParams = null;

    @Override
    public SuningNetResult onNetResponse(Object object) {
        // A reply that is not a JSONObject fails this cast with ClassCastException before
        // handleResponse runs.
        return handleResponse((JSONObject) object);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        final StringBuffer url = new StringBuffer(EnvConfig.BOSS_API_SRCSKF_URL);
        url.append("/inventory/in/getInStockDetail.tk");
        return url.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    public void setRequestParams(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        // The superclass sees the raw reply first, but its return value is dropped; only the
        // result built below is returned.
        super.handleResponse(jsonObject);
        BasicNetResult bnResult;
        try {
            GSInStockDetailBeanReq result = GsonHelper.toType(jsonObject, GSInStockDetailBeanReq.class);
            if (result != null) {
                bnResult = new BasicNetResult(true, result);
            } else {
                bnResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            bnResult = new BasicNetResult(false);
        }
        return bnResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

}
