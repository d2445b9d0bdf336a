/*
 * Describes a POST that creates an engineering order from a content string, store code, order code
 * and total price. The task adds fixed channel and terminal values. It uses the MST base URL
 * rather than the order base URL, and replies are typed as SubmitEmBillResp.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.SubmitEmBillResp;

import java.util.ArrayList;
import java.util.List;

public class SubmitEmBillTask extends LsySuningJsonTask<SubmitEmBillResp> {
    public SubmitEmBillTask(String content, String storeCode, String b2bOrderCode, String totalPrice) {
        this.content = content;
        this.storeCode = storeCode;
        this.b2bOrderCode = b2bOrderCode;
        this.totalPrice = totalPrice;
    }

    /**
     * The fields are final and set only in the constructor, so one task instance always sends the
     * same values.
     */
    private final String content;
    private final String storeCode;
    private final String b2bOrderCode;
    private final String totalPrice;

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvpList = new ArrayList<>();
        nvpList.add(new BasicNameValuePair("content", content));
        nvpList.add(new BasicNameValuePair("storeCode", storeCode));
        nvpList.add(new BasicNameValuePair("b2bOrderCode", b2bOrderCode));
        nvpList.add(new BasicNameValuePair("totalPrice", totalPrice));
        // The channel and terminal are fixed literals, so every order created through this task
        // carries the same pair.
        nvpList.add(new BasicNameValuePair("channel", "1"));
        nvpList.add(new BasicNameValuePair("terminal", "01"));
        return nvpList;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-cart/engineering/createOrder.tk";
    }

}
