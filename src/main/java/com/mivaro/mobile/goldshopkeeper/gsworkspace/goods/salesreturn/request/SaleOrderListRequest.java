/*
 * Fetches a sale-order list from the inventory endpoint and turns the JSON reply into a
 * GSInStockListResp inside a successful BasicNetResult. Query pairs must be set through setParams
 * before the task runs, since getRequestBody just returns that stored list. Parse failures and
 * network errors both end as a failed result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.UrlConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.bean.GSInStockListResp;

import java.util.List;

import org.json.JSONObject;

public class SaleOrderListRequest extends SignedJsonTask {

    /**
     * Stays null until setParams is called; the caller's list is kept by reference, not copied.
     */
    private List<NameValuePair> params;


    @Override
    public SuningNetResult onNetResponse(Object response) {
        // The cast is outside handleResponse's try block, so a non-JSONObject reply throws here
        // rather than becoming a failed result.
        return handleResponse((JSONObject) response);

    }


    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(UrlConfig.BASE_URL);
        sb.append("/inventory/in/getSaleOrderList.tk");
        return sb.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        // The base class sees the raw reply first; its result is discarded and a new one is built
        // from the parsed bean.
        super.handleResponse(response);
        SuningNetResult result;
        try {
            GSInStockListResp resp  = GsonHelper.toType(response, GSInStockListResp.class);
            if (resp != null) {
                result = new BasicNetResult(true, resp);
            } else {
                result = new BasicNetResult(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Conversion exceptions end like a null bean: failure flag, no payload.
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult result = new BasicNetResult(false);
        return result;
    }
}
