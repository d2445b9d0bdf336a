/*
 * Describes one signed JSON call that asks for the purchase order list at the
 * getPurchaseOrderList.tk path under the configured base address. The caller supplies the
 * parameters through setRequestParams, and getRequestBody returns them unchanged. A reply flows
 * from onNetResponse into handleResponse, which converts it with GsonHelper into a
 * GSPurchaseBeanReq. A converted object becomes a successful BasicNetResult; a null conversion, an
 * exception or a network error becomes an unsuccessful one with no payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.request2;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSPurchaseBeanReq;

import java.util.List;

import org.json.JSONObject;

public class PurchaseOrderListRequest extends SignedJsonTask {
    /**
     * The same list object the caller passed in is stored and sent; it is null if the setter was
     * never called.
     */
    private List<NameValuePair> requestParams = null;

    @Override
    public SuningNetResult onNetResponse(Object object) {
        return handleResponse((JSONObject) object);
    }

    @Override
    public int getMethod() {
        // Returns 0, the same code as the other list and detail queries here; SaveInStockRequest
        // is the one that returns 1.
        return 0;
    }

    @Override
    public String getUrl() {
        final StringBuffer url = new StringBuffer(EnvConfig.BOSS_API_SRCSKF_URL);
        url.append("/inventory/in/getPurchaseOrderList.tk");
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
        // Base handling runs first; its result is ignored.
        super.handleResponse(jsonObject);
        BasicNetResult bnResult;
        try {
            GSPurchaseBeanReq result = GsonHelper.toType(jsonObject, GSPurchaseBeanReq.class);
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
