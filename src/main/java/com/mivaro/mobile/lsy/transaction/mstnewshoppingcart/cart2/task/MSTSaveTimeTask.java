/*
 * Saves the chosen delivery and installation times by sending a caller-set parameter list to the
 * save-logistics endpoint. The reply is mapped to the generic BaseRespBean, and only its code is
 * checked. A six-zero code gives success, and on failure the bean is still attached so callers can
 * read it. Network errors and mapping exceptions give a failure with no payload.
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
 * 购物车2.0 保存配送安装时间
 */
public class MSTSaveTimeTask extends PSCSuningJsonTask {
    private List<NameValuePair> params;

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        url.append("pos-cart/cloudCartTwo/saveLogisticsInfo.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the list from setParams as is; it is null if setParams was never called.
        return params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> params) {
        // The caller's list is kept by reference rather than copied.
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jSONObject) {
        super.onNetResponse(jSONObject);
        SuningNetResult result;
        try {
            BaseRespBean bean = GsonHelper.toType(jSONObject, BaseRespBean.class);
            // A non-null bean with a non-matching code, or a null bean, falls to the failure
            // branch, which attaches whatever was parsed.
            if (bean != null && "000000".equals(bean.getCode()))
                result = new BasicNetResult(true,bean);
            else
                result = new BasicNetResult(false,bean);
        } catch (Exception e) {
            // Exceptions are printed and turned into a payload-free failure.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
