/*
 * Fetches the data the create-after-sale page needs for one order item and its parent order, and
 * returns a CreateAfterServiceDetailBean. The constructor stores four identifiers, getRequestBody
 * sends them, and getUrl adds the page-init path to the shared base URL. As in the detail task,
 * the code "000000" decides success, and the bean is attached to business failures too.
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
import com.mivaro.mobile.pscassistant.order.afterservice.bean.CreateAfterServiceDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 创建售后页面需要的数据
 */
public class MSTGetCreateAfterServicePageInfoTask extends PSCSuningJsonTask {

    private String orderItemCode;//子单号
    private String orderCode;//父单号
    private String orderSrvType;//服务类型
    private String storeCode;//门店编号

    /**
     * The argument order here is order item, parent order, service type, store code, which differs
     * from the list task's order.
     */
    public MSTGetCreateAfterServicePageInfoTask(String orderItemCode, String orderCode, String orderSrvType, String storeCode) {
        this.orderItemCode = orderItemCode;
        this.orderCode = orderCode;
        this.orderSrvType = orderSrvType;
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The capacity of 4 matches the four parameters. The parent order code is sent along with
        // the order item.
        List<NameValuePair> requestBody = new ArrayList<>(4);
        requestBody.add(new BasicNameValuePair("storeCode", storeCode));
        requestBody.add(new BasicNameValuePair("orderCode", orderCode));
        requestBody.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        requestBody.add(new BasicNameValuePair("orderSrvType", orderSrvType));
        return requestBody;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        url.append("pos-order/afterSale/initCreateSalePage.tk");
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
            CreateAfterServiceDetailBean bean = GsonHelper.toType(response, CreateAfterServiceDetailBean.class);
            // A null bean, or a code other than "000000", falls to the failure branch.
            if (bean != null && "000000".equals(bean.getCode())) {
                netResult = new BasicNetResult(true, bean);
            } else {
                // The failure keeps the bean so the server's code and any other fields can still
                // be read.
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
