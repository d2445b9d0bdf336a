/*
 * Fetches the out-stock order list with a GET to getInventoryOutList under MST_LSY_BASE_URL. Query
 * pairs are set with setParams before the task runs, and getRequestBody returns that same list
 * object. Replies are parsed with GsonHelper into MSTOutStockListResp and wrapped as a successful
 * result. Network errors and parse problems both give a failed result.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.storagemanage.bean.MSTOutStockListResp;

import java.util.List;

import org.json.JSONObject;

public class MSTOutStockListTask extends PSCSuningJsonTask {

    /**
     * 参数
     */
    private List<NameValuePair> params;

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    public List<NameValuePair> getParams() {
        return params;
    }

    /**
     * Must be called before the request is built, or getRequestBody returns null. The list is
     * stored by reference, so later edits by the caller change what is sent.
     */
    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer();
        url.append(SuningUrl.MST_LSY_BASE_URL);
        url.append("pos-order/inventory/getInventoryOutList.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A network error gives a non-null result with its success flag false, rather than null.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result = null;
        try {
            MSTOutStockListResp mstOutStockList = GsonHelper.toType(json, MSTOutStockListResp
                    .class);
            // A non-null parse is wrapped as success whatever the body says. The body's own
            // isSuccess decides later whether the list is usable.
            if (mstOutStockList != null) {
                result = new BasicNetResult(true, mstOutStockList);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Any exception during parsing is printed and reported as a failed result.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
