/*
 * Changes the delivery and installation service time for cart items in a single call. It sends a
 * caller-supplied parameter list to the batchChangeInstallTime endpoint and parses the reply into
 * MSTBatchChangeInstallTimeResp. setParams has to run before the request is built, since
 * getRequestBody returns the stored list as is. Only a reply whose code is "000000" counts as
 * success. Any other parsed reply is still handed back, marked as failed.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTBatchChangeInstallTimeResp;

import java.util.List;

import org.json.JSONObject;

/**
 * 购物车两期送装修改配服时间
 */

public class MSTBatchChangeInstallTimeTask extends PSCSuningJsonTask {

    /**
     * Set only through setParams and kept by reference; null until then.
     */
    private List<NameValuePair> batchChangeInstallTimeParams;

    @Override
    public List<NameValuePair> getRequestBody() {
        return batchChangeInstallTimeParams;
    }

    @Override
    public String getUrl() {
        String url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL)
                .append("pos-cart/cloudCartTwo/batchChangeInstallTime.tk")
                .toString();
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> batchChangeInstallTimeParams) {
        // The list is not copied, so later edits to it by the caller change what gets sent.
        this.batchChangeInstallTimeParams = batchChangeInstallTimeParams;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        try {
            MSTBatchChangeInstallTimeResp respBean= GsonHelper.toType(json,MSTBatchChangeInstallTimeResp.class);
            // Unlike the BaseRespBean tasks, the result carries MSTBatchChangeInstallTimeResp, so
            // callers cast to that type; example: code "000000" gives true, any other code gives
            // false with the same bean.
            if (null!=respBean&& "000000".equals(respBean.getCode())){
                result = new BasicNetResult(true, respBean);
            } else {
                result = new BasicNetResult(false, respBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when GsonHelper throws on the JSON; no bean is attached to the failed
            // result.
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 1;
    }


}
