/*
 * Submits modified delivery and installation details for an order item to the order-side
 * modifyLogistics endpoint. Every request value comes from one ModificationDispatchingParams
 * object given at construction. getRequestBody maps it into 29 form pairs covering the receiver,
 * region names and codes, delivery and install times, update flags and order identifiers. The
 * reply is read as a HandleInstallServiceResult whose isSuccess decides the outcome. Success
 * returns no payload, and failure returns the bean.
 */
package com.mivaro.mobile.pscassistant.order.installbill.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.installbill.bean.HandleInstallServiceResult;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ModificationDispatchingParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTModificationDispatchingTask extends PSCSuningJsonTask {
    /**
     * May be null, in which case getRequestBody returns an empty list instead of throwing.
     */
    private ModificationDispatchingParams dispatchingParams;

    public MSTModificationDispatchingTask(ModificationDispatchingParams dispatchingParams) {
        this.dispatchingParams = dispatchingParams;
    }

    @Override
    public int getMethod() {
        // Returns 1, the same method code as the cloud-storage variant.
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // A null params object yields an empty body rather than an exception.
        if (dispatchingParams != null) {
            params.add(new BasicNameValuePair("b2bOrderItemCode", dispatchingParams.getB2bOrderItemCode()));
            params.add(new BasicNameValuePair("omsOrderItemCode", dispatchingParams.getOmsOrderItemNo()));
            params.add(new BasicNameValuePair("receiverName", dispatchingParams.getReceiverName()));
            params.add(new BasicNameValuePair("receiverPhone", dispatchingParams.getReceiverPhone()));
            // Each region level is sent as both a name and a code, while the cloud-storage variant
            // sends codes only.
            params.add(new BasicNameValuePair("provinceName", dispatchingParams.getProvinceName()));
            params.add(new BasicNameValuePair("provinceCode", dispatchingParams.getProvinceCode()));
            params.add(new BasicNameValuePair("cityName", dispatchingParams.getCityName()));
            params.add(new BasicNameValuePair("cityCode", dispatchingParams.getCityCode()));
            params.add(new BasicNameValuePair("districtName", dispatchingParams.getDistrictName()));
            params.add(new BasicNameValuePair("districtCode", dispatchingParams.getDistrictCode()));
            params.add(new BasicNameValuePair("townName", dispatchingParams.getTownName()));
            params.add(new BasicNameValuePair("townCode", dispatchingParams.getTownCode()));
            params.add(new BasicNameValuePair("detailAddress", dispatchingParams.getDetailAddress()));
            params.add(new BasicNameValuePair("pickDate", dispatchingParams.getPickDate()));
            params.add(new BasicNameValuePair("arrivalDate", dispatchingParams.getArrivalDate()));
            params.add(new BasicNameValuePair("arrivalTime", dispatchingParams.getArrivalTime()));
            params.add(new BasicNameValuePair("installationDate", dispatchingParams.getInstallationDate()));
            params.add(new BasicNameValuePair("installationTime", dispatchingParams.getInstallationTime()));
            // All four update flags are passed through exactly as the params object holds them;
            // this task computes none of them.
            params.add(new BasicNameValuePair("deliveryTimeUpdateFlag", dispatchingParams.getDeliveryTimeUpdateFlag()));
            params.add(new BasicNameValuePair("nameUpdateFlag", dispatchingParams.getNameUpdateFlag()));
            params.add(new BasicNameValuePair("phoneUpdateFlag", dispatchingParams.getPhoneUpdateFlag()));
            params.add(new BasicNameValuePair("addressUpdateFlag", dispatchingParams.getAddressUpdateFlag()));
            params.add(new BasicNameValuePair("orderItemCode", dispatchingParams.getOrderItemCode()));
            params.add(new BasicNameValuePair("deliveryRemark", dispatchingParams.getDeliveryRemark()));
            // Sent as a single pair under one key, like every other value here.
            params.add(new BasicNameValuePair("orderItemCodes", dispatchingParams.getOrderItemCodes()));
            params.add(new BasicNameValuePair("orderType", dispatchingParams.getOrderType()));
            params.add(new BasicNameValuePair("distributeCode", dispatchingParams.getDistributeCode()));
            //门店code
            params.add(new BasicNameValuePair("storeCode", dispatchingParams.getStoreCode()));
            params.add(new BasicNameValuePair("orderCode", dispatchingParams.getOrderCode()));
        }
        return params;
    }

    @Override
    public String getUrl() {
        // Uses the same base URL constant as the order-mode logistics query, with the
        // modifyLogistics path under pos-order.
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-order/logistics/modifyLogistics.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        if (json != null) {
            HandleInstallServiceResult handleInfo = GsonHelper.toType(json, HandleInstallServiceResult.class);
            // Success drops the bean, while failure keeps it for the caller, and a null parse
            // result counts as failure.
            if (handleInfo != null && handleInfo.isSuccess()) {
                return new BasicNetResult(true);
            } else {
                return new BasicNetResult(false, handleInfo);
            }
        }
        // Reached only when the response body is null.
        return new BasicNetResult(false);
    }
}
