/*
 * Cancels an existing after-sale order on the server and turns the reply into a pass/fail result.
 * The constructor stores the four identifiers, getRequestBody turns them into named parameters,
 * and getUrl adds the cancel path to the shared base URL. The base task class then hands the
 * outcome to onNetResponse or onNetErrorResponse. A successful cancel returns a result with no
 * data, while a rejected one returns a result that carries the parsed reply bean.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.HandleAfterServiceResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 取消售后申请
 */
public class MSTCancelAfterServiceTask extends PSCSuningJsonTask {

    /**
     * The constructor sets each of these fields once, and none of them is checked, so a null value
     * goes into the request unchanged.
     */
    private String orderItemCode;//子单号
    private String serviceCode;//售后单号
    private String cancelReason;//取消原因
    private String storeCode;//门店编号

    public MSTCancelAfterServiceTask(String orderItemCode, String serviceCode, String cancelReason, String storeCode) {
        this.orderItemCode = orderItemCode;
        this.serviceCode = serviceCode;
        this.cancelReason = cancelReason;
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The capacity of 4 matches the four parameters added below.
        List<NameValuePair> requestBody = new ArrayList<>(4);
        requestBody.add(new BasicNameValuePair("storeCode", storeCode));
        requestBody.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        requestBody.add(new BasicNameValuePair("serviceCode", serviceCode));
        requestBody.add(new BasicNameValuePair("cancelReason", cancelReason));
        return requestBody;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        url.append("pos-order/afterSale/cancelAfterSaleOrder.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError problem) {
        // The base handler runs first, and then a plain failure with no payload is returned.
        super.onNetErrorResponse(problem);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult netResult;
        // A null response gives a failure with no bean. If the bean is null or not successful, the
        // result is a failure that carries the bean, which may itself be null.
        if (response != null) {
            HandleAfterServiceResult bean = GsonHelper.toType(response, HandleAfterServiceResult.class);
            if (bean != null && bean.isSuccess()) {
                // Success is decided by HandleAfterServiceResult.isSuccess rather than by a code
                // string, and the success result carries no payload.
                netResult = new BasicNetResult(true);
            } else {
                netResult = new BasicNetResult(false, bean);
            }
        } else {
            netResult = new BasicNetResult(false);

        }
        return netResult;
    }

    @Override
    public int getMethod() {
        // This task returns 1, as the create and modify tasks do, while the detail, list and
        // page-info tasks return 0.
        return 1;
    }
}
