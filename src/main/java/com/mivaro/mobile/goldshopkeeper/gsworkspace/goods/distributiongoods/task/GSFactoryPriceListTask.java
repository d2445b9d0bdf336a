/*
 * Requests the factory limit price list. The caller supplies the name-value pairs through
 * setParams, and the overrides provide method code 0, the endpoint URL and those pairs as the
 * body. The JSON reply is mapped onto GsFactoryPriceBean, and the result is wrapped in a
 * BasicNetResult.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsFactoryPriceBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * @Description:厂商限价列表请求
 */
public class GSFactoryPriceListTask extends GSSuningJsonTask {
    /**
     * Stored by reference as given. It stays null until setParams is called, and getRequestBody
     * returns this same list unchanged.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        // Joins the shared base URL constant PSC_BASE_SRCSKF_URL with a fixed endpoint path, and
        // builds the URL anew on every call.
        StringBuffer paramsBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("goods/getFactoryLimitPriceList.tk");
        return paramsBuffer.toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // The parent's return value is discarded. Success depends only on whether the JSON
        // converts to a non-null bean; no status field on the bean is checked.
        super.onNetResponse(json);
        try {
            GsFactoryPriceBean factoryPriceBean = GsonHelper.toType(
                    json, GsFactoryPriceBean.class);

            if (factoryPriceBean != null) {
                return new BasicNetResult(true, factoryPriceBean);
            }
        } catch (Exception e) {
            // A conversion exception is printed and then falls through to the failure result
            // below, which is also where a null bean ends up.
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Once the parent has handled the error, a transport error always gives a failure result
        // with no bean attached.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }


}
