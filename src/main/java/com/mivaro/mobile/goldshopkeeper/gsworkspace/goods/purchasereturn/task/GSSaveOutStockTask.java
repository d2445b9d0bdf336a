/*
 * Describes the POST request that confirms an outbound shipment from the waiting list and parses
 * the reply into a BaseRespBean. The caller supplies the parameter list through setParams, and
 * that list is sent as the request body. Each response becomes a BasicNetResult, which succeeds
 * only when parsing produced a bean. Network errors and parse failures give a failed result with
 * no data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 采购出库  待出库列表  出库接口
 */

public class GSSaveOutStockTask extends GSSuningJsonTask {

    /**
     * Null until setParams is called; the same list object is returned by both getParams and
     * getRequestBody.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        // The path is fixed; what gets shipped out is described only by the posted parameters.
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("inventory/doOutWarehouse.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // With no data in the result, GSStoragePurchasingListPresenter calls outStockFail(null)
        // and then loadError.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            // The server's reply is read only into the common BaseRespBean shape.
            BaseRespBean bean = GsonHelper.toType(jsonObject, BaseRespBean.class);
            if (bean != null) {
                // Wrapped even when the bean reports failure, so the presenter can pass it to
                // outStockFail.
                return new BasicNetResult(true, bean);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
