/*
 * Network task that fetches one store's receiving address: a GET carrying the store code, whose
 * JSON reply maps to ShippingAddressDetailResp. When the bean reports success, the result carries
 * its StoreAddress payload, which the edit presenter checks by type. A business failure carries
 * the server message, and network errors or mapping exceptions give a failed result with no data.
 */
package com.mivaro.mobile.user.shippingaddress.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.config.InterfaceURL;
import com.mivaro.mobile.user.shippingaddress.bean.ShippingAddressDetailResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取门店对应的收货点信息
 */

public class QueryReceiveAddressDetailTask extends PSCSuningJsonTask {

    /**
     * The store code is stored unchecked; a null value is still added as the parameter value.
     */
    public QueryReceiveAddressDetailTask(String storeCode) {
        this.storeCode = storeCode;
    }

    private String storeCode;

    /**
     * 请求体
     *
     * @return
     */
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The store code is the only parameter this request sends.
        params.add(new BasicNameValuePair("storeCode", storeCode));
        return params;
    }

    /**
     * 请求结构
     *
     * @return
     */
    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_BOSS_URL + InterfaceURL.PSC_ADDRESS_RECEIVE_ADDRESS_DETAIL;
    }

    /**
     * 网络错误回调
     *
     * @param error
     * @return
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);

    }

    /**
     * json解析回调
     *
     * @param response
     * @return
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);

        SuningNetResult netResult;

        try {

            ShippingAddressDetailResp resp = GsonHelper.toType(response, ShippingAddressDetailResp.class);

            if (resp == null) {
                netResult = new BasicNetResult(false);
            } else {
                // Success comes from the bean's own isSuccess here, not from the string comparison
                // that the list task uses.
                if (resp.isSuccess()) {
                    // The payload may be null even on success, and the edit presenter then treats
                    // the reply as a failure with no message.
                    netResult = new BasicNetResult(true, resp.getData());
                } else {
                    netResult = new BasicNetResult(false, resp.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during mapping ends here as a failed result without data.
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    // GET
    @Override
    public int getMethod() {
        // This is the same value as the list task, which also sends a query.
        return 0;
    }
}
