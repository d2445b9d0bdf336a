/*
 * Sends one batch of monitoring details to the SDK service. monitorStatistic builds a JSON body
 * from the order id and the detail list, then encrypts it with SdkEncrypt into the request
 * parameters. It then queues an uncached POST to the monitor/monitorStatistic.do endpoint, passing
 * this helper to the queue.
 */
package com.mivaro.mobile.paysdk.kernel.daq.net;

import com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.kernel.utils.JsonUtils;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SdkEncrypt;
import com.mivaro.mobile.paysdk.kernel.utils.net.CashierBeanRequest;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;

import java.util.ArrayList;
import java.util.HashMap;

public class SdkDaqNetDataHelper extends NetDataHelper {
    public static final String TAG = "SdkDaqNetDataHelper";
    /**
     * Read once when the class loads, so later changes to ConfigNetwork's URL do not reach this
     * helper.
     */
    private static final String sdkServiceUrl = ConfigNetwork.getInstance().sdkServiceUrl;


    /**
     * 第三方接口监控
     *
     * @param payOrderId
     * @param details
     */
    public void monitorStatistic(String payOrderId, ArrayList<Object> details) {
        if(payOrderId == null || details == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append(JsonUtils.buildJsonParamByStrObject(payOrderId,"payOrderId"));
        sb.append(",");
        // ArrayList.toString wraps the elements in brackets and joins them with a comma and a
        // space, so a list of JSON strings reads as a JSON array.
        sb.append(JsonUtils.buildJsonParamByStr(details.toString(), "monitorDetails"));
        sb.append("}");
        LogUtils.d(TAG,"monitorStatistic request param:"+sb.toString());
        String plainBizBody = sb.toString();

        HashMap<String, String> params = new HashMap<String, String>();
        CashierBeanRequest requestModel = null;
        try {
            String enBizBody = SdkEncrypt.symEncrypt(plainBizBody, 0);
            SdkEncrypt.getSymMap(params, enBizBody);

            // 1 = POST
            requestModel = new CashierBeanRequest(1, sdkServiceUrl + "monitor/monitorStatistic.do?", params, null, null);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(requestModel, this);
    }
}
