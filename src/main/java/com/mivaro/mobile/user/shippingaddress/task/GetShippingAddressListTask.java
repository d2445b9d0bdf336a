/*
 * Network task for the store receiving address list: a GET with no parameters to the list
 * endpoint, whose JSON reply is mapped to ShippingAddressListResp. A success is reported only when
 * the reply's code equals RESULT_SUCCESS, and then carries the list payload. Every other outcome
 * becomes a failed result for the list presenter, including network errors and mapping exceptions.
 */
package com.mivaro.mobile.user.shippingaddress.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.config.InterfaceURL;
import com.mivaro.mobile.user.shippingaddress.bean.ShippingAddressListResp;
import com.mivaro.mobile.user.shippingaddress.constants.ShippingAddressConstants;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取门店收货点列表
 */

public class GetShippingAddressListTask extends PSCSuningJsonTask {

    /**
     * 请求体
     *
     * @return
     */
    @Override
    public List<NameValuePair> getRequestBody() {
        // Null: the request is sent without any parameters.
        return null;
    }

    /**
     * 请求结构
     *
     * @return
     */
    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_BOSS_URL + InterfaceURL.PSC_ADDRESS_QUERY_RECEIVE_ADDRESS_LIST;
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
        // A network failure becomes a plain failed result with no data, which the presenter shows
        // as a load error.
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

            ShippingAddressListResp resp = GsonHelper.toType(response, ShippingAddressListResp.class);

            if (resp == null) {
                netResult = new BasicNetResult(false);
            } else {
                // Success is judged by comparing the code string. For example, code "000000"
                // succeeds, while any other code or a missing one fails with the server's msg; the
                // constant on the left keeps a null code from throwing.
                if (ShippingAddressConstants.RESULT_SUCCESS.equals(resp.getCode())) {
                    netResult = new BasicNetResult(true, resp.getData());
                } else {
                    netResult = new BasicNetResult(false, resp.getMsg());
                }
            }
        } catch (Exception e) {
            // Any exception during mapping is turned into a failed result, so the presenter never
            // sees it thrown.
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    // GET
    @Override
    public int getMethod() {
        // The two query tasks return 0 here, while the modify task returns 1.
        return 0;
    }
}
