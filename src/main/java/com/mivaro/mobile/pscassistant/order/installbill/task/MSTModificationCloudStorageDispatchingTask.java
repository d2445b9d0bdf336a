/*
 * Submits changed delivery details for a cloud-warehouse allocation, with one
 * ModificationDispatchingParams object fixed at construction supplying every request value.
 * getRequestBody copies eighteen of its fields into form pairs, and getUrl points at the inventory
 * modifyLogistics endpoint under its own base URL. onNetResponse reads the reply as a
 * HandleInstallServiceResult, and that bean's isSuccess decides the outcome. Success returns no
 * payload, while failure returns the bean for the caller to read.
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

/**
 * 云仓状态 调度
 */
public class MSTModificationCloudStorageDispatchingTask extends PSCSuningJsonTask {

    /**
     * Must not be null: getRequestBody reads it without a check, so a null here throws when the
     * body is built.
     */
    private final ModificationDispatchingParams dispatchingParams;

    public MSTModificationCloudStorageDispatchingTask(ModificationDispatchingParams dispatchingParams) {
        this.dispatchingParams = dispatchingParams;
    }

    @Override
    public int getMethod() {
        // Returns 1, while the query and install tasks in this package return 0, so the base task
        // uses a different request method for this call.
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("b2bOrderItemCode", dispatchingParams.getB2bOrderItemCode()));
        // The key omsOrderItemCode is filled from getOmsOrderItemNo.
        params.add(new BasicNameValuePair("omsOrderItemCode", dispatchingParams.getOmsOrderItemNo()));
        params.add(new BasicNameValuePair("pickDate", dispatchingParams.getPickDate()));
        params.add(new BasicNameValuePair("arrivalDate", dispatchingParams.getArrivalDate()));
        params.add(new BasicNameValuePair("arrivalTime", dispatchingParams.getArrivalTime()));
        // Only the delivery-time update flag is sent. Unlike MSTModificationDispatchingTask, this
        // body has no name, phone or address flags and no region names.
        params.add(new BasicNameValuePair("deliveryTimeUpdateFlag", dispatchingParams.getDeliveryTimeUpdateFlag()));
        params.add(new BasicNameValuePair("deliveryRemark", dispatchingParams.getDeliveryRemark()));
        params.add(new BasicNameValuePair("receiverName", dispatchingParams.getReceiverName()));
        params.add(new BasicNameValuePair("receiverPhone", dispatchingParams.getReceiverPhone()));
        params.add(new BasicNameValuePair("provinceCode", dispatchingParams.getProvinceCode()));
        params.add(new BasicNameValuePair("cityCode", dispatchingParams.getCityCode()));
        params.add(new BasicNameValuePair("districtCode", dispatchingParams.getDistrictCode()));
        params.add(new BasicNameValuePair("townCode", dispatchingParams.getTownCode()));
        params.add(new BasicNameValuePair("detailAddress", dispatchingParams.getDetailAddress()));
        params.add(new BasicNameValuePair("allotCode", dispatchingParams.getAllotCode()));
        params.add(new BasicNameValuePair("allocateType", dispatchingParams.getAllocateType()));
        // The store code comes from the params object, not from the login manager.
        params.add(new BasicNameValuePair("storeCode", dispatchingParams.getStoreCode()));
        params.add(new BasicNameValuePair("allocateItemCode", dispatchingParams.getAllocateItemCode()));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "inventory/modifyLogistics.tk";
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
            HandleInstallServiceResult result = GsonHelper.toType(json, HandleInstallServiceResult.class);
            // On success the parsed bean is dropped, so the caller gets only the flag.
            if (result != null && result.isSuccess()) {
                return new BasicNetResult(true);
            } else {
                return new BasicNetResult(false, result);
            }
        }
        // Reached only when the response body is null.
        return new BasicNetResult(false);
    }
}
