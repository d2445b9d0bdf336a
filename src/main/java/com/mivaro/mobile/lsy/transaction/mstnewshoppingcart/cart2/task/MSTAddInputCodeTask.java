/*
 * Saves an IMEI entry to the cart by sending a caller-built parameter list to the saveImei
 * endpoint. setParams must be called before the task runs, because getRequestBody returns that
 * list unchanged. onNetResponse converts the JSON with GsonHelper and reports success only when
 * the code is "000000". The parsed bean is returned on success and also when the server reports a
 * failure.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task;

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

/**
 * 保存imei码
 */

public class MSTAddInputCodeTask extends PSCSuningJsonTask {

    /**
     * Held by reference; stays null until setParams is called, in which case the request body is
     * null.
     */
    private List<NameValuePair> addInputCodeParams;

    @Override
    public List<NameValuePair> getRequestBody() {
        return addInputCodeParams;
    }

    @Override
    public String getUrl() {
        String url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL)
                .append("pos-cart/cloudCartTwo/saveImei.tk")
                .toString();
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> addInputCodeParams) {
        // No copy is made, so changes the caller makes to the list after this call reach the
        // request body.
        this.addInputCodeParams = addInputCodeParams;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        try {
            BaseRespBean respBean= GsonHelper.toType(json,BaseRespBean.class);
            // Example: code "000000" gives true with the bean; any other code, such as "000001",
            // gives false but keeps the bean for the caller; a null bean gives false.
            if (null!=respBean&& "000000".equals(respBean.getCode())){
                result = new BasicNetResult(true, respBean);
            } else {
                result = new BasicNetResult(false, respBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A conversion exception produces a failed result with no bean passed, so callers must
            // handle false without a payload.
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 1;
    }


}
