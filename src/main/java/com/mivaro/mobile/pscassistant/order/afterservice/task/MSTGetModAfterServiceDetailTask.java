/*
 * Fetches the current data of an existing after-sale order so it can be shown on the modify page,
 * and returns a ModifyAfterServiceDetailBean. The order is identified by its service code, order
 * item, service type and store code, and these become four request parameters. The code field
 * decides success, as in the other tasks that fetch data. The bean is kept in the result on both
 * success and business failure.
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
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ModifyAfterServiceDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 修改售后页面需要的数据
 */
public class MSTGetModAfterServiceDetailTask extends PSCSuningJsonTask {

    private String orderItemCode;//子单号
    private String serviceCode;//售后单号
    private String orderSrvType;//服务类型
    private String storeCode;//门店编号

    /**
     * serviceCode is the first argument, ahead of the order item, as in the detail task.
     */
    public MSTGetModAfterServiceDetailTask(String serviceCode, String orderItemCode, String orderSrvType, String storeCode) {
        this.orderItemCode = orderItemCode;
        this.serviceCode = serviceCode;
        this.orderSrvType = orderSrvType;
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The capacity of 4 matches the four parameters. Null fields are sent as they are.
        List<NameValuePair> requestBody = new ArrayList<>(4);
        requestBody.add(new BasicNameValuePair("storeCode", storeCode));
        requestBody.add(new BasicNameValuePair("serviceCode", serviceCode));
        requestBody.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        requestBody.add(new BasicNameValuePair("orderSrvType", orderSrvType));
        return requestBody;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        url.append("pos-order/afterSale/getModAfterSaleOrderPage.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError problem) {
        super.onNetErrorResponse(problem);
        // A network error gives a plain failure with no bean.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult netResult;
        if (response != null) {
            ModifyAfterServiceDetailBean bean = GsonHelper.toType(response, ModifyAfterServiceDetailBean.class);
            // Only a non-null bean whose code is "000000" counts as success.
            if (bean != null && "000000".equals(bean.getCode())) {
                netResult = new BasicNetResult(true, bean);
            } else {
                // The failure still carries the bean, which may be null.
                netResult = new BasicNetResult(false, bean);
            }
        } else {
            // A null response gives a failure with no payload.
            netResult = new BasicNetResult(false);

        }
        return netResult;
    }

    @Override
    public int getMethod() {
        // This task returns 0, like the other tasks that fetch data.
        return 0;
    }
}
