/*
 * Fetches the detail of one after-sale order and returns the parsed AfterServiceDetailBean. The
 * order is identified by its service code, order item, two type codes and store code, which the
 * constructor stores and getRequestBody sends as five parameters. The code field of the parsed
 * bean decides success. The bean is attached to both success and business-failure results, so only
 * a null response or a network error leaves the caller with no data.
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
import com.mivaro.mobile.pscassistant.order.afterservice.bean.AfterServiceDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 售后详情
 */
public class MSTGetAfterServiceDetailTask extends PSCSuningJsonTask {

    private String orderItemCode;//子单号
    private String serviceCode;//售后单号
    private String orderSrvType;//售后类型
    /**
     * This field is sent under the key cscSrvType next to orderSrvType, and it is not checked
     * here.
     */
    private String cscSrvType;
    private String storeCode;//门店编号

    /**
     * The arguments come in this order: serviceCode, orderItemCode, orderSrvType, cscSrvType,
     * storeCode. This is not the order of the fields.
     */
    public MSTGetAfterServiceDetailTask(String serviceCode, String orderItemCode, String orderSrvType, String cscSrvType, String storeCode) {
        this.orderItemCode = orderItemCode;
        this.serviceCode = serviceCode;
        this.orderSrvType = orderSrvType;
        this.cscSrvType = cscSrvType;
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<>(5);
        requestBody.add(new BasicNameValuePair("storeCode", storeCode));
        requestBody.add(new BasicNameValuePair("serviceCode", serviceCode));
        requestBody.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        requestBody.add(new BasicNameValuePair("cscSrvType", cscSrvType));
        requestBody.add(new BasicNameValuePair("orderSrvType", orderSrvType));
        return requestBody;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        url.append("pos-order/afterSale/getAfterSaleOrderDetail.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError problem) {
        super.onNetErrorResponse(problem);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult netResult;
        if (response != null) {
            AfterServiceDetailBean bean = GsonHelper.toType(response, AfterServiceDetailBean.class);
            // Only a non-null bean whose code is "000000" counts as success. Any other code,
            // including null, is a failure that still carries the bean.
            if (bean != null && "000000".equals(bean.getCode())) {
                netResult = new BasicNetResult(true, bean);
            } else {
                netResult = new BasicNetResult(false, bean);
            }
        } else {
            // A null response gives a failure with no bean attached.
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
