/*
 * Sends an authorization request for the cart to the applyAuth endpoint under the shared base URL.
 * The caller stores a request bean with setParams, and getRequestBody later turns that bean into
 * JSON under the single form field "content", so setParams has to run before the body is built. A
 * network error returns a failed BasicNetResult with no payload. A parsed reply succeeds only when
 * its code equals "000000"; any other reply fails but still carries the parsed
 * MSTNewApplyAuthorizeResp, so the caller can read its code.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTApplyRequestBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTNewApplyAuthorizeResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description：申请授权
 */
public class MSTApplyAuthorizeTask extends PSCSuningJsonTask {

    /**
     * Stays null until setParams runs, and is read only when getRequestBody serializes it.
     */
    private MSTApplyRequestBean applyRequest;

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> urlParams = new ArrayList<NameValuePair>();
        // The whole bean goes out as one JSON string in a single "content" pair, not as one pair
        // per field.
        urlParams.add(new BasicNameValuePair("content", GsonHelper.toJson(applyRequest)));
        return urlParams;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).
                append("pos-cart/cloudCartOne/applyAuth.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    public void setParams(MSTApplyRequestBean requestBean) {
        this.applyRequest = requestBean;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            // If parsing throws, control moves to the catch block, which builds a failed result
            // with no bean.
            MSTNewApplyAuthorizeResp baseRespBean = GsonHelper.toType(jsonObject, MSTNewApplyAuthorizeResp.class);
            // The null check runs first so a null parse result takes the failing branch, and
            // calling equals on the literal means a null code fails instead of throwing.
            if ((baseRespBean != null && "000000".equals(baseRespBean.getCode()))) {
                result = new BasicNetResult(true, baseRespBean);
            } else {
                result = new BasicNetResult(false, baseRespBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;

    }
}
