/*
 * Submits a sunpackage order to the createSunpackageOrder endpoint using name-value pairs that the
 * caller prepares. setParams must be called before the request is built, because getRequestBody
 * returns the stored list as it is. The reply is parsed into MSTNewCommitOrderResp.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTNewCommitOrderResp;

import java.util.List;

import org.json.JSONObject;

/**
 * 提交保险延保单
 */
public class MSTCommitInsuranceOrderTask extends PSCSuningJsonTask {
    /**
     * Held by reference and returned unchanged, so later changes to the caller's list show up in
     * the request.
     */
    private List<NameValuePair> params;


    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL)
                .append("pos-order/sunpackage/createSunpackageOrder.tk")
                .toString();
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
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        try {
            MSTNewCommitOrderResp bean = GsonHelper.toType(json, MSTNewCommitOrderResp.class);
            // Success needs only a non-null bean: a well-formed reply carrying a failure code
            // still gives true, with the bean attached for the caller to inspect.
            if(bean!=null){
                result = new BasicNetResult(true, bean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e){
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
