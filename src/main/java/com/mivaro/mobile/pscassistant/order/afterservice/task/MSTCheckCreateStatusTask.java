/*
 * Asks the server whether an after-sale order of a given service type may be created for one order
 * item at a store, and answers pass or fail. Unlike the other tasks in this package, it reads the
 * reply's code and msg fields straight from the JSON instead of mapping the reply to a bean.
 * Because of this, each failure result here carries a message string rather than an object.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查看是否可以创建售后单
 */
public class MSTCheckCreateStatusTask extends PSCSuningJsonTask {

    /**
     * This is the order item being checked. The constructor takes it as the second argument, not
     * the first.
     */
    private String orderItemCode;
    private String orderSrvType;//售后类型
    private String storeCode;//门店编号

    /**
     * The argument order is service type, then order item, then store code.
     */
    public MSTCheckCreateStatusTask(String orderSrvType, String orderItemCode, String storeCode) {
        this.orderItemCode = orderItemCode;
        this.orderSrvType = orderSrvType;
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<>(3);
        requestBody.add(new BasicNameValuePair("storeCode", storeCode));
        requestBody.add(new BasicNameValuePair("orderSrvType", orderSrvType));
        requestBody.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        return requestBody;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        url.append("pos-order/afterSale/checkCreateAfterSaleOrder.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError problem) {
        super.onNetErrorResponse(problem);
        // A network error gives a failure with an empty message, the same as a null response.
        return new BasicNetResult(false, "");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult netResult;
        if (response != null) {
            // Only the code "000000" counts as success. If code is missing, optString gives an
            // empty string, so the check fails.
            if ("000000".equals(response.optString("code"))) {
                netResult = new BasicNetResult(true);
            } else {
                // The failure carries the server's msg text, or an empty string if msg is missing.
                netResult = new BasicNetResult(false, response.optString("msg"));
            }
        } else {
            netResult = new BasicNetResult(false, "");

        }
        return netResult;
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
