/*
 * Describes a GET request for the purchases waiting to leave the warehouse and parses the JSON
 * reply into a GsPurchaseReturnListBean. The caller sets the parameter list first, and
 * getRequestBody hands back that same list. Every response path returns a BasicNetResult, which is
 * successful only when parsing produced a bean. Network errors, parse exceptions and null parses
 * all give a failed result with no data.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.bean.GsPurchaseReturnListBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 采购退货
 */

public class GSPurchaseReturnListTask extends GSSuningJsonTask {

    /**
     * Null until setParams is called, in which case getRequestBody returns null.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        // The URL is the base address plus a fixed path; the parameters are not appended here but
        // travel through getRequestBody.
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("inventory/queryWaitingOutWarehouse.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // A failed result with no data, which GSStoragePurchasingListPresenter reports through
        // loadError.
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
            // A parse that throws or yields null both end in a failed result.
            GsPurchaseReturnListBean bean = GsonHelper.toType(jsonObject, GsPurchaseReturnListBean.class);
            if (bean != null) {
                // Success here only means the JSON was parsed; the bean's own success flag is
                // checked later by the presenter.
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
