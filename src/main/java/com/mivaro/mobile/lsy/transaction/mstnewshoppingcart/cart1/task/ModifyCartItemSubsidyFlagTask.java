/*
 * Sends a POST request to the cart endpoint that changes a cart item's subsidy flag, and turns the
 * JSON reply into a success or failure result. setParams must be called before the task runs,
 * because getRequestBody returns exactly that stored list.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

public class ModifyCartItemSubsidyFlagTask extends PSCSuningJsonTask {
    private List<NameValuePair> requestParams;

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL)
                .append("pos-cart/cloudCartOne/modifyCartItemSubsidyFlag.tk")
                .toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler runs first, then the result reports failure with no data attached.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    public void setParams(List<NameValuePair> params) {
        this.requestParams = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            BaseRespBean respBean = GsonHelper.toType(json, BaseRespBean.class);
            // Only a parsed bean whose code equals "000000" counts as success. A null bean or any
            // other code gives a failure that still carries the bean, so callers can read its
            // code.
            if (respBean == null || !"000000".equals(respBean.getCode())) {
                return new BasicNetResult(false, respBean);
            }
            return new BasicNetResult(true, respBean);
        } catch (Exception e) {
            // A parse exception yields a failure with no bean, unlike a reply with a bad code.
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
