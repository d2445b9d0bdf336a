/*
 * Builds a one-off query for the result of a payment identified by serial number and pay type. The
 * base JSON task sends it to the queryPayResult endpoint and parses the reply into a LoopResult.
 */
package com.mivaro.mobile.lsy.posscan.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.posscan.bean.LoopResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环接口
 */
public class LoopResultTask extends LsySuningJsonTask<LoopResult> {
    private String serialNo;//流水号
    private String payType;//支付方式

    public LoopResultTask(String serialNo, String payType) {
        this.serialNo = serialNo;
        this.payType = payType;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new BasicNameValuePair("serialNo", serialNo));
        nvps.add(new BasicNameValuePair("payType", payType));
        // The store code is read each time the body is built, not when the task is constructed, so
        // the request carries the store that is current at send time.
        nvps.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        return nvps;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-order/pay/queryPayResult.tk";
    }

    @Override
    public int getMethod() {
        // Request-method code passed to the base task; PayOnlineTask returns 1 here instead.
        return 0;
    }
}
