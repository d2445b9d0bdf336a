/*
 * Describes the sales-return stock-in list request. The body is the parameter list set by the
 * caller, the URL is the shared base URL plus a fixed path, and the method code is 0. A JSON
 * response is converted into a GSInStockListResp inside a successful result, while a network
 * error, a null parse or a parse exception gives a failed result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.bean.GSInStockListResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * <p/>
 * Description: 云店销售退货入库Task
 */

public class GSInStockListTask extends GSSuningJsonTask {
    private List<NameValuePair> params;

    public GSInStockListTask() {
    }

    public List<NameValuePair> getParams() {
        return params;
    }

    /**
     * Returns the same list given to setParams, or null if setParams was never called.
     */
    @Override
    public List<NameValuePair> getRequestBody() {
        return this.params;
    }

    @Override
    public int getMethod() {
        // Method code 0 for this request; InStorageTask reports 1.
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer buffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        return buffer.append("inventory/in/getSaleOrderList.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            // A parse exception is caught and becomes a failed result, so malformed JSON never
            // throws out of this method.
            GSInStockListResp resp = GsonHelper.toType(jsonObject, GSInStockListResp.class);
            if (resp != null) {
                result = new BasicNetResult(true, resp);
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
