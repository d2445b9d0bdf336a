/*
 * Deletes an IMEI entry from the cart, the counterpart of MSTAddInputCodeTask, by sending a
 * caller-supplied parameter list to the deleteImei endpoint. setParams has to be called before the
 * task runs, because getRequestBody returns the stored list directly. onNetResponse converts the
 * reply into a BaseRespBean with GsonHelper and reports success only for code "000000". The bean
 * is kept in the result when the server rejects the call.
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
 * 删除imei码
 */

public class MSTDeleteInputCodeTask extends PSCSuningJsonTask {

    /**
     * Null until setParams is called; the list is held by reference, so later changes by the
     * caller are sent.
     */
    private List<NameValuePair> deleteInputCodeParams;

    @Override
    public List<NameValuePair> getRequestBody() {
        return deleteInputCodeParams;
    }

    @Override
    public String getUrl() {
        String url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL)
                .append("pos-cart/cloudCartTwo/deleteImei.tk")
                .toString();
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> deleteInputCodeParams) {
        this.deleteInputCodeParams = deleteInputCodeParams;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        try {
            BaseRespBean respBean= GsonHelper.toType(json,BaseRespBean.class);
            // Checking for null before getCode keeps a missing bean from throwing; example: code
            // "000000" gives true, any other code gives false with the bean.
            if (null!=respBean&& "000000".equals(respBean.getCode())){
                result = new BasicNetResult(true, respBean);
            } else {
                result = new BasicNetResult(false, respBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A conversion exception produces a failed result without a bean.
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 1;
    }


}
