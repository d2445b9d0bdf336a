/*
 * Creates a new installation order for an order item from one CreatInstallServiceParams object.
 * The body repeats the modification task's customer, region, address and time fields and adds
 * orderCode, goodsCode and cmmdtyCode. The request goes to the createInstall path under the
 * order-side base URL. Unlike the modification tasks, a successful reply returns the parsed
 * HandleInstallServiceResult as its payload, and a failed reply returns it too.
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
import com.mivaro.mobile.pscassistant.order.installbill.bean.CreatInstallServiceParams;
import com.mivaro.mobile.pscassistant.order.installbill.bean.HandleInstallServiceResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 新增安装单
 */

public class MSTNewInstallServiceTask extends PSCSuningJsonTask {
    /**
     * May be null, in which case the request body is an empty list.
     */
    private CreatInstallServiceParams createInstallServiceParams;

    public MSTNewInstallServiceTask(CreatInstallServiceParams createInstallServiceParams) {
        this.createInstallServiceParams = createInstallServiceParams;
    }

    @Override
    public int getMethod() {
        // Returns 0, the same method code as the install modification task.
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        if (createInstallServiceParams != null) {
            params.add(new BasicNameValuePair("orderCode", createInstallServiceParams.getOrderCode()));
            params.add(new BasicNameValuePair("orderItemCode", createInstallServiceParams.getOrderItemCode()));
            // As in the modification task, receiver, receiverPhone and serviceAddress go out as
            // customerName, customerPhone and customerAddress.
            params.add(new BasicNameValuePair("customerName", createInstallServiceParams.getReceiver()));
            params.add(new BasicNameValuePair("customerPhone", createInstallServiceParams.getReceiverPhone()));
            params.add(new BasicNameValuePair("provinceCode", createInstallServiceParams.getProvinceCode()));
            params.add(new BasicNameValuePair("cityCode", createInstallServiceParams.getCityCode()));
            params.add(new BasicNameValuePair("districtCode", createInstallServiceParams.getDistrictCode()));
            params.add(new BasicNameValuePair("townCode", createInstallServiceParams.getTownCode()));
            params.add(new BasicNameValuePair("customerAddress", createInstallServiceParams.getServiceAddress()));
            params.add(new BasicNameValuePair("installTime", createInstallServiceParams.getInstallTime()));
            params.add(new BasicNameValuePair("installDate", createInstallServiceParams.getInstallDate()));
            // goodsCode and cmmdtyCode are both sent, each from its own getter.
            params.add(new BasicNameValuePair("goodsCode", createInstallServiceParams.getGoodsCode()));
            params.add(new BasicNameValuePair("cmmdtyCode", createInstallServiceParams.getCmmdtyCode()));

        }
        return params;
    }

    @Override
    public String getUrl() {
        // This path string carries its own leading slash, while the other paths in this package do
        // not.
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("/install/createInstall.tk").toString();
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
            if (handleInfo != null && handleInfo.isSuccess()) {
                // Success keeps the parsed bean as the payload, while the modification tasks
                // return only the flag.
                return new BasicNetResult(true, handleInfo);
            } else {
                return new BasicNetResult(false, handleInfo);
            }
        }
        // Reached only when the response body is null.
        return new BasicNetResult(false);
    }

}
