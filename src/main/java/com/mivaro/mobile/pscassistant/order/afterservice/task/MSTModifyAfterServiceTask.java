/*
 * Sends changes to an existing after-sale order and reports pass or fail. The order is named by
 * its service code, and the new details come from a ModifyAfterServiceParams holder plus a store
 * code. The constructor swaps a null holder for a new empty one, so getRequestBody can read every
 * getter without checking for null. Compared with the create task, the request adds serviceCode
 * and leaves out reasonType, reasonDesc and installFlag. It shares the receiver, address, date,
 * time and remark keys. The reply is judged by HandleAfterServiceResult.isSuccess, as in the
 * create and cancel tasks.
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
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ModifyAfterServiceParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 修改售后申请
 */
public class MSTModifyAfterServiceTask extends PSCSuningJsonTask {

    /**
     * After construction this field is never null, because of the substitution below.
     */
    private ModifyAfterServiceParams params;
    private String storeCode;//门店编号

    public MSTModifyAfterServiceTask(ModifyAfterServiceParams params, String storeCode) {
        this.params = params;
        // This substitution stops getRequestBody from throwing on a null holder. Without it, a
        // null holder would fail there, not in the constructor.
        if (params == null) {
            this.params = new ModifyAfterServiceParams();
        }
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<>(13);
        // The store code comes from the task itself, and the other parameters come from the
        // holder's getters under keys of the same name.
        requestBody.add(new BasicNameValuePair("storeCode", storeCode));
        requestBody.add(new BasicNameValuePair("orderItemCode", params.getOrderItemCode()));
        requestBody.add(new BasicNameValuePair("orderSrvType", params.getOrderSrvType()));
        // serviceCode names the existing after-sale order that the other fields change.
        requestBody.add(new BasicNameValuePair("serviceCode", params.getServiceCode()));
        requestBody.add(new BasicNameValuePair("receiver", params.getReceiver()));
        requestBody.add(new BasicNameValuePair("receiverPhone", params.getReceiverPhone()));
        requestBody.add(new BasicNameValuePair("serviceAddress", params.getServiceAddress()));
        requestBody.add(new BasicNameValuePair("provinceCode", params.getProvinceCode()));
        requestBody.add(new BasicNameValuePair("cityCode", params.getCityCode()));
        requestBody.add(new BasicNameValuePair("districtCode", params.getDistrictCode()));
        requestBody.add(new BasicNameValuePair("townCode", params.getTownCode()));
        requestBody.add(new BasicNameValuePair("serviceDate", params.getServiceDate()));
        requestBody.add(new BasicNameValuePair("serviceTime", params.getServiceTime()));
        requestBody.add(new BasicNameValuePair("remark", params.getRemark()));
        return requestBody;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        url.append("pos-order/afterSale/modifyAfterSaleOrder.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError problem) {
        super.onNetErrorResponse(problem);
        // A network error gives a plain failure with no payload.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult netResult;
        if (response != null) {
            HandleAfterServiceResult bean = GsonHelper.toType(response, HandleAfterServiceResult.class);
            // Success needs a non-null bean whose isSuccess is true, and the success result
            // carries no data.
            if (bean != null && bean.isSuccess()) {
                netResult = new BasicNetResult(true);
            } else {
                // The failure carries the parsed bean, which may be null, for the caller to read.
                netResult = new BasicNetResult(false, bean);
            }
        } else {
            netResult = new BasicNetResult(false);

        }
        return netResult;
    }

    @Override
    public int getMethod() {
        // This task returns 1, as the create and cancel tasks do.
        return 1;
    }
}
