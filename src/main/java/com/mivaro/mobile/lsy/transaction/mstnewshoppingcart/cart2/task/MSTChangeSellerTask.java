/*
 * Changes the salesperson assigned to the cart by sending a caller-built parameter list to the
 * changeSaleman endpoint. setParams must supply the list before the task executes, because
 * getRequestBody returns it directly. The reply is converted with GsonHelper into a BaseRespBean.
 * The result is successful only for code "000000", and the bean travels with the result in both
 * the success and the rejection case.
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
 * 修改导购员
 */

public class MSTChangeSellerTask extends PSCSuningJsonTask {

    /**
     * Null until setParams is called; stored by reference, not copied.
     */
    private List<NameValuePair> changeSellerParams;

    @Override
    public List<NameValuePair> getRequestBody() {
        return changeSellerParams;
    }

    @Override
    public String getUrl() {
        String url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL)
                .append("pos-cart/cloudCartTwo/changeSaleman.tk")
                .toString();
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> changeSellerParams) {
        this.changeSellerParams = changeSellerParams;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        try {
            BaseRespBean respBean= GsonHelper.toType(json,BaseRespBean.class);
            // Null-checking before getCode keeps an empty conversion from throwing; a null bean,
            // or any code other than "000000", produces false.
            if (null!=respBean&& "000000".equals(respBean.getCode())){
                result = new BasicNetResult(true, respBean);
            } else {
                result = new BasicNetResult(false, respBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during conversion yields a failed result carrying no bean.
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 1;
    }


}
