/*
 * Asks the server which payment types a store supports: the store code and a fixed terminal value
 * go to the store trade config endpoint with method code 0, and the reply is parsed as
 * MobilePayType.
 */
package com.mivaro.mobile.pscassistant.order.pay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.MobilePayType;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询门店支持的支付类型
 *
 */
public class QueryMobilePayTypesTask extends SimpleSuningJsonTask<MobilePayType> {

    private String storeCode;

    public QueryMobilePayTypesTask(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    protected Class<MobilePayType> getJsonBeanClass() {
        return MobilePayType.class;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> data = new ArrayList<>();
        // storeCode is sent as given, with no check here for null or empty, and the terminal value
        // "01" is the same on every request.
        data.add(new BasicNameValuePair("storeCode", storeCode));
        data.add(new BasicNameValuePair("terminal", "01"));
        return data;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL_FOR_POS_1 + "pay/getStoreTradeConfigList.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
