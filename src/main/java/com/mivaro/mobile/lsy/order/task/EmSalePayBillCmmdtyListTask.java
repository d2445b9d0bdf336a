/*
 * Sends b2bOrderCode and storeCode, both taken at construction, to
 * pos-cart/engineering/getCartInfo to query a bill for that order and store. Unlike the order
 * tasks here, it builds on SuningUrl.MST_LSY_BASE_URL. It also uses method code 0 where most of
 * them use 1. The reply type EmSalePayBillResp is given to the generic base task, and no response
 * handling is overridden here.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.EmSalePayBillResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 售点查询账单
 */
public class EmSalePayBillCmmdtyListTask extends LsySuningJsonTask<EmSalePayBillResp> {

    private String b2bOrderCode;
    private String storeCode;

    public EmSalePayBillCmmdtyListTask(String b2bOrderCode, String storeCode) {
        this.b2bOrderCode = b2bOrderCode;
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair("b2bOrderCode", b2bOrderCode));
        nvps.add(new BasicNameValuePair("storeCode", storeCode));
        return nvps;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.MST_LSY_BASE_URL);
        url.append("pos-cart/engineering/getCartInfo.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
