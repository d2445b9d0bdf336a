/*
 * Removes an insurance card number from the cart by sending a caller-built parameter list to the
 * deleteInsuranceCardNo endpoint. setParams must provide the list before the request is made,
 * since getRequestBody returns it unchanged. The JSON reply is converted with GsonHelper into a
 * BaseRespBean. The result is marked successful only when the code is "000000". Other parsed
 * replies are returned as failed results that still carry the bean.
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
 * 删除保险卡号
 */

public class MSTDeleteInsuranceCardNoTask extends PSCSuningJsonTask {

    /**
     * Remains null until setParams runs; the caller's list is stored by reference, not copied.
     */
    private List<NameValuePair> deleteInsuranceCardNoParams;

    @Override
    public List<NameValuePair> getRequestBody() {
        return deleteInsuranceCardNoParams;
    }

    @Override
    public String getUrl() {
        String url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL)
                .append("pos-cart/cloudCartTwo/deleteInsuranceCardNo.tk")
                .toString();
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> deleteInsuranceCardNoParams) {
        // Later modifications the caller makes to this list reach the request body, because no
        // copy is taken.
        this.deleteInsuranceCardNoParams = deleteInsuranceCardNoParams;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        try {
            BaseRespBean respBean= GsonHelper.toType(json,BaseRespBean.class);
            // Example: code "000000" gives true with the bean; any other code gives false with the
            // bean so its code can be inspected; a null bean gives false.
            if (null!=respBean&& "000000".equals(respBean.getCode())){
                result = new BasicNetResult(true, respBean);
            } else {
                result = new BasicNetResult(false, respBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when conversion throws; the failed result carries no bean.
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 1;
    }


}
