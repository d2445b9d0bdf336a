/*
 * Fetches unified signing information for a list of payment modes. setParams supplies the mode
 * list, which getRequestBody flattens into one "payModes" string. It adds the current store's code
 * only when AddressUtil reports a store. The request goes to the cart base URL, not the order one.
 * Any non-null mapping to PSCUnifiedSignResp counts as success, with no response-code check; a
 * null mapping, an exception or a network error each give a result built with false.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.PSCUnifiedSignResp;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @desc : 按支付方式查询统一签约信息
 */
public class PSCUnifiedSignTask extends PSCSuningJsonTask {

    private List<String> payModes;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The store is read each time the body is built, so it is whichever store is current when
        // the request is sent.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        params.add(new BasicNameValuePair("payModes", GeneralUtils.list2String(payModes)));
        // With no current store, the request carries only "payModes".
        if (null != storeInfo)
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));

        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART2_UNIFIED_SIGN;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(List<String> payModes) {
        this.payModes = payModes;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        PSCUnifiedSignResp pscUnifiedSignResp;
        try {
            pscUnifiedSignResp = GsonHelper.toType(json, PSCUnifiedSignResp.class);
            // Success here depends only on parsing: a body that carries a server error code still
            // returns true, and the caller must check the code itself.
            if (null != pscUnifiedSignResp)
                return new BasicNetResult(true, pscUnifiedSignResp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached both when the mapping is null and after a caught exception.
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
